/*
 * Bundles the settings for opening a navigation graph and implements Parcelable by hand so
 * instances can be stored in a Bundle or Intent. These settings are the graph and navigation ids,
 * start destination, arguments, theme, animations and an edge-to-edge flag.
 */
package com.fenletra.netbank.navigation

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.core.os.ParcelCompat

import com.fenletra.netbank.utils.readBool
import com.fenletra.netbank.utils.writeBool

data class NavigationParameters(
    @IdRes val navGraph: Int,
    val startDest: Int = 0,
    val args: Bundle?,
    @IdRes val navId: Int = 0,
    val theme: Theme = Theme.TOOLBAR_WITH_BACK,
    @AnimRes val enterAnim: Int = 0,
    @AnimRes val exitAnim: Int = 0,
    val enableEdgeToEdge: Boolean = false
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so changing one side without the other shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBundle(Bundle::class.java.classLoader),
        parcel.readInt(),
        ParcelCompat.readSerializable(parcel, Theme::class.java.classLoader as ClassLoader, Theme::class.java) as Theme,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readBool()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(navGraph)
        writeInt(startDest)
        writeBundle(args)
        writeInt(navId)
        writeSerializable(theme)
        writeInt(enterAnim)
        writeInt(exitAnim)
        writeBool(enableEdgeToEdge)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<NavigationParameters> {
        override fun createFromParcel(parcel: Parcel): NavigationParameters = NavigationParameters(parcel)
        override fun newArray(size: Int): Array<NavigationParameters?> = arrayOfNulls(size)
    }
}
