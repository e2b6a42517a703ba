/*
 * Holds the URL carried by a content action on text or buttons.
 */
package com.fenletra.surepay.ui.onboarding.content

data class ActionType(
    val url: String
)
