package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

/**
 * Four nullable strings for a lender tile, each read from its own JSON key.
 */
data class Tile(
    @SerializedName("header")
    val header: String?,
    @SerializedName("contactLender")
    val contactLender: String?,
    @SerializedName("lenderAssigned")
    val lenderAssigned: String?,
    @SerializedName("bubbleText")
    val bubbleText: String?
)
