package com.fenletra.travelhubhome.ui.model

/**
 * Data class used to represent the body.
 *
 * @property text the body text
 */
data class Body(
    val text: String,
)
