/*
 * Groups spend control error content: nested spend limit and spend cap error objects, a list of
 * technical errors, and offer expiry header and description text.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * Each nested part is nullable, so callers must cope with a missing spendLimit, spendCap or
 * technicalErrors key.
 */
data class SpendControlsErrorsContent(

    @SerializedName("spendLimit")
    val spendLimitErrorsContent: SpendLimitErrorsContent?,

    @SerializedName("spendCap")
    val spendCapErrorsContent: SpendCapErrorsContent?,

    @SerializedName("technicalErrors")
    val technicalErrorsContentList: List<SpendControlsTechnicalErrorContent>?,

    @SerializedName("offerExpiryHeader")
    val offerExpiryHeaderText: String?,

    @SerializedName("offerExpiryDescription")
    val offerExpiryDescriptionText: String?
)
