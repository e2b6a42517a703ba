/*
 * Bundles one facility's overview tab and manage tab details with a type string.
 */
package com.fenletra.corporatecardfacilitymaintenance.business.model

data class CorporateCardFacilityMaintenanceDetails(
    val overviewTabDetails: OverviewTabDetails,
    val manageTabDetails: ManageTabDetails,
    val type: String
)
