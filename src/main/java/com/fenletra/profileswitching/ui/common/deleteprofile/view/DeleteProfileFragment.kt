/*
 * Shows a profile-deletion flow in Compose: a confirmation prompt, then a success screen, with
 * loading, progress and error overlays. The fragment gets its view model from Hilt and redraws
 * each time the view model's state flow emits. Each state selects one screen. Each screen has two
 * forms: one built from content carried in the state, with placeholder tokens filled in, and a
 * fallback built from this module's string resources. Every button and close tap goes back to the
 * view model as a DeleteProfileEvent, so the view model alone decides the next state, including
 * Dismiss, which navigates back.
 */
package com.fenletra.profileswitching.ui.common.deleteprofile.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.base.mosby.delegate.navigateBack
import com.fenletra.profileswitching.ui.R as ResourceIds
import com.fenletra.profileswitching.ui.api.AppProfilesUtils
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileEvent
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.DeleteProfileState
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.OverlayContent
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileContract.ViewContent
import com.fenletra.profileswitching.ui.common.deleteprofile.DeleteProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DeleteProfileFragment : Hilt_DeleteProfileFragment() {

    override val sessionName: String = "DeleteProfile"

    /**
     * Hilt sets this field at injection time, so reading it before injection throws
     * UninitializedPropertyAccessException. It is used only to turn a profileType into the display
     * name placed in the confirmation body.
     */
    @Inject
    lateinit var appProfilesUtils: AppProfilesUtils

    @Composable
    override fun ComposableContent() {
        // The safeDrawing insets padding keeps every screen and dialog clear of the system bars
        // and display cutouts.
        Box(modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing)) {
            // hiltViewModel() resolves against the nearest ViewModelStoreOwner, so recompositions
            // and configuration changes reuse the same instance and its state.
            val viewModel: DeleteProfileViewModel = hiltViewModel()
            DeleteProfileContainer(viewModel)
        }
    }

    @Composable
    fun DeleteProfileContainer(viewModel: DeleteProfileViewModel) {
        // The flow is collected only while the lifecycle is at least STARTED. Each new value
        // recomposes this function, and the when renders exactly one branch.
        when (val viewState = viewModel.viewState.collectAsStateWithLifecycle().value) {
            is DeleteProfileState.Loading -> DeleteProfileScreenLoading()
            is DeleteProfileState.ContentState -> ViewContentScreen(viewState, viewModel)
            is DeleteProfileState.Confirmation -> ViewConfirmationScreen(viewState, viewModel)
            is DeleteProfileState.Dismiss -> navigateBack()
        }
    }

    @Composable
    private fun DeleteProfileScreenLoading() {
        ProgressDialog()
    }

    @Composable
    private fun ViewContentScreen(
        viewState: DeleteProfileState.ContentState,
        model: DeleteProfileViewModel
    ) {
        // overlayContent holds a single value, so at most one of the progress and error dialogs
        // shows at a time. The screen content below is still drawn underneath it.
        if (viewState.overlayContent == OverlayContent.ProgressDialog) ProgressDialog()

        if (viewState.overlayContent == OverlayContent.ErrorDialog) {
            // The OK button only sends OnErrorDismissClicked. The dialog stays on screen until the
            // view model emits a state with a different overlayContent.
            ErrorDialog {
                model.onUiEvent(DeleteProfileEvent.OnErrorDismissClicked)
            }
        }

        when (val viewContent = viewState.content) {
            is ViewContent.Content -> DeleteProfileScreenSuccess(viewContent, model)

            is ViewContent.FallbackContent -> DeleteProfileScreenFallback(viewContent, model)
        }
    }

    @Composable
    private fun ViewConfirmationScreen(
        viewState: DeleteProfileState.Confirmation,
        model: DeleteProfileViewModel
    ) {
        when (val viewContent = viewState.content) {
            is ViewContent.Content -> DeleteProfileSuccessScreenSuccess(viewContent, model)

            is ViewContent.FallbackContent -> DeleteProfileSuccessScreenFallback(viewContent, model)
        }
    }

    @Composable
    private fun DeleteProfileScreenFallback(
        viewContent: ViewContent.FallbackContent,
        model: DeleteProfileViewModel
    ) {
        // The profile name fills the heading resource's format argument. The body takes the type
        // name from appProfilesUtils rather than the raw profileType.
        val heading = stringResource(
            ResourceIds.string.delete_profile_heading,
            viewContent.profileName
        )
        val body = stringResource(
            ResourceIds.string.delete_profile_body,
            appProfilesUtils.getProfileTypeName(viewContent.profileType)
        )
        val primaryButtonTitle = stringResource(
            ResourceIds.string.delete_profile_primary_button_text
        )
        val secondaryButtonTitle = stringResource(
            ResourceIds.string.delete_profile_secondary_button_text
        )

        // The callbacks send the same events as the content-driven version below, so close, delete
        // and cancel behave the same in both forms.
        DeleteProfileScreen(
            heading = heading,
            body = body,
            primaryButtonText = primaryButtonTitle,
            secondaryButtonText = secondaryButtonTitle,
            onCloseAction = { model.onUiEvent(DeleteProfileEvent.OnDismissClicked) },
            onPrimaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnDeleteClicked) },
            onSecondaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnCancelClicked) }
        )
    }

    @Composable
    private fun DeleteProfileScreenSuccess(
        viewContent: ViewContent.Content,
        model: DeleteProfileViewModel
    ) {
        val profileTypeString =
            appProfilesUtils.getProfileTypeName(viewContent.profileType)

        // Only the {{profileName}} token is replaced in the header, and String.replace swaps every
        // occurrence. For example, header "Delete {{profileName}}?" with profileName "Savings"
        // becomes "Delete Savings?". A header without the token is shown unchanged.
        val heading = viewContent.content.confirmationContent.header.replace(
            "{{profileName}}",
            viewContent.profileName
        )
        // Only {{profileType}} is replaced in the body. A {{profileName}} token in the body would
        // appear literally.
        val body = viewContent.content.confirmationContent.body.replace(
            "{{profileType}}",
            profileTypeString
        )
        // Button titles come straight from the content with no token replacement.
        val primaryButtonTitle =
            viewContent.content.confirmationContent.primaryButtonTitle
        val secondaryButtonTitle =
            viewContent.content.confirmationContent.secondaryButtonTitle

        DeleteProfileScreen(
            heading = heading,
            body = body,
            primaryButtonText = primaryButtonTitle,
            secondaryButtonText = secondaryButtonTitle,
            onCloseAction = { model.onUiEvent(DeleteProfileEvent.OnDismissClicked) },
            onPrimaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnDeleteClicked) },
            onSecondaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnCancelClicked) }
        )
    }

    @Composable
    private fun ErrorDialog(onDismiss: () -> Unit) {
        // The error strings and OK label come from the shared honeycomb R, not this module's
        // ResourceIds. The dialog therefore shows the same generic text whatever made the deletion
        // fail.
        DialogAlert(
            title = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
            message = stringResource(id = R.string.honeycomb_error_try_again_a_little_later),
            affirmativeAction = DialogAlertAction(
                label = stringResource(id = R.string.honeycomb_cta_ok),
                action = onDismiss
            )
        )
    }

    @Composable
    private fun DeleteProfileSuccessScreenFallback(
        viewContent: ViewContent.FallbackContent,
        model: DeleteProfileViewModel
    ) {
        val heading = stringResource(
            ResourceIds.string.delete_profile_confirmation_heading,
            viewContent.profileName
        )
        // The fallback success body takes no format arguments. Only its heading names the profile.
        val body = stringResource(ResourceIds.string.delete_profile_confirmation_body)
        val primaryButtonTitle = stringResource(
            ResourceIds.string.delete_profile_confirmation_primary_button_text
        )

        // OK and close send separate events, OnOkClicked and OnSuccessDismissClicked, so the view
        // model can tell them apart.
        DeleteProfileSuccessScreen(
            heading = heading,
            description = body,
            primaryButtonText = primaryButtonTitle,
            onPrimaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnOkClicked) },
            onCloseAction = {
                model.onUiEvent(DeleteProfileEvent.OnSuccessDismissClicked)
            }
        )
    }

    @Composable
    private fun DeleteProfileSuccessScreenSuccess(
        viewContent: ViewContent.Content,
        model: DeleteProfileViewModel
    ) {
        // As in the confirmation screen, only the header's {{profileName}} is filled in. The body
        // and button title are used verbatim.
        val heading = viewContent.content.successContent.header.replace(
            "{{profileName}}",
            viewContent.profileName
        )
        val body = viewContent.content.successContent.body
        val primaryButtonTitle = viewContent.content.successContent.primaryButtonTitle

        DeleteProfileSuccessScreen(
            heading = heading,
            description = body,
            primaryButtonText = primaryButtonTitle,
            onPrimaryButtonAction = { model.onUiEvent(DeleteProfileEvent.OnOkClicked) },
            onCloseAction = {
                model.onUiEvent(DeleteProfileEvent.OnSuccessDismissClicked)
            }
        )
    }
}
