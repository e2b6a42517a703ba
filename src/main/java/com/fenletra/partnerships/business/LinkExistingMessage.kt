/*
 * Holds the link success or failure message copy; only pageTitle and heading are non-null.
 */
package com.fenletra.partnerships.business

data class LinkExistingMessage(
    val pageTitle: String,
    val heading: String,
    val subheading: String?,
    val bodyCopy: BodyCopy?,
    val button: ButtonCopy?,
    val secondButton: ButtonCopy?
)
