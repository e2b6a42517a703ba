/*
 * Describes a holder of per-screen state (nullable account detail content, extra repayment keys
 * and spending insights) that implementations read and overwrite, plus a collections check.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel
import com.fenletra.buynowpaylater.business.accountdetails.model.BuyNowPayLaterAccountDetailContent
import com.fenletra.buynowpaylater.business.accountdetails.model.ExtraRepaymentKeys

interface AccountDetailsViewContainer {

    var content: BuyNowPayLaterAccountDetailContent?
    var extraRepaymentKeys: ExtraRepaymentKeys?
    var spendingInsights: BaseAccountDetailsModel.SpendingInsight?

    fun isAccountInCollection(): Boolean
}
