/*
 * Pairs a non-null string key with a Boolean value for Gson mapping, Java serialization and
 * parceling. The Boolean crosses the parcel as an int, with the key written first and the flag
 * second.
 */
package com.fenletra.helix.services.accounts.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Object representing KeyValuePair
 */
data class KeyValuePair(
    @com.google.gson.annotations.SerializedName("key")
    val key: String,
    @com.google.gson.annotations.SerializedName("value")
    val value: Boolean,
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
        dest.writeString(key)
        // The flag is encoded as 1 for true and 0 for false.
        dest.writeInt((if (value) 1 else 0))
    }

    class Creator : Parcelable.Creator<KeyValuePair> {
        override fun createFromParcel(parcel: Parcel): KeyValuePair {
            // The !! throws NullPointerException if a null string was stored here. Any nonzero int
            // reads back as true, so 1 gives true and 0 gives false.
            return KeyValuePair(parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<KeyValuePair?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<KeyValuePair> = Creator()
    }
}
