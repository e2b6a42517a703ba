package com.fenletra.merchants.legacymerchants.ui.view.common.tags

@Suppress("EnumNaming")
internal enum class MerchantsTerminalClosureSelectionScreenTags(value: String? = null) {
    /**
     * Tags separate eligible items from ineligible ones, so each kind is found on its own; every
     * tag is the entry name, as no entry passes a value.
     */
    TERMINAL_LIST_TITLE,
    TERMINAL_LIST,
    TERMINAL_ITEM,
    TERMINAL_ITEM_LABEL,
    TERMINAL_INELIGIBLE_ITEM_TITLE,
    TERMINAL_INELIGIBLE_ITEM_HEADER,
    TERMINAL_ITEM_CHECKBOX,
    TERMINAL_INELIGIBLE_ITEM_DESCRIPTION,
    TERMINAL_INELIGIBLE_ITEM,
    TERMINAL_INELIGIBLE_ITEM_LABEL,
    NEXT_BUTTON,
    FOOTER,
    INFO_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
