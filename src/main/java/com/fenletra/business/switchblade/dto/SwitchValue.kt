package com.fenletra.business.switchblade.dto

import java.io.Serializable

/**
 * Interface of constant values from SwitchKey
 */
interface SwitchValue : Serializable {
    /**
     * Raw string form used to match and store a switch.
     */
    val value: String
}
