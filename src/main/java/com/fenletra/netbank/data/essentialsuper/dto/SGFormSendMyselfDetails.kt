package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing the send to myself step of SG form
 *
 * @param title Title of the send to myself step
 * @param description Description text
 * @param analyticsPage Analytics page name
 * @param textInput Text input configuration
 * @param errorAlert Error alert configuration
 * @param action Action to perform
 */
data class SGFormSendMyselfDetails(
    val title: String?,
    val description: String?,
    val analyticsPage: String?,
    val textInput: SGFormTextInput?,
    val errorAlert: SGFormErrorAlert?,
    val action: SGFormAction?
)
