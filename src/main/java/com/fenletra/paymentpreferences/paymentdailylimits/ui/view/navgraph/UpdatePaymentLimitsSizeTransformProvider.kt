package com.fenletra.paymentpreferences.paymentdailylimits.ui.view.navgraph

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

/**
 * Provides a size transform that snaps to the target size without clipping.
 */
internal val UpdatePaymentLimitsSizeTransformProvider = { _: AnimatedContentTransitionScope<NavBackStackEntry> ->
    UpdatePaymentLimitsSizeTransform()
}
