/*
 * Hosts the home-saver personalisation Compose flow inside a Hilt-injected fragment. It reads the
 * consent id, action URL and home-hub-tab flag from the fragment arguments, then passes them with
 * the view model to PersonalisationScreenNavigation. When that flow calls back, the host activity
 * is asked to open the home buying hub with onboarding marked complete.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.navigation.PersonalisationScreenNavigation
import com.fenletra.netbank.ui.homebuyingcompanion.viewmodel.HomeBuyingHubPersonalisationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeBuyingHubPersonalisationFragment : Hilt_HomeBuyingHubPersonalisationFragment() {

    override val sessionName: String = "HomeBuyingHubPersonalisationFragment"
    private lateinit var viewModel: HomeBuyingHubPersonalisationViewModel

    @Composable
    override fun ComposableContent() {
        // hiltViewModel returns the same instance for this fragment on every recomposition, so
        // reassigning the lateinit field is harmless; the field is only set once the first
        // composition has run.
        viewModel = hiltViewModel<HomeBuyingHubPersonalisationViewModel>()

        // These literal keys must match the ones newInstance writes; an absent key or null
        // arguments yields null.
        val pendingConsentId = arguments?.getString("pendingConsentId")
        val actionUrl = arguments?.getString("actionUrl")
        // A missing key reads as false, and null arguments fall back to false through the elvis
        // operator.
        val fromHomeHubTab = arguments?.getBoolean(KEY_FROM_HOME_HUB_TAB) ?: false

        PersonalisationScreenNavigation(
            viewModel = viewModel,
            lifecycleOwner = this,
            fromHomeHubTab = fromHomeHubTab,
            navigateToHomeHub = {
                navigateToHomeHub(pendingConsentId, actionUrl)
            },
        )
    }

    /**
     * The cast yields null under any activity other than HomeBuyingCompanionActivity, and then the
     * callback does nothing.
     */
    private fun navigateToHomeHub(pendingConsentId: String?, actionUrl: String?) {
        (activity as? HomeBuyingCompanionActivity)?.navigateToHomeBuyingHub(
            onBoardingCompleted = true,
            actionUrl = actionUrl,
            pendingConsentId = pendingConsentId,
        )
    }

    /**
     * Hides the host's support action bar, presumably because the Compose flow draws its own
     * header; nothing here shows it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
    }

    companion object {
        const val KEY_APPLICATION_STATUS = "applicationStatus"
        const val KEY_FROM_HOME_HUB_TAB = "fromHomeHubTab"

        fun newInstance(
            actionUrl: String?,
            pendingConsentId: String?,
            applicationStatus: String,
            fromHomeHubTab: Boolean,
        ): HomeBuyingHubPersonalisationFragment {
            // For example, newInstance(null, "c1", "NEW", true) stores actionUrl as null, which
            // ComposableContent later reads back as null.
            val bundle = Bundle().apply {
                putString("actionUrl", actionUrl)
                putString("pendingConsentId", pendingConsentId)
                putString(KEY_APPLICATION_STATUS, applicationStatus)
                putBoolean(KEY_FROM_HOME_HUB_TAB, fromHomeHubTab)
            }
            val fragment = HomeBuyingHubPersonalisationFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
