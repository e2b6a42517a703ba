/*
 * Maps a transaction's SurePay display status to the extra item shown with it. An eligible
 * transaction gets a tappable action keyed for the plan confirmation step, while one already on
 * SurePay gets only a plain label with no action.
 */
package com.fenletra.surepay.ui.api

import com.fenletra.surepay.business.api.model.SurePayStatusDisplayed
import com.fenletra.surepay.ui.R
import com.fenletra.transactions.list.business.api.accountdetails.ExtraInfo

fun getSurePayInfoForTransaction(
    surePayStatusDisplayed: SurePayStatusDisplayed
): ExtraInfo = when (surePayStatusDisplayed) {
    SurePayStatusDisplayed.ELIGIBLE -> {
        ExtraInfo.ExtraAction(
            actionKey = "GoToSurePayPlanConfirmation",
            displayNameRes = R.string.eligible_for_surepay_plan_button_text
        )
    }

    SurePayStatusDisplayed.ON_SUREPAY -> {
        ExtraInfo.ExtraLabel(
            displayNameRes = R.string.on_surepay_label
        )
    }
}
