/*
 * Reads the account number and product id from the saved state, then fetches the portfolio summary
 * and the account-details content one after the other. From these it builds the success state: a
 * formatted total, both disclaimers with the summary timestamp put in, and one holding item per
 * investment account. Anything that throws inside that coroutine goes to exceptionHandler. This
 * includes a missing argument, a failed fetch, or an unknown ticker. The handler reports a page
 * error, shows ErrorState and logs. UI events only trigger analytics calls.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.model.InvestingPortfolioItem.HoldingItem
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.HoldingItemClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.InvestWithdrawClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.ManageClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsUiEvent.PrimaryErrorActionClick
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState.ErrorState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState.InitialState
import com.fenletra.netbank.ui.commsec.view.contract.InvestingHoldings.HoldingsViewState.SuccessState
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.investments.util.AmountNoRoundingFormatter
import com.fenletra.repository.investmenttrading.model.InvestmentAccountPortfolio
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestingHoldingsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<HoldingsViewState, HoldingsUiEvent>(
    InitialState
) {

    /**
     * The two-digit formatter is used for money totals and per-holding values. The four-digit
     * formatter is used for unit counts and unit prices.
     */
    private val amountFormatterPrecision2 = AmountNoRoundingFormatter(PRECISION_TWO_DIGITS)
    private val amountFormatterPrecision4 = AmountNoRoundingFormatter(PRECISION_FOUR_DIGITS)
    /**
     * This handler catches the IllegalStateException thrown by each checkNotNull in this class. It
     * also catches failures from the two CommSecModel calls.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        analytics.trackAccountDetailsPageError()
        updateViewState { ErrorState }
        Timber.tag(TAG).e(exception)
    }

    init {
        viewModelScope.launch(exceptionHandler) {
            // A missing navigation argument throws here, before any network call, and the screen
            // ends in ErrorState.
            val accountNumber = checkNotNull(savedStateHandle.get<String>("accountNumber"))
            val productId = checkNotNull(savedStateHandle.get<String>("productId"))
            Timber.tag(TAG).e("Parameters: $accountNumber-$productId")
            // Both fetches must succeed before the page-load event is sent and before any success
            // state is published.
            val eitAccountSummary = commSecModel.getPortfolioAccountSummary(productId, accountNumber)
            val content = commSecModel.getAccountDetailsContent()
            analytics.trackAccountDetailsHoldingsPageLoad()
            updateViewState {
                // The timestamp is formatted once, and the same string goes into both disclaimers.
                val timestamp = formatTimestamp(eitAccountSummary.timestamp)
                SuccessState(
                    accountNumber = accountNumber,
                    totalValue = amountFormatterPrecision2.toMoneyString(
                        eitAccountSummary.currentValue.amount
                    ),
                    holdingsDisclaimer = content.holdingsDisclaimer
                        .replace(PLACEHOLDER_TIMESTAMP, timestamp),
                    transactionsDisclaimer = content.transactionsDisclaimer
                        .replace(PLACEHOLDER_TIMESTAMP, timestamp),
                    holdings = eitAccountSummary.investmentAccounts.map(::mapToHoldingItem),
                )
            }
        }
    }

    override fun onUiEvent(uiEvent: HoldingsUiEvent) {
        when (uiEvent) {
            HoldingItemClick -> analytics.trackHoldingItemAction()
            InvestWithdrawClick -> analytics.trackInvestWithdrawAction()
            ManageClick -> analytics.trackManageAccountAction()
            PrimaryErrorActionClick -> analytics.trackAccountDetailsErrorAction()
        }
    }

    /**
     * The instant is rendered in the Australia/Sydney zone whatever zone the timestamp carries.
     * The UK locale fixes the language of the month names.
     */
    private fun formatDate(timestamp: ZonedDateTime): String {
        return DateTimeFormatter
            .ofPattern(DateFormat.d_MMM_yyyy.pattern)
            .withZone(ZoneId.of("Australia/Sydney"))
            .withLocale(Locale.UK)
            .format(timestamp)
    }

    /**
     * "h:mma" gives a 12-hour clock with no leading zero and the locale's AM/PM marker attached.
     * For example, 14:05 Sydney time becomes "2:05" plus the PM marker.
     */
    private fun formatTime(timestamp: ZonedDateTime): String {
        return DateTimeFormatter
            .ofPattern("h:mma")
            .withZone(ZoneId.of("Australia/Sydney"))
            .withLocale(Locale.UK)
            .format(timestamp)
    }

    /**
     * The time comes first, then a space, then the date, because that is the string put in place
     * of {timestamp}.
     */
    private fun formatTimestamp(timestamp: ZonedDateTime) =
        "${formatTime(timestamp)} ${formatDate(timestamp)}"

    private fun mapToHoldingItem(item: InvestmentAccountPortfolio): HoldingItem {
        // fromCode returning null for an unrecognised ticker makes checkNotNull throw. The shown
        // symbol comes from assetType.code, not straight from the portfolio item.
        val assetType = checkNotNull(EverydayInvestingAssetType.fromCode(item.tickerSymbol))
        return HoldingItem(
            tickerSymbol = assetType.code,
            pictogramRes = assetType.pictogramRes,
            description = item.description,
            currentValue = amountFormatterPrecision2.toMoneyString(item.currentValue.amount),
            units = item.numberOfUnits,
            unitsFormatted = amountFormatterPrecision4.toUnitsString(item.numberOfUnits),
            unitPrice = amountFormatterPrecision4.toMoneyString(item.unitCurrentPrice),
        )
    }

    companion object {
        private const val PRECISION_TWO_DIGITS = 2
        private const val PRECISION_FOUR_DIGITS = 4
        private const val PLACEHOLDER_TIMESTAMP = "{timestamp}"
        private val TAG = InvestingHoldingsViewModel::class.java.simpleName
    }
}
