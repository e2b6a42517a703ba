package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

// Content type for the item at the given index; always null.
internal class OfferHistoryViewItemTypeLambda(val `$items`: MutableList<Any?>) : (Int) -> Any? {
    /**
     * Reading the item makes an index outside the list throw here as well.
     */
    override fun invoke(index: Int): Any? = `$items`.get(index).let { item ->
      null
    }
}
