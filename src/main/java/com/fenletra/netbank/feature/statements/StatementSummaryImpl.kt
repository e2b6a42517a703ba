/*
 * Implements StatementSummary by sending eligibility checks and local onboarding-state reads and
 * writes to StatementSummaryUtils. It fetches the delivery preference from
 * AccountStatementsService as an Rx Single and builds an analytics parameter map. The details
 * request passes the account number, the product code and true.
 */
package com.fenletra.netbank.feature.statements

import io.reactivex.Single
import com.fenletra.accounts.details.business.api.StatementSummary
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.statements.utils.StatementSummaryUtils
import com.fenletra.statements.data.api.model.StatementDetailsRequest
import com.fenletra.statements.data.api.model.StatementDetailsResponse
import com.fenletra.statements.data.service.AccountStatementsService

/**
 * Implementation for delegating some aspects of StatementSummary functionality.
 */
class StatementSummaryImpl(private val statementSummaryUtils: StatementSummaryUtils,
                           private val accountStatementsService: AccountStatementsService)
    : StatementSummary {

    /**
     * Calls the type-level StatementSummaryUtils function, not the injected instance that the
     * other methods use.
     */
    override fun isStatementEligibleAccount(account: Account): Boolean =
            StatementSummaryUtils.isStatementEligibleAccount(account)

    /**
     * Asks the statements service for details and maps the result to its delivery preference (a
     * null preference fails the Single, as RxJava's map takes no null).
     */
    override fun getStatementDeliveryPreference(account: Account): Single<String> {
        return accountStatementsService
                .getStatementDetails(StatementDetailsRequest(account.accountNumber,
                        account.productCode, true))
                .map { response: StatementDetailsResponse -> response.deliveryPreference }
    }

    /**
     * The onboarding state is an Int read through the injected utils; the setter below writes the
     * same value back.
     */
    override fun getStatementDeliveryPreferenceStateFromLocalStorage(account: Account): Int =
            statementSummaryUtils.getStatementDeliveryPreferenceOnboardingState(account)

    override fun setStatementDeliveryPreferenceStateToLocalStorage(account: Account, state: Int) =
            statementSummaryUtils.setStatementDeliveryPreferenceOnboardState(account, state)

    override fun getStatementPreferenceJumpUrl(): String =
            statementSummaryUtils.getStatementPreferenceJumpUrl()

    /**
     * Builds one entry under the key ei; for product code DDA the value is
     * OB-ChngStatePref-DDA:CA.
     */
    override fun getAnalyticsParams(productCode: String): Map<String, String> = mapOf(
            Pair("ei", java.lang.String.format("%s-%s:CA",
                    "OB-ChngStatePref", productCode)))
}
