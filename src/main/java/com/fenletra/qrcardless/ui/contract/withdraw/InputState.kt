/*
 * Holds one input field's text and error state, which default to empty and no error.
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import androidx.compose.runtime.Stable

@Stable
data class InputState(
    val text: String = "",
    val isError : Boolean = false,
    val errorMessage: Int? = null
)
