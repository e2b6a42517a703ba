package com.fenletra.netbank.business.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * UI content required for the alias name changed dialog.
 * All fields are nullable.
 *
 * @property bodyFormat The format of the dialog body text.
 * @property titleFormat The format of the dialog title text.
 */
@Parcelize
data class AliasNameChangedDialogContent(
    val titleFormat: String?,
    val bodyFormat: String?
) : Parcelable
