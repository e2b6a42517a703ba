/*
 * Top-level Gson model of the application details: a status string, a Header, a Stage list,
 * AppMetaData, and message and footer Actions; any part may be null.
 */
package com.fenletra.creditcard.appstatustracker.data.model

import com.google.gson.annotations.SerializedName

data class ApplicationDetailsResponse(
    @SerializedName("status") val status: String?,
    @SerializedName("header") val header: Header?,
    @SerializedName("stages") val stages: List<Stage>?,
    @SerializedName("appMetaData") val appMetaData: AppMetaData?,
    @SerializedName("messageAction") val messageAction: Action?,
    @SerializedName("footerAction") val footerAction: Action?,
)
