/*
 * Picks the eligible-purchases screen that matches the current tab state and passes it the state's
 * content along with the callbacks and padding it needs.
 */
package com.fenletra.surepay.ui.onboardinguplift.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.fenletra.surepay.ui.analytics.InteractionAnalytics
import com.fenletra.surepay.ui.analytics.PageAnalytics
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.EligiblePurchasesTabState
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.EligiblePurchasesTabState.ChoosePurchase
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.EligiblePurchasesTabState.ConfirmPurchase
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.EligiblePurchasesTabState.EmptyState
import com.fenletra.surepay.ui.onboardinguplift.contract.SurePayEligiblePurchasesContract.EligiblePurchasesTabState.IneligibleResult
import com.fenletra.surepay.ui.onboardinguplift.view.modals.SurePayBottomSheetType

/**
 * Each screen gets only some of the callbacks. The choose and confirm screens get the three-string
 * transaction link, which the fragment reads as deeplink, suffix and transaction id. The empty and
 * ineligible screens get only the plain link. clearCache goes to every screen except the choose
 * screen.
 */
@Composable
fun SurePayEligiblePurchasesTabContainer(
  eligiblePurchasesTabState: EligiblePurchasesTabState,
  onButtonLinkClicked: (String) -> Unit,
  onShowAllPurchasesClicked: () -> Unit,
  onButtonWithTransactionLinkClicked: (String, String, String) -> Unit,
  updateBottomSheetState: (SurePayBottomSheetType) -> Unit,
  trackInteraction: (InteractionAnalytics) -> Unit,
  trackPage: (PageAnalytics) -> Unit,
  paddingValues: PaddingValues,
  clearCache: () -> Unit,
) {
  when (eligiblePurchasesTabState) {
    is ChoosePurchase -> {
      // Given the whole list of eligible transactions, plus a way to show all purchases and to
      // open the bottom sheet.
      ChooseEligiblePurchaseScreen(
        content = eligiblePurchasesTabState.content,
        eligiblePurchases = eligiblePurchasesTabState.eligibleTransactions,
        onShowAllPurchasesClicked = onShowAllPurchasesClicked,
        onButtonWithTransactionLinkClicked = onButtonWithTransactionLinkClicked,
        updateBottomSheetState = updateBottomSheetState,
        trackInteraction = trackInteraction,
        trackPage = trackPage,
        paddingValues = paddingValues,
      )
    }

    is ConfirmPurchase -> {
      // Given one eligible transaction, so the transaction link can carry its id.
      ConfirmEligiblePurchaseScreen(
        content = eligiblePurchasesTabState.content,
        transaction = eligiblePurchasesTabState.eligibleTransaction,
        onShowAllPurchasesClicked = onShowAllPurchasesClicked,
        onButtonWithTransactionLinkClicked = onButtonWithTransactionLinkClicked,
        updateBottomSheetState = updateBottomSheetState,
        trackInteraction = trackInteraction,
        trackPage = trackPage,
        paddingValues = paddingValues,
        clearCache = clearCache,
      )
    }

    is EmptyState -> {
      // With no purchase involved, it links out through onButtonLinkClicked, which appends only
      // the hashed card number to netbank deep links.
      SurePayEmptyStateScreen(
        content = eligiblePurchasesTabState.content,
        onButtonLinkClicked = onButtonLinkClicked,
        trackInteraction = trackInteraction,
        trackPage = trackPage,
        paddingValues = paddingValues,
        clearCache = clearCache,
      )
    }

    is IneligibleResult -> {
      // Has the same callback set as the empty state, but takes its content from the ineligible
      // result.
      SurePayIneligibleResultScreen(
        content = eligiblePurchasesTabState.content,
        onButtonLinkClicked = onButtonLinkClicked,
        trackInteraction = trackInteraction,
        trackPage = trackPage,
        paddingValues = paddingValues,
        clearCache = clearCache,
      )
    }
  }
}
