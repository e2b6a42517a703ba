package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing error states for SG form validation
 *
 * @param type Type of error
 * @param message Error message to display
 */
data class SGFormErrorState(
    val type: String?,
    val message: String?
)
