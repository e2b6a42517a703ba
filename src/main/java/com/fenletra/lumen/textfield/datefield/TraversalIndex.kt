package com.fenletra.lumen.textfield.datefield

/**
 * Enum representing logical traversal indexes for focus ordering across combined date fields.
 *
 * Used to define precise focus traversal sequence for accessibility services.
 *
 * @property index The index value representing each traversal level.
 */
internal enum class TraversalIndex(
    val index: Float,
) {
    /**
     * The values rise in whole steps, so accessibility focus moves header, support text, error,
     * container, day, month, year.
     */
    HEADER(0f),
    SUPPORT_TEXT(1f),
    ERROR_TEXT(2f),
    DATE_FIELD_CONTAINER(3f),
    DAY_FIELD(4f),
    MONTH_FIELD(5f),
    YEAR_FIELD(6f),
}
