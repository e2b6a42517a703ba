/*
 * One vetting message, with optional short text and required long text, parcelable.
 */
package com.fenletra.netbank.ui.investments.model.vetting

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VettingMessageItem(
    val shortMessage: String?,
    val longMessage: String,
) : Parcelable
