package com.fenletra.merchants.legacymerchants.ui.view.common.tags

internal enum class MerchantsTerminalClosureBestContactQueryScreenTags(value: String? = null) {
    /**
     * TITLE resolves to "heading"; the two buttons resolve to their own names.
     */
    TITLE("heading"),
    YES_BUTTON,
    NO_SOMEONE_ELSE_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
