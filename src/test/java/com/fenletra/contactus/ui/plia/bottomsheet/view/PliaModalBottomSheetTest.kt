/*
 * Checks that the maintenance sheet's argument bundle survives a round trip through a Parcel, as
 * saved state does, and that the items list reads back equal under "KEY_LOB_ACTIONS".
 */
package com.fenletra.contactus.ui.plia.bottomsheet.view

import android.os.Parcel
import androidx.core.os.BundleCompat
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PliaModalBottomSheetTest {

    @Test
    fun theMaintenanceSheetsArgumentsAreSavedAndReadBackWhenTheAppGoesToTheBackground() {
        val items = listOf(PliaBottomSheetDisplayItem.PLIAMaintenanceCellView("13 22 21"))
        val sheet = PliaModalBottomSheet(items, "Cards", false, SupportPrioritySwitch.DEFAULT, 0)

        val parcel = Parcel.obtain()
        parcel.writeBundle(sheet.requireArguments())
        // Rewinds to the start, so readBundle reads what was just written.
        parcel.setDataPosition(0)
        // The test's class loader is given so the parcelable items can be rebuilt.
        val restored = parcel.readBundle(javaClass.classLoader)!!
        // The parcel is recycled only after the bundle has been read out of it.
        parcel.recycle()

        assertEquals(items, BundleCompat.getParcelableArrayList(restored, "KEY_LOB_ACTIONS", Any::class.java))
    }
}
