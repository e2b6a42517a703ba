/*
 * Loads the manage-account content and the eligible linked bank accounts for an investment
 * account, then publishes either a success state with account tiles or a no-eligible-account error
 * state. Navigation arguments in the SavedStateHandle supply the investment account id, product
 * id, current selection and an error code. A missing argument throws inside the coroutine, and the
 * shared exception handler then switches to the generic error state. Most UI events only record
 * analytics; the account update event also posts the chosen BSB and account number and moves the
 * success state through loading to confirmation.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.business.investmenttradingorigination.model.Payload
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.model.LinkedAccountModel
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState.NoLinkedAccountError
import com.fenletra.netbank.ui.commsec.view.contract.InvestingLinkedAccount.LinkedAccountViewState.SuccessState
import java.net.URLDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject
import timber.log.Timber

/**
 * The viewModel for Investing linked account screen.
 */
internal class InvestingLinkedAccountViewModel @Inject constructor(
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics,
    private val savedStateHandle: SavedStateHandle
) : BaseStateViewModel<LinkedAccountViewState, LinkedAccountUiEvent>(
    LinkedAccountViewState.InitialState
) {
    /**
     * Tracks the error, shows the error view state and logs the exception.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        analytics.trackManageAccountPageError()
        // This replaces whatever state is current, including a success state, so a failure during
        // an update also discards the loaded tile list.
        updateViewState {
            LinkedAccountViewState.NoAccountsError
        }
        Timber.tag(TAG).e(throwable)
    }

    /**
     * Shared function to create data object and execute when required in Manage Account Page
     */
    private fun createAccountPageData(section: InvestingManageAccountSection): InvestingManageAccountSection =
        InvestingManageAccountSection(
            header = section.header,
            body = section.body,
            primaryActionText = section.primaryActionText,
            primaryActionButtonUrl = section.primaryActionButtonUrl,
            secondaryActionText = section.secondaryActionText,
            articles = section.articles
        )

    /**
     * This function is used to decode a URL-encoded UTF-8 string.
     */
    private fun decode(string: String): String {
        // URLDecoder turns '+' into a space and %XX sequences into UTF-8 characters; a malformed
        // escape throws IllegalArgumentException, which inside fetchData reaches the exception
        // handler.
        return URLDecoder.decode(string, Charsets.UTF_8.name())
    }

    /**
     * Loading starts as soon as the view model is constructed, so every saved-state argument read
     * by fetchData must already be present at that moment.
     */
    init {
        fetchData(commSecModel)
    }

    /**
     * Handles UI events triggered from the manage account view.
     */
    override fun onUiEvent(uiEvent: LinkedAccountUiEvent) {
        // Only the account update branch changes the view state; every other branch just records
        // analytics.
        when (uiEvent) {
            is LinkedAccountUiEvent.AccountUpdateEvent -> {
                analytics.trackLinkAccountAction()
                handleAccountUpdateEvent(uiEvent)
            }

            is LinkedAccountUiEvent.ArticleItemClicked -> {
                analytics.trackLinkAccountArticleAction(uiEvent.analyticsTag)
            }

            is LinkedAccountUiEvent.LinkedAccountPrimaryAction -> {
                analytics.trackLinkedAccountPrimaryAction()
            }

            is LinkedAccountUiEvent.CantSeeYourAccountEvent -> {
                analytics.trackCantSeeYourAccountAction()
                // The can't-see-your-account event records both the tap and a page load for that
                // content.
                analytics.trackCantSeeYourAccountPageLoad()
            }

            is LinkedAccountUiEvent.CantSeeYourAccountPrimaryAction -> {
                analytics.trackCantSeeYourAccountPrimaryAction()
            }

            is LinkedAccountUiEvent.LinkedAccountPrimaryErrorAction -> {
                analytics.trackManageAccountErrorAction()
            }

            is LinkedAccountUiEvent.ExploreBankAccount -> {
                analytics.trackExploreBankAction()
            }
        }
    }

    /**
     * Fetches manage account content and eligible linked accounts from API.
     * @return a Job that calls API to load content, manage account, and handles exceptions to load error view.
     */
    private fun fetchData(commSecModel: CommSecModel): Job {
        return viewModelScope.launch(exceptionHandler) {
            // The "accountNumber" argument holds the investment account id, which is later passed
            // as accountId in the success state; checkNotNull throws IllegalStateException when
            // any of these arguments is absent.
            val securityId = checkNotNull(savedStateHandle.get<String>("accountNumber"))
            val selectedAccountNumber = decode(
                checkNotNull(savedStateHandle.get<String>("selectedAccountNumber"))
            )
            val selectedAccountBsb = checkNotNull(
                savedStateHandle.get<String>("selectedAccountBsb")
            )
            val designation = checkNotNull(savedStateHandle.get<String>("productId"))
            // Logs the investment account id and product id joined by a hyphen, at error priority.
            Timber.tag(TAG).e("Parameters: $securityId-$designation")
            val errorCode = checkNotNull(savedStateHandle.get<String>("noEligibleAccountErrorCode"))
            val manageAccountContent = commSecModel.getManageAccountContent()
            // The code is compared ignoring case, so "ei201" also matches; a match skips the
            // linked-account request and uses an empty list.
            val list = if (errorCode.equals("EI201", true)) {
                listOf()
            } else {
                commSecModel.getLinkedAccounts(designation)
            }
            // Either the EI201 code or an empty result from getLinkedAccounts leads to the
            // no-eligible-account content; for example, any other code with zero accounts returned
            // still shows that error state.
            val viewState = if (errorCode.equals("EI201", true) || list.isEmpty()) {
                analytics.trackNoEligibleAccountPageLoad()
                NoLinkedAccountError(
                    noLinkedAccount = manageAccountContent.noEligibleAccount
                )
            } else {
                val linkedAccountContent = linkedAccountContentModel(
                    manageAccountContent,
                    linkedAccountList(list)
                )
                analytics.trackChangeLinkedAccountPageLoad()
                // The selection is shown as BSB, a space, then the decoded account number, e.g.
                // "062000" and "1234%205678" give "062000 1234 5678".
                SuccessState(
                    linkedAccountModel = linkedAccountContent,
                    selectedAccountNumber = "$selectedAccountBsb $selectedAccountNumber",
                    accountId = securityId,
                    offeringCode = designation
                )
            }
            // The state is set once, after both requests finish, so the view stays in its previous
            // state while loading.
            updateViewState { viewState }
        }
    }

    /**
     * Calls the api to update the account and sends error analytics if the update fails.
     * @param uiEvent, the account event to perform update on.
     */
    private fun handleAccountUpdateEvent(uiEvent: LinkedAccountUiEvent.AccountUpdateEvent) {
        viewModelScope.launch(exceptionHandler) {
            // The loading flag is only set on a success state; any other current state passes
            // through unchanged.
            updateViewState { viewState ->
                (viewState as? SuccessState)?.copy(showAccountUpdateLoading = true) ?: viewState
            }
            // Both identifiers are read again from saved state rather than from the success state,
            // so the update fails into the error state if either is missing.
            val securityNumber = checkNotNull(savedStateHandle.get<String>("accountNumber"))
            val designation = checkNotNull(savedStateHandle.get<String>("productId"))
            // Formatted tile values are stripped before posting, e.g. BSB "062-000" becomes
            // "062000" and account number "1234 5678" becomes "12345678".
            val bsbNumber = uiEvent.bsb.filterNot { it == '-' }
            val acctNumber = uiEvent.accountNumber.filterNot { it.isWhitespace() }
            val isUpdated = commSecModel.postLinkAccount(
                investmentAccountId = securityNumber,
                productId = designation,
                bsb = bsbNumber,
                accountNumber = acctNumber
            )
            if (isUpdated) {
                // postLinkAccount returning true is the only path to the confirmation state.
                updateViewState { viewState ->
                    (viewState as? SuccessState)?.apply {
                        // apply runs the analytics call only when the state is a success state,
                        // then copy clears the loading flag and shows the confirmation.
                        analytics.trackUpdatedLinkedAccountPageLoad()
                    }?.copy(
                        showAccountUpdateLoading = false,
                        showConfirmationSuccess = true
                    ) ?: viewState
                }
            } else {
                // A false result is handled like an exception: error analytics are recorded and
                // the generic error state replaces the success state.
                analytics.trackManageAccountPageError()
                updateViewState {
                    LinkedAccountViewState.NoAccountsError
                }
            }
        }
    }

    /**
     * Maps the manage account content and the account tiles to a linked account model.
     * @param manageAccountContent, the DTO containing the textual content returned from the API.
     * @param linkedAccountsList, the DTO containing the tile data for linked and other eligible accounts.
     * @return LinkedAccountModel, the completely mapped manage account DTO and model.
     */
    private fun linkedAccountContentModel(
        manageAccountContent: InvestingManageAccountContent,
        linkedAccountsList: List<AccountTileData>?
    ): LinkedAccountModel {
        // Each section is rebuilt through createAccountPageData, which copies header, body, both
        // action texts, the button URL and articles into a new section object.
        val linkedAccountData = createAccountPageData(manageAccountContent.linkedAccount)
        val cantSeeYourAccountData = createAccountPageData(manageAccountContent.cantSeeAccount)
        val confirmationLinkedData = createAccountPageData(manageAccountContent.confirmationLinked)
        val alreadyLinkedAccountData = createAccountPageData(manageAccountContent.alreadyLinkedAccountAlert)
        val noLinkedAccountSelectedData = createAccountPageData(manageAccountContent.noLinkedAccountSelectedAlert)
        val noEligibleAccountData = createAccountPageData(manageAccountContent.noEligibleAccount)

        // Arguments are positional, so their order must match the LinkedAccountModel constructor;
        // a null tile list becomes an empty list.
        return LinkedAccountModel(
            linkedAccountsList ?: listOf(),
            linkedAccountData,
            cantSeeYourAccountData,
            confirmationLinkedData,
            alreadyLinkedAccountData,
            noLinkedAccountSelectedData,
            noEligibleAccountData
        )
    }

    /**
     * Maps the list of eligible accounts to account tile data.
     * @param eligibleAccountsList, the DTO containing the list of eligible accounts fetched from API.
     * @return the account tile data for each eligible account.
     */
    private fun linkedAccountList(eligibleAccountsList: List<Payload>): List<AccountTileData> {
        // Produces one tile per eligible account, keeping the API order.
        return eligibleAccountsList.map {
            // Every tile uses the generic pictogram; BSB and account number are formatted for
            // display, and the balance amount becomes the available funds.
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                false,
                accountBsb = ValueFormatterBsb.finalFormattedValue(it.bsb),
                accountName = it.accountName,
                accountNumber = ValueFormatterAccountNumber.finalFormattedValue(
                    it.accountNumber
                ),
                accountAvailableFunds = it.accountBalance.amount
            )
        }
    }

    /**
     * TAG is the class's simple name and labels every log line written by this view model.
     */
    companion object {
        /**
         * The tag for logging.
         */
        private val TAG: String = InvestingLinkedAccountViewModel::class.java.simpleName
    }
}
