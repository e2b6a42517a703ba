package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import Na.c_2

/**
 * The property pageStyle is bound to the key "style". Renaming the property leaves that key
 * unchanged. Either button may be absent.
 */
data class LinkResultMessage(
    @field:c_2("pageTitle")
    val pageTitle: String?,
    @field:c_2("heading")
    val heading: String?,
    @field:c_2("subheading")
    val subheading: String?,
    @field:c_2("body")
    val body: MessageBody?,
    @field:c_2("style")
    val pageStyle: PageStyle?,
    @field:c_2("button")
    val button: LinkExistingButton?,
    @field:c_2("secondButton")
    val secondButton: LinkExistingButton?,
    @field:c_2("alignment")
    val alignment: String?
)
