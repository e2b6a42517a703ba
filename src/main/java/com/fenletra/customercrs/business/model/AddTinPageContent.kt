/*
 * Holds the thirteen read-only strings of an add-TIN page, with separate exemption-info title and
 * description for the remove case.
 */
package com.fenletra.customercrs.business.model

/**
 * Being a data class, copy() can replace single texts while keeping the others unchanged.
 */
data class AddTinPageContent(
    val title: String,
    val exemptionInfoTitle: String,
    val exemptionInfoDescription: String,
    val exemptionInfoButtonTitle: String,
    val tinExemptionButtonTitle: String,
    val editButtonTitle: String,
    val editTitle: String,
    val removeCountryButtonTitle: String,
    val removeExemptionCountryButtonTitle: String,
    val exemptionInfoTitleForRemove: String,
    val exemptionInfoDescriptionForRemove: String,
    val tinInvalidMessage: String,
    val submitButtonTitle: String
)
