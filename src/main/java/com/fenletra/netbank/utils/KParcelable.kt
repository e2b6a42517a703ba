package com.fenletra.netbank.utils

import android.os.Parcel
import android.os.Parcelable

/**
 * [Parcelable] with a default `describeContents()` returning 0.
 */
interface KParcelable : Parcelable {

    /**
     * Returns 0, meaning the contents hold no file descriptors.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int)
}
