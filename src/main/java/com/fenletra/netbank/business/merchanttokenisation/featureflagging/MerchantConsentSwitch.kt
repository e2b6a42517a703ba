package com.fenletra.netbank.business.merchanttokenisation.featureflagging

/**
 * Enable/Disable merchant consent feature
 */
interface MerchantConsentSwitch {
    /**
     * Gates the Klarna consent step; the name ties this switch to that merchant alone.
     */
    fun isMerchantConsentKlarnaEnabled(): Boolean
}
