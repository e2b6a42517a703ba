package com.fenletra.savings.goaltracker.ui.onboarding.domain

import android.os.Parcel
import androidx.core.os.ParcelCompat
import java.io.Serializable

/**
 * Reads the next serializable value of type [T] from the parcel, or null when null was written.
 */
inline fun <reified T : Serializable> Parcel.readSerializableCompat(): T? =
    ParcelCompat.readSerializable(this, T::class.java.classLoader, T::class.java)
