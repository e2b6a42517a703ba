/*
 * Runs PreferenceCentreViewModel with io work on an unconfined dispatcher and a repository that
 * returns one application holding one group with one email preference, recording each write.
 * Loading starts on construction and has finished once the main looper is idled. The test then
 * toggles the loaded preference and checks both the detail sent to the repository and the updated
 * row in the view state.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

import android.os.Looper
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceApplicationDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceGroupDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceItem
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.preferencecentre.analytics.PreferenceCentreAnalyticsImpl
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class PreferenceCentreViewModelTest {

    /**
     * Every Analytics call is answered with null; the view model reaches it only through
     * PreferenceCentreAnalyticsImpl.
     */
    private val analytics = Proxy.newProxyInstance(
        Analytics::class.java.classLoader, arrayOf(Analytics::class.java)
    ) { _, _, _ -> null } as Analytics

    private class FakeRepository : PreferenceCentreRepository {
        val written = mutableListOf<PreferenceDetail>()
        /**
         * Returns the same detail for any application name asked for, copying that name into it.
         */
        override suspend fun getPreferenceApplicationDetails(applicationName: String) =
            Result<PreferenceApplicationDetail, ReasonStatus>(
                true,
                PreferenceApplicationDetail(
                    1, applicationName, "Marketing preferences", null, "Disclaimer", "<p>Terms &amp; conditions</p>",
                    listOf(
                        PreferenceGroupDetail(
                            2, "offers", "Offers", "About offers", false, null,
                            listOf(PreferenceItem("email", "offersEmail", "Email", "bool", false, "By email", null))
                        )
                    )
                ),
                null
            )

        /**
         * Records every write, so the test can compare the exact detail sent.
         */
        override suspend fun setCustomerPreferenceValue(preferenceDetail: PreferenceDetail): Result<Void, ReasonStatus> {
            written += preferenceDetail
            return Result(true, null, null)
        }
    }

    @Test
    fun loadsTheGroupsAndWritesAToggledPreferenceUnderTheMarketingApplication() {
        val repository = FakeRepository()
        val viewModel = PreferenceCentreViewModel(
            CoroutinesDispatcherProvider(io = Dispatchers.Unconfined),
            repository,
            PreferenceCentreAnalyticsImpl(analytics)
        )
        // Idling the main looper lets the load started at construction run to completion before
        // the state is read.
        shadowOf(Looper.getMainLooper()).idle()

        // The cast fails the test if loading ended in any state other than loaded.
        val loaded = viewModel.viewState.value as PreferenceCentreViewState.PreferenceCentreLoadedState
        assertEquals("Marketing preferences", loaded.title)
        // The preference row sits at index 1 of the adapter models and is a group preference item.
        val item = loaded.preferenceCentreAdapterModels[1] as PreferenceCentreAdapterModel.PreferenceGroupPreferenceViewItem
        // The footer comes last, with the terms' HTML tags stripped and the &amp; entity turned
        // into a plain ampersand.
        assertEquals(
            PreferenceCentreAdapterModel.FooterItemView("Disclaimer", "Terms & conditions"),
            loaded.preferenceCentreAdapterModels.last()
        )

        // Toggling to true should write the preference and then update that same row.
        viewModel.onIntention(PreferenceCentreIntention.TogglePreferenceValue(item, true))
        shadowOf(Looper.getMainLooper()).idle()

        // The write names the application "Marketing" and copies the item's group name, key and
        // type, with the new value true and null in the last field.
        assertEquals(listOf(PreferenceDetail("email", "Marketing", "offersEmail", "bool", true, null)), repository.written)
        val updated = (viewModel.viewState.value as PreferenceCentreViewState.PreferenceCentreLoadedState)
            .preferenceCentreAdapterModels[1] as PreferenceCentreAdapterModel.PreferenceViewItem
        // Once the write succeeds, the row shows the new value and its loading flag is cleared.
        assertEquals(true, updated.preferenceDetails.prefValue)
        assertEquals(false, updated.preferenceDetails.showLoading)
    }
}
