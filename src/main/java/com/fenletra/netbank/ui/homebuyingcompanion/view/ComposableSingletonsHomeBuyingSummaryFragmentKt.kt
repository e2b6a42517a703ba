/*
 * Holds three composable lambdas, each rendering one loading shimmer; the two consent lambdas
 * differ only in the Boolean they pass to DigiConsentShimmer.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import androidx.compose.runtime.Composable
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.DigiConsentShimmer
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.PurchasePropertyShimmer

// Shared composable lambdas used by HomeBuyingSummaryFragment.
object ComposableSingletonsHomeBuyingSummaryFragmentKt {

    /**
     * Each lambda is built once when the object initialises, so every reader gets the same
     * instance.
     */
    internal val digiConsentShimmerOn: @Composable () -> Unit = {
        DigiConsentShimmer(true)
    }

    internal val digiConsentShimmerOff: @Composable () -> Unit = {
        DigiConsentShimmer(false)
    }

    internal val purchasePropertyShimmer: @Composable () -> Unit = {
        PurchasePropertyShimmer()
    }
}
