/*
 * Holds a corporate card facility account's name and number as plain strings.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class CorporateCardFacilityMaintenanceAccount(
    val accountName: String,
    val accountNumber: String
)
