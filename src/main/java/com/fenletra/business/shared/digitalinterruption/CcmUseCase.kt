/*
 * Declares a check of whether an integer CCM status counts as valid.
 */
package com.fenletra.business.shared.digitalinterruption

interface CcmUseCase {
    fun checkIfCcmStatusIsValid(ccmStatus: Int): Boolean
}
