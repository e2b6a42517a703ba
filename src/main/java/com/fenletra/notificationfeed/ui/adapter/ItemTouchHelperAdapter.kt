/*
 * Callbacks that report row drags, swipe state and finished swipes by adapter position.
 */
package com.fenletra.notificationfeed.ui.adapter

// RecycleView swipe callback
interface ItemTouchHelperAdapter {
    fun onItemMove(fromPosition: Int, toPosition: Int)
    fun onItemSwiping(swiping: Boolean)
    fun onItemSwiped(position: Int)
}
