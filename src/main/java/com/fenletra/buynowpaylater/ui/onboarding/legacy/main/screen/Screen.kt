package com.fenletra.buynowpaylater.ui.onboarding.legacy.main.screen

/**
 * Available Apply for Buy Now Pay Later onboarding sub navigation paths.
 *
 * @suppress
 */
enum class Screen(val path: String) {

    /**
     * Buy Now Pay Later Repayment Selection.
     */
    REPAYMENT(path = "repayment"),

    /**
     * Buy Now Pay Later Set Pin.
     */
    SETPIN(path = "setpin"),

    /**
     * Buy Now Pay Later Setup Activated.
     */
    ACTIVATED(path = "activated"),

    /**
     * Buy Now Pay Later Only Setup Activated (PIN not Changed/Created).
     */
    ACTIVATED_PIN_NOT_CHANGED(path = "onlyactivated")

}
