/*
 * Models the flow stages; asBannerOrNull returns the banner type for either banner stage and null
 * for FirstTimeVisit or Completed.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

sealed interface PredictedPayFlowType {
    data object FirstTimeVisit : PredictedPayFlowType
    enum class BannerType : PredictedPayFlowType {
        PredictedCycleBanner,
        CustomCycleBanner
    }

    data object Completed : PredictedPayFlowType
}

fun PredictedPayFlowType.asBannerOrNull(): PredictedPayFlowType.BannerType? =
    this as? PredictedPayFlowType.BannerType
