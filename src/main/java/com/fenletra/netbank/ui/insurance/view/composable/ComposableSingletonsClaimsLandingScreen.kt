/*
 * Holds four composable lambdas for claims landing states: the first two have empty bodies and
 * render nothing, the third shows the loading shimmer and the fourth shows the error content with
 * link and retry handlers that do nothing.
 */
package com.fenletra.netbank.ui.insurance.view.composable

import androidx.compose.runtime.Composable

// Composable lambdas with sample data for the InsuranceClaimsLandingScreen
private object ComposableSingletonsClaimsLandingScreen {
    val claimsLandingLambda1: @Composable () -> Unit = @Composable {
    }

    val claimsLandingLambda2: @Composable () -> Unit = @Composable {
    }

    val claimsLandingLambda3: @Composable () -> Unit = @Composable {
        InsuranceClaimsLandingShimmer()
    }

    val claimsLandingLambda4: @Composable () -> Unit = @Composable {
        InsuranceClaimsLandingErrorContent(onLinkClick = { }, onRetryClick = { })
    }

}
