/*
 * Renders the share-details screen from the view model's state stream and draws content only for
 * ShowScreen; every other state draws nothing. The state's reason code picks one view: the sharing
 * form when the user is eligible, or an error screen for incomplete KYC, already-shared,
 * ineligible or generic-error cases. Link clicks go to the view model as analytics events, then
 * the hosting activity opens the link. Most handlers use openUrl, which also closes the activity.
 */
package com.fenletra.netbank.ui.digitalidentity.kit.view.composables.sharedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.digitalidentity.kit.utils.ReasonCodeKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.GenericErrorKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.IneligibleErrorKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.composables.errorscreens.KycErrorAndAlreadySharedInfoKit
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitContract
import com.fenletra.netbank.ui.digitalidentity.kit.view.event.KitUIEvent
import com.fenletra.netbank.ui.digitalidentity.kit.viewmodel.KitViewModel

@Composable
fun ShareDetailsMain(
    modifier: Modifier = Modifier,
    onNavigateToAccountSharing: (String) -> Unit,
    model: KitViewModel,
) {

    // Recomposes whenever the view model emits a new state, and collects only while the lifecycle
    // is at least STARTED.
    val screenContentLoadState by model.viewState.collectAsStateWithLifecycle()

    // The hosting activity is needed for openLink and finish. The cast throws if the composable
    // runs in any other context.
    val activity = LocalContext.current as BaseMvpActivity<*, *>

    // Binding the state to a local val lets the ShowScreen branch smart-cast it.
    when (val state = screenContentLoadState) {

        is KitContract.KitViewState.ShowScreen -> {
            // Inside apply, this is the ShowScreen state, so its fields are read directly below.
            state.apply {
                when (this.reasonCode) {
                    ReasonCodeKit.IS_ELIGIBLE -> {
                        // The `!!` throws if an eligible state arrives without page content,
                        // because ShowScreen defaults kitPageContent to null.
                        ShareInfo(
                            modifier = modifier,
                            onNavigateToAccountSharing = onNavigateToAccountSharing,
                            viewModel = model,
                            kitPageContent = this.kitPageContent!!,
                            onLinkClicked = { url ->
                                openUrl(
                                    activity,
                                    model,
                                    url,
                                    "cancel-and-return-to-kit",
                                    "share-your-details"
                                )
                            },
                        )
                    }

                    // Both reasons share one screen, and the reason code is passed so that screen
                    // can tell them apart.
                    ReasonCodeKit.KYC_INCOMPLETE, ReasonCodeKit.ALREADY_SHARED -> {
                        // Unlike the other handlers, the custom button logs its event and opens
                        // the link without finishing the activity, so the user stays on this
                        // screen.
                        KycErrorAndAlreadySharedInfoKit(
                            reasonCode = this.reasonCode,
                            onPrimaryActionClicked = { url ->
                                openUrl(activity, model, url, "return-to-kit", "already-shared-info")
                            },
                            customButtonClicked = { url ->
                                model.onUiEvent(KitUIEvent.TrackAnalyticsOpenUrl("unable-to-confirm-identity","check-id-documents"))
                                activity.openLink(url)
                            },
                            contents = this.errorContent
                        )
                    }

                    ReasonCodeKit.INELIGIBLE -> {
                        IneligibleErrorKit(
                            contents = this.errorContent,
                            onPrimaryActionClicked = { url ->
                                openUrl(activity, model, url, "return-to-kit", "no-accounts-to-share")
                            },
                        )
                    }

                    ReasonCodeKit.GENERIC_ERROR -> {
                        GenericErrorKit(
                            onPrimaryActionClicked = { url ->
                                openUrl(activity, model, url, "return-to-kit", "problem-our-end")
                            },
                        )
                    }

                    else -> {

                    }
                }
            }
        }

        else -> {

        }
    }
}

/**
 * The event takes pageName first and interactionId second. For example,
 * ("cancel-and-return-to-kit", "share-your-details") becomes
 * TrackAnalyticsOpenUrl("share-your-details", "cancel-and-return-to-kit").
 */
fun openUrl(
    activity: BaseMvpActivity<*, *>,
    viewModel: KitViewModel,
    url: String,
    interactionId: String,
    pageName: String,
) {
    // Analytics is sent first, while the activity is still alive and before it is closed.
    viewModel.onUiEvent(KitUIEvent.TrackAnalyticsOpenUrl(pageName,interactionId))
    activity.openLink(url)
    activity.finish()
}
