/*
 * Hosts the property search screen in Compose, reading a PropertyInsightsInfoContent that
 * newInstance puts in the arguments and handing its search part to the screen. Screen callbacks
 * come back here: card taps and the insights button both ask the host HomeBuyingCompanionActivity
 * to show results, deep links go to the injected navUtil, and the navigation icon pops the back
 * stack.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ResultContent
import com.fenletra.netbank.ui.homebuyingcompanion.navigation.HomeBuyingSummaryNavUtils
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.propertyinsights.PropertySearchHomeScreen
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingPropertyInsightsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment hosting the Property Insights search screen of the Home Buying Companion feature.
 *
 * It shows the property search and navigates to the property insights results.
 */
@AndroidEntryPoint
class HomeBuyingPropertyInsightsFragment : Hilt_HomeBuyingPropertyInsightsFragment() {

    companion object {
        /**
         * Arguments keys
         */
        const val INFO_CONTENT = "property_insights_info_content"

        /**
         * Initialises an instance of [HomeBuyingPropertyInsightsFragment] and attaches to it an instance of
         * the [PropertyInsightsInfoContent].
         */
        fun newInstance(infoContent: PropertyInsightsInfoContent) =
            HomeBuyingPropertyInsightsFragment().also {
                // The content is stored as a Parcelable under INFO_CONTENT, and ComposableContent
                // reads it back with the same key and class.
                it.arguments = Bundle().apply {
                    putParcelable(INFO_CONTENT, infoContent)
                }
            }
    }

    /**
     * Filled by Hilt when the fragment is attached; being lateinit, it throws if read before that.
     */
    @Inject
    internal lateinit var navUtil: HomeBuyingSummaryNavUtils

    override val sessionName: String = "HomeBuyingPropertyInsightsFragment"

    /**
     * Used for card taps and passes only the chosen address id; if the host is not
     * HomeBuyingCompanionActivity, the safe cast gives null and the tap does nothing.
     */
    private fun navigateToPropertyInsightsScreen(
        addressId: String,
        infoContent: PropertyInsightsInfoContent
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToPropertyInsightsResults(
            addressId,
            infoContent
        )
    }

    /**
     * Used for the insights button and passes the result content from the search screen along with
     * the address text instead of an id.
     */
    private fun navigateToPropertyInsightsScreen(
        infoContent: PropertyInsightsInfoContent,
        resultContent: ResultContent,
        address: String
    ) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToPropertyInsightsResults(
            infoContent,
            resultContent,
            address
        )
    }

    private fun navigateToPreviousScreen() {
        val currentActivity = activity as? HomeBuyingCompanionActivity
        currentActivity?.let {
            val curFrag = it.supportFragmentManager
                .findFragmentByTag("homeBuyingPropertyInsightsFragmentTag")
            // Pops only when the fragment with this tag exists and is visible, so the back stack
            // is left alone otherwise.
            if(curFrag != null && curFrag.isVisible) {
                it.supportFragmentManager.popBackStack()
            }
        }
    }

    @Composable
    override fun ComposableContent() {

        // Null when the fragment has no arguments or the key is missing.
        val infoContent = arguments?.let {
            BundleCompat.getParcelable(
                it,
                INFO_CONTENT,
                PropertyInsightsInfoContent::class.java
            )
        }

        // Without content nothing is composed, and the view model is only requested inside this
        // branch.
        infoContent?.let {
            val viewModel: HomeBuyingPropertyInsightsViewModel = hiltViewModel()
            // Only the search section reaches the screen, but the callbacks capture the whole
            // content, so the results screen receives all of it.
            PropertySearchHomeScreen(
                viewModel = viewModel,
                infoContent = it.search,
                onCardLevelNavigation = { addressId ->
                    navigateToPropertyInsightsScreen(addressId, it)
                },
                onGetPropertyInsightsButtonClick = { resultContent, address ->
                    navigateToPropertyInsightsScreen(it, resultContent, address)
                },
                onNavigateToPropertySearchDeepLink = {
                    deepLink ->
                    navUtil.openDeepLink(deepLink)
                },
                onNavigationIconClick = { navigateToPreviousScreen() }
            )
        }
    }
    /**
     * Hides the host's support action bar if it has one; nothing here shows it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }
}
