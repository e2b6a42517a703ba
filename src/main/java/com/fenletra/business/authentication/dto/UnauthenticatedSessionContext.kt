/*
 * Wraps a context token so it can travel as Serializable or Parcelable; writeToParcel and the
 * Creator must stay in step.
 */
package com.fenletra.business.authentication.dto

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * A wrapper class for unauthenticated session context token.
 */
class UnauthenticatedSessionContext(
    @JvmField val contextToken: String) : Serializable, Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contextToken)
    }

    class Creator :Parcelable.Creator<UnauthenticatedSessionContext>{
        override fun createFromParcel(parcel: Parcel): UnauthenticatedSessionContext {
           // Reads back the single string written by writeToParcel; the !! throws if that string
           // is null.
           return UnauthenticatedSessionContext(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<UnauthenticatedSessionContext?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android finds this static CREATOR field when unparcelling instances.
         */
        @JvmField val CREATOR: Parcelable.Creator<UnauthenticatedSessionContext> = Creator()
    }

}
