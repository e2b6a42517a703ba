/*
 * Gson model of a security checkup response: its content document and an optional errors list.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName

data class SecurityCheckupContent(
    @SerializedName("ContentDocument")
    val securityCheckupCopy: SecurityCheckupCopy,
    @SerializedName("Errors")
    val errors: List<Errors>?
)
