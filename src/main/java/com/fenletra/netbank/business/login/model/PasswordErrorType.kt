package com.fenletra.netbank.business.login.model

/**
 * The error types for password field
 */
enum class PasswordErrorType {
    /**
     * Names are the stable identifiers used by callers.
     */
    PASSWORD_MISSING,
    PASSWORD_SHORT,
    PASSWORD_INVALID;
}
