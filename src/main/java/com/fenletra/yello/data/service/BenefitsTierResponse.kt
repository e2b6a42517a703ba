/*
 * Holds an eligibility flag with the id and name of one benefit set, mapped by Gson.
 */
package com.fenletra.yello.data.service

import com.google.gson.annotations.SerializedName

class BenefitsTierResponse (
    @SerializedName("isEligible")
    val isEligible: Boolean,
    @SerializedName("benefitSetId")
    val benefitSetId: String,
    @SerializedName("benefitSetName")
    val benefitSetName: String
)
