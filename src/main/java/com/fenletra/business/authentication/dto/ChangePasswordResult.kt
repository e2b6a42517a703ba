/*
 * Open result whose errorType defaults to ERROR_NONE, meaning no error.
 */
package com.fenletra.business.authentication.dto

open class ChangePasswordResult(
    @JvmField val errorType: Int = ChangePasswordErrorConstants.ERROR_NONE
)
