package com.fenletra.netbank.mynotifications.model

// NotificationBankMessage Template for the Bank message list description
data class BankMessageTemplate(
    val bankMessageId : String,
    val title : String,
    val category : String,
    val date : String,
    val isHighPriority: Boolean,
    val isRead: Boolean
)
