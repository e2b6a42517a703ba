/*
 * Parcelable helpers: a generic Creator built from a lambda, plus Parcel extensions that store
 * booleans as bytes and require values to be non-null.
 */
@file:JvmName("KParcelableKt")

package com.fenletra.netbank.utils

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T : Any> parcelableCreator(crossinline create: (Parcel) -> T) =
    object : Parcelable.Creator<T> {
        override fun createFromParcel(source: Parcel) = create(source)

        // The reified type parameter is what allows arrayOfNulls to create a typed array.
        override fun newArray(size: Int) = arrayOfNulls<T>(size)
    }

fun Parcel.writeBool(value: Boolean) = writeByte(if (value) 1 else 0)

/**
 * Any non-zero byte reads as true.
 */
fun Parcel.readBool(): Boolean = readByte() != 0.toByte()

/**
 * requireNotNull throws IllegalArgumentException if a null string was written.
 */
fun Parcel.readNotNullString(): String = requireNotNull(readString())

fun <T> Parcel.createNotNullTypedArrayList(c: Parcelable.Creator<T>): ArrayList<T> = requireNotNull(createTypedArrayList(c))
