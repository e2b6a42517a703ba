/*
 * Binds each interruption state to its numeric code and to a string node name.
 * getCcmStatusFromValue converts a raw code back into an entry.
 */
package com.fenletra.netbank.ui.digitalinterruption.utils

enum class CcmStatus(val value: Int, val aemNode: String) {
    GRACE_PERIOD(GRACE_PERIOD_VALUE, GRACE_PERIOD_AEM_NODE),
    DIGITAL_BLOCK(DIGITAL_BLOCK_VALUE, DIGITAL_BLOCK_AEM_NODE),
    TEMPORARY_EXEMPTION(TEMPORARY_EXEMPTION_VALUE, TEMPORARY_EXEMPTION_AEM_NODE),
    ACCOUNT_BLOCK(ACCOUNT_BLOCK_VALUE, ACCOUNT_BLOCK_AEM_NODE),
    ACCOUNT_TEMPORARY_EXEMPTION(ACCOUNT_TEMPORARY_EXEMPTION_VALUE, ACCOUNT_TEMPORARY_EXEMPTION_AEM_NODE),
    ;

    companion object {
        /**
         * Returns null for any code outside the five, so callers must handle unknown codes. A new
         * entry needs a branch here and in CcmDigitalInterruptionUtil.isCcmStatusValid.
         */
        fun getCcmStatusFromValue(value: Int): CcmStatus? {
            return when (value) {
                GRACE_PERIOD_VALUE -> GRACE_PERIOD
                DIGITAL_BLOCK_VALUE -> DIGITAL_BLOCK
                TEMPORARY_EXEMPTION_VALUE -> TEMPORARY_EXEMPTION
                ACCOUNT_BLOCK_VALUE -> ACCOUNT_BLOCK
                ACCOUNT_TEMPORARY_EXEMPTION_VALUE -> ACCOUNT_TEMPORARY_EXEMPTION
                else -> null
            }
        }
    }
}

private const val GRACE_PERIOD_AEM_NODE = "grace-period"

private const val DIGITAL_BLOCK_AEM_NODE = "digital-block"

private const val TEMPORARY_EXEMPTION_AEM_NODE = "temporary-exemption"

private const val ACCOUNT_BLOCK_AEM_NODE = "account-block"

private const val ACCOUNT_TEMPORARY_EXEMPTION_AEM_NODE = "account-temporary-exemption"

/**
 * The codes are 80, 81, 82, 84 and 85, so a value of 83 maps to null and is not valid.
 */
private const val DIGITAL_BLOCK_VALUE = 81

private const val GRACE_PERIOD_VALUE = 80

private const val TEMPORARY_EXEMPTION_VALUE = 82

private const val ACCOUNT_BLOCK_VALUE = 84

private const val ACCOUNT_TEMPORARY_EXEMPTION_VALUE = 85
