/*
 * Defines two risk levels, where LOW (ordinal 0) sorts before HIGH (ordinal 1).
 */
package com.fenletra.netbank.intelligentfrictionpayments.business.model

public enum class Risk {
    LOW,
    HIGH,
}
