/*
 * Summary page data: page key, analytics page, heading, sub copy, link items and up to two
 * buttons, all of which may be null.
 */
package com.fenletra.netbank.business.zpotermsandconditions.model

data class TermsAndConditionsContent(
    val pageKey: String?,
    val analyticsPage: String?,
    val heading: String?,
    val subCopy: String?,
    val listItems: List<ListItems>?,
    val primaryButton: ActionButton?,
    val secondaryButton: ActionButton?
)
