/*
 * Chooses what to show for a notification-details view state: the details screen on success, a
 * progress dialog while loading, and a one-time jump to the error page on error. On success,
 * either button reports its link to actionButtonClick (true for primary, false for secondary) and
 * sets a saved flag. The next composition reads that flag and opens the state's link by its
 * behaviour type.
 */
package com.fenletra.netbank.ui.investmentnotification.notificationdetails.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.business.investmentnotification.model.BehaviourType
import com.fenletra.netbank.ui.investmentnotification.notificationdetails.event.NotificationDetailsViewState

@Composable
fun InvestmentNotificationDetails(
    viewState: NotificationDetailsViewState,
    onBackClicked: () -> Unit,
    actionButtonClick: (targetLink: String, isDeepLink: Boolean) -> Unit,
    openTargetLink: (targetLink: String) -> Unit,
    navigateToLearnMore: (targetLink: String) -> Unit,
    navigateToErrorPage: () -> Unit,
) {
    when (viewState) {
        is NotificationDetailsViewState.SuccessState -> {
            // Saved across recomposition and state restore, so a click is not lost before the next
            // pass reads it.
            var isClicked by rememberSaveable { mutableStateOf(false) }

            NotificationDetailsScreen(notificationDetails = viewState.notificationDetails,
                onBackClicked = onBackClicked,
                primaryButtonActionClick = { targetLink ->
                    actionButtonClick(targetLink, true)
                    isClicked = true
                },
                secondaryButtonActionClick = { targetLink ->
                    actionButtonClick(targetLink, false)
                    isClicked = true
                },
                )

            if (isClicked) {
                // Cleared at once, so each click triggers at most one navigation.
                isClicked = false
                // SideEffect runs only after the composition is applied, so navigation is not
                // started while composing.
                SideEffect {
                    // Both branches use the state's targetLink, not the clicked button's link. Any
                    // other behaviour type does nothing here beyond the actionButtonClick call.
                    when(viewState.behaviourType) {
                        BehaviourType.DEEP_LINK.value -> openTargetLink(viewState.targetLink)
                        BehaviourType.LEARN_MORE.value -> navigateToLearnMore(viewState.targetLink)
                    }
                }
            }
        }

        is NotificationDetailsViewState.ErrorState -> {
            // Starts true so the first error composition navigates. The saved false value keeps it
            // from repeating after restore.
            var isClicked by rememberSaveable { mutableStateOf(true) }
            if (isClicked) {
                isClicked = false
                SideEffect {
                    navigateToErrorPage()
                }
            }
        }

        is NotificationDetailsViewState.LoadingState -> {
            ProgressDialog()
        }
    }
}
