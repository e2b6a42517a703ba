/*
 * Holds a display string plus optional accessibility label and hint, each of which defaults to
 * null when omitted.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class Label constructor(
    val value: String,
    val accessibility: AccessibilityParams? = null
) {

    data class AccessibilityParams(
        val label: String? = null,
        val hint: String? = null
    )
}
