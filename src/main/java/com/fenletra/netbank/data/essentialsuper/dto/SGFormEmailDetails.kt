/*
 * Combines a title, member details, description, analytics page and action, every one of them
 * nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class SGFormEmailDetails(
    val title: String?,
    val memberDetails: SGFormMemberDetails?,
    val description: String?,
    val analyticsPage: String?,
    val action: SGFormAction?
)
