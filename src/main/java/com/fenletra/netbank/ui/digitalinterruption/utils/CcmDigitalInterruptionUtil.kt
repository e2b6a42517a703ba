/*
 * Checks whether a raw status code is one of the five CcmStatus codes; any other number, including
 * zero or a negative, gives false.
 */
package com.fenletra.netbank.ui.digitalinterruption.utils

object CcmDigitalInterruptionUtil {

    fun isCcmStatusValid(ccmStatus: Int): Boolean {
        return ccmStatus in arrayOf(
            CcmStatus.GRACE_PERIOD.value,
            CcmStatus.DIGITAL_BLOCK.value,
            CcmStatus.TEMPORARY_EXEMPTION.value,
            CcmStatus.ACCOUNT_BLOCK.value,
            CcmStatus.ACCOUNT_TEMPORARY_EXEMPTION.value
        )
    }
}
