/*
 * Holds the predicted pay banner type together with the money management feature it is shown for.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.PredictedPayFlowType
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature

data class PredictedPayBannerDetails(
    val predictedPayBannerType: PredictedPayFlowType.BannerType,
    val featureType: MoneyManagementFeature
)
