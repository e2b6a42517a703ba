package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

// Content type for the item at the given index; always null.
internal class OfferHistoryPlaceholderItemTypeLambda(val `$items`: MutableList<Any?>) : (Int) -> Any? {
    /**
     * The item is read only for the bounds check; every row shares one null content type.
     */
    override fun invoke(index: Int): Any? = `$items`.get(index).let { item ->
      null
    }
}
