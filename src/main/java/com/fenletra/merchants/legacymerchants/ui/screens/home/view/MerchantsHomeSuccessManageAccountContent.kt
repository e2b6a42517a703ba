/*
 * Renders the manage-account section inside a scaffold by applying its inner padding to the
 * caller's modifier. Every other argument is forwarded to MerchantsHomeManageAccount unchanged.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.view.tiles.ManageAccountTileType

/**
 * Merchants Home Success Manage Accounts Section.
 *
 * @param modifier Modifier
 * @param bottomSheetState SheetState
 * @param merchantHomeImage MerchantHomeImageType
 * @param manageAccountTiles List<ManageAccountTileType>
 * @param innerPadding PaddingValues
 */
@Composable
private fun MerchantsHomeSuccessManageAccountContent(
    modifier: Modifier,
    bottomSheetState: SheetState,
    merchantHomeImage: MerchantsHomeContract.MerchantHomeImageType,
    manageAccountTiles: List<ManageAccountTileType>,
    innerPadding: PaddingValues,
) {
    // The padding is appended after the caller's existing modifier chain, so it applies inside any
    // size or offset modifiers the caller already set.
    MerchantsHomeManageAccount(
        modifier = modifier.padding(paddingValues = innerPadding),
        bottomSheetState = bottomSheetState,
        merchantHomeImage = merchantHomeImage,
        manageAccountTiles = manageAccountTiles
    )
}
