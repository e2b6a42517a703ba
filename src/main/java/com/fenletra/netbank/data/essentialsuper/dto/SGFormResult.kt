package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing the result step of SG form
 *
 * @param title Title of the result
 * @param description Description of the result
 * @param action Action to perform
 * @param analyticsPage Analytics page name
 */
data class SGFormResult(
    val title: String?,
    val description: String?,
    val action: SGFormAction?,
    val analyticsPage: String?
)
