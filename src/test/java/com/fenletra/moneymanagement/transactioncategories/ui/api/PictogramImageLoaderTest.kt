/*
 * Runs under Robolectric with a plain Application, so ImageView and the drawable resources work
 * without the app's own application class. loadedResId loads a pictogram into a fresh ImageView
 * and reads back, through the drawable's shadow, which resource id the drawable was created from.
 * Each test therefore asserts which drawable was chosen rather than what it looks like.
 */
package com.fenletra.moneymanagement.transactioncategories.ui.api

import android.app.Application
import android.widget.ImageView
import com.fenletra.honeycomb.R
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.moneymanagement.transactioncategories.ui.api.pictograms.PictogramType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The image loader's order for an ImageView: a bundled pictogram for the key wins over any remote
 * URL, and with neither a bundled image nor a URL the uncategorised pictogram is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PictogramImageLoaderTest {

    private fun loadedResId(pictogram: Category.Pictogram, type: PictogramType): Int {
        val imageView = ImageView(RuntimeEnvironment.getApplication())
        imageView.loadTransactionCategoryPictogram(pictogram, type)
        // A drawable made from a bundled resource records that resource id here, and this id is
        // what every test compares.
        return shadowOf(imageView.drawable).createdFromResId
    }

    @Test
    fun bundledPictogramWinsOverRemoteUrl() {
        val pictogram = Category.Pictogram(
            key = "EatingOut",
            lightImageUrl = "https://images.invalid/eating-out-light.png",
            darkImageUrl = "https://images.invalid/eating-out-dark.png",
        )

        // Key "EatingOut" at Medium size resolves to the 48 variant; the .invalid URLs point at no
        // real host.
        assertEquals(R.drawable.pictogram_eating_out48, loadedResId(pictogram, PictogramType.Medium))
    }

    @Test
    fun unknownKeyWithoutUrlShowsUncategorisedInTheRequestedSize() {
        val pictogram = Category.Pictogram(key = "NoSuchCategory")

        // The fallback follows the requested type: Large gives the 64 variant and Small the 40
        // one.
        assertEquals(R.drawable.pictogram_uncategorised64, loadedResId(pictogram, PictogramType.Large))
        assertEquals(R.drawable.pictogram_uncategorised40, loadedResId(pictogram, PictogramType.Small))
    }
}
