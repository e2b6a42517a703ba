/*
 * Enforces authentication on create, keeps an optional deep link from the arguments, and inflates
 * a binding whose toolbar shows only when the arguments ask for it. Each view state shows exactly
 * one of the placeholder, the error tile or the portfolio; the first Success state also sends any
 * pending deep link to the view model together with the loaded properties and portfolio tile. View
 * model events come back through handleEvent and become navigation or an opened link, while
 * portfolio tile clicks go to the view model as intentions.
 */
package com.fenletra.homehubinlife.ui.view.myproperties

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.homehubinlife.business.model.PortfolioTileContent
import com.fenletra.homehubinlife.business.model.Property
import com.fenletra.homehubinlife.ui.R
import com.fenletra.homehubinlife.ui.databinding.MyPropertiesFragmentBinding
import com.fenletra.homehubinlife.ui.view.contract.MyPropertiesView
import com.fenletra.homehubinlife.ui.view.custom.MyPortfolioView
import com.fenletra.homehubinlife.ui.viewmodel.MyPropertiesViewModel
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The home hub's my-properties screen: the portfolio of the customer's properties, with a placeholder
 * while loading and an error tile when the content can't be loaded.
 */
@AndroidEntryPoint
class MyPropertiesFragment :
    Hilt_MyPropertiesFragment<MyPropertiesView.UiState, MyPropertiesView.ViewModelEvent,
        MyPropertiesView.UserIntention, MyPropertiesViewModel>(),
    MyPortfolioView.ClickListener,
    Deeplinking {
    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes of this
     * fragment.
     */
    override val viewModel: MyPropertiesViewModel by viewModels()

    /**
     * Set during attach, so it is ready for the enforceAuthentication call in onCreate.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    private var viewBinding: MyPropertiesFragmentBinding by viewBinding()

    // The deep link given to newInstance is handed to the view model once, with the first loaded
    // properties.
    private var pendingActionUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        authenticationEnforcer.enforceAuthentication(this)
        // Null when the fragment was built without newInstance or without that key; then no deep
        // link is ever sent.
        pendingActionUrl = arguments?.getString(ARG_ACTION_URL)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = MyPropertiesFragmentBinding.inflate(inflater, container, false)
        // Visible only when the setupToolBar argument is true; newInstance never sets it, so
        // fragments built through newInstance hide the toolbar.
        viewBinding.toolbar.visibility =
            if (arguments?.getBoolean(ARG_SETUP_TOOLBAR) == true) View.VISIBLE else View.GONE
        return viewBinding.root
    }

    override fun handleViewState(viewState: MyPropertiesView.UiState) {
        when (viewState) {
            is MyPropertiesView.UiState.Loading -> {
                // Both views are toggled on every state, so a Loading after an Error hides the
                // stale error tile.
                viewBinding.propertyErrorTile.visibility = View.GONE
                viewBinding.propertiesPlaceholder.visibility = View.VISIBLE
                viewBinding.propertiesPlaceholder.setContent(
                    ComposableSingletonsMyPropertiesFragmentKt.themedPlaceholderContent
                )
            }

            is MyPropertiesView.UiState.Error -> {
                // The placeholder is hidden here so that only the error tile shows.
                viewBinding.propertiesPlaceholder.visibility = View.GONE
                viewBinding.propertyErrorTile.visibility = View.VISIBLE
                viewBinding.propertyErrorTile.setContent(
                    ComposableSingletonsMyPropertiesFragmentKt.themedErrorTileContent
                )
            }

            is MyPropertiesView.UiState.Success -> {
                // The fragment passes itself as the click listener, so tile taps reach
                // onPropertyTileClicked.
                viewBinding.propertiesPlaceholder.visibility = View.GONE
                viewBinding.propertyErrorTile.visibility = View.GONE
                val portfolioInfo = viewState.myPropertiesContent.portfolioInfo
                viewBinding.myPortfolio.setPropertiesContent(portfolioInfo, viewState.properties, this)
                // The field and the argument are both cleared before the intention is sent, so a
                // later Success, or a recreated fragment whose saved arguments no longer hold the
                // url, does not send the deep link again.
                pendingActionUrl?.let { actionUrl ->
                    pendingActionUrl = null
                    arguments?.remove(ARG_ACTION_URL)
                    viewModel.onIntention(
                        MyPropertiesView.UserIntention.HandleDeepLink(
                            actionUrl,
                            viewState.properties,
                            portfolioInfo.portfolioTile,
                        )
                    )
                }
            }
        }
    }

    override fun handleEvent(event: MyPropertiesView.ViewModelEvent) {
        // The hazard risk bundle uses the keys hazardRiskAssessment and hazardRiskTitle, and the
        // destination must read the same keys.
        when (event) {
            is MyPropertiesView.ViewModelEvent.NavigateToPropertyDetail -> findNavController().navigate(
                MyPropertiesFragmentDirections.actionOpenPropertyDetails(
                    event.property,
                    event.numberOfProperties,
                    event.propertyTypeAnalyticsValue,
                    event.selectMyHome,
                )
            )

            is MyPropertiesView.ViewModelEvent.NavigateToHazardRiskDetail -> findNavController().navigate(
                R.id.hazardRiskDetailFragment,
                bundleOf(
                    "hazardRiskAssessment" to event.hazardRiskAssessment,
                    "hazardRiskTitle" to event.riskTitle,
                ),
            )

            is MyPropertiesView.ViewModelEvent.OpenLink -> openLink(this, event.url)

            // No destination for loan onboarding or the retirement message stands in this graph.
            is MyPropertiesView.ViewModelEvent.NavigateToLoanOnboarding,
            MyPropertiesView.ViewModelEvent.NavigateToRetirementScreen -> Unit
        }
    }

    override fun onPropertyTileClicked(
        property: Property,
        portfolioTileContent: PortfolioTileContent,
        bindingPosition: Int,
        numberOfProperties: Int,
    ) {
        // The position and property count are forwarded unchanged; any navigation happens only
        // when an event comes back through handleEvent.
        viewModel.onIntention(
            MyPropertiesView.UserIntention.PropertyClicked(
                property,
                portfolioTileContent,
                bindingPosition,
                numberOfProperties,
            )
        )
    }

    companion object {
        private const val ARG_ACTION_URL = "actionUrl"
        private const val ARG_SETUP_TOOLBAR = "setupToolBar"

        /**
         * Only the action url is set; for example, newInstance(url) hides the toolbar and sends
         * HandleDeepLink(url, properties, tile) after its first Success state.
         */
        fun newInstance(actionUrl: String): MyPropertiesFragment =
            MyPropertiesFragment().apply {
                arguments = bundleOf(ARG_ACTION_URL to actionUrl)
            }
    }
}
