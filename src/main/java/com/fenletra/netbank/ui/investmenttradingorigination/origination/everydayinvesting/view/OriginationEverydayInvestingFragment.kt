/*
 * Hosts every Everyday Investing origination page in one fragment. It reads the starting page
 * number from its navigation arguments and hands it to a Compose nav graph, along with callbacks
 * that turn page outcomes into fragment navigation. A finished application goes to the
 * check-application screen when an account was created and to the generic error destination
 * otherwise. Links open through the Deeplinking delegate, and exiting pops this fragment's back
 * stack. In onCreate, bottom padding is set only in three-button navigation mode.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.investmenttradingorigination.origination.everydayinvesting.view.navigation.OriginationEverydayInvestingNavGraph
import com.fenletra.netbank.ui.investmenttradingorigination.utils.NavigationBarUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Fragment to navigate through Everyday Investing Origination screens.
 * It hosts all the composable pages using Navigation Compose.
 */
@AndroidEntryPoint
class OriginationEverydayInvestingFragment : Hilt_OriginationEverydayInvestingFragment(), Deeplinking {

    private val args: OriginationEverydayInvestingFragmentArgs by navArgs()

    override val sessionName = "OriginationEverydayInvestingFragment"

    /**
     * Opens the given url through deep linking from this fragment.
     * @param url the url to proceed.
     */
    private fun openLink(url: String) {
        // This calls the two-argument openLink from Deeplinking with this fragment as the host,
        // not this private overload, because the argument counts differ.
        openLink(this, url)
    }

    private fun navigateBack() {
        // popBackStack returns false when this controller has nothing to pop, for example when
        // this fragment is the start destination. In that case the activity's back dispatcher
        // handles back instead.
        val navigatedBack = findNavController().popBackStack()
        if (!navigatedBack) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun navigateToCheckApplication() {
        // The check-application destination always receives "confirmation" as its page data from
        // this flow.
        findNavController().navigate(
            OriginationEverydayInvestingFragmentDirections.navigateToCheckApplication(
                checkApplicationPageData = "confirmation"
            )
        )
    }

    private fun navigateToGenericError() {
        findNavController().navigate(
            OriginationEverydayInvestingFragmentDirections.navigateToGenericError()
        )
    }
    @Composable
    override fun ComposableContent() {

        // pageNumber is required. fromBundle throws when it is missing, so a navigation without it
        // fails the first time args is read here.
        val pageNumber = args.pageNumber

        OriginationEverydayInvestingNavGraph(
            pageNumber = pageNumber,
            navigateToApplicationResult = { isAccountCreated ->
                if (isAccountCreated) {
                    navigateToCheckApplication()
                } else {
                    navigateToGenericError()
                }
            },
            openLink = { linkUrl: String ->
                openLink(linkUrl)
            },
            exitToUpper = {
                navigateBack()
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.findViewById<View>(android.R.id.content)?.applyEdgeToEdgePadding(
            left = false,
            right = false,
            top = false,
            bottom = NavigationBarUtils.isNavBarThreeButtonModeEnabled(requireContext())
        )
    }
}
