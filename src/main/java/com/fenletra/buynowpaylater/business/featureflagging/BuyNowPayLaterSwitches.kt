package com.fenletra.buynowpaylater.business.featureflagging

/**
 * Class that provides access to the feature switches for BuyNowPayLater.
 */
interface BuyNowPayLaterSwitches {

    /**
     * Determines whether the BNPL PayNow feature is enabled.
     *
     * @return true if the BNPL PayNow feature is enabled, false otherwise
     */
    fun isBuyNowPayLaterPayNowEnabled(): Boolean

    /**
     * Determines whether the BNPL dynamic spend limits feature is enabled.
     *
     * @return true if the BNPL dynamic spend limits feature is enabled, false otherwise
     */
    fun isBuyNowPayLaterDynamicSpendLimitsEnabled(): Boolean


    /**
     * Determines whether the secure window is enabled.
     *
     * @return true if the secure window is enabled, false otherwise
     */
    fun isBuyNowPayLaterSecureWindowEnabled(): Boolean

    /**
     * Determines whether the click to close account feature is enabled.
     *
     * @return true if the click to close account feature is enabled, false otherwise
     */
    fun isBuyNowPayLaterClickToCloseAccountEnabled(): Boolean

    /**
     * Determines whether the dynamic spend cap feature is enabled.
     *
     * @return true if the dynamic spend cap feature is enabled, false otherwise
     */
    fun isBuyNowPayLaterDynamicSpendCapEnabled(): Boolean

    /**
     * Determines whether the app link is enabled.
     *
     * @return true if the app link is enabled, false otherwise
     */
    fun isBuyNowPayLaterAppLinkEnabled(): Boolean

    /**
     * Determines whether the product app link is enabled.
     *
     * @return true if the product app link is enabled, false otherwise
     */
    fun isBuyNowPayLaterProductAppLinkEnabled(): Boolean

    /**
     * Determines whether the BNPL onboarding uplift is enabled.
     *
     * @return true if the onboarding uplift is enabled, false otherwise
     */
    fun isBuyNowPayLaterOnboardingUiUplift(): Boolean

    /**
     * Determines whether extra logging is enabled.
     *
     * @return true if logging is enabled, false otherwise
     */
    fun isBuyNowPayLaterOnboardingExtraLoggingEnabled(): Boolean

}
