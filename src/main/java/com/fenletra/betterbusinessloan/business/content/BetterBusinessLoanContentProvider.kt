/*
 * Declares read-only content models for the loan management flow. This covers its screens, the
 * loading spinner, success and failure results, alerts, the minimum-repayment explainer page and
 * the restriction-codes section. Implementations supply every property; callers only read them.
 */
package com.fenletra.betterbusinessloan.business.content

import com.fenletra.betterbusinessloan.business.model.AlertSectionContent
import com.fenletra.betterbusinessloan.business.model.BetterBusinessLoanManageAemContent
import com.fenletra.betterbusinessloan.business.model.ChangeRepaymentScreenContent
import com.fenletra.betterbusinessloan.business.model.CraRestrictionCodesSectionContent
import com.fenletra.betterbusinessloan.business.model.LoadingScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.PayMoreThanMinimumScreenContent
import com.fenletra.betterbusinessloan.business.model.RepaymentResultScreenContent
import com.fenletra.betterbusinessloan.business.model.WhatIsMinimumRepaymentPageContent

interface BetterBusinessLoanContentProvider {

    val manageFlowContent: BetterBusinessLoanManageAemContent

    val changeRepaymentScreenContent: ChangeRepaymentScreenContent

    val payMinimumScreenContent: PayMinimumScreenContent

    val payMoreThanMinimumScreenContent: PayMoreThanMinimumScreenContent

    val loadingSpinnerContent: LoadingScreenContent

    val successResultScreenContent: RepaymentResultScreenContent

    /**
     * This has the same type as successResultScreenContent, so the outcome shown depends on which
     * property a caller reads.
     */
    val failureResultScreenContent: RepaymentResultScreenContent

    val alertSectionContent: AlertSectionContent

    val whatIsMinimumRequiredContent: WhatIsMinimumRepaymentPageContent

    val craJourneyCodesContent: CraRestrictionCodesSectionContent
}
