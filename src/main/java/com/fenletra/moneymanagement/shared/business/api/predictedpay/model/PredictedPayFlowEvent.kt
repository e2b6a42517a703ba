/*
 * User events that move the predicted-pay flow, passed to updatePredictedPayFlow.
 */
package com.fenletra.moneymanagement.shared.business.api.predictedpay.model

enum class PredictedPayFlowEvent {
    PredictedCycleBannerDismissed,
    CustomCycleBannerDismissed,
    CycleSetByUser
}
