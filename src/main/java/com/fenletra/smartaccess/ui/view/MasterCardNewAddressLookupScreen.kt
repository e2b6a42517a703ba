/*
 * Shows a page asking where a card should be sent. It has a read-only address field that opens an
 * address lookup, and a button that moves on only once an address is chosen. The stateful overload
 * collects the view model's state and draws the stateless overload only when page content exists.
 * It also sends the user to an error screen when the error flag turns on and shows a full-screen
 * spinner while loading. On Next it sends a tracking event and a store-address event to the view
 * model, then picks the next screen from the tax self-certification flag.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerTextField
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textfield.TextField
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.addresslookup.ui.api.model.MultilineAddress
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.InputField
import com.fenletra.smartaccess.business.model.ActionType
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.MasterCardNewAddressLookupContract
import com.fenletra.smartaccess.ui.viewmodel.MasterCardNewAddressLookupViewModel

@Composable
fun MasterCardNewAddressLookupScreen(
    model: MasterCardNewAddressLookupViewModel,
    address: MultilineAddress? = null,
    onBackClicked: () -> Unit,
    navigateToAddressLookupScreen: (MultilineAddress?) -> Unit,
    navigateToCRS: () -> Unit,
    navigateToErrorScreen: () -> Unit,
    navigateToTermsAndConditionsScreen: () -> Unit
) {
    // Collection is tied to the lifecycle, so state stops being gathered while the screen is not
    // at least started.
    val viewState by model.viewState.collectAsStateWithLifecycle()

    // While content is null only the spinner and the error effect below take part; no page is
    // drawn.
    viewState.content?.let {
        // The trailing lambda is the stateless overload's onNextClicked, so analyticsTag is the
        // first action's tag.
        MasterCardNewAddressLookupScreen(
            it,
            address,
            onBackClicked,
            navigateToAddressLookupScreen
        ) { analyticsTag ->
            model.onUiEvent(MasterCardNewAddressLookupContract.MasterCardNewAddressLookupUiEvent.TrackInteraction(analyticsTag))
            // Stores the address given to this function, not one read from view state, and sends
            // it before either navigation call below.
            model.onUiEvent(MasterCardNewAddressLookupContract.MasterCardNewAddressLookupUiEvent.StoreUserCardAddress(address))
            // The flag is read from the state current at click time: not self-certified goes to
            // CRS, otherwise straight to terms and conditions.
            if (!viewState.isTaxSelfCertified) {
                navigateToCRS()
            } else {
                navigateToTermsAndConditionsScreen()
            }
        }
    }

    val isError = viewState.isError
    // Keyed on the flag, so the effect restarts only when isError changes and navigates once per
    // false-to-true change, not on every recomposition.
    LaunchedEffect(isError) {
        if (viewState.isError) {
            navigateToErrorScreen()
        }
    }

    // The isLoading flag alone controls this spinner, whether or not content has arrived.
    SpinnerFullScreenModal(viewState.isLoading, null)
}

@Composable
fun MasterCardNewAddressLookupScreen(
    content: SmartAccessPage,
    selectedAddress: MultilineAddress?,
    onBackClicked: () -> Unit,
    onAddressLookUpViewClicked: (MultilineAddress?) -> Unit,
    onNextClicked: (String?) -> Unit
) {
    // Shared by the field's modifier chain and the effect at the end that focuses the field once
    // an address is set.
    val focusRequester = remember { FocusRequester() }
    // Saveable so the empty-address error survives configuration changes; Next sets it and a
    // completed press on the field clears it.
    var isAddressError by rememberSaveable { mutableStateOf(false) }

    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(innerPadding)
        ) {
            TextHeadingPrimary(
                modifier = Modifier
                    .testTag("title")
                    .padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacing050,
                        end = LumenTheme.dimensions.paddingPageHorizontal
                    ),
                text = content.title,
                color = LumenTheme.colors.onSurfaceDefault
            )

            // Only the first input field is drawn; an empty list leaves out both the spacer and
            // the field.
            content.inputFields.firstOrNull()?.let { field ->
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                // The field is only a trigger for the address lookup; typing is ignored
                TextField(
                    selectedAddress?.toString() ?: "",
                    field.title,
                    {},
                    {},
                    modifier = Modifier
                        .testTag("address_text_field")
                        .behaviouralTrackerTextField(
                            field.analyticsTag,
                            selectedAddress?.toString() ?: ""
                        )
                        .semantics(mergeDescendants = false) {
                            // Click action for accessibility services: it opens the lookup
                            // directly, and returning true reports the action as handled.
                            onClick {
                                onAddressLookUpViewClicked(selectedAddress)
                                true
                            }
                        }
                        .focusRequester(focusRequester)
                        .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                        .clickable(enabled = true, onClick = {
                            focusRequester.requestFocus()
                            onAddressLookUpViewClicked(selectedAddress)
                        }),
                    placeholder = field.placeHolderText,
                    supportingText = if (isAddressError) stringResource(R.string.empty_address_error) else field.hint,
                    leadingIcon = LumenIcon.Search.size24,
                    readOnly = true,
                    isError = isAddressError,
                    interactionSource = remember { MutableInteractionSource() }.also { interactionSource ->
                        LaunchedEffect(interactionSource) {
                            // Only a completed press (Release, not Cancel) reacts: it clears the
                            // empty-address error and opens the lookup with the current selection.
                            interactionSource.interactions.collect {
                                if (it is PressInteraction.Release) {
                                    isAddressError = false
                                    onAddressLookUpViewClicked(selectedAddress)
                                }
                            }
                        }
                    }
                )
            }

            content.actions.firstOrNull()?.let { action ->
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing300))
                // With no address selected, Next does not call onNextClicked but sets the error
                // flag, which swaps the hint for the empty-address message and marks the field as
                // in error.
                ButtonPrimary(
                    text = action.text,
                    modifier = Modifier.padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal),
                    onClick = {
                        if (selectedAddress != null) onNextClicked(action.analyticsTag) else isAddressError = true
                    }
                )
            }
        }

        // Keyed on the selection, so a new non-null address focuses the field, while a null one
        // leaves focus unchanged.
        LaunchedEffect(selectedAddress) {
            if (selectedAddress != null) {
                focusRequester.requestFocus()
            }
        }
    }
}

/**
 * Preview with no selected address, so the field is empty and shows its hint, and the callbacks do
 * nothing.
 */
@Previews
@Composable
fun MasterCardNewAddressLookupScreenPreview() {
    FenletraTheme {
        MasterCardNewAddressLookupScreen(
            content = SmartAccessPage(
                pageKey = "page_key",
                title = "Where will your card be sent?",
                inputFields = listOf(
                    InputField(
                        key = "",
                        title = "Current address in Australia",
                        hint = "Your card can only be sent to an address in Australia.",
                        placeHolderText = "Search for an address",
                        analyticsTag = ""
                    )
                ),
                actions = listOf(
                    Action(
                        type = ActionType.Primary,
                        text = "Next",
                        analyticsTag = ""
                    )
                )
            ),
            selectedAddress = null,
            onBackClicked = {},
            onAddressLookUpViewClicked = {},
            onNextClicked = {}
        )
    }
}
