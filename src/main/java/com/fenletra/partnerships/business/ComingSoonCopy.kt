/*
 * Carries page title, title, description, button label, button URL and image URL, all required
 * non-null strings.
 */
package com.fenletra.partnerships.business

data class ComingSoonCopy(
    val pageTitle: String,
    val title: String,
    val description: String,
    val buttonLabel: String,
    val buttonUrl: String,
    val imageUrl: String
)
