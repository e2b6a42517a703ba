/*
 * Closed set of two stateless singleton items, so a when over them needs no else branch.
 */
package com.fenletra.helpandsupport.help.ui.viewitem

sealed class AccessibilityItem {
    object SubHeaderItem : AccessibilityItem()
    object AccessibilityServicesItem : AccessibilityItem()
}
