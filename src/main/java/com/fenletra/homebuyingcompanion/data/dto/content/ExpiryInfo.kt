/*
 * Groups the texts for showing an item's expiry: messages for expiring today or later, an expired
 * label, and lender or broker renewal prompts for a panel and a details view.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

/**
 * Each property name matches its JSON key, so a key missing from the payload leaves that text
 * null.
 */
data class ExpiryInfo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("expiringTodayMessage")
    val expiringTodayMessage: String?,
    @SerializedName("expiringMessage")
    val expiringMessage: String?,
    @SerializedName("expiredLabel")
    val expiredLabel: String?,
    @SerializedName("panelContactLenderToRenewButton")
    val panelContactLenderToRenewButton: String?,
    @SerializedName("panelContactLenderToRenewLabel")
    val panelContactLenderToRenewLabel: String?,
    @SerializedName("panelContactBrokerToRenewLabel")
    val panelContactBrokerToRenewLabel: String?,
    @SerializedName("detailsContactLenderToRenewLabel")
    val detailsContactLenderToRenewLabel: String?,
    @SerializedName("detailsContactBrokerToRenewLabel")
    val detailsContactBrokerToRenewLabel: String?,
)
