/*
 * Smaller counterpart item with an id (default: current milliseconds) and unit; create builds a
 * new instance carrying the same values.
 */
package com.mirivia.videokids.mvvm.fan.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel

class FanNativeSmall(val id:Long = System.currentTimeMillis(),val unit:String):CommonListItemViewModel{
    companion object{
        fun create(fanNativeSmall: FanNativeSmall):FanNativeSmall{
            return FanNativeSmall(fanNativeSmall.id,fanNativeSmall.unit)
        }
    }
}
