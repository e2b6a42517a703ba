/*
 * Shows the result of a trip registration as one of several screens, chosen from the view state
 * that ConfirmationViewModel exposes. Each button first reports a UI event to the model and then
 * calls the navigation callback passed in by the caller. Activation takes two steps: a click sets
 * a local flag and sends ActivateClicked, and a later state carrying a non-null url while that
 * flag is set hands the url to onActivateClicked. The other composables here are stateless layouts
 * built on Honeycomb templates, and ContextualMessage with SanctionedCountriesList draws the
 * sanctioned-country alert used by the uplifted screens.
 */
package com.fenletra.registertrip.ui.screens.confirmation.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.registertrip.ui.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageCenterAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataCenter
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.registertrip.ui.screens.confirmation.ConfirmationContract
import com.fenletra.registertrip.ui.screens.confirmation.ConfirmationViewModel
import com.fenletra.registertrip.ui.screens.confirmation.content.ConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.screens.confirmation.content.EligibleConfirmationUpliftScreenContent
import com.fenletra.registertrip.ui.utils.empty
import kotlinx.collections.immutable.ImmutableList

/**
 * Picks a screen for each state subtype and wires its buttons to both the model and the caller.
 * shouldInit is read only in the Empty branch, where it goes into the Init event.
 */
@Composable
internal fun ConfirmationContainer(
    shouldInit: Boolean,
    model: ConfirmationViewModel,
    onGetAQuoteClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onActivateClicked: (insuranceUrl: String) -> Unit,
    onLearnMoreClicked: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state recomposes
    // the when below, so all branch choices follow the latest collected value.
    val state by model.viewState.collectAsStateWithLifecycle()

    // Only true while we are waiting for the URL to arrive after onActivate fires.
    var activationRequested by remember { mutableStateOf(false) }

    // Consolidated method to handle the activation click events and update the ViewModel
    val onActivate: () -> Unit = remember(model) {
        {
            // The flag is set before the event is sent, so a state carrying the URL that arrives
            // after this click finds it true. remember(model) keeps this same lambda instance
            // across recompositions until the model changes.
            activationRequested = true
            model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.ActivateClicked)
        }
    }

    // Binding the state to content lets each branch read the fields of its own subtype through a
    // smart cast.
    when (val content = state) {
        is ConfirmationContract.ConfirmationScreenState.Empty -> {
            // Initialise the state of the ViewModel
            val onUiEvent = model::onUiEvent
            // This runs in an effect, so it is sent once each time Empty enters the composition
            // rather than on every recomposition. shouldInit is passed through
            // unchanged.
            LaunchedEffect(Unit) {
                onUiEvent(ConfirmationContract.ConfirmationUiEvent.Init(shouldInit))
            }
        }

        is ConfirmationContract.ConfirmationScreenState.EligibleForInsurance -> {
            val url = content.url
            // Both conditions must hold. For example, after a tap the flag is true but a state
            // with loadingUrl true and url null only shows the dialog. The next state with a url
            // passes the check. A url that is already present without a new tap does not reach the
            // caller.
            if (url != null && activationRequested) {
                // Prevent reprocessing when the container recomposes
                activationRequested = false
                // The callback runs in a coroutine after the composition is applied, not during
                // composition itself.
                LaunchedEffect(Unit) {
                    onActivateClicked(url)
                }
            }
            // The dialog is drawn in addition to EligibleView, which stays composed while the URL
            // loads.
            if (content.loadingUrl) {
                ProgressDialog()
            }
            // Done here reports LaterClicked, while the Ineligible and IneligibleUplifted branches
            // report DoneClicked for their done actions.
            EligibleView(
                onDoneClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.LaterClicked)
                    onDoneClicked()
                },
                onActivateClicked = onActivate,
            )
        }

        is ConfirmationContract.ConfirmationScreenState.Ineligible -> {
            // This screen has only one way out, so the same handler serves its button and its
            // close action.
            IneligibleView(
                onDoneClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.DoneClicked)
                    onDoneClicked()
                },
            )
        }

        is ConfirmationContract.ConfirmationScreenState.EligibleUplifted -> {
            val url = content.url
            // Same url and flag handling as the EligibleForInsurance branch, applied to the
            // uplifted screen.
            if (url != null && activationRequested) {
                // Prevent reprocessing when the container recomposes
                activationRequested = false
                LaunchedEffect(Unit) {
                    onActivateClicked(url)
                }
            }
            val uiContent: EligibleConfirmationUpliftScreenContent = content.content
            // As in the non-uplifted branch, the progress dialog overlays the screen while
            // loadingUrl is true.
            if (content.loadingUrl) {
                ProgressDialog()
            }

            // The sanction alert shows only when the state marks a sanctioned country as selected.
            // "Maybe later" reports LaterClicked and then leaves through onDoneClicked.
            ConfirmationEligibleUpliftedView(
                content = uiContent,
                showSanctionCountriesAlert = content.sanctionedCountrySelected,
                onLearnMoreClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.LearnMoreAboutSanctionClicked)
                    onLearnMoreClicked()
                },
                onActivateInsurance = onActivate,
                onMaybeLater = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.LaterClicked)
                    onDoneClicked()
                },
            )
        }

        is ConfirmationContract.ConfirmationScreenState.IneligibleUplifted -> {
            val uiContent = content.content

            // Each of the three actions sends its own event to the model before calling the
            // matching caller callback.
            IneligibleUpliftedView(
                content = uiContent,
                showSanctionCountriesAlert = content.sanctionedCountrySelected,
                onGetAQuoteClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.GetAQuoteClicked)
                    onGetAQuoteClicked()
                },
                onDoneClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.DoneClicked)
                    onDoneClicked()
                },
                onLearnMoreClicked = {
                    model.onUiEvent(ConfirmationContract.ConfirmationUiEvent.LearnMoreAboutSanctionClicked)
                    onLearnMoreClicked()
                },
            )
        }

        is ConfirmationContract.ConfirmationScreenState.Error ->
            ErrorView(onDoneClicked)
    }

    BackHandler(enabled = false) {
        onDoneClicked()
    }
}

/**
 * Centred success page. The primary button starts activation, and both the secondary button and
 * the close action call onDoneClicked. The empty trailing lambda adds no extra content below the
 * template.
 */
@Composable
fun EligibleView(
    onDoneClicked: () -> Unit,
    onActivateClicked: () -> Unit,
) {
    TemplateResultPageCenterAligned(
        TemplateResultPageDataCenter(
            state = TemplateState.SUCCESS,
            heading = stringResource(id = R.string.confirmation_eligible_header),
            body = stringResource(id = R.string.confirmation_eligible_body),
            templateActions = TemplateActionsDataCenter(
                primaryActionText = stringResource(id = R.string.confirmation_eligible_button_primary),
                onClickPrimaryAction = onActivateClicked,
                secondaryActionText = stringResource(id = R.string.confirmation_eligible_button_secondary),
                onClickSecondaryAction = onDoneClicked,
            ),
            onCloseClickedAction = onDoneClicked,
        ),
    ) {}
}

/**
 * Leaves out the primary action, so only the secondary button and the close action appear, and
 * both call onDoneClicked.
 */
@Composable
fun IneligibleView(
    onDoneClicked: () -> Unit,
) {
    TemplateResultPageCenterAligned(
        TemplateResultPageDataCenter(
            state = TemplateState.SUCCESS,
            heading = stringResource(id = R.string.confirmation_ineligible_header),
            body = stringResource(id = R.string.confirmation_ineligible_body),
            templateActions = TemplateActionsDataCenter(
                secondaryActionText = stringResource(id = R.string.confirmation_ineligible_button_secondary),
                onClickSecondaryAction = onDoneClicked,
            ),
            onCloseClickedAction = onDoneClicked,
        ),
    ) {}
}

/**
 * Error page that takes its title, message and button text from the shared base module's string
 * resources rather than this module's.
 */
@Composable
fun ErrorView(
    onDoneClicked: () -> Unit,
) {
    TemplateResultPageCenterAligned(
        TemplateResultPageDataCenter(
            state = TemplateState.ERROR,
            heading = stringResource(id = com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_title),
            body = stringResource(id = com.fenletra.netbank.ui.base.R.string.generic_error_alert_dialog_message),
            templateActions = TemplateActionsDataCenter(
                secondaryActionText = stringResource(id = com.fenletra.netbank.ui.base.R.string.btn_okay),
                onClickSecondaryAction = onDoneClicked,
            ),
            onCloseClickedAction = onDoneClicked,
        ),
    ) {}
}

/**
 * Left-aligned result page whose texts all come from content. onLearnMoreClicked defaults to empty
 * from the ui utils package, so callers that show no alert can omit it.
 */
@Composable
fun IneligibleUpliftedView(
    content: ConfirmationUpliftScreenContent,
    showSanctionCountriesAlert: Boolean = false,
    onGetAQuoteClicked: () -> Unit,
    onDoneClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit = empty,
) {
    // safeDrawing insets keep the page clear of system bars and display cutouts.
    Box(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeDrawing),
    ) {
        TemplateResultPageLeftAligned(
            TemplateResultPageDataLeft(
                state = TemplateState.SUCCESS,
                heading = content.heading,
                body = content.body,
                templateActions = TemplateActionsDataLeft(
                    primaryActionText = content.primaryActionText,
                    onClickPrimaryAction = onGetAQuoteClicked,
                    secondaryActionText = content.secondaryActionText,
                    onClickSecondaryAction = onDoneClicked,
                ),
                onCloseClickedAction = onDoneClicked,
            ),
        ) {
            // When the flag is set, the alert is placed inside the template's content slot,
            // preceded by a 2x spacing gap.
            if (showSanctionCountriesAlert) {
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                ContextualMessage(
                    contextualTitle = content.contextualTitle,
                    contextualBody1 = content.contextualBody1,
                    contextualBody2 = content.contextualBody2,
                    contextualButton = content.contextualButton,
                    sanctionedCountriesList = content.sanctionedCountriesList,
                    onLearnMoreButton = onLearnMoreClicked,
                )
            }
        }
    }
}

/**
 * Draws a rounded card with a critical icon on the left and, in a column beside it, the title,
 * first body, country list, second body and a small button, in that order.
 */
@Composable
fun ContextualMessage(
    contextualTitle: String,
    contextualBody1: String,
    contextualBody2: String,
    contextualButton: String,
    sanctionedCountriesList: ImmutableList<String>,
    onLearnMoreButton: () -> Unit,
) {
    // The same shape is passed to background, so the fill is clipped to the rounded corners.
    val shape = RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(HoneycombTheme.colors.backgroundSecondary, shape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The end padding is twice the start padding, which leaves more room on the trailing side
        // of the text column.
        Row(
            modifier = Modifier
                .padding(
                    start = HoneycombTheme.dimensions.spacing2x,
                    end = HoneycombTheme.dimensions.spacing4x,
                ),
        ) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read the title instead.
            Image(
                painter = painterResource(id = com.fenletra.honeycomb.R.drawable.icon_notification_critical32),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The heading semantics let screen reader users jump to the alert by heading, and
                // the test tag lets UI tests find the title.
                Text16EmphasisLeft(
                    value = contextualTitle,
                    modifier = Modifier
                        .semantics {
                            heading()
                        }
                        .testTag("travelUpliftContextualWarningTitle"),
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing1x))
                Text14Left(
                    value = contextualBody1,
                    modifier = Modifier.padding(bottom = HoneycombTheme.dimensions.spacing2x),
                    textColor = HoneycombTheme.colors.textSecondary,
                )
                // The list sits between the two body texts. The first body's bottom padding sets
                // the gap above it.
                SanctionedCountriesList(sanctionedCountriesList)
                Text14Left(
                    value = contextualBody2,
                    textColor = HoneycombTheme.colors.textSecondary,
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
                // Using the label as the content description makes screen readers announce the
                // same text that is shown.
                ButtonActionSmallSubtleLeft(
                    contextualButton,
                    contentDescription = contextualButton,
                    onClickAction = onLearnMoreButton,
                )
                Spacer(modifier = Modifier.height(HoneycombTheme.dimensions.spacing2x))
            }
        }
    }
}

/**
 * Turns each string into a bullet row, keeping the list's order. An empty list draws only the
 * column with its bottom padding.
 */
@Composable
fun SanctionedCountriesList(
    sanctionedCountriesList: ImmutableList<String>,
) {
    Column(
        modifier = Modifier
            .padding(bottom = HoneycombTheme.dimensions.spacing1x)
            .semantics(mergeDescendants = true) { },
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        sanctionedCountriesList.forEach {
            Row(
                modifier = Modifier
                    .padding(top = HoneycombTheme.dimensions.spacing0_5x)
                    .semantics(mergeDescendants = true) { },
                horizontalArrangement = Arrangement.Start,
            ) {
                // The bullet text comes from a string resource and is drawn once per row, indented
                // by half a spacing unit.
                Text14SecondaryLeft(
                    value = stringResource(R.string.confirmation_ineligible_uplifted_dot_point),
                    modifier = Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing0_5x),
                )
                Text14SecondaryLeft(
                    value = it,
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = HoneycombTheme.dimensions.spacing1x),
                )
            }
        }
    }
}
