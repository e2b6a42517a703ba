package com.fenletra.notificationfeed.ui.adapter

// View holder that can receive swipe events
interface ItemTouchHelperViewHolder {
    fun onItemSelected()
    fun onItemClear()
}
