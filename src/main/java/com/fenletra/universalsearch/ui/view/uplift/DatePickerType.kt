/*
 * Two constants that tell apart the FROM and TO date pickers.
 */
package com.fenletra.universalsearch.ui.view.uplift

enum class DatePickerType {
    FROM,
    TO,
}
