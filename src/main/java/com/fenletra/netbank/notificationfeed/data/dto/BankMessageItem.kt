/*
 * A Gson model for one entry in the bank message list, as held by BankMessagesResponse and
 * BankMessageListResultData.Success.
 */
package com.fenletra.netbank.notificationfeed.data.dto

import com.google.gson.annotations.SerializedName

/**
 * Dates are kept as raw strings, and status and category are plain strings, so any parsing happens
 * outside this class.
 */
data class BankMessageItem (

    @field:SerializedName("id")
    val id: String,

    @field:SerializedName("status")
    val status: String,

    @field:SerializedName("subject")
    val subject: String,

    @field:SerializedName("category")
    val category: String,

    @field:SerializedName("dateReceived")
    val dateReceived: String,

    @field:SerializedName("isHighPriority")
    val isHighPriority: Boolean,

    @field:SerializedName("dateRead")
    val dateRead: String,

    @field:SerializedName("dateReplied")
    val dateReplied: String

)
