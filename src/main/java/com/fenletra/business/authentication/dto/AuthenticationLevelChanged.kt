/*
 * Pairs the authentication level from before a change with the one after it.
 */
package com.fenletra.business.authentication.dto

data class AuthenticationLevelChanged(
    val previous: AuthenticationLevel,
    val current: AuthenticationLevel
)
