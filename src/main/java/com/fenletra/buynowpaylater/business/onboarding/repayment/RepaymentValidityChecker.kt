/*
 * Gives boolean checks on the raw inputs before they are mapped: content passes only with zero
 * reported errors and a present contentDocument, and each list passes only when non-empty.
 */
package com.fenletra.buynowpaylater.business.onboarding.repayment

import com.fenletra.accounts.interfaces.data.model.AccountsSummary
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.api.EligibleAccountsResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContent
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import com.fenletra.netbank.domain.Account
import javax.inject.Inject

class RepaymentValidityChecker @Inject constructor() {

    /**
     * Null content or a null errors list counts as zero errors, but null content then fails the
     * document check. So one error fails even with a document present.
     */
    fun isAemContentValid(content: RepaymentContentResponse?): Boolean = !(
        hasError(
            content?.errors?.size ?: 0
        ) || isContentNull(content?.contentDocument)
        )

    fun isAccountSummariesValid(accountSummaries: List<AccountsSummary>) =
        accountSummaries.isNotEmpty()

    fun isAccountValid(accounts: List<Account>) = accounts.isNotEmpty()

    /**
     * A null response or a null list gives false.
     */
    fun isEligibleAccountValid(eligibleAccount: EligibleAccountsResponse?) =
        eligibleAccount?.eligibleAccounts?.isNotEmpty() == true

    private fun hasError(errorsCount: Int) = errorsCount > 0

    private fun isContentNull(content: RepaymentContent?) = content == null
}
