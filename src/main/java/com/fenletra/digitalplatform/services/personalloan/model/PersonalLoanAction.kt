/*
 * Gson model for one loan link: the text to show, a URL and a urlType string, each nullable.
 */
package com.fenletra.digitalplatform.services.personalloan.model

import com.google.gson.annotations.SerializedName

data class PersonalLoanAction(
    @SerializedName("displayText") val displayText: String?,
    @SerializedName("url") val url: String?,
    @SerializedName("urlType") val urlType: String?
)
