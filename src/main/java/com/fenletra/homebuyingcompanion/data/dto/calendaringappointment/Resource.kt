/*
 * Gson-mapped appointment resource with a nullable first name, last name and photo URL string.
 */
package com.fenletra.homebuyingcompanion.data.dto.calendaringappointment

import com.google.gson.annotations.SerializedName

data class Resource(
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("photoUrl")
    val photoUrl: String?,
)
