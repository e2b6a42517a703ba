/*
 * Gson model of four optional text notices; page_title keeps its snake_case JSON key as the
 * property name, while the other three are camelCase.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class CommsecMessages(
    @field:SerializedName("page_title")
    val page_title: String?,
    @field:SerializedName("emailUpdateNotice")
    val emailUpdateNotice: String?,
    @field:SerializedName("homeAddressUpdateNotice")
    val homeAddressUpdateNotice: String?,
    @field:SerializedName("postalAddressUpdateNotice")
    val postalAddressUpdateNotice: String?
)
