/*
 * Holds two mutable composable lambdas for previewing the manage-account section.
 * manageAccountSample renders MerchantsHomeManageAccount with the SMART image, a freshly
 * remembered bottom sheet state and five tiles whose tap handlers do nothing. previewContent
 * places that sample on a Surface coloured with the theme background. Because both are vars,
 * assigning a new lambda to manageAccountSample changes what previewContent shows the next time it
 * composes.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.TileGroup

/**
 * Lambda cache for [MerchantsHomeManageAccount] Composable lambdas.
 */
internal object ComposableSingletonsMerchantsHomeManageAccount {

    /**
     * The sample has two MANAGE_PAYMENTS tiles followed by three STATEMENTS_AND_SETTINGS tiles.
     * Because skipHiddenState is false, the sheet state may be in the hidden state. The state is
     * remembered at this lambda's position in composition.
     */
    var manageAccountSample: @Composable () -> Unit = {
        MerchantsHomeManageAccount(
            modifier = Modifier,
            bottomSheetState =
                androidx.compose.material3.rememberStandardBottomSheetState(skipHiddenState = false),
            merchantHomeImage = MerchantsHomeContract.MerchantHomeImageType.SMART,
            manageAccountTiles = listOf(
                ManageAccountTileType.CardSchemes(
                    onCardSchemesTileTap = {},
                    tileGroup = TileGroup.MANAGE_PAYMENTS
                ),
                ManageAccountTileType.RefundLimit(
                    onRefundLimitTileTap = {},
                    tileGroup = TileGroup.MANAGE_PAYMENTS
                ),
                ManageAccountTileType.Statements(
                    onStatementsTileTap = {},
                    tileGroup = TileGroup.STATEMENTS_AND_SETTINGS
                ),
                ManageAccountTileType.ChangeSettlementAndBillingAccount(
                    onSettlementAndBillingAccountTileTap = {},
                    tileGroup = TileGroup.STATEMENTS_AND_SETTINGS
                ),
                ManageAccountTileType.TerminalClosure(
                    onClosureTileTap = {},
                    tileGroup = TileGroup.STATEMENTS_AND_SETTINGS
                ),
            )
        )
    }

    /**
     * manageAccountSample is read each time this composes, not captured once when the object is
     * created.
     */
    var previewContent: @Composable () -> Unit = {
        Surface(
            color = HoneycombTheme.colors.background,
            content = manageAccountSample
        )
    }
}
