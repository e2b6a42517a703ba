/*
 * Result of loading spend limits: Success wraps limit data that may itself be null, while Failure
 * is one shared value carrying nothing.
 */
package com.fenletra.accounts.management.business

import com.fenletra.buynowpaylater.data.service.model.inlife.api.SpendLimitsData

sealed class BuyNowPayLaterSpendControlsResult {
    data class Success(val spendLimitsData: SpendLimitsData?) : BuyNowPayLaterSpendControlsResult()
    object Failure : BuyNowPayLaterSpendControlsResult()
}
