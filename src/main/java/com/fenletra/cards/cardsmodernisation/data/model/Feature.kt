/*
 * Lists card features, each mapped by Gson to the camelCase string on its SerializedName.
 */
package com.fenletra.cards.cardsmodernisation.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches these names exactly and yields null for a string that matches none.
 */
enum class Feature {
    @SerializedName("awards")
    AWARDS,
    @SerializedName("lockAndLimit")
    LOCK_AND_LIMIT,
    @SerializedName("inAppCredentials")
    IN_APP_CREDENTIALS,
    @SerializedName("digitalWallet")
    DIGITAL_WALLET,
    @SerializedName("fenletraRewards")
    FENLETRA_REWARDS,
    @SerializedName("cashWithdrawal")
    CASH_WITHDRAWAL,
    @SerializedName("travelInsurance")
    TRAVEL_INSURANCE
}
