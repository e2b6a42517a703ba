/*
 * Renders a left-aligned result page where the user confirms the address held in
 * CardLostStolenContract.UiState or chooses to change it. The public screen builds the page
 * template, with its title and confirm button, and places the private body inside it. The body
 * shows the address, a change-address button, explanatory text and an optional error alert. Both
 * functions read only from the passed state and report every user action through the callbacks, so
 * the caller owns all state changes. The address's hasAdditionalCardHolder flag selects the title,
 * the blurb and whether two extra paragraphs appear.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import com.fenletra.netbank.ui.cardsettings.replacecard.contract.CardLostStolenContract

/**
 * Only the inner Column receives the caller's modifier; the Card itself keeps its default size.
 * The blurb, the extra paragraphs and the alert are emitted after the Card, so they sit outside
 * its border.
 */
@Composable
private fun CreditConfirmAddressBody(
    state: CardLostStolenContract.UiState,
    modifier: Modifier,
    onUpdateAddressClicked: () -> Unit,
    onResetGeneralErrorDialog: () -> Unit,
) {
    Card(
        colors = CardDefaults.cardColors(
            containerColor = HoneycombTheme.colors.background,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = HoneycombTheme.dimensions.sizing8,
        ),
        border = BorderStroke(
            width = HoneycombTheme.dimensions.sizing1,
            color = HoneycombTheme.colors.transparent,
        ),
    ) {
        Column(
            modifier = modifier
                .padding(
                    all = HoneycombTheme.dimensions.spacing2x,
                ),
        ) {
            // If either address or addressText is null, no address line is drawn, but the
            // change-address button below still appears.
            state.address?.addressText?.let {
                Text24Left(
                    value = it,
                )
            }
            ButtonActionSubtleLeft(
                text = stringResource(
                    id = CardSettingsResources.string.card_settings_replace_card_change_address,
                ),
                onClickAction = onUpdateAddressClicked,
            )
        }
    }
    // The flag is compared with true because it is reached through a nullable chain. A null
    // address or a null flag therefore picks the replace-card blurb, the same as false.
    val messageId = if (state.address?.hasAdditionalCardHolder == true) {
        CardSettingsResources.string.card_settings_cancel_card_address_blurb_single
    } else {
        CardSettingsResources.string.card_settings_replace_card_address_blurb_single
    }
    Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing3x))
    Text14Left(
        value = LocalContext.current.getString(
            messageId,
        ),
    )

    // These two paragraphs appear only when the flag is exactly true, with a spacer between them
    // and none after the last. This uses the same test as the blurb and the title, so all three
    // switch together.
    if (state.address?.hasAdditionalCardHolder == true) {
        Text14Left(
            value = LocalContext.current.getString(
                CardSettingsResources.string.card_settings_cancel_card_address_info_first,
            ),
        )
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing3x))
        Text14Left(
            value = LocalContext.current.getString(
                CardSettingsResources.string.card_settings_cancel_card_address_disclaimer_pch_with_ach,
            ),
        )
    }

    // The alert is shown for as long as dialogEvent equals ShowGenericError. The OK action has to
    // move the state away from that value, or the alert reappears on each recomposition. Any other
    // dialogEvent value shows nothing here.
    if (state.dialogEvent == CardLostStolenContract.DialogEvent.ShowGenericError) {
        DialogAlert(
            title = stringResource(
                id = R.string.honeycomb_error_somethings_gone_wrong,
            ),
            message = stringResource(
                id = R.string.honeycomb_error_try_again_a_little_later,
            ),
            affirmativeAction = DialogAlertAction(
                label = stringResource(
                    id = R.string.honeycomb_cta_ok,
                ),
                action = onResetGeneralErrorDialog,
            ),
        )
    }
}

/**
 * Public entry point: it wires the confirm and close actions into the page template and passes the
 * change-address and error-reset callbacks down to the body.
 */
@Composable
fun CreditConfirmAddressScreen(
    state: CardLostStolenContract.UiState,
    onConfirmAddressClicked: () -> Unit,
    onUpdateAddressClicked: () -> Unit,
    onResetGeneralErrorDialog: () -> Unit,
    onClose: () -> Unit,
) {
    // The progress dialog is drawn in addition to the page, not instead of it, so the page below
    // stays composed while showProgress is true.
    if (state.showProgress) {
        ProgressDialog()
    }

    // This must use the same true-only test as the body, so a null address yields the updated
    // title together with the replace-card blurb.
    val title = if (state.address?.hasAdditionalCardHolder == true) {
        LocalContext.current.getString(
            CardSettingsResources.string.card_settings_cancel_card_address_title_ach,
        )
    } else {
        LocalContext.current.getString(
            CardSettingsResources.string.card_settings_cancel_card_address_title_updated,
        )
    }

    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            state = TemplateState.OTHER,
            heading = title,
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current.getString(
                    CardSettingsResources.string.card_settings_button_confirm,
                ),
                onClickPrimaryAction = {
                    onConfirmAddressClicked()
                },
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
            ),
            customIcon = R.drawable.pictogram_cards64,
            onCloseClickedAction = onClose,
        ),
    ) {
        // This spacer separates the template's heading area from the card; the body adds its own
        // spacing only above the blurb.
        Spacer(modifier = Modifier.height(height = HoneycombTheme.dimensions.spacing2x))
        CreditConfirmAddressBody(
            state = state,
            modifier = Modifier.fillMaxWidth(),
            onUpdateAddressClicked = onUpdateAddressClicked,
            onResetGeneralErrorDialog = onResetGeneralErrorDialog,
        )
    }
}
