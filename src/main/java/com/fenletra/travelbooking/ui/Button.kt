/*
 * Groups a button's title, style, action, analytics and bottom padding, all required; only
 * accessibility and minimum support version default to null.
 */
package com.fenletra.travelbooking.ui

import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize
import com.fenletra.travelbooking.ui.mapper.ButtonType

data class Button(
    val title: String,
    val style: ButtonType,
    val action: ButtonAction,
    val bottomPadding: BottomPaddingSize,
    val accessibility: ButtonAccessibility? = null,
    val analytics: ButtonAnalytics,
    val minimumSupportVersion: String? = null
)
