package com.fenletra.lumen.textfield.datefield

/**
 * Data class representing a date value with day, month, and year components.
 *
 * @property day The day of the month (can be any string representation).
 * @property month The month of the year.
 * @property year The year (can be any string representation).
 */
internal data class DateValue(
    val day: String,
    val month: Int,
    val year: String,
)
