/*
 * Gson model grouping an offer's content blocks: details page, half sheet, confirmation page,
 * contact details check and customer email check. Every block is nullable, so a key missing from
 * the JSON leaves that property null.
 */
package com.fenletra.offershub.rewardsandoffers.data.service.model

import com.google.gson.annotations.SerializedName

data class OfferDetailsContentResponse(
    @SerializedName("detailsPage")
    val detailsPageContent: DetailsPageContentResponseResponse?,
    @SerializedName("halfSheetCVP")
    val halfSheetCVPContent: HalfSheetCVPContentResponse?,
    @SerializedName("confirmationPage")
    val confirmationPageContent: ConfirmationPageContentResponse?,
    @SerializedName("contactDetailsCheck")
    val contactCheckDetails: ContactDetailsCheckContent?,
    @SerializedName("customerValidEmailCheck")
    val customerEmailCheck: CustomerEmailCheckContent?
)
