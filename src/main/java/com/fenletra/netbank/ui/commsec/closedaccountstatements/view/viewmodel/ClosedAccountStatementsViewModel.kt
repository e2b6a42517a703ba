/*
 * Drives a screen that lists closed investment accounts for statements. On creation it loads the
 * screen content, then the closed accounts for the Everyday Investing product, and publishes a
 * success state holding the empty-state content and the account list. Any exception during that
 * load is logged, tracked in analytics and turned into an error view state. UI events only feed
 * analytics and never change the view state.
 */
package com.fenletra.netbank.ui.commsec.closedaccountstatements.view.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.dto.investmenttrading.dto.InvestmentAccountLegalEntitiesResponse
import com.fenletra.netbank.business.investments.dto.InvestmentProductType.EverydayInvesting
import com.fenletra.netbank.business.investmenttrading.dto.InvestmentAccount
import com.fenletra.netbank.business.investmenttrading.mapper.InvestmentTradingAccountMapper
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.closedaccountstatements.model.ClosedAccountStatementsStateDataMapper
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsUiEvent
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsViewState
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsViewState.ErrorState
import com.fenletra.netbank.ui.commsec.closedaccountstatements.view.contract.ClosedAccountStatementsContract.ClosedAccountStatementsViewState.SuccessState
import com.fenletra.repository.investmentstatements.InvestmentStatementsContentRepository
import com.fenletra.repository.investmentstatements.StatementsContentKey
import com.fenletra.repository.investmenttrading.InvestmentTradingRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Starts in InitialState and leaves it once, when the load launched in init either succeeds or
 * fails.
 */
class ClosedAccountStatementsViewModel @Inject constructor(
    private val investmentTradingRepository: InvestmentTradingRepository,
    private val contentRepository: InvestmentStatementsContentRepository,
    private val investmentTradingAccountMapper: InvestmentTradingAccountMapper,
    private val contentMapper: ClosedAccountStatementsStateDataMapper,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<ClosedAccountStatementsViewState, ClosedAccountStatementsUiEvent>(
    ClosedAccountStatementsViewState.InitialState
) {
    companion object {
        private val TAG = ClosedAccountStatementsViewModel::class.java.simpleName

        private const val INITIAL_ERROR_TITLE = "Everyday Investing"
        private const val INITIAL_ERROR_HEADER = "There’s a problem on our end"
        private const val INITIAL_ERROR_BODY = "Try again later"
    }

    /**
     * Built-in error text used when the content request itself fails; it is replaced by
     * content-driven text once the content arrives.
     */
    private var errorState: ErrorState = ErrorState(
        INITIAL_ERROR_TITLE,
        INITIAL_ERROR_HEADER,
        INITIAL_ERROR_BODY
    )

    /**
     * Catches any exception thrown inside the init load and reads errorState at the moment of
     * failure, so the message shown depends on how far loading got.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag(TAG).e(throwable)
        analytics.trackClosedAccountStatementsPageError()
        updateViewState { errorState }
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            val content = contentRepository.getContent(StatementsContentKey.CLOSED_ACCOUNT_STATEMENTS)

            // Assigned before the accounts call so that a failure there shows the content's error
            // text instead of the built-in defaults; a content failure never reaches this line and
            // keeps the defaults.
            errorState = contentMapper.mapStatementsErrorData(content)

            // retrieve list of closed accounts
            val availableAccounts = getClosedAccountsListGrouped(
                productId = EverydayInvesting.productId
            )

            // Tracking analytics for closed account statements page
            analytics.trackClosedAccountsStatementsPageLoad()
            // Success is published only after both requests finish; an empty account list still
            // lands here, with the empty-state content attached.
            updateViewState {
                SuccessState(
                    contentMapper.mapStatementsEmptyDataContent(content),
                    availableAccounts
                )
            }
        }
    }

    /**
     * Asks the repository for closed accounts grouped by legal entity and passes the groups
     * through the mapper to get a single account list; repository errors propagate to the caller's
     * exception handler.
     */
    private suspend fun getClosedAccountsListGrouped(productId: String): List<InvestmentAccount> {
        val investmentAccountLegalEntities: InvestmentAccountLegalEntitiesResponse =
            investmentTradingRepository.getInvestmentClosedAccountsFromLegalEntities(productId)

        return investmentTradingAccountMapper.mapToInvestmentAccountsFromLegalEntities(
            investmentAccountLegalEntities.accountsGroupedByLegalEntities
        )
    }

    /**
     * Events record analytics only and leave the view state unchanged.
     */
    override fun onUiEvent(uiEvent: ClosedAccountStatementsUiEvent) {
        when (uiEvent) {
            is ClosedAccountStatementsUiEvent.AccountClickedUIEvent -> {
                analytics.trackActionClosedAccountClicked()
            }

            ClosedAccountStatementsUiEvent.EmptyDataUiEvent -> {
                analytics.trackClosedAccountStatementsPageEmptyState()
            }
        }
    }
}
