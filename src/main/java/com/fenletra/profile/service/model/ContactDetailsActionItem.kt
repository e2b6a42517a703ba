/*
 * Gson model of a call-to-action block made of a title, description, button label and link, each
 * nullable so any can be absent.
 */
package com.fenletra.profile.service.model

import com.google.gson.annotations.SerializedName

data class ContactDetailsActionItem(
    @field:SerializedName("page_title")
    val page_title: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("buttonName")
    val buttonName: String?,
    @field:SerializedName("link")
    val link: String?
)
