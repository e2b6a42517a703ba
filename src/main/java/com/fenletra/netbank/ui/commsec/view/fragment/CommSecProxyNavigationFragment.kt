/*
 * Shows a spinner while its view model works, then sends the user on according to the event it
 * gets: a markets search directory, a domestic asset overview screen, an external link, a separate
 * activity, or a generic error result screen. The view model pushes view states into
 * handleViewState, which only turns the spinner on, and events into handleEvent, which turns it
 * off before acting. For the link and activity routes, the fragment first removes itself from the
 * navigation back stack and finishes the host activity when nothing can be popped.
 */
package com.fenletra.netbank.ui.commsec.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import com.fenletra.netbank.ui.commsec.databinding.FragmentCommsecProxyBinding
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationEvent
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationIntention
import com.fenletra.netbank.ui.commsec.view.contract.CommSecProxyNavigationContract.CommSecProxyNavigationViewState
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNav
import com.fenletra.netbank.ui.commsec.view.viewutil.CommSecViewDelegate
import com.fenletra.netbank.ui.commsec.viewmodel.CommSecProxyNavigationViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
public class CommSecProxyNavigationFragment :
    Hilt_CommSecProxyNavigationFragment<CommSecProxyNavigationViewState,
            CommSecProxyNavigationEvent,
            CommSecProxyNavigationIntention,
            CommSecProxyNavigationViewModel>() {

    /**
     * Assigned in onCreateView and read by the spinner helpers, so they work on the layout
     * inflated for the current view.
     */
    private var viewBinding: FragmentCommsecProxyBinding by viewBinding()

    /**
     * Scoped to this fragment by viewModels(), so it lives as long as this fragment's entry rather
     * than the activity.
     */
    override val viewModel: CommSecProxyNavigationViewModel by viewModels()

    /**
     * Used only for the ShowInvestingDomesticAssetOverViewComposable event, to build an intent for
     * a separate activity instead of a navigation graph destination.
     */
    @Inject
    lateinit var investingDomesticAssetOverviewNav: InvestingDomesticAssetOverviewNav

    /**
     * Handles external deep link strings for openDeepLink.
     */
    @Inject
    lateinit var viewDelegate: CommSecViewDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = FragmentCommsecProxyBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun handleEvent(event: CommSecProxyNavigationEvent) {
        // Every event ends the loading phase, so the spinner is hidden before any branch runs.
        hideSpinner()
        when (event) {
            is CommSecProxyNavigationEvent.OpenCommSecMarketsSearchDirectory -> {
                // The generated directions class carries screenName and accountInfo as navigation
                // arguments to the search directory screen.
                findNavController().navigate(
                    CommSecProxyNavigationFragmentDirections
                        .actionCommSecProxyNavigationFragmentToCommSecMarketsSearchDirectoryFragment(
                            screenName = event.screenName,
                            accountInfo = event.accountInfo,
                        )
                )
            }
            is CommSecProxyNavigationEvent.OpenExternalDeepLink -> {
                openDeepLink(event.deeplink)
            }

            is CommSecProxyNavigationEvent.OpenCommSecDomesticAssetOverview -> {

                // Same destination data as the composable route below, but shown through the
                // navigation graph inside this activity.
                findNavController().navigate(
                    CommSecProxyNavigationFragmentDirections
                        .actionCommSecProxyNavigationFragmentToCommSecDomesticAssetOverviewFragment(
                            marketPlace = event.marketPlace,
                            exchangeCode = event.exchangeCode,
                            stockCode = event.stockCode,
                            accountInfo = event.accountInfo
                        )
                )
            }

            // ShowGenericError is matched by equality, not with is, so it is a single object with
            // no data.
            CommSecProxyNavigationEvent.ShowGenericError -> {
                hideSpinner()
                showError()
            }

            is CommSecProxyNavigationEvent.ShowInvestingDomesticAssetOverViewComposable -> {
                // Built while the fragment is still attached, since requireContext throws once
                // there is no context.
                val intent = investingDomesticAssetOverviewNav.createIntentToNewDomesticAssetOverview(
                    context = requireContext(),
                    exchangeCode = event.exchangeCode,
                    stockCode = event.stockCode,
                    marketPlace = event.marketPlace,
                    accountInfo = event.accountInfo

                )

                // Leave the proxy screen: pop it, or finish the activity when nothing is left to pop
                if (!findNavController().popBackStack()) {
                    activity?.finish()
                }

                // The new activity is started after the proxy has been popped or its activity
                // finished, so returning does not land on the proxy.
                startActivity(intent)
            }

        }
    }

    /**
     * Loading is the only state handled, so a state change can only ever show the spinner.
     */
    override fun handleViewState(viewState: CommSecProxyNavigationViewState) {
        when (viewState) {
            CommSecProxyNavigationViewState.Loading -> {
                showSpinner()
            }
        }
    }

    private fun hideSpinner() {
        viewBinding.spinner.visibility = View.GONE
    }

    /**
     * The link is opened first, then the proxy leaves so that back does not return to an empty
     * spinner screen.
     */
    private fun openDeepLink(deeplink: String) {
        viewDelegate.openLink(deeplink)
        // Leave the proxy screen: pop it, or finish the activity when nothing is left to pop
        if (!findNavController().popBackStack()) {
            activity?.finish()
        }
    }

    /**
     * Always the same generic title, retry message and okay button, whatever caused the failure.
     */
    private fun showError() {
        showResultTemplateFragment(
            title = getString(CommSecResources.string.generic_error_title),
            body = getString(CommSecResources.string.generic_try_again_later),
            actionText = getString(BaseResources.string.btn_okay)
        )
    }

    private fun showResultTemplateFragment(
        title: String,
        body: String,
        actionText: String
    ) {
        // The three strings travel as one ResultFragmentArguments navigation argument.
        findNavController().navigate(
            CommSecProxyNavigationFragmentDirections.actionCommSecProxyNavigationFragmentToCommSecResultFragment(
                ResultFragmentArguments(
                    title = title,
                    body = body,
                    actionText = actionText
                )
            )
        )
    }

    private fun showSpinner() {
        viewBinding.spinner.visibility = View.VISIBLE
    }


}
