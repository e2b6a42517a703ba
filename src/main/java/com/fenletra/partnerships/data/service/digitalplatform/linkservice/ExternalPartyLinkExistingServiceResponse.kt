package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import Na.c_2
import com.fenletra.partnerships.data.service.digitalplatform.ConsentButton

/**
 * Every field is nullable, so a response missing any key still builds. Callers must handle null
 * for each one, including both buttons and messages.
 */
data class ExternalPartyLinkExistingServiceResponse(
    @field:c_2("pageTitle")
    val pageTitle: String?,
    @field:c_2("navigationTitle")
    val navigationTitle: String?,
    @field:c_2("heading")
    val heading: String?,
    @field:c_2("subtext")
    val subtext: String?,
    @field:c_2("images")
    val images: ThemeImages?,
    @field:c_2("productId")
    val productId: String?,
    @field:c_2("primaryButton")
    val primaryButton: ConsentButton?,
    @field:c_2("secondaryButton")
    val secondaryButton: ConsentButton?,
    @field:c_2("thirdPartyRef")
    val thirdPartyRef: String?,
    @field:c_2("messages")
    val messages: MessageContainer?
)
