/*
 * Wraps the message list, and Gson maps the key messages by property name.
 */
package com.fenletra.netbank.notificationfeed.data.dto

data class BankMessagesResponse (

	val messages: List<BankMessageItem>

)
