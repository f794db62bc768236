/*
 * Checks the shared conversion helpers: toModel maps a Retrofit response to Either, while
 * convertDate and convertDuration reformat API strings, pass through text they cannot parse, and
 * turn null into an empty string.
 */
package com.mirivia.videokids

import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.extension.convertDate
import com.mirivia.videokids.base.extension.convertDuration
import com.mirivia.videokids.base.extension.toModel
import com.mirivia.videokids.base.functional.Either
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class BaseRulesTest : AppCase() {

    @Test
    fun toModelTurnsResponsesIntoEither() {
        assertEquals(Either.Right("body"), Response.success("body").toModel())
        val error = Response.error<String>(404, ResponseBody.create(MediaType.get("text/plain"), "gone"))
        // An error response becomes Left ServerError with its status code and the message Retrofit
        // sets on the raw response that Response.error builds.
        assertEquals(Either.Left(Failure.ServerError(404, "Response.error()")), error.toModel())
        // A success with a null body still counts as a failure, carrying 200 and OK.
        assertEquals(Either.Left(Failure.ServerError(200, "OK")), Response.success<String>(null).toModel())
    }

    @Test
    fun convertersKeepWhatTheyCannotRead() {
        assertEquals("May 31, 2021", "2021-05-31T23:39:00-05:00".convertDate())
        assertEquals("yesterday", "yesterday".convertDate())
        assertEquals("", null.convertDate())
        assertEquals("4:13", "PT4M13S".convertDuration())
        // Hours stay unpadded while minutes and seconds get two digits, so 1 h 2 m 5 s reads
        // 1:02:05.
        assertEquals("1:02:05", "PT1H2M5S".convertDuration())
        assertEquals(listOf("PT", "soon", ""), listOf("PT", "soon", null).map { it.convertDuration() })
    }
}
