/*
 * Bundles the strings, the selectable TaxResidencyCategory options and the exemption data for a
 * residency confirmation page; every field is required and non-null.
 */
package com.fenletra.customercrs.business.model

data class ConfirmTaxResidencyPageContent(
    val title: String,
    val subTitle: String,
    val taxResidencyOptionsList: List<TaxResidencyCategory>,
    val disclaimerText: String,
    val primaryButtonTitle: String,
    val errorMessage: String,
    val australiaTaxExemption: AustraliaTaxExemption,
)
