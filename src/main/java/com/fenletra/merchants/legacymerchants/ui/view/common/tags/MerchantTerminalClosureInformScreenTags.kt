package com.fenletra.merchants.legacymerchants.ui.view.common.tags

/**
 * Every entry here takes the default, so each tag equals its entry name, such as "TITLE".
 */
internal enum class MerchantTerminalClosureInformScreenTags(value: String? = null) {
    TITLE,
    SUB_TITLE,
    ITEM_VALUE,
    FOOTER,
    NEXT_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
