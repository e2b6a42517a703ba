/*
 * Holds a labelled action with an optional type and value, parcelled by hand. writeToParcel and
 * createFromParcel must use the same field order: label, a presence flag, the type name when
 * present, then value and interactionKey.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto

import android.os.Parcel
import android.os.Parcelable

data class Action(
    val label: String,
    val actionType: ActionType?,
    val value: String?,
    val interactionKey: String
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Action> {
        override fun createFromParcel(source: Parcel): Action {
            val label = source.readString()!!
            // Flag 0 means no type was written. For example, an action with a null actionType
            // writes 0 and no name, so no string may be read here.
            val actionType: ActionType? =
                if (source.readInt() == 0) {
                    null
                } else {
                    // valueOf throws IllegalArgumentException for a name that is no longer an
                    // ActionType constant.
                    ActionType.valueOf(source.readString()!!)
                }
            val value: String? = source.readString()
            val interactionKey = source.readString()!!
            return Action(label, actionType, value, interactionKey)
        }

        override fun newArray(size: Int): Array<Action?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this order must be made in createFromParcel too.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        if (actionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(actionType.name)
        }
        dest.writeString(value)
        dest.writeString(interactionKey)
    }
}
