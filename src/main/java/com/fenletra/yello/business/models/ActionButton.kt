package com.fenletra.yello.business.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * A labelled action button that points at a url.
 */
@Parcelize
@Keep
data class ActionButton(
    val label: Label,
    val url: String
) : Parcelable
