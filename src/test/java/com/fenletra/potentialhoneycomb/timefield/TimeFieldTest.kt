/*
 * Checks that a TimeField's label and error survive the full path the system uses when recreating
 * views. The state is saved into a SparseArray keyed by view id, written to a real Parcel and read
 * back, then restored into a fresh field with the same id. Going through the Parcel means the
 * saved state must really be parcelable, not just held in memory.
 */
package com.fenletra.potentialhoneycomb.timefield

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.view.ContextThemeWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TimeFieldTest {

    /**
     * The field is created under a Material Components theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun stateReadBackFromAParcelRestoresLabelAndError() {
        val saved = SparseArray<Parcelable>()
        TimeField(context).also {
            // Hierarchy state is saved and restored per view id, so both fields use 7. Without an
            // id, nothing would be stored for the field.
            it.id = 7
            it.label = "Start"
            it.error = "Choose a time"
            it.saveHierarchyState(saved)
        }
        val parcel = Parcel.obtain()
        parcel.writeSparseArray(saved as SparseArray<Any>)
        // Rewinds the parcel so reading starts from the first written byte.
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val restored = parcel.readSparseArray<Parcelable>(TimeField::class.java.classLoader) as SparseArray<Parcelable>
        parcel.recycle()

        val field = TimeField(context).also { it.id = 7 }
        field.restoreHierarchyState(restored)

        assertEquals("Start", field.label.toString())
        assertEquals("Choose a time", field.error.toString())
    }
}
