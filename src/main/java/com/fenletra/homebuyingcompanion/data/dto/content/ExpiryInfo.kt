package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Expiry content payload keyed by id. Lender and broker variants are separate fields for the panel
 * and details labels, and only the lender variant has a panel button; every field is nullable.
 */
data class ExpiryInfo(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("expiringTodayMessage")
    val expiringTodayMessage: String?,
    @JsonFieldName("expiringMessage")
    val expiringMessage: String?,
    @JsonFieldName("expiredLabel")
    val expiredLabel: String?,
    @JsonFieldName("panelContactLenderToRenewButton")
    val panelContactLenderToRenewButton: String?,
    @JsonFieldName("panelContactLenderToRenewLabel")
    val panelContactLenderToRenewLabel: String?,
    @JsonFieldName("panelContactBrokerToRenewLabel")
    val panelContactBrokerToRenewLabel: String?,
    @JsonFieldName("detailsContactLenderToRenewLabel")
    val detailsContactLenderToRenewLabel: String?,
    @JsonFieldName("detailsContactBrokerToRenewLabel")
    val detailsContactBrokerToRenewLabel: String?,
)
