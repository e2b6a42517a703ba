/*
 * Keeps composable lambdas as top-level values so each is built once and reused. Two are
 * LazyItemScope bodies for the terminal tab's failure and empty cases, pairing with TerminalError
 * and NoTerminals. The third renders the outlet details screen with fixed sample data for
 * previews.
 */
package com.fenletra.merchants.merchantfacility.ui.screens.outlet.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.merchants.merchantfacility.business.model.Terminal
import com.fenletra.merchants.merchantfacility.ui.R
import com.fenletra.merchants.merchantfacility.ui.screens.outlet.contract.MerchantFacilityOutletDetailsContract
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailItemKey
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiContent
import com.fenletra.merchants.merchantfacility.ui.view.common.DetailsUiItem
import com.fenletra.merchants.merchantfacility.ui.view.common.composables.MerchantFacilityTabErrorMessageContent

/**
 * Shows the error message with the terminal load error heading, which is resolved from string
 * resources at composition time.
 */
internal val terminalLoadErrorItem: @Composable LazyItemScope.() -> Unit =
    @Composable {
        MerchantFacilityTabErrorMessageContent(
            stringResource(id = R.string.merchant_facility_terminal_load_error_heading)
        )
    }

/**
 * Delegates to the no-terminals composable, so this list item matches that shared empty-state
 * layout.
 */
internal val noTerminalsItem: @Composable LazyItemScope.() -> Unit =
    @Composable {
        MerchantFacilityOutletDetailsNoTerminalsContent()
    }

internal val outletDetailsContentPreview: @Composable () -> Unit =
    @Composable {
        // The sample data takes the Success tab path with one terminal, and three detail rows with
        // errorState false. Both callbacks are no-ops, so taps do nothing in the preview.
        MerchantFacilityOutletDetailsContent(
            outletName = "Sunshine Cafe Bondi",
            detailsUiContent = DetailsUiContent(
                errorState = false,
                detailsUiData = listOf(
                    DetailsUiItem(
                        detailsUiItemLabel = DetailItemKey.ABN,
                        detailsUiItemValue = "abn"
                    ),
                    DetailsUiItem(
                        detailsUiItemLabel = DetailItemKey.TRADING_ADDRESS,
                        detailsUiItemValue = "tradingAddress"
                    ),
                    DetailsUiItem(
                        detailsUiItemLabel = DetailItemKey.POSTAL_ADDRESS,
                        detailsUiItemValue = "postalAddress"
                    )
                )
            ),
            onDetailsTabSelect = {},
            outletDetailsOverviewTabState = MerchantFacilityOutletDetailsContract.OutletDetailsOverviewTabState.Success(
                terminals = listOf(Terminal("Smart Mini", "12345678", null)),
                hasTerminalDetails = true
            ),
            tradingAddress = "123 Fake Street, Sydney, NSW 2000",
            onBackClick = {}
        )
    }
