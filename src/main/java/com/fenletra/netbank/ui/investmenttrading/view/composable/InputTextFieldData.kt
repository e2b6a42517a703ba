/*
 * Describes a text field: its label, value, optional trailing drawable and its description, error
 * flag, supporting composable and click callback. Only the label has no default.
 */
package com.fenletra.netbank.ui.investmenttrading.view.composable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

data class InputTextFieldData(
    val label: String,
    val trailingIconContentDescription: String? = null,
    val value: String = "",
    @DrawableRes
    val trailingIcon: Int? = null,
    val isError: Boolean = false,
    val supportingTextComposable: (@Composable () -> Unit)? = null,
    val onClick: () -> Unit = {}
)
