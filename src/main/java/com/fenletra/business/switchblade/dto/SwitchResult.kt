package com.fenletra.business.switchblade.dto

import java.io.Serializable

/**
 * Data class to associate between SwitchKey and SwitchValue
 */
data class SwitchResult(
    /**
     * Key of the switch associated
     */
    val key: SwitchKey<*>,
    /**
     * Value associated with the relevant switch key
     */
    val value: SwitchValue
) : Serializable
