/*
 * The result of loading one message detail: Success carries the parsed response and Failure
 * carries nothing.
 */
package com.fenletra.netbank.notificationfeed.data.dto

sealed class BankMessageDetailResultData {
    class Success(
        val data: BankMessageDetailResponse
    ) : BankMessageDetailResultData()

    object Failure : BankMessageDetailResultData()
}
