package com.fenletra.businesscashflowcoach.business.model

/**
 * The content field holds HTML, so it must be rendered as HTML rather than shown as plain text.
 */
data class AccountSelectionContent(
    /**
     * Represents the html content that needs to be displayed in the listing screens
     */
    val content: String,
    /**
     * Represents the text of the button to start the create conversation process
     */
    val startButtonText: String,
)
