/*
 * Runs the investing hub inside a fragment. onCreate checks authentication, onCreateView inflates
 * the binding, and onViewCreated reads the navigation arguments. From them it builds the tab
 * adapter's configuration and the starting tab, then attaches the tab mediator. Tab selections go
 * out to the view model as PageChanged events. A generic error result posted on the child fragment
 * manager comes back in and swaps the tabs for an error screen. The binding is assigned in
 * onCreateView, and every later step reads it.
 */
package com.fenletra.investinghub.ui.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.investinghub.business.featureflagging.InvestingHubSwitch
import com.fenletra.investinghub.ui.R as InvestingHubResources
import com.fenletra.investinghub.ui.constants.Constants.GENERIC_ERROR_STATE_REQUEST_KEY
import com.fenletra.investinghub.ui.contract.InvestingHub
import com.fenletra.investinghub.ui.databinding.FragmentInvestingHubBinding
import com.fenletra.investinghub.ui.flag.InvestingHubPortfolioIAFlag
import com.fenletra.investinghub.ui.view.adapter.InvestingHubTabAdapter
import com.fenletra.investinghub.ui.view.adapter.InvestingHubTabLayoutMediator
import com.fenletra.investinghub.ui.view.adapter.OnTabClickedListener
import com.fenletra.investinghub.ui.view.composable.shared.ErrorScreen
import com.fenletra.investinghub.ui.view.model.InvestingHubTabItems
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import com.fenletra.investinghub.ui.viewmodel.InvestingHubViewModel
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The investing hub: a toolbar over the portfolio, explore and learn tabs, whose fragments the tab
 * mediator swaps in the host container. A tab that reports a generic error under
 * [GENERIC_ERROR_STATE_REQUEST_KEY] replaces the content with the full-screen error.
 */
@AndroidEntryPoint
class InvestingHubFragment :
    Hilt_InvestingHubFragment<InvestingHub.HubViewState, InvestingHub.HubEvent, InvestingHubViewModel>() {

    /**
     * Assigned in onCreateView and read by onViewCreated and showGenericError.
     */
    private var viewBinding: FragmentInvestingHubBinding by viewBinding()

    @Inject
    lateinit var investingHubSwitch: InvestingHubSwitch

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Handed to InvestingHubTabAdapter together with the tab configuration.
     */
    @Inject
    lateinit var portFolioIAFlag: InvestingHubPortfolioIAFlag

    override val viewModel: InvestingHubViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Authentication is enforced on creation, as on the hub's tabs.
        authenticationEnforcer.enforceAuthentication(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentInvestingHubBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments bundle, the no-argument InvestingHubFragmentArgs() is used, so the
        // product and selectedTab lookups below still run.
        val args = arguments?.let { InvestingHubFragmentArgs.fromBundle(it) } ?: InvestingHubFragmentArgs()

        // The toolbar's navigation icon leaves the hub through navUtil.
        viewBinding.toolbar.setNavigationOnClickListener { navUtil.exitInvestingHub() }

        // The explore tab reads the product under its product key; the other tabs take no
        // configuration.
        val tabConfiguration = HashMap<String, String>().apply {
            args.product?.let { put(InvestingHubExploreFragment.PRODUCT_KEY, it) }
        }
        // An unknown or empty tab name opens the first tab.
        val defaultPosition = InvestingHubTabItems.entries
            .indexOfFirst { it.name == args.selectedTab }
            .coerceAtLeast(0)

        // Example: a selectedTab equal to the second entry's name gives defaultPosition 1. A name
        // that matches no entry gives -1 from indexOfFirst, which coerceAtLeast raises to 0.
        InvestingHubTabLayoutMediator(
            fragment = this,
            tabLayout = viewBinding.tabLayout,
            adapter = InvestingHubTabAdapter(tabConfiguration, portFolioIAFlag),
            defaultPosition = defaultPosition,
            onTabClickedListener = object : OnTabClickedListener {
                override fun onPageSelected(position: Int) {
                    // The page position indexes InvestingHubTabItems.entries directly, so the
                    // adapter's page order has to match the enum's declaration order for the
                    // reported tab to be correct.
                    val tab = InvestingHubTabItems.entries[position]
                    viewModel.onUiEvent(InvestingHub.HubEvent.PageChanged(tab.interactionName, tab.label))
                }
            }
        ).attach()

        // Listens on the child fragment manager, where the tab fragments post their results.
        // Binding the listener to viewLifecycleOwner removes it when the view is destroyed. Each
        // result with this key calls showGenericError again.
        childFragmentManager.setFragmentResultListener(GENERIC_ERROR_STATE_REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            showGenericError()
        }
    }

    /** The hub's state carries no data; the tabs render their own content. */
    override fun handleViewState(viewState: InvestingHub.HubViewState) = Unit

    private fun showGenericError() {
        viewBinding.genericError.apply {
            // Disposes the composition with the view tree's lifecycle, so the error content is
            // released together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FenletraTheme {
                    // The title comes from the shared error template string, and the body from the
                    // investing hub's own resources.
                    ErrorScreen(
                        title = getString(R.string.template_error_title),
                        message = getString(InvestingHubResources.string.investing_hub_generic_error_body),
                    )
                }
            }
            isVisible = true
        }
        // Hiding the tabs and the host container leaves only the toolbar and the error screen
        // visible. Nothing in this class shows them again.
        viewBinding.tabLayout.isVisible = false
        viewBinding.hostFragment.isVisible = false
    }
}
