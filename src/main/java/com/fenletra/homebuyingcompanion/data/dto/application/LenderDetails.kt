/*
 * Holds a lender's first name, last name and photo URL string, each null when its key is missing.
 */
package com.fenletra.homebuyingcompanion.data.dto.application

import com.google.gson.annotations.SerializedName

data class LenderDetails(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?
)
