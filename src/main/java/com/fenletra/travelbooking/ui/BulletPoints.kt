/*
 * Holds the bullet item strings plus required bottom padding; body size and minimum version may be
 * omitted.
 */
package com.fenletra.travelbooking.ui

import com.fenletra.travelbooking.ui.mapper.BottomPaddingSize

data class BulletPoints(
    val items: List<String>,
    val bodySize: String? = null,
    val bottomPadding: BottomPaddingSize,
    val minimumSupportVersion: String? = null
)
