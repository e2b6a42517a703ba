/*
 * Wraps a Data value and shows it as a ModalBottomSheet, either through an activity's
 * supportFragmentManager or a fragment's parentFragmentManager. Instances come from the
 * newInstance factories, which set data before any show call.
 */
package com.fenletra.potentialhoneycomb.bottomsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import kotlinx.parcelize.Parcelize

class BottomSheetBuilder {

    /**
     * Must be set before show; otherwise reading it throws UninitializedPropertyAccessException.
     */
    lateinit var data: Data

    companion object {

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            roundedCorners: Boolean = false
        ) = newInstance(Data(title, message, roundedCorners))

        @JvmStatic
        fun newInstance(data: Data) = BottomSheetBuilder().apply { this.data = data }
    }

    fun show(fragmentActivity: FragmentActivity) = show(
        fragmentManager = fragmentActivity.supportFragmentManager,
        data = data
    )

    fun show(fragment: Fragment) = show(
        fragmentManager = fragment.parentFragmentManager,
        data = data
    )

    /**
     * Creates a new sheet on each call and shows it without a fragment tag.
     */
    private fun show(fragmentManager: FragmentManager, data: Data) = ModalBottomSheet(data).show(
        fragmentManager,
        null
    )

    /**
     * Parcelable so it can travel in the sheet's arguments bundle.
     */
    @Parcelize
    data class Data(
        val title: String?,
        val message: String?,
        val roundedCorners: Boolean
    ) : Parcelable
}
