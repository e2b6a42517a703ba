/*
 * Four stateless image-load outcomes, Parcelable so that a state can be written to a Parcel or
 * Bundle.
 */
package com.fenletra.lumen.imageloader

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ImageState : Parcelable {
    @Parcelize
    data object Loading : ImageState()

    @Parcelize
    data object Success : ImageState()

    @Parcelize
    data object Error : ImageState()

    @Parcelize
    data object Empty : ImageState()
}
