/*
 * Converts a Retrofit response into an Either for the use cases.
 */
package com.mirivia.videokids.base.extension

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.functional.Either
import retrofit2.Response

/**
 * A successful response with a body gives Right(body). An error status, or a success without a
 * body, gives Left(ServerError) with the status code and message.
 */
fun <T> Response<T>.toModel(): Either<Failure, T> {
    // The body is read once so the null check and Right use one value. A 204 reply has no body, so
    // it becomes Left(ServerError(204, ...)).
    val body = body()
    return if (isSuccessful && body != null) {
        Either.Right(body)
    } else {
        Either.Left(Failure.ServerError(code(), message()))
    }
}
