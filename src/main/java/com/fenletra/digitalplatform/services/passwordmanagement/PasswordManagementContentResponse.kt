/*
 * Gson-mapped response envelope that holds an optional error list under "Errors" and the password
 * content under "ContentDocument".
 */
package com.fenletra.digitalplatform.services.passwordmanagement

import com.google.gson.annotations.SerializedName
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5Error

data class PasswordManagementContentResponse(
    @SerializedName("Errors")
    val errors: List<CQ5Error>? = null,
    @SerializedName("ContentDocument")
    val contentDocument: PasswordManagementContent?
)
