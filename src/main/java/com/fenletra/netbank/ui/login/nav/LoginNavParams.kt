/*
 * Carries the four login options through a Bundle as a hand-written Parcelable. writeToParcel and
 * Creator.createFromParcel must keep the same field order, with booleans as ints 1 or 0 and the
 * intent nested third, so adding or reordering a field means changing both.
 */
package com.fenletra.netbank.ui.login.nav

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable

data class LoginNavParams(
    val forcePin: Boolean = false,
    val clearTasks: Boolean = false,
    val intentAfterLogin: Intent? = null,
    val showSessionTimeout: Boolean = false
) :
    Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (forcePin) 1 else 0)
        dest.writeInt(if (clearTasks) 1 else 0)
        // A null intentAfterLogin is written as a null marker, and readParcelable returns null for
        // it.
        dest.writeParcelable(intentAfterLogin, flags)
        dest.writeInt(if (showSessionTimeout) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginNavParams> = Creator()
    }

    class Creator : Parcelable.Creator<LoginNavParams> {
        override fun createFromParcel(parcel: Parcel): LoginNavParams =
            LoginNavParams(
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readParcelable(LoginNavParams::class.java.classLoader),
                parcel.readInt() != 0
            )

        override fun newArray(size: Int): Array<LoginNavParams?> = arrayOfNulls(size)
    }
}
