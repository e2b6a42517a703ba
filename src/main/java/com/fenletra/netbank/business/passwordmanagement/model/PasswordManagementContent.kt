/*
 * Serializable pair of both password screens' text, built by the content mapper.
 */
package com.fenletra.netbank.business.passwordmanagement.model

import java.io.Serializable

data class PasswordManagementContent(
    val createPasswordScreen: CreatePasswordScreen,
    val reenterPasswordScreen: ReenterPasswordScreen
) : Serializable
