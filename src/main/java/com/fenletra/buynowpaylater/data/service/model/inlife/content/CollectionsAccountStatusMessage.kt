/*
 * Carries optional header, description and button title strings for a collections account status
 * message, parsed by Gson.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

data class CollectionsAccountStatusMessage(
    @field:SerializedName("header")
    val header: String?,
    @field:SerializedName("description")
    val description: String?,
    @field:SerializedName("buttonTitle")
    val buttonTitle: String?
)
