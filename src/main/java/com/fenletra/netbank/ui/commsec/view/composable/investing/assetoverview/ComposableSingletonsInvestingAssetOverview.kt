/*
 * Groups three shared composable lambdas for the asset overview: a padded content slot that shows
 * the loading shimmer, a back-arrow icon, and the full overview screen driven by stub success
 * data. Each lives in a property of one object, so the same lambda instance is reused wherever it
 * is passed.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing.assetoverview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.view.composable.investing.InvestingStubs

internal object ComposableSingletonsInvestingAssetOverview {
  /**
   * Padding is applied before the background, so the themed background and the centred shimmer
   * both stay inside the insets the caller supplies rather than filling behind them.
   */
  internal val lambda_1: @Composable (PaddingValues) -> Unit = { scaffoldPadding ->
            Box(
                modifier = Modifier
                    .fillMaxSize().padding(scaffoldPadding).background(
                        HoneycombTheme.colors.background,
                    ),
                contentAlignment = Alignment.Center,
            ) {
                InvestingAssetOverviewShimmer()
            }
    }

  /**
   * The description comes from a string resource, so assistive tools announce a localised label
   * for the back arrow.
   */
  internal val lambda_2: @Composable () -> Unit = {
            Icon(
                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                contentDescription = stringResource(id = R.string.toolbar_back),
            )
    }

  /**
   * Every callback is a no-op, so the screen shows the stub success state but no click, navigation
   * or snackbar event has any effect.
   */
  internal val lambda_3: @Composable () -> Unit = {
            InvestingAssetOverviewScreen(
                assetOverview = InvestingStubs.assetOverviewSuccessData,
                emptyStateOfInvestingMix = {
                },
                onArticleClick = { _: String, _: String ->

                },
                onSecondLevelNavigation = {
                },
                onPerformanceClick = {
                },
                onSnackbarViewDisplayed = { _: CommSecTradingArguments, _: String, _: String ->

                },
            )
    }
}
