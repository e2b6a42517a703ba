package com.fenletra.digitalwallet.tapandpay.ui.receiver

/**
 * Enum used to represent possible screen states.
 */
enum class ScreenState {

    /**
     * [ON] is used to represent a situation where the screen is on.
     */
    ON,

    /**
     * [OFF] is used to represent a situation where the screen is off.
     */
    OFF
}
