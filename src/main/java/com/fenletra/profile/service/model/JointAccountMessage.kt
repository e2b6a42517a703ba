/*
 * Holds nullable joint-account message texts parsed by Gson; the page title property keeps its
 * snake_case JSON key as its name.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class JointAccountMessage(
    @SerializedName("page_title")
    val page_title: String?,
    @SerializedName("landingPageMessage")
    val landingPageMessage: String?,
    @SerializedName("productPageMessage")
    val productPageMessage: String?
)
