package com.fenletra.surepay.ui.onboarding.content

/**
 * Divider content; its type is a free string taken from the content or the resource fallback.
 */
data class Divider(val type: String)
