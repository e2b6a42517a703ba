/*
 * Renders the postal address screen and turns its gestures into PostalAddressUiEvent calls on the
 * view model. It reads state from viewModel.viewState and draws one of four branches: loading,
 * error, connection error or loaded content. Most handlers send an analytics interaction event
 * before the event or navigation callback that does the work. The loaded branch builds a lazy list
 * of an inline message, the same-as-home toggle, the postal address row, a divider and the entry
 * point rows. An error dialog can be drawn over that list. A LaunchedEffect runs the step-up
 * check, by biometric prompt or directly, when the state asks for it.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.Switch
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.listitem.ContextualMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageContextual
import com.fenletra.lumen.listitem.NavigationListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerSmall
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.profile.business.EntryPointContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.PostalAddressDisplayState.ConnectionErrorState
import com.fenletra.profile.ui.contactdetails.PostalAddressDisplayState.ErrorState
import com.fenletra.profile.ui.contactdetails.PostalAddressDisplayState.LoadedState
import com.fenletra.profile.ui.contactdetails.PostalAddressDisplayState.LoadingState
import com.fenletra.profile.ui.contactdetails.PostalAddressDisplayState.StepUpRequired
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Wires each UI callback to view model events and host callbacks, then picks the body from
 * uiState.displayState. Any display state other than the four handled ones, such as
 * StepUpRequired, draws nothing inside the scaffold.
 */
@Composable
internal fun PostalAddressScreen(
    viewModel: PostalAddressViewModel,
    onBackClicked: () -> Unit,
    onAddressSearchClicked: () -> Unit,
    onActionClicked: (linkText: String, linkUrl: String) -> Unit,
    biometricStepUp: (onPromptSuccess: () -> Unit) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED. Each new state emitted by viewState
    // recomposes this screen.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()

    // The BACK analytics event is sent before onBackClicked, so it is recorded before the host
    // navigates away.
    val onBack = {
        viewModel.onUiEvent(
            PostalAddressUiEvent.AnalyticsInteractionClick(
                ContactDetailsAnalyticsInteraction.BACK
            )
        )
        onBackClicked()
    }

    // This is handed to biometricStepUp as the success callback, or called directly when the login
    // is not biometric.
    val steppedUp = {
        viewModel.onUiEvent(PostalAddressUiEvent.SteppedUp)
    }

    val refreshClick = {
        viewModel.onUiEvent(PostalAddressUiEvent.RefreshClick)
    }

    // The flag tells an edit from a first entry. PostalAddressItem passes true from a row that
    // shows an address, giving POSTAL_ADDRESS_UPDATE, and false from the empty row, giving
    // POSTAL_ADDRESS_ADD. Both then open the address search.
    val updateAddressClick = { isUpdate: Boolean ->
        val interaction = if (isUpdate) {
            ContactDetailsAnalyticsInteraction.POSTAL_ADDRESS_UPDATE
        } else {
            ContactDetailsAnalyticsInteraction.POSTAL_ADDRESS_ADD
        }
        viewModel.onUiEvent(
            PostalAddressUiEvent.AnalyticsInteractionClick(interaction)
        )
        onAddressSearchClicked()
    }

    // A null analytics tag is sent as an empty string through orEmpty. Only the title and link go
    // on to onActionClicked.
    val actionClick = { title: String, link: String, analyticsInteractionTag: String? ->
        viewModel.onUiEvent(PostalAddressUiEvent.EntryPointsClick(analyticsInteractionTag.orEmpty()))
        onActionClicked(title, link)
    }

    // Two events go out in order: the toggle-on analytics event, then the request to copy the home
    // address into the postal address.
    val updatePostalAddressToHomeAddressClick = {
        viewModel.onUiEvent(
            PostalAddressUiEvent.AnalyticsInteractionClick(
                ContactDetailsAnalyticsInteraction.SAME_AS_HOME_ADDRESS_TOGGLE_ON
            )
        )
        viewModel.onUiEvent(PostalAddressUiEvent.UpdatePostalAddressToHomeAddress)
    }

    // Mirrors the toggle-on handler: the toggle-off analytics event first, then the request to
    // stop using the home address.
    val turnOffPostalAddressSameAsHomeAddressClick = {
        viewModel.onUiEvent(
            PostalAddressUiEvent.AnalyticsInteractionClick(
                ContactDetailsAnalyticsInteraction.SAME_AS_HOME_ADDRESS_TOGGLE_OFF
            )
        )
        viewModel.onUiEvent(PostalAddressUiEvent.TurnOffPostalAddressSameAsHomeAddress)
    }

    val dismissErrorDialog = {
        viewModel.onUiEvent(PostalAddressUiEvent.DismissErrorDialog)
    }

    // Keyed only on isBiometricLogin, so it runs on first composition and again each time that
    // flag changes. It reads displayState as it is at that moment.
    LaunchedEffect(uiState.isBiometricLogin) {
        if (uiState.displayState is StepUpRequired) {
            // With biometric login, steppedUp runs only if the prompt succeeds. Otherwise the
            // step-up is reported at once.
            if (uiState.isBiometricLogin) {
                biometricStepUp(steppedUp)
            } else {
                steppedUp()
            }
        }
    }

    LargeTopAppBarScaffold(
        title = stringResource(R.string.contact_details_postal_address_title),
        onBackClicked = onBack,
        actions = persistentListOf()
    ) { scaffoldPaddingValues ->

        when (uiState.displayState) {
            is LoadingState -> LoadingSpinnerUI(paddingValues = scaffoldPaddingValues)
            is ErrorState -> ErrorStateUI(paddingValues = scaffoldPaddingValues)
            is ConnectionErrorState -> ConnectionErrorStateUI(
                paddingValues = scaffoldPaddingValues,
                refreshAction = refreshClick
            )

            is LoadedState -> {
                // The switch reports its new value. True sends the same-as-home request and false
                // sends the turn-off request.
                PostalAddressScreenContent(
                    scaffoldPaddingValues = scaffoldPaddingValues,
                    postalAddress = uiState.postalAddress,
                    jointAccountMessage = uiState.jointAccountMessage,
                    isHomeAndPostalSame = uiState.isHomeAndPostalSame,
                    isToggleLoading = uiState.isToggleLoading,
                    isPartialError = uiState.isPartialError,
                    isJointAccount = uiState.isJointAccount,
                    entryPoints = uiState.entryPoints,
                    updateAddressClick = updateAddressClick,
                    actionsClick = actionClick,
                    onCheckedChange = { isChecked ->
                        if (isChecked) updatePostalAddressToHomeAddressClick() else turnOffPostalAddressSameAsHomeAddressClick()
                    }
                )

                // This sits inside the LoadedState branch, so the dialog is drawn on top of the
                // loaded list and never over the loading or error screens.
                if (uiState.showErrorDialog) {
                    AlertDialog(
                        onDismissRequest = dismissErrorDialog,
                        affirmativeAction = AlertDialogAction(
                            label = stringResource(R.string.contact_details_error_ok_action),
                            action = dismissErrorDialog,
                        ),
                        heading = stringResource(R.string.contact_details_error_title),
                        description = if (uiState.postalAddress.isNullOrEmpty()) {
                            stringResource(R.string.contact_details_postal_address_error_add)
                        } else {
                            stringResource(R.string.contact_details_postal_address_error_update)
                        },
                    )
                }
            }

            else -> {
                // no-op
            }
        }
    }
}

/**
 * Lays out the loaded list. The order of the item blocks is the order shown on screen. The entry
 * point rows come last, after the large divider.
 */
@Composable
private fun PostalAddressScreenContent(
    scaffoldPaddingValues: PaddingValues,
    postalAddress: String?,
    jointAccountMessage: String?,
    isHomeAndPostalSame: Boolean,
    isToggleLoading: Boolean,
    isPartialError: Boolean,
    isJointAccount: Boolean,
    entryPoints: ImmutableList<EntryPointContent>?,
    updateAddressClick: (Boolean) -> Unit,
    actionsClick: (linkText: String, linkUrl: String, analyticsInteractionTag: String?) -> Unit,
    onCheckedChange: (Boolean) -> Unit
) {
    // On a partial error, a fixed "unable to display" string replaces the address. It then appears
    // as the toggle description and in the address row. Because it is not empty, the row takes the
    // update branch and passes true.
    val displayPostalAddress = if (isPartialError) {
        stringResource(R.string.contact_details_postal_address_unable_display_address)
    } else {
        postalAddress
    }

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(scaffoldPaddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        item {
            InlineMessage(isPartialError, isJointAccount, jointAccountMessage)
        }
        item {
            SameAsHomeAddressItem(
                homeAddress = displayPostalAddress,
                isHomeAndPostalSame = isHomeAndPostalSame,
                isToggleLoading = isToggleLoading,
                onCheckedChange = onCheckedChange
            )
        }
        // The address row is drawn only when the toggle is off, because otherwise the toggle
        // already shows the address.
        item {
            PostalAddressItem(
                displayPostalAddress = displayPostalAddress,
                visible = !isHomeAndPostalSame,
                onUpdateAddressClick = updateAddressClick
            )
        }
        item {
            Divider(type = DividerType.LARGE_PRIMARY, modifier = Modifier)
        }

        // A null list adds no rows. An empty list adds none either.
        entryPoints?.let {
            itemsIndexed(entryPoints) { index, item ->
                NavigationListItem(
                    label = item.title,
                    onClick = {
                        actionsClick(item.title, item.link, item.analyticsInteractionTag)
                    }
                )
                // Dividers go between rows, not after the last one. With 3 entries lastIndex is 2,
                // so dividers follow indexes 0 and 1 only.
                if (entryPoints.lastIndex != index) {
                    Divider()
                }
            }
        }
    }
}

/**
 * A partial error takes precedence over the joint-account warning. When both flags are false,
 * nothing is drawn and the list item stays empty.
 */
@Composable
private fun InlineMessage(isPartialError: Boolean, isJointAccount: Boolean, jointAccountMessage: String?) {
    if (isPartialError) {
        MessageContextual(
            style = ContextualMessage.Critical,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100
            ),
            text = stringResource(R.string.contact_details_postal_address_partial_error)
        )
    } else if (isJointAccount) {
        // The message from state is used when present. Otherwise the default joint-account text is
        // used.
        val message = jointAccountMessage ?: stringResource(R.string.contact_details_account_address_joint)
        MessageContextual(
            style = ContextualMessage.Warning,
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing100
            ),
            text = message
        )
    }
}

/**
 * Shows a switch, or a spinner while a toggle request is pending, beside the "same as home" label.
 */
@Composable
private fun SameAsHomeAddressItem(
    homeAddress: String?,
    isHomeAndPostalSame: Boolean,
    isToggleLoading: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // This is resolved here because stringResource is composable and the semantics lambda below is
    // not a composable scope.
    val sameAsHomeAddressContentDescription = stringResource(R.string.contact_details_postal_address_same_as_home)
    // The address appears under the label only when the toggle is on and not loading, so it is
    // hidden while the spinner shows.
    ListItem(
        leadingContent = {
            if (isToggleLoading) {
                // The spinner replaces the switch, so the toggle cannot be flipped again until
                // isToggleLoading clears.
                SpinnerSmall()
            } else {
                Switch(
                    checked = isHomeAndPostalSame,
                    onCheckedChange = onCheckedChange,
                    modifier = Modifier.semantics {
                        contentDescription = sameAsHomeAddressContentDescription
                    },
                    enabled = true
                )
            }
        },
        content = {
            StackedLabelDescription(
                label = stringResource(R.string.contact_details_postal_address_same_as_home),
                description = if (isHomeAndPostalSame && !isToggleLoading) homeAddress else null
            )
        }
    )
}

/**
 * Draws nothing when visible is false, including the leading divider.
 */
@Composable
private fun PostalAddressItem(
    displayPostalAddress: String?,
    visible: Boolean,
    onUpdateAddressClick: (Boolean) -> Unit
) {
    if (visible) {
        Divider(type = DividerType.SMALL_PRIMARY)

        // Null or empty means no address is stored. A chevron row is drawn and passes false, which
        // means add.
        if (displayPostalAddress.isNullOrEmpty()) {
            ListItem(
                onClick = {
                    onUpdateAddressClick(false)
                },
                content = {
                    TextBody(
                        text = stringResource(R.string.contact_details_postal_address_title),
                        color = LumenTheme.colors.primaryDefault
                    )
                },
                trailingContent = {
                    Icon(
                        painter = painterResource(LumenIcon.ChevronRight.size24),
                        contentDescription = null,
                        tint = LumenTheme.colors.primaryDefault
                    )
                }
            )
        } else {
            // The row shows the existing address and passes true, which means update. isLoading is
            // always false here.
            ContactDetailsListItem(
                label = stringResource(R.string.contact_details_postal_address_title),
                description = displayPostalAddress,
                contentDescription = stringResource(R.string.contact_details_update_postal_address_content_description),
                isLoading = false,
                onClick = {
                    onUpdateAddressClick(true)
                }
            )
        }
    }
}
