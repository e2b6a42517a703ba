package com.fenletra.notificationfeed.ui.mynotifications.view

class ItemTypeLambda(
    private val items: List<Any>,
) : (Int) -> Any? {

    /**
     * Reports null as the content type for every index, so all items share one type.
     */
    override fun invoke(idx: Int): Any? {
        items[idx]
        return null
    }
}
