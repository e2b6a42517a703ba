/*
 * Gson-mapped interest rate heading: a title and description, either null when absent.
 */
package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class InterestRateHeader(

    @SerializedName("title")
    val title: String?,

    @SerializedName("description")
    val description: String?
)
