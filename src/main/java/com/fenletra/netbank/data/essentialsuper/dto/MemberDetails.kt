/*
 * Pairs a text with a list of Detail entries and an analytics page name, all required.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class MemberDetails(
    val text: String,
    val detailsList: List<Detail>,
    val analyticsPage: String
)
