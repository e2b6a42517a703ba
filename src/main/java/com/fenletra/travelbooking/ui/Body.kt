/*
 * Holds one text block with an optional content description, required bottom padding and optional
 * minimum version.
 */
package com.fenletra.travelbooking.ui

import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize

data class Body(
    val text: String,
    val contentDescription: String? = null,
    val bottomPadding: BottomPaddingSize,
    val minimumSupportVersion: String? = null
)
