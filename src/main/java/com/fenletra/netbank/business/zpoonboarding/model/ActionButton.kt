/*
 * Button text, URL and tags; the accessibility label alone defaults to null.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ActionButton(
    val buttonText: String?,
    val url: String?,
    val analyticsTag: String?,
    val meltaTecTag: String?,
    val accessibilityLabel: String? = null
)
