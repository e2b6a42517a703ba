package com.fenletra.overseaspayments.business.featureflagging

import javax.inject.Inject

/**
 * Deep link path that opens the native overseas payment flow.
 */
const val OVERSEAS_PATH = "cba.fenletra.phone://paysomeonenew/international"

private const val OVERSEAS_PATH_UNIVERSAL_SEARCH = "netbank://netbank/IMT/InternationalMoneyTransfer.aspx"

/**
 * This class is responsible for checking the feature flag status of international transfer in the Android Native Layer
 */
class OverSeasRoutingModel @Inject constructor(
    private val overseasPaymentsSwitch: OverseasPaymentsSwitch
) {

    fun isOverseasPaymentsNativeEnabled(): Boolean {
        return overseasPaymentsSwitch.isOverseasPaymentsNativeFlowEnabled()
    }

    /**
     * True only when the native flow is switched on and the path exactly matches one of the two
     * known overseas paths.
     */
    fun isOverseasPaymentsNativeFlowEnabled(path: String): Boolean {
        return isOverseasPaymentsNativeEnabled()
                && (path == OVERSEAS_PATH || path == OVERSEAS_PATH_UNIVERSAL_SEARCH)
    }
}
