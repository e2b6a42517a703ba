/*
 * Carries a custom layout's own saved state plus a sparse array of its children's hierarchy
 * states, so layouts that freeze only themselves can still restore their children. The layout
 * fills childrenStates when saving. writeToParcel writes the base state and then that array, and
 * the parcel constructor reads them back in the same order, so the two must change together.
 */
package com.fenletra.honeycomb.base

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.View
import androidx.core.os.ParcelCompat
import androidx.customview.view.AbsSavedState

/**
 * Saved State for the custom views that extend FrameLayout or LinearLayout.
 *
 * This implementation supports restoring the state of:
 * - The view.
 * - All the children views.
 *
 */
open class BaseCustomSavedState : AbsSavedState {

    internal var childrenStates: SparseArray<Parcelable> = SparseArray()

    /**
     * A null super state becomes the empty state, so the base constructor never receives null.
     */
    constructor(superState: Parcelable?) : super(superState ?: View.BaseSavedState.EMPTY_STATE)

    constructor(parcel: Parcel, classLoader: ClassLoader?) : super(parcel, classLoader) {
        childrenStates = ParcelCompat.readSparseArray(parcel, classLoader, Parcelable::class.java) as SparseArray<Parcelable>
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        val childrenState = childrenStates
        parcel.writeSparseArray(childrenState as SparseArray<Any>)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.ClassLoaderCreator<BaseCustomSavedState> {
            // Only the overload that takes a class loader rebuilds a state; this one returns null.
            override fun createFromParcel(source: Parcel?): BaseCustomSavedState? {
                return null
            }

            override fun createFromParcel(
                source: Parcel,
                loader: ClassLoader
            ): BaseCustomSavedState {
                return BaseCustomSavedState(source, loader)
            }

            override fun newArray(size: Int): Array<BaseCustomSavedState?> = arrayOfNulls(size)
        }
    }
}
