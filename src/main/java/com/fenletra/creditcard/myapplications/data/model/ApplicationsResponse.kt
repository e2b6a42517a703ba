/*
 * The Gson wrapper for the service's response body; the applications list is nullable because it
 * may be absent.
 */
package com.fenletra.creditcard.myapplications.data.model

import com.google.gson.annotations.SerializedName

data class ApplicationsResponse(

    @SerializedName("applications")
    val applications: List<Application>?
)
