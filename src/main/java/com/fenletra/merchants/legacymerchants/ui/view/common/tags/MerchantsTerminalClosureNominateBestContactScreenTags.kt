package com.fenletra.merchants.legacymerchants.ui.view.common.tags

@Suppress("EnumNaming")
internal enum class MerchantsTerminalClosureNominateBestContactScreenTags(value: String? = null) {
    /**
     * No entry passes a value, so every tag is the entry name; passing one would replace it.
     */
    TITLE,
    INSTRUCTIONS,
    INFO,
    FIRST_NAME_TEXT_FIELD,
    LAST_NAME_TEXT_FIELD,
    PHONE_NUMBER_TEXT_FIELD,
    NEXT_BUTTON;

    // Falls back to the entry name when no explicit tag is given
    val tag: String = value ?: name
}
