/*
 * Pairs nullable message content with a supportedCountries list; both the list and each of its
 * entries may be null.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class ContextualMessageContentDto(
    @SerializedName("content")
    val content: ContextualMessageItemContentDto?,
    @SerializedName("supportedCountries")
    val supportedCountries: List<String?>?
)
