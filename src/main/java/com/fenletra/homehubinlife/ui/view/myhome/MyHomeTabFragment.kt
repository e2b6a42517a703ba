/*
 * Hosts a Compose screen inside a view-binding layout and connects its callbacks to analytics
 * events, a bottom sheet and navigation. newInstance packs the property data into the fragment's
 * argument bundle. onCreateView inflates the layout, then renders ComposableContent inside a
 * session tracker and the app theme. ComposableContent gets the view model and handles each screen
 * callback in the same order: it sends a UI event to the view model first, then shows the tooltip
 * sheet or navigates.
 */
package com.fenletra.homehubinlife.ui.view.myhome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController

import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.business.model.PropertyInfoContent
import com.fenletra.homehubinlife.business.model.PropertyInsightsContent
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.databinding.MyHomeTabFragmentBinding
import com.fenletra.homehubinlife.ui.view.compose.MyHomeScreen
import com.fenletra.homehubinlife.ui.view.contract.MyHomeTabView
import com.fenletra.homehubinlife.ui.viewmodel.MyHomeTabViewModel
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.sessiontracker.LifecycleSessionTracker
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder

class MyHomeTabFragment : Hilt_MyHomeTabFragment(), Deeplinking {

    companion object {
        const val EQUITY_TILE_INDEX = "2"

        /**
         * Splits PropertyInfoContent into its insights and coming-soon parts and stores each under
         * its own key, beside the property, the analytics value and the property count; any reader
         * of these arguments must use the same string keys.
         */
        fun newInstance(
            propertyInfoContent: PropertyInfoContent,
            property: Property,
            propertyTypeAnalyticsValue: String,
            numberOfProperties: Int
        ): Fragment {
            val fragment = MyHomeTabFragment()
            val args = Bundle()

            args.putParcelable(
                "propertyInsightsContent",
                propertyInfoContent.propertyInsights
            )
            args.putParcelable(
                "comingSoonContent",
                propertyInfoContent.comingSoonContent
            )
            args.putParcelable("property", property)
            args.putString(
                "propertyTypeAnalyticsValue",
                propertyTypeAnalyticsValue
            )
            args.putInt("numberOfProperties", numberOfProperties)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onCreateView, so it is only usable from that point on.
     */
    private var viewBinding by viewBinding<MyHomeTabFragmentBinding>()

    /**
     * Passed to LifecycleSessionTracker when the Compose content is set.
     */
    override val sessionName = "MyHomeTab"

    @Composable
    override fun ComposableContent() {

        // Resolved from the composition's view model store owner, so recompositions reuse one
        // instance rather than creating new ones.
        val viewModel: MyHomeTabViewModel = hiltViewModel()

        MyHomeScreen(
            viewModel = viewModel,
            onToolTipClicked = {
                viewModel.onUiEvent(
                    MyHomeTabView.UiEvent.ToolTipClicked(it.estimatedPropertyValueToolTipInteractionKey)
                )
                showToolTipBottomSheet(content = it)
            },
            onEstimatedEquityTileClicked = { equityInfoContent, equityInfo ->
                viewModel.onUiEvent(
                    MyHomeTabView.UiEvent.EquityTileClicked(
                        interactionKey = equityInfoContent.estimatedEquityContent.interactionKey
                    )
                )
                findNavController().navigate(
                    resId = R.id.action_open_estimated_total_equity,
                    args = bundleOf(
                        "equityInfoContent" to equityInfoContent,
                        "equityInfo" to equityInfo
                    )
                )
            }
        )
    }

    /**
     * Builds the sheet only from the tooltip title and description and shows it against this
     * fragment.
     */
    private fun showToolTipBottomSheet(content: PropertyInsightsContent) {
        BottomSheetBuilder
            .newInstance(
                title = content.toolTipTitle,
                message = content.toolTipDescription
            )
            .show(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root view rather than adding it
        // to the container itself.
        viewBinding = MyHomeTabFragmentBinding.inflate(inflater, container, false)
        // The session tracker sits outside the theme, so it runs whenever this content is
        // composed.
        viewBinding.myHomeCompose.setContent {
            LifecycleSessionTracker(sessionName)
            FenletraTheme {
                ComposableContent()
            }
        }
        return viewBinding.root
    }
}
