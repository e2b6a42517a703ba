package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing member details for SG form
 *
 * @param title Section title for member details
 * @param mapDetails List of member details
 */
data class SGFormMemberDetails(
    val title: String?,
    val mapDetails: List<String>?
)
