package com.fenletra.business.switchblade.dto

/**
 * String switch value: the raw value is the string itself.
 */
data class StringSwitch(override val value: String) : SwitchValue
