/*
 * Content for one lookup page, where only pageKey is required to be non-null.
 */
package com.fenletra.netbank.business.addresslookup.model

data class AddressLookupPageModel(
        val heading: String?,
        val subHeading: String?,
        val pageKey: String,
        val analyticsPage: String?,
        val actions: List<ActionModel>?,
        val inputFieldModels: List<InputFieldModel>?
)
