package com.fenletra.netbank.business.payments.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Content required to build a dialog indicating an alias has already been registered.
 * All dialog fields are nullable.
 * @property titleFormat Title format of the dialog window.
 * @property body Body text of the dialog.
 */
@Parcelize
data class AliasAlreadyExistsDialogContent(
    val titleFormat: String?,
    val body: String?
) : Parcelable
