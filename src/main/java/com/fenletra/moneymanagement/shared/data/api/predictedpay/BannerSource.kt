package com.fenletra.moneymanagement.shared.data.api.predictedpay

/**
 * Identifies the source of the Predicted Pay banner.
 */
enum class BannerSource(val value: String) {
    PREDICTED_PAY_BANNER("predicted-pay-banner"),
    NO_PREDICTED_PAY_BANNER("no-predicted-pay-banner");

    companion object {
        /**
         * Returns null for a null or unknown value rather than throwing, so callers decide the
         * fallback.
         */
        fun fromValue(value: String?): BannerSource? {
            return entries.find { it.value == value }
        }
    }
}
