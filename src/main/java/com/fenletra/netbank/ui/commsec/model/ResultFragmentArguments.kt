/*
 * Packs a TemplateState and three strings into a Parcel and rebuilds them. writeToParcel stores
 * the state by its enum name, followed by title, body and actionText, and the Parcel constructor
 * reads them back in that exact order.
 */
package com.fenletra.netbank.ui.commsec.model

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState

/**
 * The ERROR default applies only when the class is built in code; the Parcel path always restores
 * the written state.
 */
data class ResultFragmentArguments(
    val state: TemplateState = TemplateState.ERROR,
    val title: String,
    val body: String,
    val actionText: String,
) : Parcelable {
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no TemplateState
     * constant, and each !! throws on a null string.
     */
    constructor(parcel: Parcel) : this(
        TemplateState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(state.name)
            writeString(title)
            writeString(body)
            writeString(actionText)
        }
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ResultFragmentArguments> {
        override fun createFromParcel(parcel: Parcel): ResultFragmentArguments {
            return ResultFragmentArguments(parcel)
        }

        override fun newArray(size: Int): Array<ResultFragmentArguments?> {
            return arrayOfNulls(size)
        }
    }
}
