/*
 * Holds either a login outcome or a validation error code: each public constructor fills one,
 * using -1 for no error and null for no login.
 */
package com.fenletra.business.authentication.dto

class ForceChangePasswordAndLoginResult private constructor(@JvmField val loginResult: LoginResult?,
                                                            @ErrorTypes validationErrorType: Int
) : ChangePasswordResult(validationErrorType) {

    constructor(loginResult: LoginResult?) : this(loginResult, -1)

    constructor(@ErrorTypes validationErrorType: Int) : this(null, validationErrorType)
}
