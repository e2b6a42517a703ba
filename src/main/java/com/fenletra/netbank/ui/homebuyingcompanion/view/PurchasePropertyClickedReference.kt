/*
 * Wraps a fragment's onPurchasePropertyClicked as a bound two-argument function, so it can be used
 * wherever a (String, String?) -> Unit callback is expected.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

private class PurchasePropertyClickedReference(
    instance: Any
) : FunctionReferenceImpl(2, instance, HomeBuyingSummaryFragment::class.java, "onPurchasePropertyClicked", "onPurchasePropertyClicked(Ljava/lang/String;Ljava/lang/String;)V", 0),
    Function2<String, String?, Unit> {

    /**
     * Casts the bound receiver back to the fragment before calling it.
     */
    override fun invoke(p0: String, p1: String?) {
        (receiver as HomeBuyingSummaryFragment).onPurchasePropertyClicked(p0, p1)
    }
}
