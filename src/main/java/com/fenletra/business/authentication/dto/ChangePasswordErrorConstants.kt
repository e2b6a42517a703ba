/*
 * Integer codes for password-change validation outcomes, read through
 * ChangePasswordResult.errorType.
 */
package com.fenletra.business.authentication.dto

object ChangePasswordErrorConstants {
    /**
     * This value is negative, so it cannot clash with the positive error codes 1 to 6.
     */
    const val ERROR_NONE = -1
    const val ERROR_EMPTY = 1
    const val ERROR_PASSWORD_TOO_SHORT = 2
    const val ERROR_INVALID_CHARACTERS = 3
    const val ERROR_OTHER_INVALID_CHARACTERS = 4
    const val ERROR_NOT_CONTAINING_NUMBERS_AND_LETTERS = 5
    const val ERROR_PASSWORD_CONTAINS_CLIENT_NUMBER = 6
}
