/*
 * Shows a generic error screen for the origination flow, and its primary button and its close
 * action both end the flow by finishing the hosting activity. The title, button text and message
 * all come from shared base string resources. In onCreate, the activity's content view gets bottom
 * padding only when three-button navigation is enabled, the same as in the main origination
 * fragment.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.base.compose.BaseComposeFragment
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.investments.view.composable.error.ErrorScreen
import com.fenletra.netbank.ui.investmenttradingorigination.utils.NavigationBarUtils

class OriginationEverydayInvestingErrorFragment : BaseComposeFragment() {

    override val sessionName = "OriginationEverydayInvestingErrorFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The padding goes on the activity's root content view, not on this fragment's view, so it
        // can be set in onCreate before any fragment view exists. Top, left and right stay
        // unpadded.
        activity?.findViewById<View>(android.R.id.content)?.applyEdgeToEdgePadding(
            left = false,
            right = false,
            top = false,
            bottom = NavigationBarUtils.isNavBarThreeButtonModeEnabled(requireContext())
        )
    }

    @Composable
    override fun ComposableContent() {
        ErrorScreen(
            state = TemplateState.ERROR,
            title = stringResource(id = BaseResources.string.generic_error_title),
            primaryActionText = stringResource(id = BaseResources.string.ok_got_it),
            errorMessages = listOf(null to stringResource(id = BaseResources.string.generic_error_description)),
            contact = null,
            onClickPrimaryAction = this::exitOrigination,
            onClickCloseAction = this::exitOrigination
        )
    }
    /**
     * Finishing the activity leaves the whole origination flow rather than returning to the
     * previous page. If the fragment is detached, activity is null and nothing happens.
     */
    private fun exitOrigination() {
        activity?.finish()
    }
}
