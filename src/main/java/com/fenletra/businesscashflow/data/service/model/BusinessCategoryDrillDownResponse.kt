package com.fenletra.businesscashflow.data.service.model

import Na.c_2

/**
 * A null nextPageToken is how this model represents having no further page to request.
 */
data class BusinessCategoryDrillDownResponse(
    @field:c_2("categoryDetails")
    val categoryDetails: List<BusinessMoneyCategoryDetails>?,
    @field:c_2("transactions")
    val transactions: List<BusinessMoneyTransaction>?,
    @field:c_2("nextPageToken")
    val nextPageToken: String?
)
