/*
 * Builds the post-payment options intent and checks its target activity. The extras are then
 * written through a Parcel and read back, and both values are compared by equality under the
 * screen's keys.
 */
package com.fenletra.promisetopay.ui.navigation

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import androidx.core.os.BundleCompat
import com.fenletra.helix.services.content.CollectionsPostPaymentOptions
import com.fenletra.helix.services.content.Guidance
import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.promisetopay.ui.view.CollectionsPostPaymentOptionsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The post-payment options screen reads its data and content back from the intent extras under
 * its own keys; the nav must put both there, and they must survive parcelling.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CollectionsNavImplTest {

    /**
     * Every field is set, so a field lost while parcelling breaks the equality check.
     */
    private val data = CollectionsPostPaymentOptionsData(
        dueDate = "2026-12-20",
        isAutoPaySetUp = false,
        product = "CC",
        repaymentAmount = 120.5,
        arrearAmount = 40.0,
        minimumDueAmount = 25.0,
        repaymentFrequency = "MONTHLY",
    )

    /**
     * Positional arguments; the single Guidance entry makes sure the nested list also goes through
     * the parcel.
     */
    private val content = CollectionsPostPaymentOptions(
        "Never miss a payment", "disclaimer", "next minimum", "auto pay", "overdue", "repayment",
        "overdue repayment", "overdue next due", "next due", "Guidance", "guidance description",
        mutableListOf(Guidance("Learn more", "https://example.invalid/learn", "learn-more")),
        "Set up auto pay", "netbank://autopay", "Set a reminder", "Need help?",
    )

    @Test
    fun postPaymentOptionsIntentCarriesDataAndContentForTheScreen() {
        val nav = CollectionsNavImpl(RuntimeEnvironment.getApplication())

        val intent = nav.createCollectionsPostPaymentOptionsIntent(data, content)

        assertEquals(CollectionsPostPaymentOptionsActivity::class.java.name, intent.component?.className)
        val extras = parcelled(intent.extras!!)
        // BundleCompat reads the typed value the same way on every API level.
        assertEquals(
            data,
            BundleCompat.getParcelable(extras, "fas_post_payment_data", CollectionsPostPaymentOptionsData::class.java),
        )
        assertEquals(
            content,
            BundleCompat.getParcelable(extras, "fas_post_payment_content", CollectionsPostPaymentOptions::class.java),
        )
    }

    /**
     * Returns a copy of the bundle that has been written to and read back from a Parcel.
     */
    private fun parcelled(bundle: Bundle): Bundle {
        val parcel = Parcel.obtain()
        try {
            bundle.writeToParcel(parcel, 0)
            // Rewinds to the start; reading without this would begin at the end of the written
            // data.
            parcel.setDataPosition(0)
            // Sets the class loader so the app's Parcelable classes can be resolved when values
            // are read.
            return Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = javaClass.classLoader }
        } finally {
            // Recycles in finally, so the parcel goes back to the pool even if reading throws.
            parcel.recycle()
        }
    }
}
