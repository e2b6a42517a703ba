/*
 * Turns a one-off NavigationEvent into an actual move, then asks the caller to clear it. Events
 * that stay inside the onboarding nav graph go through the navigate callback with generated
 * fragment directions. The rest act on the hosting activity by finishing it, starting an intent or
 * opening a link. After any event other than None, the effect sends ResetNav, so the caller can
 * put the state back to None and a repeated identical event changes the effect key again.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.view.nav

import android.app.Activity
import android.content.Intent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavDirections

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToError
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToForYou
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToHub
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToOfferDetails
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToOptOutSuccess
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToPreActivationDetails
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToPrivacyPolicy
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToTab
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.NavigateToTnCs
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.NavigationEvent.None
import com.fenletra.offershub.shoppinghub.ui.onboarding.contract.ShoppingHubOnboardingContract.UiEvent.ResetNav
import com.fenletra.offershub.shoppinghub.ui.onboarding.view.ShoppingHubOnboardingFragmentDirections

@Composable
fun Navigation(
    event: NavigationEvent,
    onUiEvent: (ResetNav) -> Unit,
    navigate: (NavDirections) -> Unit
) {
    // Local variable used for navigation not handled by this nav graph
    val activity = LocalContext.current.findActivity()
    // The effect runs once for each distinct event value and is cancelled and restarted when the
    // key changes; recompositions with an equal event start nothing.
    LaunchedEffect(key1 = event) {
        when (event) {
            None -> null // Do Nothing when in `None` nav state
            // Finishing the activity leaves onboarding entirely, and the screen beneath it in the
            // task is shown again. If findActivity yields null, this branch and every other
            // activity-based branch do nothing.
            NavigateToTab -> activity?.finish()
            is NavigateToHub -> navigate(
                ShoppingHubOnboardingFragmentDirections
                    .actionOnboardingToShoppingHub(event.isUserEligible),
            )
            NavigateToForYou -> activity?.finish()
            is NavigateToError -> navigate(
                ShoppingHubOnboardingFragmentDirections
                    .actionOnboardingToError(event.pageName),
            )
            is NavigateToPrivacyPolicy -> {
                // Links are only opened when the host activity is mvp based
                (activity as? BaseMvpActivity<*, *>)?.openLink(event.url)
            }
            is NavigateToTnCs -> {
                // The intent is started on top of the current activity, so coming back from the
                // terms returns to onboarding.
                activity?.startActivity(event.intent)
            }
            is NavigateToPreActivationDetails -> {
                // Unlike the terms branch, this closes onboarding first, so going back from the
                // details screen does not return here.
                activity?.finishAndOpen(event.intent)
            }
            is NavigateToOfferDetails -> {
                activity?.finishAndOpen(event.intent)
            }
            NavigateToOptOutSuccess -> {
                navigate(
                    ShoppingHubOnboardingFragmentDirections.actionOnboardingToOptOutSuccess(),
                )
            }
        }
        // Reset the navigation event to `None` if it is not already
        if (event !is None) onUiEvent(ResetNav)
    }
}

/**
 * Calls finish before startActivity. Finish only marks the activity to be closed, so the activity
 * can still launch the destination in the same call.
 */
private fun Activity.finishAndOpen(destination: Intent) {
    this.finish()
    this.startActivity(destination)
}
