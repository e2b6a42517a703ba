/*
 * Hosts the link-new-service Compose screen in a fragment and wires the screen's callbacks to deep
 * linking, in-app navigation and closing the activity. The screen reports a title and a scroll
 * position through setTitleForActionBar. The fragment keeps that title in remembered state, which
 * feeds the top app bar composed after the screen. Back pops the navigation stack and then
 * finishes the host activity.
 */
package com.fenletra.partnerships.ui.view.linknewservice

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.R
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.partnerships.ui.viewmodel.linknewservice.ExternalPartyLinkNewServiceViewModel

class ExternalPartyLinkNewServicesFragment : Hilt_ExternalPartyLinkNewServicesFragment(), Deeplinking {
    override val sessionName: String = "ExternalPartyLinkNewService"

    @Composable
    override fun ComposableContent() {
        // Stays empty until the screen reports a non-zero scroll position through
        // setTitleForActionBar.
        var topTitle by remember { mutableStateOf("") }
        var topBarColor by remember { mutableStateOf(R.color.transparent) }
        val viewModel: ExternalPartyLinkNewServiceViewModel = viewModel()

        // Existing-account links go through openLink, while find-out-more strings are parsed into
        // a Uri and navigated within this fragment's nav graph.
        LinkNewServiceScreen(
            viewModel = viewModel,
            onLinkExistingAccountClick = { url ->
                openDeepLink(url = url)
            },
            onFindOutMoreClick = { deepLink ->
                findNavController().navigate(Uri.parse(deepLink).buildUpon().build())
            },
            onCloseClick = {
                activity?.finish()
            },
            setTitleForActionBar = { scrollTitle, scrollPosition ->
                if (scrollPosition == 0) {
                    // At scroll position 0 the bar is transparent with no title; any other
                    // position shows scrollTitle on white.
                    topBarColor = R.color.transparent
                    topTitle = ""
                } else {
                    topBarColor = R.color.white
                    topTitle = scrollTitle
                }
            }
        )

        // Reads topTitle, so it recomposes whenever a scroll update changes the title.
        DefaultTopAppBar(
            topTitle,
            onBackClicked(),
            showDivider = false
        )
    }

    /**
     * Returns a lambda instead of acting, so it can be passed as the bar's back handler; each
     * press both pops and finishes.
     */
    fun onBackClicked(): () -> Unit = {
        findNavController().popBackStack()
        activity?.finish()
    }

    private fun openDeepLink(url: String) = openLink(this, url)
}
