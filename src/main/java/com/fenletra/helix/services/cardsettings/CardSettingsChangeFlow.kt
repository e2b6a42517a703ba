/*
 * Names the two replacement flows, lost or stolen and damaged, each with a value string, and makes
 * them Parcelable so they can go into Android bundles.
 */
package com.fenletra.helix.services.cardsettings

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

/**
 * Kind of card settings change flow.
 */
enum class CardSettingsChangeFlow(override val value: String) : HasValue, Serializable, Parcelable {
    LOSTORSTOLEN("LostOrStolen"),
    DAMAGE("Damaged");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not value, because createFromParcel turns it back with
        // valueOf, which matches names only.
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<CardSettingsChangeFlow> {
        override fun createFromParcel(parcel: Parcel): CardSettingsChangeFlow {
            // The non-null assertion throws if the parcel holds no string at this position.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CardSettingsChangeFlow?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable machinery looks
         * up by that exact name.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
