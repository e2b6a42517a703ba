/*
 * Holds the page title, description, button name and link for one contact-details action item.
 */
package com.fenletra.profile.business

data class ContactDetailsActionItemContent(
    val page_title: String?,
    val description: String?,
    val buttonName: String?,
    val link: String?
)
