package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantTerminalClosureInEligibleScreenTags(
    value: String? = null,
) {
    /**
     * Only this entry overrides its tag, so its tag is "heading" rather than the entry name; tests
     * looking up CONTENT_TITLE must match that string.
     */
    CONTENT_TITLE("heading"),
    CONTENT_BODY,
    MESSAGE_US_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
