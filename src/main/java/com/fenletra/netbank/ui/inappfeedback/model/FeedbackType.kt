package com.fenletra.netbank.ui.inappfeedback.model

/**
 * Product id used for cardless cash feedback.
 */
internal const val CARDLESS_CASH_PRODUCT_ID = "SS987"
/**
 * Extras key under which a feedback driver value is sent.
 */
internal const val EXTRAS_FEEDBACK_DRIVER = "driver"
/**
 * Possible driver values sent under the driver key.
 */
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_PROCESS: String = "process-easy"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_NEEDS: String = "meets-needs"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_HELPFUL: String = "helpful"
internal const val EXTRAS_FEEDBACK_SUMMARY_DRIVER_SIMPLE: String = "simple"
