package com.fenletra.netbank.feature.accountdetails.featureflagging

/**
 * Feature flag gating the change credit limit entry point.
 */
interface ChangeCreditLimitEntryPointSwitch {

    /**
     *  Whether the change credit limit entry point is enabled.
     */
    fun isChangeCreditLimitEntryPoint() : Boolean
}
