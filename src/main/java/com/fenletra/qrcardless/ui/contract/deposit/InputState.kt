/*
 * Holds one text field's value, its error flag and an optional Int message.
 */
package com.fenletra.qrcardless.ui.contract.deposit

data class InputState(
    val text: String = "",
    val isError: Boolean = false,
    val errorMessage: Int? = null
)
