/*
 * Builds the fixed result pages shown at the end of card replacement and lost or stolen card
 * flows. Each is a stateless composable that fills one TemplateResultPageDataLeft and passes it to
 * TemplateResultPageLeftAligned. Text is read from LocalContext.current, mixing shared honeycomb
 * strings from R with card-settings strings under the CardSettingsResources alias. The screens
 * keep no state and forward every tap to lambdas from the caller, so navigation and side effects
 * stay outside this file. Error pages use TemplateState.ERROR and wire their primary action to
 * onCallUsClicked, while success pages use TemplateState.SUCCESS and offer only a secondary
 * action.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.view.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.templates.PrimaryButtonStyleLeft
import com.fenletra.honeycombposables.honeycomb.templates.SubheadingStyle
import com.fenletra.honeycombposables.honeycomb.templates.TemplateActionsDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageDataLeft
import com.fenletra.honeycombposables.honeycomb.templates.TemplateResultPageLeftAligned
import com.fenletra.honeycombposables.honeycomb.templates.TemplateState
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.navigation.cardsettings.EntryPoint
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources

/**
 * Error page with an EMPHASIS call-us button and an emphasized subheading. It shares its heading
 * and subheading strings with LostStolenCallUsErrorScreen, but uses the
 * card_settings_lock_card_instruction_sch body and offers no lock action, so the only ways out are
 * calling or onClose.
 */
@Composable
internal fun CreditSecondaryHolderErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            subheadingStyle = SubheadingStyle.EMPHASIS,
            body = LocalContext.current.getString(
                CardSettingsResources.string.card_settings_lock_card_instruction_sch
            ),
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_cancel_card_call_us_title_updated),
            subHeading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_cancel_card_callus_message_updated),
            onCloseClickedAction = onClose,
        )
    )

/**
 * Unlike the other call-us pages, the button label comes from the card-settings string
 * ui_card_settings_button_call rather than the shared honeycomb call-us text. No subHeading or
 * subheadingStyle is passed. The heading is shared with DamagedNoValidAddressErrorScreen, and the
 * body is the cancel variant of the no-valid-address subtitle.
 */
@Composable
internal fun LostStolenNoValidAddressErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(CardSettingsResources.string.ui_card_settings_button_call),
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_no_valid_address_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_no_valid_address_cancel_subtitle),
            onCloseClickedAction = onClose,
        )
    )

/**
 * This is the only page here with two actions: the primary one calls onCallUsClicked and the
 * secondary one asks to lock the card. The secondary lambda captures card and entryPoint from the
 * current composition, so onLockCard receives exactly the values this screen was drawn with, and
 * the caller does not have to hold them separately.
 */
@Composable
internal fun LostStolenCallUsErrorScreen(
    card: Card,
    entryPoint: EntryPoint,
    onClose: () -> Unit,
    onCallUsClicked: () -> Unit,
    onLockCard: (Card, EntryPoint) -> Unit
) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current.getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.EMPHASIS,
                onClickPrimaryAction = onCallUsClicked,
                secondaryActionText = LocalContext.current.getString(CardSettingsResources.string.card_settings_result_lock_card),
                onClickSecondaryAction = { onLockCard(card, entryPoint) }
            ),
            state = TemplateState.ERROR,
            subheadingStyle = SubheadingStyle.EMPHASIS,
            body = LocalContext.current.getString(
                CardSettingsResources.string.card_settings_lock_card_instruction
            ),
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_cancel_card_call_us_title_updated),
            subHeading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_cancel_card_callus_message_updated),
            onCloseClickedAction = onClose,
        )
    )

/**
 * Success page whose single button is a secondary Next that hands the card back through
 * onNextClicked, so the caller can continue the flow for that card. The close control calls
 * onCloseClicked with no card. The heading is shared with DamagedCreditSuccessScreen, but the body
 * uses the cancel-card success subtitle resource.
 */
@Composable
internal fun CreditLostStolenSuccessScreen(
    card: Card,
    onNextClicked: (Card) -> Unit,
    onCloseClicked: () -> Unit
) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                secondaryActionText = LocalContext.current.getString(R.string.honeycomb_cta_next),
                onClickSecondaryAction = {
                    onNextClicked(card)
                }
            ),
            state = TemplateState.SUCCESS,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replace_card_success_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_cancel_card_success_debit_card_subtitle),
            onCloseClickedAction = onCloseClicked,
        )
    )

/**
 * Both the Done button and the close control call the same onCloseClicked, so the caller cannot
 * tell which one the user pressed. Because this page takes no Card, it cannot pass card details
 * onward the way CreditLostStolenSuccessScreen does.
 */
@Composable
internal fun DamagedCreditSuccessScreen(
    onCloseClicked: () -> Unit
) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                secondaryActionText = LocalContext.current.getString(R.string.honeycomb_cta_done),
                onClickSecondaryAction = onCloseClicked
            ),
            state = TemplateState.SUCCESS,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replace_card_success_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replace_card_success_subtitle),
            onCloseClickedAction = onCloseClicked,
        )
    )

/**
 * Shares its layout with GenericErrorScreen, DamagedMigrationErrorScreen and
 * DamagedMaxReplacedErrorScreen: a DEFAULT-style call-us primary button, no subheading, and only
 * the heading and body resources differ. Compared with LostStolenNoValidAddressErrorScreen, it
 * keeps the same title but uses the damage subtitle, the shared honeycomb call-us label and
 * DEFAULT rather than EMPHASIS styling.
 */
@Composable
internal fun DamagedNoValidAddressErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            heading = LocalContext.current.getString(CardSettingsResources.string.card_settings_no_valid_address_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_no_valid_address_damage_subtitle),
            onCloseClickedAction = onClose,
        )
    )

/**
 * Uses the card-settings update failure title and subtitle. Nothing here depends on a specific
 * failure reason, so any caller can show it with just the two callbacks.
 */
@Composable
internal fun GenericErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_update_failure_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_update_failure_subtitle),
            onCloseClickedAction = onClose,
        )
    )

/**
 * Same structure as GenericErrorScreen, but the heading and body come from the replacement
 * migration resources.
 */
@Composable
internal fun DamagedMigrationErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replacement_migration_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replacement_migration_subtitle),
            onCloseClickedAction = onClose,
        )
    )

/**
 * Same structure as GenericErrorScreen, but the heading and body come from the replacement maxed
 * resources. Apart from onCallUsClicked, the only way out is onClose through the close control.
 */
@Composable
internal fun DamagedMaxReplacedErrorScreen(onClose: () -> Unit, onCallUsClicked: () -> Unit) =
    TemplateResultPageLeftAligned(
        TemplateResultPageDataLeft(
            templateActions = TemplateActionsDataLeft(
                primaryActionText = LocalContext.current
                    .getString(R.string.honeycomb_cta_call_us),
                primaryActionStyle = PrimaryButtonStyleLeft.DEFAULT,
                onClickPrimaryAction = onCallUsClicked,
            ),
            state = TemplateState.ERROR,
            heading = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replacement_maxed_title),
            body = LocalContext.current
                .getString(CardSettingsResources.string.card_settings_replacement_maxed_subtitle),
            onCloseClickedAction = onClose,
        )
    )
