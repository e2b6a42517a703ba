/*
 * Maps the JSON array named content to errorContent, a nullable list of ErrorContent.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class EligibilityErrorPagesResponse(

    @field:SerializedName("content")
    val errorContent: List<ErrorContent>?
)
