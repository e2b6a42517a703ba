/*
 * Holds one dialog button: an id, an optional extra bundle, a visible label, a spoken description
 * and the action type that decides whether a tap closes the dialog; it is Parcelable so lists of
 * it can travel in fragment arguments.
 */
package com.fenletra.honeycomb.dialog

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

data class DialogAction(
    val id: Int,
    val bundle: Bundle? = null,
    var label: String,
    val contentDescription: String = label,
    val actionType: ActionType = ActionType.DISMISS,
) : Parcelable {
    enum class ActionType {
        NONE,
        DISMISS,
        CANCEL
    }

    /**
     * Reads the fields in the order writeToParcel writes them; the enum comes back by ordinal, so
     * reordering ActionType changes how stored values decode.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readBundle(Bundle::class.java.classLoader),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        ActionType.values()[parcel.readInt()]
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeBundle(bundle)
        parcel.writeString(label)
        parcel.writeString(contentDescription)
        parcel.writeInt(actionType.ordinal)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DialogAction> {
        override fun newArray(size: Int) = arrayOfNulls<DialogAction>(size)

        override fun createFromParcel(parcel: Parcel): DialogAction {
            return DialogAction(parcel)
        }
    }
}
