package com.fenletra.merchants.legacymerchants.ui.view.common.tags

@Suppress("EnumNaming")
internal enum class MerchantsTerminalClosurePrepareTerminalInfoScreenTags(value: String? = null) {
    /**
     * All tags equal entry names, such as "NEXT_BUTTON".
     */
    TITLE,
    BODY,
    SUB_TITLE,
    INSTRUCTIONS,
    NEXT_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
