package com.fenletra.offershub.rewardsandoffers.ui.activatedoffers.view.components

import kotlin.jvm.functions.Function2

// Builds the lazy list key for the item at the given index.
internal class OfferHistoryViewKeyLambda(val `$key`:Function2<Int, Any?, Any>, val `$items`: MutableList<Any?>) : (Int) -> Any {
    /**
     * Keys should stay unique and stable across updates so Compose can keep item state.
     */
    override fun invoke(index: Int): Any = `$key`.invoke(index, `$items`.get(index))
}
