/*
 * Gson model of a disclosure: a title, a body and two button labels. Its JSON keys differ from the
 * property names, and every field may be null.
 */
package com.fenletra.assistant.service.models

import com.google.gson.annotations.SerializedName

data class Disclosure(
    @SerializedName("disclosureTitle")
    val title: String?,
    @SerializedName("disclosureBody")
    val body: String?,
    @SerializedName("disclosureButton1")
    val primaryActionTxt: String?,
    @SerializedName("disclosureButton2")
    val secondaryActionTxt: String?
)
