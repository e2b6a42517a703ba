/*
 * Holds a button's label, optional description, accessibility text and action URL.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

/**
 * actionUrl has no default, so each caller must pass it, even as null.
 */
data class ButtonProps (
    val label:String,
    val description:String? = null,
    val accessibilityText:String = "",
    val actionUrl:String?
)
