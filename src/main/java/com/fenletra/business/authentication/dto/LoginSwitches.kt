/*
 * Serializable pair of login feature flags, both off unless explicitly set.
 */
package com.fenletra.business.authentication.dto

import java.io.Serializable

data class LoginSwitches(
        val isAllowStatementPreferenceUpdateEnabled: Boolean = false,
        val isForcedChangePasswordEnabled: Boolean = false,
) : Serializable
