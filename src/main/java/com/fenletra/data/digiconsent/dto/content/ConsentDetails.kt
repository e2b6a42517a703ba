/*
 * One Gson-mapped entry, used both for each element of the details list and for the footer object
 * in ConsentContent.
 */
package com.fenletra.data.digiconsent.dto.content

import com.google.gson.annotations.SerializedName

data class ConsentDetails(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("hyperlinkTitle")
    val hyperlinkTitle: String?,
    @SerializedName("hyperlink")
    val hyperlink: String?,
    @SerializedName("interactionKey")
    val interactionKey: String?

)
