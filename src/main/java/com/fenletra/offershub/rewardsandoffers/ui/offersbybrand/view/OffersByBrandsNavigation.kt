/*
 * Carries out a navigation event held in state, once for each distinct event: it starts an intent,
 * opens a link through the host activity, or finishes the activity. After any event other than
 * None, it sends ResetNav so the state goes back to None and the event is not replayed.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByBrandsState
import com.fenletra.offershub.rewardsandoffers.ui.offersbybrand.OffersByMerchantUiEvent

@Composable
fun OffersByBrandsNavigation(
    navEvent: OffersByBrandsState.OffersByBrandsNavEvent,
    onUiEvent: (OffersByMerchantUiEvent) -> Unit,
) {
    // findActivity can give null, and then every action below is skipped.
    val activity = LocalContext.current.findActivity()

    // Keyed on navEvent, the coroutine restarts only when a different event arrives.
    LaunchedEffect(navEvent) {
        when (navEvent) {
            OffersByBrandsState.OffersByBrandsNavEvent.None -> Unit

            is OffersByBrandsState.OffersByBrandsNavEvent.OpenIntent -> {
                activity?.startActivity(navEvent.intent)
            }

            is OffersByBrandsState.OffersByBrandsNavEvent.OpenLink -> {
                (activity as? BaseMvpActivity<*, *>)?.openLink(navEvent.link)
            }

            OffersByBrandsState.OffersByBrandsNavEvent.Back -> activity?.finish()
        }

        // The reset is sent even if the action was skipped because there was no activity or it was
        // not a BaseMvpActivity, so that event is dropped.
        if (navEvent !is OffersByBrandsState.OffersByBrandsNavEvent.None) {
            onUiEvent(OffersByMerchantUiEvent.ResetNav)
        }
    }
}
