/*
 * Renders the result page of a card replacement flow from the view model's state, showing a
 * loading shimmer until the loaded state arrives. In the loaded state, a left-aligned result
 * template takes its heading, body and primary button text from the lost-or-damaged content. Its
 * content area holds the description list, up to two alert dialogs, a navigation effect and a back
 * handler. User actions leave only through the callback parameters: the screen reads state and
 * picks which callback to call, passing along the entry point or the card's number hash.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CreditCardResultState
import com.fenletra.netbank.ui.cardsettings.replacecard.viewmodel.CreditCardResultViewModel

/**
 * checkAddtionalCardHolder is wired to the primary button, while onCloseClickedAction gets the
 * state's entry point from both the close button and system back.
 */
@Composable
fun CreditCardResultScreen(
    modifier: Modifier = Modifier,
    viewModel: CreditCardResultViewModel,
    onNavigateToRecurringPayment: (String) -> Unit,
    checkAddtionalCardHolder: () -> Unit,
    onCloseClickedAction: (EntryPoint) -> Unit,
    onDialogOkClickedAction: () -> Unit,
) {
    // Collecting as state makes each new emission from viewState recompose this function, so every
    // flag below is re-read whenever the view model publishes a new state.
    val viewState by viewModel.viewState.collectAsState()
    // Binding the value to a local lets each branch smart-cast it and read the subtype's fields.
    when (val state = viewState) {
        is CreditCardResultState.CreditCardLoadedState -> {
            // When lostDamagedResultContent is null, the heading falls back to an empty string,
            // while the body and primary button text are passed as null.
            TemplateResultPageLeftAligned(
                templateData = TemplateResultPageDataLeft(
                    state = TemplateState.OTHER,
                    heading = state.lostDamagedResultContent?.title ?: "",
                    body = state.lostDamagedResultContent?.body,
                    templateActions = TemplateActionsDataLeft(
                        primaryActionText =
                        state.lostDamagedResultContent?.primaryButtonText,
                        onClickPrimaryAction = checkAddtionalCardHolder,
                        primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                    ),
                    onCloseClickedAction = { onCloseClickedAction(state.entryPoint) }
                ),
                content = {
                    state.lostDamagedResultContent?.descriptions.let {
                        // The description list is composed only when descriptions is non-null;
                        // with null, nothing is drawn in its place.
                        if (it != null) {
                            CardLostDamagedDescriptions(
                                modifier = modifier,
                                descriptions = it
                            )
                        }
                    }
                    val okButton = DialogAlertAction(
                        label = LocalContext.current.getString(R.string.honeycomb_cta_ok),
                        action = {
                            onDialogOkClickedAction()
                            onNavigateToRecurringPayment(state.card.numberHash)
                        }
                    )
                    if (state.showNotifyAchDialog) {
                        // The two flags are checked independently, so if both are true, both
                        // dialogs are composed. They share one OK action, which first calls
                        // onDialogOkClickedAction and then navigates with the card's number hash.
                        DialogAlert(
                            title = LocalContext.current.getString(CardSettingsResources.string.credit_lost_stolen_notify_ach_dialog_title),
                            message = LocalContext.current.getString(CardSettingsResources.string.credit_lost_stolen_notify_all_dialog_body),
                            affirmativeAction = okButton
                        )
                    }
                    if (state.showNotifyPchDialog) {
                        // This dialog differs from the one above only in its title; the body
                        // string is the same.
                        DialogAlert(
                            title = LocalContext.current.getString(CardSettingsResources.string.credit_lost_stolen_notify_pch_dialog_title),
                            message = LocalContext.current.getString(CardSettingsResources.string.credit_lost_stolen_notify_all_dialog_body),
                            affirmativeAction = okButton
                        )
                    }

                    if (state.navigationToRegularPayments) {
                        // This call runs in an effect keyed on the state, so it fires once per
                        // state change while navigationToRegularPayments is true, not on every
                        // recomposition.
                        LaunchedEffect(state) {
                            // Uses the same number hash as the dialogs' OK action, so both paths
                            // open the recurring payment destination for the same card.
                            onNavigateToRecurringPayment(state.card.numberHash)
                        }
                    }

                    BackHandler(
                        onBack = {
                            onCloseClickedAction(state.entryPoint)
                        }
                    )
                }
            )
        }

        is CreditCardResultState.Loading -> {
            // No BackHandler is composed in this branch, so this screen does not intercept system
            // back while loading.
            CreditLostStolenLoadingShimmer(modifier = Modifier)
        }
    }
}
