/*
 * Holds settings text, save-button label and an optional speak-to-human URL.
 */
package com.fenletra.businesscashflowcoach.business.model

data class SettingsContent(
    val content: String,
    val saveButtonText: String,
    val speakToHumanUrl: String?
)
