/*
 * Enumerates three background choices; unlike ExpandedColor, it has no TRANSPARENT value.
 */
package com.fenletra.netbank.ui.payments.paysheet.view.components

enum class CollapsedColor {
    BACKGROUND,
    BACKGROUND_SECONDARY,
    BACKGROUND_BRAND
}
