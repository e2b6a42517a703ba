package com.fenletra.business.switchblade.dto

import java.io.Serializable

/**
 * Abstract class of switch key for switch values
 */
abstract class SwitchKey<T : SwitchValue>(
    val featureKey: String,
    val defaultValue: T
) : Serializable {
    /**
     * Convert a raw value to its corresponding switch value
     */
    abstract fun valueFrom(value: String?): T

    /**
     * Get array of all possible values of a switch
     */
    abstract fun values(): Array<T>
}
