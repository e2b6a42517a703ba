/*
 * Holds one color value for light mode and one for dark mode; either may be null.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.color

data class AbsoluteColor(
    val lightMode: String?,
    val darkMode: String?,
) : Color
