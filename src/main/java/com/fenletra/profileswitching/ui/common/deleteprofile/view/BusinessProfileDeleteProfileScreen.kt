/*
 * Shows the business-profile delete flow by collecting the view model's state and choosing the
 * content for each state. Every user action goes back to the view model as an event through
 * onUiEvent, so the view model owns all state changes and this screen only reacts to them. The
 * back arrow depends on the current state: in Confirmation it sends the success-dismiss event, and
 * in any other state it sends a plain dismiss. The Dismiss state is where control leaves the
 * screen, by calling the caller's navigateBack.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel

import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.profileswitching.ui.R
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileViewModel

/**
 * Business Profile Delete Profile screen composable.
 */
@Composable
fun BusinessProfileDeleteProfileScreen(
    model: DeleteProfileViewModel = viewModel(),
    navigateBack: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // scaffold, including the back handler that reads viewState.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // The empty title leaves only the back arrow in the bar, and showDivider is off.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = {
            if (viewState is DeleteProfileContract.DeleteProfileState.Confirmation) {
                // Back after a confirmation sends a different event from back at any other point,
                // so the view model can tell the two exits apart.
                model.onUiEvent(DeleteProfileContract.DeleteProfileEvent.OnSuccessDismissClicked)
            } else {
                model.onUiEvent(DeleteProfileContract.DeleteProfileEvent.OnDismissClicked)
            }
        },
        navigationIcon = LumenIcon.ArrowLeft,
        navigationIconContentDescription = stringResource(
            id = R.string.delete_profile_back_content_description
        ),
        showDivider = false,
        ) { paddingValues ->

        Box(
            modifier = Modifier.fillMaxSize()
                .padding(paddingValues)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
            contentAlignment = Alignment.Center
        ) {
            // Binding viewState to a local val allows smart casts to the ContentState and
            // Confirmation subtypes, which a delegated property can't get.
            when (val state = viewState) {
                // Loading and Dismiss are matched by equality, not with is, so each is a single
                // instance.
                DeleteProfileContract.DeleteProfileState.Loading -> {
                    // The first argument is true, so the modal stays shown for as long as the
                    // state is Loading.
                    SpinnerFullScreenModal(true, null)
                }

                DeleteProfileContract.DeleteProfileState.Dismiss -> {
                    // This call runs during composition, so it happens each time this branch
                    // recomposes while the state stays Dismiss.
                    navigateBack()
                }
                is DeleteProfileContract.DeleteProfileState.ContentState -> {
                    // The three callbacks map one-to-one onto the error-dismiss, delete and cancel
                    // events. This screen keeps no local state.
                    BusinessProfileDeleteProfileContent(
                        state = state,
                        onErrorDismissed = {
                            model.onUiEvent(
                                DeleteProfileContract.DeleteProfileEvent.OnErrorDismissClicked
                            )
                        },
                        onDeleteProfileDeleteClicked = {
                            model.onUiEvent(
                                DeleteProfileContract.DeleteProfileEvent.OnDeleteClicked
                            )
                        },
                        onDeleteProfileCancelClicked = {
                            model.onUiEvent(
                                DeleteProfileContract.DeleteProfileEvent.OnCancelClicked
                            )
                        }
                    )
                }
                is DeleteProfileContract.DeleteProfileState.Confirmation -> {
                    // The only action in Confirmation is OK, which sends OnOkClicked.
                    BusinessProfileDeleteProfileConfirmationContent(
                        state = state,
                        onOkClicked = {
                            model.onUiEvent(
                                DeleteProfileContract.DeleteProfileEvent.OnOkClicked
                            )
                        }
                    )
                }
            }
        }
    }
}
