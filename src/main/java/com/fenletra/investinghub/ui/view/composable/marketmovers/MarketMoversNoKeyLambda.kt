/*
 * Ignores its argument and returns null for every input.
 */
package com.fenletra.investinghub.ui.view.composable.marketmovers

internal object MarketMoversNoKeyLambda : (Any?) -> Nothing? {
    override fun invoke(something: Any?) = null
}
