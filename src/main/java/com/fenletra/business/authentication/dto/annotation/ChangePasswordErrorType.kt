package com.fenletra.business.authentication.dto.annotation

/**
 * Holds all reasons described, why password change call had failed
 *
 */
@Retention(AnnotationRetention.SOURCE)
internal annotation class ChangePasswordErrorType
