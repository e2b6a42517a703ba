/*
 * Holds one error entry: a code typed as ShoppingHubErrorCode plus optional description text.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class ErrorOutput(
    @SerializedName("errorCode")
    val errorCode: ShoppingHubErrorCode?,
    @SerializedName("errorDesc")
    val errorDesc: String?
)
