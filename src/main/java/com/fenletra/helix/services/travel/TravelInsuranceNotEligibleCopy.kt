/*
 * Holds the not-eligible warning title, message and primary action key, which Gson fills from the
 * named JSON fields; any of them may be null.
 */
package com.fenletra.helix.services.travel

import com.google.gson.annotations.SerializedName

class TravelInsuranceNotEligibleCopy(
    @SerializedName("nonEligibleWarningTitle") val title: String?,
    @SerializedName("nonEligibleWarningMessage") val message: String?,
    @SerializedName("nonEligibleWarningPrimaryActionKey") val actionTitle: String?
)
