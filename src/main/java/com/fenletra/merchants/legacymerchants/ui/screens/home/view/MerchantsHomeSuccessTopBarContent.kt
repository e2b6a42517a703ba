package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.foundation.focusable
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeUiItem
import kotlinx.coroutines.Job

/**
 * Merchants Home Success Screen Top Bar.
 *
 * @param item MerchantsHomeUiItem
 * @param onBack () -> Unit
 * @param bottomSheetState SheetState
 * @param toggleBottomSheet () -> Job
 */
@Composable
private fun MerchantsHomeSuccessTopBarContent(
    item: MerchantsHomeUiItem,
    onBack: () -> Unit,
    bottomSheetState: SheetState,
    toggleBottomSheet: () -> Job,
) {
    // Focusable lets the top bar take focus; the business name comes from the item's account name,
    // and the sheet state and toggle are passed through unchanged.
    MerchantHomeTopBar(
        modifier =
            Modifier.focusable(),
        title = item.accountName,
        onBack = onBack,
        bottomSheetState = bottomSheetState,
        toggleBottomSheet = toggleBottomSheet
    )
}
