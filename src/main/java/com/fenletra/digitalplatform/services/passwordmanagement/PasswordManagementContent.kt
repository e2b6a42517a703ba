/*
 * Gson-mapped password content that groups the create and re-enter screen sections, either of
 * which may be null.
 */
package com.fenletra.digitalplatform.services.passwordmanagement

import com.google.gson.annotations.SerializedName

data class PasswordManagementContent(
    @SerializedName("createPasswordScreen")
    val createPasswordScreen: CreatePasswordScreen?,
    @SerializedName("reenterPasswordScreen")
    val reenterPasswordScreen: ReenterPasswordScreen?
)
