/*
 * Customer pay-cycle states, each with an integer flag; custom cycles and banner dismissals are
 * negative.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay

enum class CustomerCycleStatus(val flagValue: Int) {
    CustomCycle(-1),
    CustomCycleBannerDismissed(-2),
    PredictedCycleBannerDismissed(-3),
    FirstTimeVisit(0),
    NoCycle(1),
    PredictedCycle(2)
}
