/*
 * Holds one shared composable lambda that shows ErrorScreen with a bare Modifier, the "problem on
 * our end" title string and the watchlist refresh string, both read from resources.
 */
package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.investinghub.ui.R

object `ComposableSingletons$ErrorScreenKt` {

    internal val lambda_1: @Composable () -> Unit = {
        ErrorScreen(
            Modifier,
            stringResource(R.string.investing_hub_error_title_problem_on_our_end),
            stringResource(R.string.investing_hub_watchlist_error_refresh)
        )
    }
}
