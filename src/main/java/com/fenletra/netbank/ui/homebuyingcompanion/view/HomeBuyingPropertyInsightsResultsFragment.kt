/*
 * Hosts the property insights results in Compose through PropertyResultsScreenNavigation, driven
 * by a Hilt view model. newInstance stores an optional address id, address and result content,
 * plus the required info content, in the arguments under the public keys, and this fragment never
 * reads them itself. Book-appointment taps open the deep link's url through navUtil, and back taps
 * pop the back stack when this fragment is showing.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.navigation.PropertyResultsScreenNavigation
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsResultsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Entry Fragment of the Home Buying Companion Property Insights Results feature.
 *
 * This Fragment acts as the main entry point for the overall Property Insights Results features and
 * will assist in the navigation.
 */
@AndroidEntryPoint
class HomeBuyingPropertyInsightsResultsFragment : Hilt_HomeBuyingPropertyInsightsResultsFragment() {

    companion object {
        /**
         * Arguments keys
         */
        const val KEY_ADDRESS = "address"
        /**
         * Readers must use these same strings; the id and the address text have separate keys, so
         * both can be stored together.
         */
        const val KEY_ADDRESS_ID = "addressId"
        const val KEY_INFO_CONTENT = "propertyInsightsInfoContent"
        const val KEY_PROPERTY_SEARCH_RESULT_CONTENT = "resultContent"

        /**
         * Initialises an instance of [HomeBuyingPropertyInsightsResultsFragment] and attaches to it an instance of
         * the [PropertyInsightsInfoContent].
         */
        fun newInstance(
            addressId: String?,
            infoContent: PropertyInsightsInfoContent,
            resultContent: ResultContent?,
            address: String?
        ): HomeBuyingPropertyInsightsResultsFragment {


            return HomeBuyingPropertyInsightsResultsFragment().also {
                it.arguments = Bundle().apply {
                    // Null values are skipped rather than stored, so the key is absent; for
                    // example, newInstance("12", info, null, null) sets only the id and info keys.
                    addressId?.let { id ->
                        putString(KEY_ADDRESS_ID, id)
                    }
                    address?.let { addr ->
                        putString(KEY_ADDRESS, addr)
                    }
                    // The info content is the only value that is always written.
                    putParcelable(KEY_INFO_CONTENT, infoContent)
                    resultContent?.let { it1 -> putParcelable(KEY_PROPERTY_SEARCH_RESULT_CONTENT, it1) }
                }
            }
        }
    }

    override val sessionName: String = "HomeBuyingPropertyInsightsResultsFragment"

    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    private fun navigateToPreviousScreen() {
        val currentActivity = activity as? HomeBuyingCompanionActivity
        currentActivity?.let {
            val curFrag = it.supportFragmentManager
                .findFragmentByTag("homeBuyingPropertyInsightsResultsFragmentTag")
            // Pops only when the fragment with this results tag is found and visible; otherwise
            // the back tap does nothing.
            if(curFrag != null && curFrag.isVisible) {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    @Composable
    override fun ComposableContent() {

        // No arguments are passed here to the view model or to the screen.
        val viewModel: HomeBuyingPropertyInsightsResultsViewModel = hiltViewModel()
        PropertyResultsScreenNavigation(
            viewModel = viewModel,
            onBookAppointmentClicked = { deepLink -> navUtil.openDeepLink(deepLink.url) },
            onBackClicked = { navigateToPreviousScreen() }
        )

    }
    /**
     * Hides the host's support action bar if present; it is not shown again here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
