/*
 * Gson fills detailTitle, role and a list of Action items from JSON, and each absent key leaves
 * its field null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName
import com.fenletra.homebuyingcompanion.data.dto.Action

data class LenderInfo(
    @SerializedName("detailTitle")
    val detailTitle: String?,

    @SerializedName("role")
    val role: String?,

    @SerializedName("actions")
    val actions: List<Action>?
)
