package com.fenletra.netbank.business.investmenttradingorigination.model

/**
 * Every field may be null, so a renderer has to skip whichever of title, paragraph or bullet
 * points is absent.
 */
data class NumberedListItem(
    // Title of the Numbered List
    val title: String?,
    // Paragraph of the Numbered List
    val paragraph: String?,
    // List of BulletPoints of the Numbered List to be displayed
    val bulletPoints: List<String>?
)
