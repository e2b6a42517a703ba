/*
 * Decides whether a feedback bar may be shown, and records when the customer last interacted with
 * one. shouldShow runs three checks in order: a global always-show switch, then the per-type
 * feature switch (only for FeedbackType configurations), then a pause window read from the app
 * preferences. The last-interaction time is stored under the FeedbackModule's key, so every
 * configuration that shares a module shares one timer. The pause starts only once
 * setRecentlyInteracted has been called.
 */
package com.fenletra.netbank.ui.inappfeedback.manager

import com.fenletra.featureflagging.FeedbackSwitch
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.storage.DataStorage
import javax.inject.Inject


class FeedbackManager @Inject constructor(
    private val feedbackSwitch: FeedbackSwitch,
    @AppPreferencesStorage private val storage: DataStorage
) {
    /**
     * Maps each type to its feature switch. Pairs such as the two savings tracker or fraud flows
     * share one switch, and a type with no case here (e.g. DASHBOARD) counts as enabled.
     */
    @Deprecated("")
    @Suppress("LongMethod", "ComplexMethod")
    private fun isFeedbackSwitchEnabled(feedbackType: FeedbackType) = when (feedbackType) {
        FeedbackType.CATEGORY_SUMMARY -> feedbackSwitch.isCategorySummaryFeedbackEnabled
        FeedbackType.CARDLESS_CASH -> feedbackSwitch.isCardlessCashFeedbackEnabled
        FeedbackType.CARD_ACTIVATION -> feedbackSwitch.isCardActivationFeedbackEnabled
        FeedbackType.CASHFLOW -> feedbackSwitch.isCashFlowFeedbackEnabled
        FeedbackType.PAYID -> feedbackSwitch.isPayIdFeedbackEnabled
        FeedbackType.SAVINGS_TRACKER_GOAL_SAVER,
        FeedbackType.SAVINGS_TRACKER_NETBANK_SAVER -> feedbackSwitch.isSavingsTrackerFeedbackEnabled
        FeedbackType.SECURITY_CHECKUP -> feedbackSwitch.isSecurityCheckupFeedbackEnabled
        FeedbackType.BILL_HUB -> feedbackSwitch.isBillHubFeedbackEnabled
        FeedbackType.CATEGORY_SPEND_LIMIT -> feedbackSwitch.isCategorySpendLimitFeedbackEnabled
        FeedbackType.MONEY_PLAN -> feedbackSwitch.isMoneyPlanFeedbackEnabled
        FeedbackType.INTEREST_RATE_INFORMATION -> feedbackSwitch.isInterestRateTransparencyFeedbackEnabled
        FeedbackType.PROFILE_FEEDBACK -> feedbackSwitch.isProfileFeedbackEnabled
        FeedbackType.FRAUD_CONFIRM_LOGON_GENUINE_FLOW,
        FeedbackType.FRAUD_CONFIRM_LOGON_FRAUD_FLOW -> feedbackSwitch.isDigitalFraudResponseConfirmLogonFeedbackEnabled
        FeedbackType.FRAUD_REMOTE_ACCESS_GENUINE_FLOW,
        FeedbackType.FRAUD_REMOTE_ACCESS_FRAUD_FLOW -> feedbackSwitch.isDigitalFraudResponseRemoteAccessFeedbackEnabled
        FeedbackType.PAYTO -> feedbackSwitch.isPayToFeedbackEnabled
        FeedbackType.FIXED_RATE_RETENTION -> feedbackSwitch.isFixedRateRetentionFeedbackEnabled
        else -> true
    }

    fun hasRecentlyInteractedWithFeedback(module: FeedbackModule): Boolean {
        // A key that was never set reads as 0, so the elapsed time equals the whole epoch in
        // milliseconds and a first-ever check returns false.
        val lastInteracted = storage.get(module.preferenceKey, 0L)
        // Example: with a 30-day pause (2,592,000,000 ms) and a stamp 10 days old (864,000,000
        // ms), the result is true. A stamp later than the current clock gives a negative
        // difference, which also counts as recent.
        return System.currentTimeMillis() - lastInteracted < module.pauseDuration.inWholeMilliseconds
    }

    fun setRecentlyInteracted(module: FeedbackModule) {
        // Overwrites any earlier stamp, so the pause always runs from the latest interaction.
        storage.set(module.preferenceKey, System.currentTimeMillis())
    }

    /**
     * Controls when the Feedback Bar should show to a customer based on their last feedback interaction
     * @param config is an interface that must be implemented by any feedback bar. There are two sources for this type
     *  1. a FeedbackType type, which is additionally checked against its feature switch.
     *  2. a FeedbackModule type, which is only checked against the last interaction time.
     */
    fun shouldShow(config: FeedbackBarConfiguration): Boolean {
        // The always-show switch bypasses both the per-type switch and the pause window.
        if (feedbackSwitch.shouldAlwaysShowFeedback) return true
        if (config is FeedbackType && !isFeedbackSwitchEnabled(config)) return false
        return !hasRecentlyInteractedWithFeedback(config.module)
    }
}
