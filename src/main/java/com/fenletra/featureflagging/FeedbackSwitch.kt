/*
 * Declares read-only Boolean feedback flags, one per feature area plus a shouldAlwaysShowFeedback
 * flag; implementers supply each value, and callers read them independently with no required call
 * order.
 */
package com.fenletra.featureflagging

interface FeedbackSwitch {
    /**
     * Nothing here ties this flag to the per-area ones; any combining happens in implementers or
     * callers.
     */
    val shouldAlwaysShowFeedback: Boolean
    val isBillHubFeedbackEnabled: Boolean
    val isCardActivationFeedbackEnabled: Boolean
    val isCardlessCashFeedbackEnabled: Boolean
    val isCashFlowFeedbackEnabled: Boolean
    val isCategorySpendLimitFeedbackEnabled: Boolean
    val isCategorySummaryFeedbackEnabled: Boolean
    val isDigitalFraudResponseConfirmLogonFeedbackEnabled: Boolean
    val isDigitalFraudResponseRemoteAccessFeedbackEnabled: Boolean
    val isFixedRateRetentionFeedbackEnabled: Boolean
    val isInterestRateTransparencyFeedbackEnabled: Boolean
    val isMoneyPlanFeedbackEnabled: Boolean
    val isPayIdFeedbackEnabled: Boolean
    val isPayToFeedbackEnabled: Boolean
    val isProfileFeedbackEnabled: Boolean
    val isSavingsTrackerFeedbackEnabled: Boolean
    val isSecurityCheckupFeedbackEnabled: Boolean
}
