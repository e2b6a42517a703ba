package com.fenletra.helix.services.content

import Na.c_2

/**
 * Represents the different parts of a page's general content.
 *
 * @param pageName the page name
 * @param title the page title
 * @param primaryButtonText the text for the page's primary button
 * @param secondaryButtonText the text for the page's secondary button
 * @param alternateButtonText the text for the page's alternate button
 * @param message the main body message for the page
 * @param subContent a list of [CreditCardCloseAccountSubContent] relating to the page
 * @param reasons a list of [CreditCardClosureReason] for closing the account
 */
data class CreditCardCloseAccountContent(
    @c_2("pageName")
    val pageName: String?,
    @c_2("heading")
    val title: String?,
    @c_2("primaryButtonText")
    val primaryButtonText: String?,
    @c_2("secondaryButtonText")
    val secondaryButtonText: String?,
    @c_2("alternateButtonText")
    val alternateButtonText: String?,
    @c_2("info")
    val message: String?,
    @c_2("content")
    val subContent: List<CreditCardCloseAccountSubContent>?,
    @c_2("reasons")
    val reasons: List<CreditCardClosureReason>?,
)
