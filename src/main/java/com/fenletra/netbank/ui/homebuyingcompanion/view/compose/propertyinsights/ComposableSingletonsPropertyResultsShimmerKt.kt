/*
 * Holds two reused composable lambdas for the loading state of the property results screen. The
 * first lays out four shimmer sections in a full-size, vertically scrolling column inset by the
 * caller's padding plus extra bottom spacing, with a divider after each of the first three. The
 * second renders PropertyResultsShimmer with a no-op navigation callback.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Compose lambda singletons for property results  shimmers.
 */
object `ComposableSingletons$PropertyResultsShimmerKt` {
    /**
     * The scaffold padding is applied first, then the extra bottom spacing, and verticalScroll
     * only after both, so the scrolling area sits inside the combined inset.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit = composableLambdaInstance(
        -1695217016,
        false
    ) @Composable { paddingValues: PaddingValues ->
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(bottom = LumenTheme.dimensions.spacing400)
            .verticalScroll(rememberScrollState())
        ) {
            PropertyResultsDetailsShimmer()
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
            )
            PropertyResultsEstimatesShimmer()
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
            )
            PropertyResultsDisclaimerShimmer()
            // This last divider uses DividerType.LARGE_PRIMARY instead of the default type used by
            // the two before it, marking off the appointment section.
            Divider(
                modifier = Modifier
                    .fillMaxWidth(),
                type = DividerType.LARGE_PRIMARY
            )
            PropertyResultsAppointmentShimmer()
        }
    } as @Composable (PaddingValues) -> Unit

    internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
        43981029,
        false
    ) @Composable {
        PropertyResultsShimmer(onNavigationClick = {})
    } as @Composable () -> Unit
}
