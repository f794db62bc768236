/*
 * List item holding a unit string and an id that defaults to creation time; create copies both
 * into a new instance.
 */
package com.mirivia.videokids.mvvm.fan.item

import com.mirivia.videokids.base.platform.CommonListItemViewModel

class FanNativeLarge(val id:Long = System.currentTimeMillis(),val unit:String):CommonListItemViewModel{
    companion object{
        fun create(fanNativeLarge: FanNativeLarge):FanNativeLarge{
            return FanNativeLarge(fanNativeLarge.id,fanNativeLarge.unit)
        }
    }
}
