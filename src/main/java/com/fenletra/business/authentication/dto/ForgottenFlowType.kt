/*
 * Names which forgotten-credential recovery flow applies: password, client, or both together.
 */
package com.fenletra.business.authentication.dto

enum class ForgottenFlowType {
    PASSWORD,
    CLIENT,
    PASSWORD_AND_CLIENT,
}
