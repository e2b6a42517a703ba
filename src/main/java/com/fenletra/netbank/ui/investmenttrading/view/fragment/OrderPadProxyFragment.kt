/*
 * Shows a dimmed full-screen overlay with a spinner while OrderPadProxyViewModel decides where the
 * user should go, then turns each event it emits into a navigation. The destinations are an order
 * pad intent chosen by product type, an external link, or the error fragment. ComposableContent
 * must run before anything reads viewModel, because it assigns the field that the event collector
 * and handleEvent rely on. Events are collected inside a LaunchedEffect, so collection lives only
 * while this content is in composition.
 */
package com.fenletra.netbank.ui.investmenttrading.view.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycombposables.honeycomb.spinner.Spinner
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.ui.investments.util.InvestmentsDeviceUtil
import com.fenletra.netbank.ui.investmenttrading.model.error.ErrorArguments
import com.fenletra.netbank.ui.investmenttrading.view.contract.OrderPadProxyContract.OrderPadProxyEvent
import com.fenletra.netbank.ui.investmenttrading.view.navutil.InvestmentTradingProxyNavigationDelegate
import com.fenletra.netbank.ui.investmenttrading.viewmodel.OrderPadProxyViewModel
import javax.inject.Inject

class OrderPadProxyFragment : Hilt_OrderPadProxyFragment() {

    @Inject
    lateinit var navigationDelegate: InvestmentTradingProxyNavigationDelegate

    @Inject
    lateinit var deviceUtil: InvestmentsDeviceUtil

    /**
     * Set only in ComposableContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: OrderPadProxyViewModel

    override val sessionName = "InvestmentTradingOrderPadProxy"

    @Composable
    override fun ComposableContent() {
        // viewModel() returns the instance held by the current ViewModelStoreOwner, so
        // recomposition reassigns the same object rather than creating a new one.
        viewModel = viewModel<OrderPadProxyViewModel>()
        OrderPadProxyContent()
    }

    @Composable
    fun OrderPadProxyContent() {
        Box(
            modifier = Modifier
                .background(color = colorResource(id = R.color.cba_black_transparent_60))
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Focus is disabled so the spinner does not take focus while the overlay is shown.
            Spinner(Modifier.focusable(enabled = false))
        }

        // Keyed on Unit so recomposition does not restart the collector; a restart could cancel
        // collection partway through and start a new one.
        LaunchedEffect(key1 = Unit) {
            viewModel.events.collect { event ->
                handleEvent(event)
            }
        }
    }

    private fun handleEvent(event: OrderPadProxyEvent) {
        when (event) {
            is OrderPadProxyEvent.NavigateToOrderPad -> {
                val args = event.params
                // Used as an expression, so the when must cover every product type; a new
                // InvestmentProductType needs its own branch here for this to compile.
                val intent = when(args.productType) {
                    InvestmentProductType.PocketEtf -> navigationDelegate.createIntentForPocket(args)
                    InvestmentProductType.Domestic -> navigationDelegate.createIntentForDomestic(args)
                    InvestmentProductType.EverydayInvesting -> navigationDelegate.createIntentForEveryday(args)
                }
                navigationDelegate.navigateWithAuthenticationCheck(intent)
            }
            is OrderPadProxyEvent.NavigateToOrigination -> navigationDelegate.openLink(event.deepLinkUrl)
            is OrderPadProxyEvent.LaunchPocketApp -> navigationDelegate.openLink(
                url = if (deviceUtil.isCommSecPocketAppInstalled()) event.deepLinkUrl else event.playStoreUrl
            )
            is OrderPadProxyEvent.LaunchSharesApp -> navigationDelegate.openLink(
                url = if (deviceUtil.isCommSecSharesAppInstalled()) event.deepLinkUrl else event.playStoreUrl
            )
            is OrderPadProxyEvent.NavigateToGenericError -> findNavController().navigate(
                OrderPadProxyFragmentDirections.actionToErrorFragment(
                    errorArgument = ErrorArguments.errorArguments(
                        error = event.errorContent,
                        messages = emptyList()
                    )
                )
            )
            // Matched by value rather than with is, because this event carries no data and is a
            // single object.
            OrderPadProxyEvent.NavigateToAppError -> findNavController().navigate(
                OrderPadProxyFragmentDirections.actionToErrorFragment(
                    errorArgument = ErrorArguments.appErrorArguments(resources)
                )
            )
        }
    }
}
