package com.fenletra.overseaspayments.business.featureflagging

/**
 * Interface to switch the overseas feature from hybrid
 * to native.
 */
interface OverseasPaymentsSwitch {

    /**
     * Determine whether the overseas payments native flow is enabled
     * @return a [Boolean] stating the status of the overseas payments native flow
     */
    fun isOverseasPaymentsNativeFlowEnabled(): Boolean
}
