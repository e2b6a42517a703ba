/*
 * Shows the terms and conditions success screen inside a Surface. Its data is built from
 * merchantTermsConditions() and a fixed hyperlink string.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.fenletra.merchants.legacymerchants.ui.screens.termsconditions.MerchantsTermsConditionsItemHelper

@Suppress("ComposableFunction")
public object ComposableSingletons {
    public val lambda2: @Composable () -> Unit = {
        Surface {
            // All three callbacks are empty, so clicks, retries and back presses do nothing here.
            MerchantsTermsConditionsSuccessScreen(
                data = MerchantsTermsConditionsItemHelper.buildMerchantsTermsConditionsUiItem(
                    merchantTermsConditions = merchantTermsConditions(),
                    hyperlink = "Jordan Example",
                ),
                onClick = {},
                onRetryClick = {},
                onBackClick = {},
            )
        }
    }
}
