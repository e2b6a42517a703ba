package com.fenletra.linesofcredit.data.api.model.accountdetails

import com.google.gson.annotations.SerializedName
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Error
import com.fenletra.linesofcredit.data.api.model.accountdetails.features.Feature

/**
 * Represents Account Detail Features data that is fetched from [AccountDetailFeaturesRepository]
 *
 * @param features list of account detail features to show
 * @param error represents an error object in case of failing to load a feature
 */
data class AccountDetailFeaturesResponse(
    @SerializedName("features")
    val features: List<Feature>?,
    @SerializedName("error")
    val error: Error?,
)
