/*
 * The result of loading the message list: Success falls back to an empty list, and Failure carries
 * nothing.
 */
package com.fenletra.netbank.notificationfeed.data.dto

sealed class BankMessageListResultData {
    class Success(
        val data: List<BankMessageItem> = listOf()
    ) : BankMessageListResultData()

    object Failure : BankMessageListResultData()
}
