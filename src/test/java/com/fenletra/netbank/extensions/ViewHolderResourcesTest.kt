/*
 * Checks that the ViewHolder extensions read a string and a dimension through the holder's item
 * view, using resources packaged with the app.
 */
package com.fenletra.netbank.extensions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.businessinsights.ui.AppResources
import com.fenletra.netbank.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ViewHolderResourcesTest {

  @Test
  fun readsStringAndDimensionFromThePackagedResources() {
    val context = RuntimeEnvironment.getApplication()
    // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass around a bare View.
    val holder = object : RecyclerView.ViewHolder(View(context)) {}
    // the id comes from the tree's holder class: the packaged table keeps it
    assertEquals("Age", holder.getString(AppResources.string.age))
    // The dimension comes back in pixels, so the expected value is 16 scaled by the display
    // density.
    assertEquals(16f * context.resources.displayMetrics.density, holder.getDimension(R.dimen.sizing16))
  }
}
