package com.fenletra.buynowpaylater.repaymentselector.ui.api.navigation

import android.content.Intent
import android.net.Uri

/**
 * An external navigation to the BNPL Repayment Builder
 */
interface RepaymentSelectorNav {

    /**
     * [Intent] to directly navigate to the repayment builder
     *
     * @param accountNumberHash hash of the account number
     * @param instalmentIds ids of the selected instalments
     * @return [Intent] to navigate to the builder
     */
    fun createRepaymentBuilderIntent(
        accountNumberHash: String,
        instalmentIds: List<String>,
    ): Intent

    /**
     * [Intent] to navigate to the repayment builder from a [Uri].
     *
     * @param data [Uri] that contains the query params
     * @return [Intent] to navigate to the builder
     */
    fun createRepaymentBuilderIntentByUri(
        data: Uri,
    ): Intent
}
