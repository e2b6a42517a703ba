/*
 * Checks that a DateField's label and error survive a save and restore through a real Parcel. The
 * field's state is saved into a SparseArray and written to and read back from a Parcel. It is then
 * restored into a new field with the same id.
 */
package com.fenletra.honeycomb.datefield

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
class DateFieldTest {

    /**
     * Both fields are built from this context themed with Theme.MaterialComponents.Light.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light,
    )

    @Test
    fun stateReadBackFromAParcelRestoresLabelAndError() {
        val saved = SparseArray<Parcelable>()
        DateField(context).also {
            // saveHierarchyState keys each view's state by id, and a view with no id saves
            // nothing, so the id is required.
            it.id = 7
            it.label = "Date of birth"
            it.error = "Choose a date"
            it.saveHierarchyState(saved)
        }
        val parcel = Parcel.obtain()
        // The round trip sends the saved state through its Parcelable code instead of handing over
        // the same in-memory objects.
        parcel.writeSparseArray(saved as SparseArray<Any>)
        parcel.setDataPosition(0)
        @Suppress("UNCHECKED_CAST")
        val restored = parcel.readSparseArray<Parcelable>(DateField::class.java.classLoader) as SparseArray<Parcelable>
        parcel.recycle()

        // The same id 7 lets restoreHierarchyState find the entry saved above.
        val field = DateField(context).also { it.id = 7 }
        field.restoreHierarchyState(restored)

        assertEquals("Date of birth", field.label.toString())
        assertEquals("Choose a date", field.error.toString())
    }
}
