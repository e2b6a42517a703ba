/*
 * Holds a text field's text and focus flag, plus a mutable force flag.
 */
package com.fenletra.merchants.legacymerchants.ui.view.common.composables

data class MerchantTextFieldState(
    val value: String = "",
    val hasFocus: Boolean = false,
    var force: Boolean = false,
)
