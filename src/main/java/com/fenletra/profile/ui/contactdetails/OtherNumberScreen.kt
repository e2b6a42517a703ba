/*
 * Shows a screen with a home and a work phone number, where each row can be tapped to add or
 * update that number. OtherNumberScreen collects the view model's state and, when the state asks
 * for it, runs a step-up check. It then picks a spinner, an error view, a connection-error view or
 * the number list from the display state. Taps in OtherNumberItem go up through one callback,
 * which first reports an analytics interaction to the view model and then passes the number type
 * to the caller's navigation callback.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.StackedLabelDescription
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.profile.business.ContactDetailsOtherPhoneContent
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction

import kotlinx.collections.immutable.persistentListOf

@Composable
private fun OtherNumberContent(
    paddingValues: PaddingValues,
    updateOtherNumberClick: (OtherNumberType, Boolean) -> Unit,
    homeNumber: ContactDetailsOtherPhoneContent?,
    workNumber: ContactDetailsOtherPhoneContent?,
) {
    // The list always has two fixed items, home first and then work. It applies the scaffold's
    // padding values to the whole column.
    LazyColumn(
        modifier =
            Modifier.fillMaxWidth().padding(paddingValues),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        item {
            OtherNumberItem(
                updateOtherNumberClick = updateOtherNumberClick,
                numberType = OtherNumberType.HOME_NUMBER,
                number = homeNumber,
            )
            // The divider sits inside the home item, so it appears only between the two rows and
            // never after the work row.
            Divider()
        }
        item {
            OtherNumberItem(
                updateOtherNumberClick = updateOtherNumberClick,
                numberType = OtherNumberType.WORK_NUMBER,
                number = workNumber,
            )
        }
    }
}

@Composable
internal fun OtherNumberItem(
    updateOtherNumberClick: (OtherNumberType, Boolean) -> Unit,
    numberType: OtherNumberType,
    number: ContactDetailsOtherPhoneContent?,
) {
    // This when has no else branch, so adding an OtherNumberType value will not compile here until
    // that value has a title.
    val typeTitle: String =
        when (numberType) {
            OtherNumberType.HOME_NUMBER ->
                stringResource(R.string.contact_details_other_number_home)
            OtherNumberType.WORK_NUMBER ->
                stringResource(R.string.contact_details_other_number_work)
        }

    // A tap on the row sends whether a number exists. For example, a home row with no number sends
    // (HOME_NUMBER, false), which the screen maps to HOME_ADD. A home row with a number maps to
    // HOME_UPDATE.
    ListItem(
        onClick = { updateOtherNumberClick(numberType, number != null) },
        content = {
            StackedLabelDescription(
                label = typeTitle,
                description = number?.number,
            )
        },
        trailingContent = {
            number?.let {
                // This block runs only when a number is present, so the update button is shown
                // only for numbers that exist.
                PlaceholderProvider(enabled = false) {
                    val contentDescription: String =
                        when (numberType) {
                            OtherNumberType.HOME_NUMBER ->
                                stringResource(
                                    R.string.contact_details_other_number_home_content_description,
                                )
                            OtherNumberType.WORK_NUMBER ->
                                stringResource(
                                    R.string.contact_details_other_number_work_content_description,
                                )
                        }
                    // The button passes true directly because it is drawn only when number is
                    // non-null. This gives the same result as a tap on the row with a number.
                    ButtonTertiary(
                        text = stringResource(R.string.contact_details_other_number_update),
                        contentDescription = contentDescription,
                        onClick = {
                            updateOtherNumberClick(numberType, true)
                        },
                    )
                }
            } ?: Icon(
                painter = painterResource(id = LumenIcon.Add.size24),
                contentDescription =
                    when (numberType) {
                        // When number is null, an add icon is drawn with a description naming
                        // which number would be added. Material3 Icon takes no click handler, so
                        // the add action comes from the row's onClick with hasNumber false.
                        OtherNumberType.HOME_NUMBER ->
                            stringResource(
                                R.string.contact_details_other_number_home_content_description_add,
                            )
                        OtherNumberType.WORK_NUMBER ->
                            stringResource(
                                R.string.contact_details_other_number_work_content_description_add,
                            )
                    },
            )
        },
    )
}

@Composable
fun OtherNumberScreen(
    viewModel: OtherNumberViewModel,
    onBackClicked: () -> Unit,
    onUpdateOtherNumberClicked: (OtherNumberType) -> Unit,
    biometricStepUp: ((() -> Unit) -> Unit),
) {
    // The state is collected with lifecycle awareness, and the screen recomposes when the view
    // model emits a new state.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()

    // remember has no keys, so these lambdas are created once and keep the same identity across
    // recompositions.
    val steppedUp = remember { { viewModel.onUiEvent(OtherNumberUiEvent.SteppedUp) } }
    val refreshClick = remember { { viewModel.onUiEvent(OtherNumberUiEvent.RefreshClick) } }

    // The (type, hasNumber) pair is mapped to an analytics interaction. HOME with false gives
    // HOME_ADD and HOME with true gives HOME_UPDATE. WORK with false gives WORK_ADD, and every
    // other case falls to else and gives WORK_UPDATE.
    val updateOtherNumberClick = remember {
        { otherNumberType: OtherNumberType, hasNumber: Boolean ->
            val interaction =
                when {
                    otherNumberType == OtherNumberType.HOME_NUMBER && !hasNumber ->
                        ContactDetailsAnalyticsInteraction.HOME_ADD
                    otherNumberType == OtherNumberType.HOME_NUMBER && hasNumber ->
                        ContactDetailsAnalyticsInteraction.HOME_UPDATE
                    otherNumberType == OtherNumberType.WORK_NUMBER && !hasNumber ->
                        ContactDetailsAnalyticsInteraction.WORK_ADD
                    else ->
                        ContactDetailsAnalyticsInteraction.WORK_UPDATE
                }
            // The analytics event is sent before the navigation callback runs, so the interaction
            // is recorded even if the callback leaves the screen.
            viewModel.onUiEvent(OtherNumberUiEvent.AnalyticsInteractionClick(interaction))
            onUpdateOtherNumberClicked(otherNumberType)
        }
    }

    // The effect runs on first composition and again only when isBiometricLogin changes, not when
    // the display state changes. It reads displayState at the moment it launches.
    LaunchedEffect(viewState.value.isBiometricLogin) {
        when (viewState.value.displayState) {
            is OtherNumberDisplayState.StepUpRequired -> {
                if (viewState.value.isBiometricLogin) {
                    // The biometric prompt gets steppedUp as its completion callback, so SteppedUp
                    // is sent only when that callback is invoked. Without biometric login,
                    // SteppedUp is sent at once.
                    biometricStepUp { steppedUp() }
                } else {
                    steppedUp()
                }
            }
            else -> { /* Do nothing */ }
        }
    }

    LargeTopAppBarScaffold(
        title =
            stringResource(
                R.string.contact_details_other_number_title,
            ),
        onBackClicked = onBackClicked,
        actions = persistentListOf(),
        pageContent = { paddingValues ->

            when (val displayState = viewState.value.displayState) {
                is OtherNumberDisplayState.LoadingState -> {
                    // Display states not matched below, such as StepUpRequired, fall into the
                    // empty else branch and leave the page body blank while the effect above
                    // handles them.
                    LoadingSpinnerUI(
                        paddingValues = paddingValues,
                    )
                }
                is OtherNumberDisplayState.ErrorState -> {
                    ErrorStateUI(
                        paddingValues = paddingValues,
                    )
                }
                is OtherNumberDisplayState.ConnectionErrorState -> {
                    // The retry action sends RefreshClick to the view model.
                    ConnectionErrorStateUI(
                        paddingValues = paddingValues,
                        refreshAction = refreshClick,
                    )
                }
                is OtherNumberDisplayState.LoadedState -> {
                    // The numbers are read from the view state's own fields, not from the
                    // LoadedState instance. Either number may be null, which makes its row show
                    // the add icon.
                    OtherNumberContent(
                        paddingValues = paddingValues,
                        updateOtherNumberClick = updateOtherNumberClick,
                        homeNumber = viewState.value.homeNumber,
                        workNumber = viewState.value.workNumber,
                    )
                }
                else -> {}
            }
        },
    )
}
