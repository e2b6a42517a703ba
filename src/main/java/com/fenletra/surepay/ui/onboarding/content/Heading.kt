/*
 * Holds a heading's text plus optional subtext, which defaults to null.
 */
package com.fenletra.surepay.ui.onboarding.content

data class Heading(val text: String, val subtext: String? = null)
