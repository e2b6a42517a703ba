package com.fenletra.netbank.data.essentialsuper.dto

/**
 * DTO representing text input configuration for SG form
 *
 * @param title Input field label/title
 * @param hint Input field hint text
 * @param regex Regex pattern for input validation
 * @param errorStates List of possible error states and messages
 */
data class SGFormTextInput(
    val title: String?,
    val hint: String?,
    val regex: String?,
    val errorStates: List<SGFormErrorState>?
)
