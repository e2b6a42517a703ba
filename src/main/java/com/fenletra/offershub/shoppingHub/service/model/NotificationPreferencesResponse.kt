/*
 * Holds two notification flags parsed by Gson; each is nullable, so a missing key leaves it null.
 */
package com.fenletra.offershub.shoppinghub.service.model

import com.google.gson.annotations.SerializedName

data class NotificationPreferencesResponse(
    @SerializedName("newDealsEnabled")
    val newDealsEnabled: Boolean?,
    @SerializedName("redeemedDealsEnabled")
    val redeemedDealsEnabled: Boolean?,
)
