/*
 * Name and value pair used in a session context list; either part may be null.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class SessionContextItem(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?,
)
