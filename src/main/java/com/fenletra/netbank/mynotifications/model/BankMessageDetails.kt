package com.fenletra.netbank.mynotifications.model

// NotificationBankMessage Details for the Bank message details
data class BankMessageDetails(
    val bankMessageId : String,
    val category : String,
    val date : String,
    val subject : String,
    val message : String?,
    val netBankLink :String?
)
