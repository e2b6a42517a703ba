/*
 * Wraps one error message, which Gson reads from the errorMessage key into errorDescription.
 */
package com.fenletra.homebuyingcompanion.data.dto.content.calendaring

import com.google.gson.annotations.SerializedName

data class AppointmentUnavailableError(
    @SerializedName("errorMessage")
    val errorDescription: String?,
)
