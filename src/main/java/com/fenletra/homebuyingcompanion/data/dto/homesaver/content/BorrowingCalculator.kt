/*
 * Holds a nullable capacity value that Gson keeps as a string.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class BorrowingCalculator(
    @SerializedName("capacity")
    val capacity: String?
)
