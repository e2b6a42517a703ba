/*
 * Drives the settlement-account step of investment trading origination. It loads the page content
 * and the customer's accounts at the same time, then builds a header, one row per account and a
 * footer, and puts that list in a Success state. Selection is held in two places: the local item
 * list for display and `model.selectedAccount`, which the next-button check reads.
 * FetchSettlementAccounts has to succeed first, because page number, page links and the item list
 * all stay empty until it does. Every other intention only records analytics, fires an event, or
 * both.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.business.investmenttradingorigination.InvestmentTradingOriginationModel
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentLink
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload
import com.fenletra.netbank.business.investmenttradingorigination.model.SelectedAccount
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.analytics.OriginationAnalytics
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event.SettlementAccountsState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.AccountViewItem
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.FooterViewItem
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.HeaderViewItem
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.ViewItem
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.getFormattedAccountNumber
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.getFormattedAmount
import com.fenletra.netbank.utils.StringUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Screen state sits in the mutable fields below and starts as Loading until the fetch finishes.
 */
class SettlementAccountsViewModel @Inject constructor(
    private val model: InvestmentTradingOriginationModel,
    private val originationAnalytics: OriginationAnalytics
) : BaseViewModel<SettlementAccountsState, SettlementAccountsEvent, Intention>(
    defaultViewState = SettlementAccountsState.Loading
) {
    /**
     * The list last pushed to the view. A fetch replaces it and so does each selection; before any
     * fetch a selection finds no account rows here and only updates the model.
     */
    private var viewItems: List<ViewItem> = emptyList()
    /**
     * One-based position of the settlement-accounts entry in the fetched content list. It stays 0
     * until a fetch succeeds and is used by the header and NavigateToShareInfo.
     */
    private var pageNumber: Int = 0
    private var pageCount: Int = 0
    /**
     * Links of the settlement-accounts page, searched by title when no info URL is given. It stays
     * null until a fetch succeeds.
     */
    private var infoPageContent: List<ContentLink>? = null

    companion object {
        private val TAG = SettlementAccountsViewModel::class.java.simpleName
    }

    /**
     * Catches anything thrown in the fetch coroutine, including a failure of either async load. It
     * fires ShowRecoverableError, which differs from the ShowGenericError fired when the page key
     * is missing.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.tag(TAG).e(exception)
        fireEvent(SettlementAccountsEvent.ShowRecoverableError)
        originationAnalytics.trackGenericErrorPage(
            offeringCode = model.offeringCode,
            productId = model.productId
        )
    }

    /**
     * Any Intention that is not a SettlementAccountsIntention fails this cast with a
     * ClassCastException.
     */
    override fun onIntention(intention: Intention) {
        onIntention(intention as SettlementAccountsIntention)
    }

    /**
     * Only fetch, selection, next and "can't see your account" do more than record analytics.
     */
    fun onIntention(intention: SettlementAccountsIntention) {
        when (intention) {
            is SettlementAccountsIntention.FetchSettlementAccounts -> getSettlementAccounts()
            is SettlementAccountsIntention.SelectSettlementAccount -> updateSelectedAccount(intention.item)
            is SettlementAccountsIntention.OnNextConfirmationClick -> nextButtonClicked(intention.buttonText)
            is SettlementAccountsIntention.OnBackClick -> originationAnalytics.trackPageBackButtonClick(
                "settlement-accounts",
                model.offeringCode,
                model.productId,
                OriginationAnalytics.BackNavigationType.BACK
            )
            is SettlementAccountsIntention.CantSeeYourAccountClick -> cantSeeYourAccountClicked(
                intention.analyticsTag,
                intention.infoPageUrl,
                intention.title
            )
            is SettlementAccountsIntention.CantSeeYourAccountOKClick -> originationAnalytics.trackPageButtonOrLinkClick(
                StringUtils.getOmnitureString(intention.heading),
                model.offeringCode,
                intention.buttonText,
                model.productId
            )
            is SettlementAccountsIntention.CantSeeYourAccountCloseClick -> originationAnalytics
                .trackPageBackButtonClick(
                    StringUtils.getOmnitureString(intention.heading),
                    model.offeringCode,
                    model.productId,
                    OriginationAnalytics.BackNavigationType.CLOSE
                )
            is SettlementAccountsIntention.OnErrorActionCloseClick -> originationAnalytics.trackErrorGenericClosePageClick(
                model.offeringCode,
                model.productId
            )
            is SettlementAccountsIntention.OnErrorActionOkClick -> originationAnalytics.trackErrorGenericOkButtonClick(
                model.offeringCode,
                model.productId
            )
            is SettlementAccountsIntention.NoAccountSelectedDialogAction ->
                originationAnalytics.trackPageButtonOrLinkClick(
                    "settlement-accounts",
                    model.offeringCode,
                    "ok",
                    model.productId
                )
        }
    }

    /**
     * Always records the click first. A non-empty URL wins and opens as a deeplink. Otherwise the
     * first page link whose title equals `title` is used, and only if it has an info page.
     */
    private fun cantSeeYourAccountClicked(
        analyticsTag: String,
        infoPageUrl: String,
        title: String
    ) {
        originationAnalytics
            .trackPageButtonOrLinkClickWithAemTag(
                "settlement-accounts",
                offeringCode = model.offeringCode,
                analyticsTag,
                productId = model.productId
            )
        if (infoPageUrl.isNotEmpty()) {
            fireEvent(SettlementAccountsEvent.NavigateToDeeplink(infoPageUrl))
        } else {
            // If the fetch has not run, or no link or info page matches, no event fires.
            infoPageContent?.firstOrNull { it.linkTitle == title }?.let {
                it.infoPage?.let { infoPage ->
                    originationAnalytics.trackPage(
                        pageKey = StringUtils.getOmnitureString(infoPage.heading.orEmpty()),
                        offeringCode = model.offeringCode,
                        productId = model.productId,
                        selfServiceType = OriginationAnalytics.SelfServiceType.NONE
                    )
                    // The button label is analyticsTag unless that is null or blank. For example,
                    // a tag of " " becomes null through ifBlank, so buttonText is shown.
                    fireEvent(
                        SettlementAccountsEvent.ShowCantSeeYourAccountInformation(
                            title = infoPage.heading,
                            body = infoPage.subCopy,
                            buttonText = infoPage.primaryButton?.analyticsTag?.ifBlank { null }
                                ?: infoPage.primaryButton?.buttonText
                        )
                    )
                }
            }
        }
    }

    private fun getSettlementAccounts() {
        // Exceptions from either load reach genericExceptionHandler rather than the caller.
        viewModelScope.launch(genericExceptionHandler) {
            // Page content and settlement accounts are loaded concurrently
            val contentDeferred = async {
                model.getOriginationTradingPageContent(model.contentNodePath).content
            }
            val accountResponseDeferred = async {
                model.getSettlementAccounts(
                    "Individual",
                    model.offeringCode
                ).payload
            }
            // Both results are awaited before any field changes, so a failed load leaves the
            // earlier state in place.
            val content = contentDeferred.await()
            val accounts = accountResponseDeferred.await()

            // A null content list or a missing "settlement-accounts" key ends in showGenericError.
            // If the entry sits at index 2, pageNumber becomes 3.
            content?.find { it.pageKey == "settlement-accounts" }?.let { settlementAccounts ->
                pageNumber = content.indexOf(settlementAccounts) + 1
                pageCount = model.totalSteps
                infoPageContent = settlementAccounts.pageLinks
                // mapToViewItems reads pageNumber and pageCount, so they must be set before this
                // call.
                viewItems = mapToViewItems(accounts, settlementAccounts)
                // The page-view analytics call runs inside the state lambda, next to the Success
                // it produces.
                updateViewState {
                    originationAnalytics.trackPage(
                        pageKey = settlementAccounts.pageKey.orEmpty(),
                        offeringCode = model.offeringCode,
                        productId = model.productId,
                        selfServiceType = OriginationAnalytics.SelfServiceType.NONE
                    )
                    // shouldUpdateContent is true here, unlike the selection update, which also
                    // passes no page content.
                    SettlementAccountsState.Success(shouldUpdateContent = true, viewItems, settlementAccounts)
                }
            } ?: showGenericError(Exception("Page key settlement-accounts does not exist"))
        }
    }

    /**
     * The result always holds the account count plus two items, header first and footer last; with
     * no accounts it is just those two.
     */
    private fun mapToViewItems(
        accounts: List<Payload>,
        settlementAccountPageContent: TradingPageContent
    ): List<ViewItem> {
        val viewItems = mutableListOf<ViewItem>()

        viewItems.add(
            HeaderViewItem(
                pageNumber,
                pageCount,
                settlementAccountPageContent
            )
        )
        viewItems.addAll(
            accounts.map { item ->
                AccountViewItem(
                    hash = item.hash,
                    name = item.accountName,
                    bsb = item.bsb,
                    accountNumber = item.accountNumber,
                    formattedAccountNumber = item.getFormattedAccountNumber(),
                    availableFunds = item.accountBalance.getFormattedAmount(),
                    isChecked = model.selectedAccount?.accountNumber ==
                        item.accountNumber
                )
            }
        )
        viewItems.add(FooterViewItem(settlementAccountPageContent))
        return viewItems
    }

    /**
     * The click is always tracked, whether or not an account is selected.
     */
    private fun nextButtonClicked(buttonText: String) {
        originationAnalytics.trackPageButtonOrLinkClick(
            "settlement-accounts",
            model.offeringCode,
            buttonText,
            model.productId
        )
        // Only offering code "FMS-B1" goes to share info, carrying this page's number; every other
        // code goes to the documents step.
        if (model.selectedAccount != null) {
            fireEvent(
                if ("FMS-B1" == model.offeringCode)
                    SettlementAccountsEvent.NavigateToShareInfo(pageNumber = pageNumber)
                else
                    SettlementAccountsEvent.NavigateToInvestmentTradingDocuments
            )
        } else {
            // Reached when nothing has been chosen yet, including when the fetch set no checked
            // row.
            fireEvent(SettlementAccountsEvent.ShowNoAccountSelectedDialog)
        }
    }

    /**
     * Used for a missing page key; it logs at warn level instead of error, as the coroutine
     * handler does.
     */
    private fun showGenericError(throwable: Throwable) {
        originationAnalytics.trackGenericErrorPage(model.offeringCode, model.productId)
        fireEvent(SettlementAccountsEvent.ShowGenericError)
        Timber.w(throwable)
    }

    /**
     * Every account row whose number equals the chosen one is checked and all other rows are
     * cleared. Header and footer pass through unchanged.
     */
    private fun updateSelectedAccount(selectedAccount: AccountViewItem) {
        val updatedItems = viewItems.map {
            if (it is AccountViewItem) {
                it.copy(isChecked = selectedAccount.accountNumber == it.accountNumber)
            } else it
        }
        viewItems = updatedItems
        // Only the account number and BSB are kept in the shared model; nextButtonClicked reads
        // this field to decide whether to proceed.
        model.selectedAccount = SelectedAccount(
            selectedAccount.accountNumber,
            selectedAccount.bsb
        )
        // Uses false for shouldUpdateContent and supplies only the updated items.
        updateViewState { SettlementAccountsState.Success(false, updatedItems) }
    }
}
