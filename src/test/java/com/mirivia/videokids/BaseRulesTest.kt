package com.mirivia.videokids

import androidx.recyclerview.widget.RecyclerView
import com.mirivia.videokids.base.exception.Failure
import com.mirivia.videokids.base.extension.convertDate
import com.mirivia.videokids.base.extension.convertDuration
import com.mirivia.videokids.base.extension.toModel
import com.mirivia.videokids.base.functional.Either
import com.mirivia.videokids.base.functional.map
import com.mirivia.videokids.mvvm.nav.more.HistoryAdapter
import com.mirivia.videokids.mvvm.nav.more.item.more.ItemMore
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Response

class BaseRulesTest : AppCase() {

    @Test
    fun toModelEitherAndMap() {
        assertEquals(Either.Right("body"), Response.success("body").toModel())
        val error = Response.error<String>(404, ResponseBody.create(MediaType.get("text/plain"), "gone"))
        assertEquals(Either.Left(Failure.ServerError(404, "Response.error()")), error.toModel())
        assertEquals(Either.Left(Failure.ServerError(200, "OK")), Response.success<String>(null).toModel())

        val right: Either<Failure, Int> = Either.Right(2)
        val left: Either<Failure, Int> = Either.Left(Failure.NetworkError)
        assertEquals("R2", right.either({ "L$it" }, { "R$it" }))
        assertEquals("L${Failure.NetworkError}", left.either({ "L$it" }, { "R$it" }))
        assertEquals(Either.Right("x2"), right.map { "x$it" })
        assertEquals(left, left.map<String, Failure, Int> { error("map must not run on a Left") })
    }

    @Test
    fun convertersKeepWhatTheyCannotRead() {
        assertEquals("May 31, 2021", "2021-05-31T23:39:00-05:00".convertDate())
        assertEquals("yesterday", "yesterday".convertDate())
        assertEquals("2021-13-40", "2021-13-40".convertDate())
        assertEquals("", null.convertDate())
        assertEquals("4:13", "PT4M13S".convertDuration())
        assertEquals("1:02:05", "PT1H2M5S".convertDuration())
        assertEquals("0:07", "PT7.5S".convertDuration())
        assertEquals("25:00:00", "P1DT1H".convertDuration())
        assertEquals(listOf("PT", "4:13", "soon", ""), listOf("PT", "4:13", "soon", null).map { it.convertDuration() })
    }

    @Test
    fun adapterAddAppends() {
        val adapter = HistoryAdapter()
        val inserted = mutableListOf<Pair<Int, Int>>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                inserted += positionStart to itemCount
            }
        })
        val items = (0..2).map { ItemMore(it, "row $it") }
        adapter.add(items.take(2))
        adapter.add(items.drop(2))
        assertEquals(items, adapter.data)
        assertEquals(3, adapter.itemCount)
        assertEquals(listOf(0 to 2, 2 to 1), inserted)
    }
}
