/*
 * Button model where only text is required; link, action and analyticsTag may be null.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class ButtonActionDomain(
    val text: String,
    val link: String?,
    val action: String?,
    val analyticsTag: String?
)
