package com.mirivia.videokids.base.exception

/**
 * Why a request gave no data. Travels on the left side of an Either.
 */
sealed class Failure {
    /**
     * The device had no connection, so the request was not sent.
     */
    object NetworkError : Failure()

    /**
     * The server answered with an error status or with no body; code and message are the HTTP
     * status code and reason phrase.
     */
    data class ServerError(val code: Int, val message: String) : Failure()
}
