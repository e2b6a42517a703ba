/*
 * Gson fills a title and one nested firstCard object, and absent keys stay null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class NextStepCardsInfo(

    @SerializedName("title")
    val title: String?,

    @SerializedName("firstCard")
    val firstCard: FirstCardInfo?,
)
