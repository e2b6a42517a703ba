/*
 * A Gson model for the full detail of one bank message, with each JSON key mapped to a field of
 * the same name.
 */
package com.fenletra.netbank.notificationfeed.data.dto

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts each SerializedName on the backing field, which is where Gson reads it
 * when it binds JSON keys.
 */
data class BankMessageDetailResponse(

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("category")
    val category: String,

    @field:SerializedName("subject")
    val subject: String,

    @field:SerializedName("dateReceived")
    val dateReceived: String,

    @field:SerializedName("messageBody")
    val messageBody: String,

    @field:SerializedName("dateReplied")
    val dateReplied: String,

    @field:SerializedName("replyMessage")
    val replyMessage: String,

    @field:SerializedName("replyNeeded")
    val replyNeeded: Boolean,

    @field:SerializedName("netBankRedirectLink")
    val netBankRedirectLink: String

)
