package com.fenletra.business.authentication.dto

import androidx.annotation.IntDef

/**
 * The validation error types of a password change: ERROR_NONE or one of the codes in [ChangePasswordErrorConstants].
 */
@IntDef(
    ChangePasswordErrorConstants.ERROR_NONE,
    ChangePasswordErrorConstants.ERROR_EMPTY,
    ChangePasswordErrorConstants.ERROR_PASSWORD_TOO_SHORT,
    ChangePasswordErrorConstants.ERROR_INVALID_CHARACTERS,
    ChangePasswordErrorConstants.ERROR_OTHER_INVALID_CHARACTERS,
    ChangePasswordErrorConstants.ERROR_NOT_CONTAINING_NUMBERS_AND_LETTERS,
    ChangePasswordErrorConstants.ERROR_PASSWORD_CONTAINS_CLIENT_NUMBER
)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class ErrorTypes
