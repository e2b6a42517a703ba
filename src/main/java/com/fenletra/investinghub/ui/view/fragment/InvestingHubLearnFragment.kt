/*
 * Hosts the learn screen composable and wires up its two callbacks. An error is reported upward as
 * a fragment result, and a browser request passes its URL to the injected nav util as a deep link.
 */
package com.fenletra.investinghub.ui.view.fragment

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.fenletra.investinghub.ui.view.composable.InvestingHubLearnScreen
import com.fenletra.investinghub.ui.view.util.InvestingHubNavUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment for the learn tab.
 */
@AndroidEntryPoint
internal class InvestingHubLearnFragment : Hilt_InvestingHubLearnFragment() {

    @Inject
    lateinit var navUtil: InvestingHubNavUtil

    override val sessionName = "InvestingHubLearn"

    @Composable
    override fun ComposableContent() {
        InvestingHubLearnScreen(
            showGenericError = {
                parentFragment?.setFragmentResult(
                    "GENERIC_ERROR_STATE_REQUEST_KEY",
                    bundleOf("GENERIC_ERROR_OCCURRED" to "GENERIC_ERROR_OCCURRED")
                )
            },
            navigateToBrowser = { url ->
                navUtil.openDeepLink(url)
            },
        )
    }
}
