/*
 * Gson turns the top-level JSON object into two strings and seven nested objects, all nullable, so
 * callers must handle any section missing from the response.
 */
package com.fenletra.customercrs.data.service.model

import com.google.gson.annotations.SerializedName

/**
 * Several property names differ from their keys: branchLink reads "urlForGetHelpInBranch",
 * crsSuccess reads "confirmSuccess" and crsError reads "CRSError".
 */
data class CustomerCRSContentResponse(
    @SerializedName("page_title")
    val pageTitle: String?,
    @SerializedName("urlForGetHelpInBranch")
    val branchLink: String?,
    @SerializedName("confirmTaxResidency")
    val confirmTaxResidency: ConfirmTaxResidency?,
    @SerializedName("addCountry")
    val addCountry: AddCountry?,
    @SerializedName("countryList")
    val countryList: CountryList?,
    @SerializedName("addTINDetails")
    val addTinDetails: AddTinDetails?,
    @SerializedName("confirmSuccess")
    val crsSuccess: CrsSuccess?,
    @SerializedName("CRSError")
    val crsError: CrsError?,
    @SerializedName("exemptionForAustralia")
    val exemptionForAustralia : ExemptionForAustralia?
)
