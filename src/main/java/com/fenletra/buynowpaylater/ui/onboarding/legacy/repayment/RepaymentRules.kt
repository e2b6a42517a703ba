/*
 * Sorts the results of the eligible-accounts load and the repayment-content load into named
 * boolean cases, so a caller can pick which screen to show. Account failures are told apart only
 * by reason status, ERROR versus NOT_APPLICABLE, while content is judged by success alone. A
 * failed account whose status is neither of those two matches none of the failure predicates.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.business.dto.reason.ReasonStatus.Status.ERROR
import com.fenletra.business.dto.reason.ReasonStatus.Status.NOT_APPLICABLE
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import javax.inject.Inject

class RepaymentRules @Inject constructor() {

    fun isBothEligibleAccountAndContentAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        return (account.isSuccessful && content.isSuccessful)
    }

    fun isBothEligibleAccountAndContentNotAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        // Needs ERROR on the account side. A NOT_APPLICABLE account with failed content is caught
        // instead by isEligibleAccountEmptyAndContentNotAvailable.
        return (!account.isSuccessful && account.reason.status == ERROR &&
            !content.isSuccessful)
    }

    fun isEligibleAccountError(account: Result<EligibleAccountsResult, ReasonStatus>): Boolean {
        // Ignores content, so it is true whenever isBothEligibleAccountAndContentNotAvailable or
        // isEligibleAccountNotAvailableButContentAvailable is true. A caller that tests this first
        // will never reach those narrower cases.
        return (!account.isSuccessful && account.reason.status == ERROR)
    }

    fun isEligibleAccountEmpty(account: Result<EligibleAccountsResult, ReasonStatus>): Boolean {
        // Also ignores content, so it overlaps both Empty-and-content predicates below in the same
        // way.
        return (!account.isSuccessful && account.reason.status == NOT_APPLICABLE)
    }

    fun isEligibleAccountEmptyAndContentAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        return (!account.isSuccessful &&
            account.reason.status == NOT_APPLICABLE &&
            content.isSuccessful)
    }

    fun isEligibleAccountEmptyAndContentNotAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        return (!account.isSuccessful &&
            account.reason.status == NOT_APPLICABLE &&
            !content.isSuccessful)
    }

    fun isEligibleAccountNotAvailableButContentAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        return (!account.isSuccessful && account.reason.status == ERROR && content.isSuccessful)
    }

    fun isOnlyEligibleAccountAvailable(
        account: Result<EligibleAccountsResult, ReasonStatus>,
        content: Result<RepaymentContent, ReasonStatus>,
    ): Boolean {
        // The reason for a content failure is not inspected, so any failed content counts here.
        return (account.isSuccessful && !content.isSuccessful)
    }
}
