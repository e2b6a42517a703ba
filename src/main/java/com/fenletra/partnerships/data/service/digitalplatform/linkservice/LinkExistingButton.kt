package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import Na.c_2

/**
 * The two Boolean flags are nullable, so an absent flag is null rather than false. Callers must
 * choose a default.
 */
data class LinkExistingButton(
    @field:c_2("title")
    val title: String?,
    @field:c_2("style")
    val style: String?,
    @field:c_2("actionUrl")
    val actionUrl: String?,
    @field:c_2("forwardsToClose")
    val forwardsToClose: Boolean?,
    @field:c_2("dismissesBeforeOpeningDestination")
    val dismissesBeforeOpeningDestination: Boolean?
)
