/*
 * A Gson body that holds message ids under the messageIds key.
 */
package com.fenletra.netbank.notificationfeed.data.dto

import com.google.gson.annotations.SerializedName

data class BankMessageIdList(

        @field:SerializedName("messageIds")
        val messageIds: List<String>

)
