/*
 * Builds the bottom sheet body of the merchant home success screen by passing the item and
 * callbacks to MerchantDetailsCard. Two inputs are adapted first: the manage callback is combined
 * with a sheet toggle, and the image type decides whether merchant details are shown.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.home.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeContract
import com.fenletra.merchants.legacymerchants.ui.screens.home.MerchantsHomeUiItem
import kotlinx.coroutines.Job

/**
 * Merchants Home Success Screen Bottom Sheet Section.
 *
 * @param item MerchantsHomeUiItem
 * @param onMoreDetailsClick () -> Unit
 * @param onManageClick () -> Unit
 * @param toggleBottomSheet () -> Job
 * @param merchantHomeImage MerchantHomeImageType
 * @param layoutMaxHeight Int
 * @param onNavigateToMerchantTransactions () -> Unit
 */
@Composable
private fun ColumnScope.MerchantsHomeSuccessBottomSheetContent(
    item: MerchantsHomeUiItem,
    onMoreDetailsClick: () -> Unit,
    onManageClick: () -> Unit,
    toggleBottomSheet: () -> Job,
    merchantHomeImage: MerchantsHomeContract.MerchantHomeImageType,
    layoutMaxHeight: Int,
    onNavigateToMerchantTransactions: () -> Unit
) {
    // Keyed on both lambdas, so the combined callback is rebuilt only when the parent passes a
    // different instance of either.
    val onManageAndToggle: () -> Unit = remember(onManageClick, toggleBottomSheet) {
        {
            // The caller's handler runs first, before the sheet toggle starts.
            onManageClick()
            // The returned Job is discarded, so the sheet animation is not awaited.
            toggleBottomSheet()
        }
    }
    // showMerchantDetails is false only for NONE; every other image type shows them.
    MerchantDetailsCard(
        item = item,
        onMoreDetailsClick = onMoreDetailsClick,
        onManageClick = onManageAndToggle,
        showMerchantDetails = merchantHomeImage != MerchantsHomeContract.MerchantHomeImageType.NONE,
        layoutMaxHeight = layoutMaxHeight,
        onTransactionsClick = onNavigateToMerchantTransactions
    )
}
