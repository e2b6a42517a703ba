package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing the error alert for SG form
 *
 * @param title Title of the error alert
 * @param subTitle Subtitle/description of the error alert
 * @param action Action for the error alert
 */
data class SGFormErrorAlert(
    val title: String?,
    val subTitle: String?,
    val action: SGFormAction?
)
