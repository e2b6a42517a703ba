/*
 * Describes one button inside a result message, decoded by Gson from the key in each
 * SerializedName.
 */
package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import com.google.gson.annotations.SerializedName

/**
 * The two Boolean flags are nullable, so callers must treat null apart from false.
 */
data class LinkExistingButton(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("style")
    val style: String?,
    @field:SerializedName("actionUrl")
    val actionUrl: String?,
    @field:SerializedName("forwardsToClose")
    val forwardsToClose: Boolean?,
    @field:SerializedName("dismissesBeforeOpeningDestination")
    val dismissesBeforeOpeningDestination: Boolean?
)
