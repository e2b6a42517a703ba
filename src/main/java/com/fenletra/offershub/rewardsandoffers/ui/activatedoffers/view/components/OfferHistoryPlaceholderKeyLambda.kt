package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import kotlin.jvm.functions.Function2

// Builds the lazy list key for the item at the given index.
internal class OfferHistoryPlaceholderKeyLambda(val `$key`:Function2<Int, Any?, Any>, val `$items`: MutableList<Any?>) : (Int) -> Any {
    /**
     * The key is the caller's function applied to index and item; an index outside the list throws
     * from get.
     */
    override fun invoke(index: Int): Any = `$key`.invoke(index, `$items`.get(index))
}
