/*
 * One error-page content entry: a list of reason code strings plus a Templates object, both
 * nullable.
 */
package com.fenletra.digtalidentity.data.service.digiid.model

import com.google.gson.annotations.SerializedName

data class Content(
    @field:SerializedName("reasonCodes")
    val reasonCodes: List<String>?,
    @field:SerializedName("template")
    val template: Templates?
)
