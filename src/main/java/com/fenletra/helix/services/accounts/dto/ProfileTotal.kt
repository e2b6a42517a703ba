/*
 * Describes a profile type and an optional excludeBalanceFromTotal flag, mapped for Gson, kotlinx
 * serialization, Java serialization and parceling. Because the flag is a nullable Boolean, the
 * parcel uses a tri-state encoding: one marker int, followed by a value int only when the flag is
 * present. createFromParcel must consume exactly as many ints as were written, or later reads from
 * the same parcel would be misaligned.
 */
package com.fenletra.helix.services.accounts.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Object representing Profile total
 */
@Serializable
data class ProfileTotal(
    @com.google.gson.annotations.SerializedName("profileType")
    val profileType: String?,
    @com.google.gson.annotations.SerializedName("excludeBalanceFromTotal")
    val excludeBalanceFromTotal: Boolean?,
) : java.io.Serializable, Parcelable {
    /**
     * override describeContents function
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * function to write object to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(profileType)
        // A null flag is written alone; otherwise a presence marker precedes the value
        if (excludeBalanceFromTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The value follows the marker, with 1 for true and 0 for false.
            dest.writeInt((if (excludeBalanceFromTotal) 1 else 0))
        }
    }

    class Creator : Parcelable.Creator<ProfileTotal> {
        override fun createFromParcel(parcel: Parcel): ProfileTotal {
            return ProfileTotal(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ProfileTotal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileTotal> = Creator()
    }
}
