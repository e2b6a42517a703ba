/*
 * Returns null as the content type for any index of the recent searches list.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

// Items carry no content type.
class RecentSearchesItemItems(
    private val items: List<Any?>
) : Function1<Int, Nothing?> {
    override fun invoke(index: Int): Nothing? {
        // An out-of-range index still throws here.
        items[index]
        return null
    }
}
