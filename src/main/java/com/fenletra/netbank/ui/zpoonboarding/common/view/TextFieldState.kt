package com.fenletra.netbank.ui.zpoonboarding.common.view

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains the current state of a Lumen Text Field
 **/
@Parcelize
data class TextFieldState(
    val text: String = "",
    val label: String? = null,
    val supportingText: String?,
    val isError: Boolean = false,
    val errorText: String? = null
) : Parcelable
