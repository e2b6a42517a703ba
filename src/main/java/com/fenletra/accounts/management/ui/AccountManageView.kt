/*
 * Defines what the manage-account screen must offer its presenter: replacing the panel list or a
 * single item, showing shimmers, visuals and dialogs, and opening pages or deep links for each
 * setting. The presenter calls only these methods and never touches Android views directly.
 */
package com.fenletra.accounts.management.ui

import com.fenletra.accounts.details.business.api.model.AccountVisualType
import com.fenletra.accounts.management.business.CardVisualItem
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.digitalplatform.services.goaltracker.dto.GoalDetailsDto
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.model.CardData

interface AccountManageView : BaseMvpView {

    /**
     * Replaces the whole panel list; the presenter calls it after each successful refresh.
     */
    fun updateManagePanels(accountManageItems: List<AccountManageListItem>)

    /**
     * Updates one item in place, used for the enriched card visual and the refreshed repayment
     * item.
     */
    fun updateItem(item: AccountManageListItem)

    fun showAccountVisual(type: AccountVisualType)

    /**
     * Goal details may be null.
     */
    fun configManageGoalDialogFragment(
        account: Account,
        goalDetails: GoalDetailsDto?,
    )

    /**
     * The presenter calls this only when getEmergencyFundIds returned a non-null value.
     */
    fun configDeleteGoalDialogFragment(
        account: Account,
        emergencyFundId: String,
    )

    fun openManageGoalDialog()

    fun openDeleteGoalDialog()

    fun openDialler(phoneNumber: String)

    fun toCloseCreditCardPage(
        account: Account,
        accountLinkedCards: List<CardData>,
    )

    fun toBuyNowPayLaterRepaymentAccountOptions(accountNumber: String)

    fun toBuyNowPayLaterSpendLimitPage(accountNumberHash: String)

    fun toBuyNowPayLaterSpendCapPage(accountNumberHash: String)

    fun toSpendingCapPage(
        accountNumber: String,
        creditLimitChange: CreditLimitChange,
    )

    fun toOverdrawNotificationsPage(account: Account)

    fun toTransactionNotificationsPage(account: Account)

    fun toInterestRateInformationPage(account: Account)

    fun toCardSettingsPage(cardId: Int)

    fun toCloseBuyNowPayLaterAccountPage(accountNumberHash: String)

    fun toBuyNowPayLaterCardSettings(cardId: Int)

    fun toViewStatementsPage(account: Account)

    fun closeAccount()

    /**
     * isSsoStepUp defaults to true; the presenter passes false only for the advance pay link.
     */
    fun toDeepLink(
        deepLink: String,
        isSsoStepUp: Boolean = true,
    )

    fun toDeepLinkWithExternalBrowser(deepLink: String)

    /**
     * Used for non-home-loan increase requests instead of a deep link.
     */
    fun startIncreaseLoanActivity(url: String)

    fun toCreditLimitPage(
        accountNumber: String,
        creditLimitChange: CreditLimitChange,
    )

    fun toProofOfBalancePage(
        accountNumber: String,
        productCode: String,
    )

    fun hideShimmersLoading()

    /**
     * False hides the card visual placeholder, used when no card visual will load.
     */
    fun showShimmersLoading(withCardVisual: Boolean)

    fun toPersonalOverdraftLimitReducePage(accountNumberHash: String)

    fun toTemporaryOverdraftLimitReducePage(accountNumberHash: String)

    fun toAdvancePayLimitReducePage(accountNumberHash: String)

    fun toCardPage(cardId: Int)

    fun showCardImage(cardVisualItem: CardVisualItem)

    fun toCardsCarousel()

    fun toAccountsCustomisationPage()

    /**
     * True when the spend cap section was tapped, false for spend limit.
     */
    fun showDialogForSpendLimitsApiFailure(isSpendCapSectionClicked: Boolean)

    fun showDialogForNotPrimaryCardHolderToChangeSpendingCap()

    fun showDialogForNotPrimaryCardHolderToChangeCreditLimit()

    fun showDialogForNotCreditLimitSupportedProduct()

    /**
     * Shown instead of the spending cap page while the onboarding flag is still true.
     */
    fun toSpendLimitOnBoardingPage()
}
