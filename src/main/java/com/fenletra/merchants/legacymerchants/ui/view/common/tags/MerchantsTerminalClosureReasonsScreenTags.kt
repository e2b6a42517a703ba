package com.fenletra.merchants.legacymerchants.ui.view.common.tags

@Suppress("EnumNaming")
internal enum class MerchantsTerminalClosureReasonsScreenTags(value: String? = null) {
    /**
     * REASON tags each list row; REASONS_LIST tags the container.
     */
    REASONS_TITLE,
    REASONS_LIST,
    REASON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
