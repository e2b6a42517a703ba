/*
 * Carries the repayment amount, next repayment date and button title as text, each empty by
 * default, plus a required CraRestrictionDetailSectionContent with no default.
 */
package com.fenletra.betterbusinessloan.ui.viewitem

import com.fenletra.betterbusinessloan.business.model.CraRestrictionDetailSectionContent

data class ChangeRepaymentUnavailableViewItem(
    val repaymentAmount: String = "",
    val nextRepaymentDate: String = "",
    val craRestrictionDetailContent: CraRestrictionDetailSectionContent,
    val buttonTitle: String = ""
)
