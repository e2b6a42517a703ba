/*
 * Holds the screen's text. The SSO URL defaults to null and the secondary label defaults to an
 * empty string, so callers may omit both.
 */
package com.fenletra.creditcard.myapplications.ui.model

data class ScreenContent(val title: String,
                         val description: String,
                         val ctaLabel: String,
                         val ssoUrl: String? = null,
                         val secondaryCtaLabel: String = ""
)
