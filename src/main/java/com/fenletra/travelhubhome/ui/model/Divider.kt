package com.fenletra.travelhubhome.ui.model

import com.fenletra.lumen.dividers.DividerType

/**
 * Data class used to represent the divider.
 *
 * @property type the lumen divider type to be drawn
 */
data class Divider(
    val type: DividerType,
)
