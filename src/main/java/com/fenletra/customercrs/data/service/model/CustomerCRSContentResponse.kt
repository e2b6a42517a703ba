package com.fenletra.customercrs.data.service.model

import json.JsonFieldName

/**
 * Nested sections are all nullable, so a partial content payload still parses. Keys mix styles
 * ("page_title", "CRSError", "addTINDetails"), and each annotation must match the server key
 * exactly.
 */
data class CustomerCRSContentResponse(
    @JsonFieldName("page_title")
    val pageTitle: String?,
    @JsonFieldName("urlForGetHelpInBranch")
    val branchLink: String?,
    @JsonFieldName("confirmTaxResidency")
    val confirmTaxResidency: ConfirmTaxResidency?,
    @JsonFieldName("addCountry")
    val addCountry: AddCountry?,
    @JsonFieldName("countryList")
    val countryList: CountryList?,
    @JsonFieldName("addTINDetails")
    val addTinDetails: AddTinDetails?,
    @JsonFieldName("confirmSuccess")
    val crsSuccess: CrsSuccess?,
    @JsonFieldName("CRSError")
    val crsError: CrsError?,
    @JsonFieldName("exemptionForAustralia")
    val exemptionForAustralia : ExemptionForAustralia?
)
