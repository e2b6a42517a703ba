/*
 * Gson-mapped interest rate footer: a title, two body paragraphs and a list of criteria lines; any
 * part may be null.
 */
package com.fenletra.digitalplatform.services.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class InterestRateFooter(

    @SerializedName("title")
    val title: String?,

    @SerializedName("body1")
    val body1: String?,

    @SerializedName("criteria")
    val criteria: List<String>?,

    @SerializedName("body2")
    val body2: String?
)
