/*
 * Builds a confirmation page from a ConfirmationPageContent. It has a surface, then a large top
 * app bar scaffold with a back action, then a lazy column. PreStageConfirmationScreen sets up that
 * frame and hands the column to the pageContent extension. pageContent calls the private section
 * composables in a fixed top-to-bottom order. Null or empty fields in the content decide which
 * sections appear. Click lambdas are passed straight through and are invoked only if they are
 * non-null. nameCheckAlertIcon turns a scenario icon type into the drawable used by the new-payee
 * notice.
 */
package com.fenletra.qrcardless.ui.view.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.format.DecimalFormats
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.business.data.ScenarioResultIconType
import com.fenletra.qrcardless.ui.R as AppResources
import kotlinx.collections.immutable.persistentListOf

/**
 * isSomeoneElseDeposit defaults to false, so callers that leave it out never see the someone-else
 * section. onBackPressed is wrapped in a lambda and called only from the app bar's back action.
 */
@Composable
fun PreStageConfirmationScreen(
    title: String,
    confirmationPageContent: ConfirmationPageContent,
    onBackPressed: () -> Unit,
    isSomeoneElseDeposit: Boolean = false,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = HoneycombTheme.colors.background
            )
    ) {
        // An empty persistentListOf means the top bar shows no action items. The scaffold's
        // innerPadding is applied before the horizontal spacing3x padding, so the content sits
        // below the app bar and is also inset at the sides.
        LargeTopAppBarScaffold(
            title = title,
            actions = persistentListOf(),
            onBackClicked = { onBackPressed() },
            pageContent = { innerPadding ->
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(innerPadding)
                        .padding(
                            start = HoneycombTheme.dimensions.spacing3x,
                            end = HoneycombTheme.dimensions.spacing3x,
                        ),
                ) {
                    // All sections go into one lazy item. They are composed together rather than
                    // lazily one by one.
                    pageContent(confirmationPageContent, isSomeoneElseDeposit)
                }
            },
        )
    }
}

/**
 * Everything is placed inside a single item block, and the call order here is the on-screen order.
 * If sections are reordered, the dividers and spacers that each one starts or ends with will sit
 * in different places.
 */
private fun LazyListScope.pageContent(
    confirmationPageContent: ConfirmationPageContent,
    isSomeoneElseDeposit: Boolean,
) {
    item {
        // The message and its trailing divider are skipped when confirmationMessage is null.
        confirmationPageContent.confirmationMessage?.let {
            ConfirmationMessage(it)
        }
        // The amount section is left out entirely when amount is null.
        confirmationPageContent.amount?.let {
            AmountView(
                amount = confirmationPageContent.amount
            )
        }
        // Account details are always shown, because selectedAccountTileData must be non-null here.
        TransactionInfo(confirmationPageContent.toOrFromLabel,
            confirmationPageContent.selectedAccountTileData,
            confirmationPageContent.description)
        // scenarioContent is passed through even when it is null; SomeoneElseView handles the null
        // case with fallbacks.
        if (isSomeoneElseDeposit) {
            SomeoneElseView(confirmationPageContent.isFirstTimePayment,
            confirmationPageContent.scenarioContent)
        }

        // The button block is always drawn. Only the primary label is required.
        ActionButtons(
            confirmationPageContent.primaryActionLabel,
            confirmationPageContent.secondaryActionLabel,
            confirmationPageContent.deleteActionLabel,
            confirmationPageContent.primaryActionClick,
            confirmationPageContent.secondaryActionClick,
            confirmationPageContent.deleteActionClick
        )
    }
}

/**
 * Ends with a divider that separates the message from the amount and account details below it.
 */
@Composable
private fun ConfirmationMessage(confirmationMessage: String) {
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
    Text14Left(
        value = confirmationMessage,
        modifier = Modifier.testTag("depositConfirmMsg")
    )
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    Divider()
}

/**
 * The raw amount string is formatted at display time by DecimalFormats.formatAmount, under a
 * localized amount heading.
 */
@Composable
private fun AmountView(amount: String) {
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    Text14EmphasisLeft(
        value = stringResource(AppResources.string.amount_hint)
    )
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
    Text14Left(
        value = DecimalFormats.formatAmount(amount)
    )
}

/**
 * accountNumber is shown through toString() in the secondary text colour. The description heading
 * and its body only appear when description is non-empty, so an empty string hides both.
 */
@Composable
private fun TransactionInfo(
    toOrFromLabel: String,
    selectedAccountTileData: AccountTileData,
    description: String
) {
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    Text14EmphasisLeft(
        value = toOrFromLabel,
        modifier = Modifier.testTag("depositConfirmLabel")
    )
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
    Text14Left(
        value = selectedAccountTileData.accountName,
        modifier = Modifier.testTag("depositConfirmAccName")
    )
    Text14Left(
        value = selectedAccountTileData.accountNumber.toString(),
        modifier = Modifier.testTag("depositConfirmAccNum"),
        textColor = HoneycombTheme.colors.textSecondary
    )
    if (description.isNotEmpty()) {
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14EmphasisLeft(
            value = stringResource(AppResources.string.label_description),
            modifier = Modifier.testTag("depositConfirmDesc")
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14Left(
            value = description,
            modifier = Modifier.testTag("depositConfirmDescMsg")
        )
    }
}

/**
 * The new-payee block is shown only when isNewReceiver is true. The divider and the account-check
 * info line below it are shown every time this composable runs.
 */
@Composable
private fun SomeoneElseView(
    isNewReceiver: Boolean,
    scenarioContent: ScenarioContent?
) {
    if (isNewReceiver) {
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14EmphasisLeft(
            value = stringResource(AppResources.string.title_new_payee_search)
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        // A missing scenarioContent, or a null iconType, falls back to ERROR. For example, a null
        // scenarioContent gives ERROR, which maps to icon_message_alert32, shown with the generic
        // name-check error message.
        val iconType = scenarioContent?.iconType
            ?: ScenarioResultIconType.ERROR
        // When the icon mapping gives null, the notice is left out, and only the new-payee title
        // remains.
        nameCheckAlertIcon(iconType)?.let {
            ContextualInfo(
                modifier = Modifier.fillMaxWidth(),
                message = scenarioContent?.confirmationPageMsg
                    ?: stringResource(AppResources.string.name_check_confirmation_page_message_generic_error),
                icon = it,
                isInfo = false
            )
        }
    }
    // These lines are outside the isNewReceiver check, so they appear for existing receivers as
    // well.
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    Divider()
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    ContextualInfo(
        modifier = Modifier.fillMaxWidth(),
        message = stringResource(AppResources.string.check_bsb_account),
        icon = R.drawable.icon_message_info16,
        isInfo = true
    )
}

/**
 * The primary button's tracking and test tag are chosen by comparing its label with localized
 * resource strings, so they depend on an exact text match in the current locale. For example, a
 * label equal to label_withdraw_now gets elementId withdraw-now-btn-ok and the tag
 * qrWithdrawalConfButton. Any other label gets a plain Modifier with no tracking.
 */
@Composable
private fun ActionButtons(
    primaryActionLabel: String,
    secondaryActionLabel: String?,
    deleteActionLabel: String?,
    primaryActionClick: (() -> Unit)? = null,
    secondaryActionClick: (() -> Unit)? = null,
    deleteActionClick: (() -> Unit)? = null,
) {
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing5x))
    val primaryModifier = when (primaryActionLabel) {
        stringResource(AppResources.string.label_deposit_now) -> {
            Modifier.behaviouralTrackerButton(
                elementId = "deposit-now-btn-ok",
                text = primaryActionLabel
            ).testTag("depositConfirmBtn")
        }

        stringResource(AppResources.string.label_withdraw_now) -> {
            Modifier.behaviouralTrackerButton(
                elementId = "withdraw-now-btn-ok",
                text = primaryActionLabel
            ).testTag("qrWithdrawalConfButton")
        }

        else -> Modifier
    }
    // The primary button is always drawn. Tapping it does nothing when primaryActionClick is null.
    ButtonActionSmallEmphasisCenter(
        text = primaryActionLabel,
        modifier = primaryModifier,
        onClickAction = { primaryActionClick?.invoke() }
    )
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
    // The secondary and delete buttons appear only when their labels are non-null. A non-null
    // label with a null click gives a button that does nothing when tapped.
    secondaryActionLabel?.let {
        ButtonActionSmallDefaultCenter(
            text = it,
            onClickAction = { secondaryActionClick?.invoke() },
            modifier = Modifier.testTag("depositConfirmSaveLaterBtn")
        )
    }
    deleteActionLabel?.let {
        ButtonActionSubtleLeft(
            text = it,
            onClickAction = { deleteActionClick?.invoke() },
            modifier = Modifier.testTag("deleteButton")
        )
    }
    Spacer(Modifier.height(HoneycombTheme.dimensions.spacing5x))
}

/**
 * isInfo only changes the text colour, to secondary. The icon is always drawn at sizing16 square,
 * including the 32 drawables passed from SomeoneElseView. contentDescription is null, so
 * accessibility tools treat the image as decorative.
 */
@Composable
private fun ContextualInfo(
    modifier: Modifier,
    message: String,
    isInfo: Boolean,
    icon: Int
) {
    Column(
        modifier = modifier
    ) {
        Row {
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .width(HoneycombTheme.dimensions.sizing16)
                    .height(HoneycombTheme.dimensions.sizing16)
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing1x))
            if (isInfo) {
                Text14Left(
                    value = message,
                    textColor = HoneycombTheme.colors.textSecondary
                )
            } else {
                Text14Left(
                    value = message
                )
            }
        }
    }
}

/**
 * Any value outside the four listed types, including a null input, maps to null. Callers use that
 * null to leave the notice out.
 */
private fun nameCheckAlertIcon(iconType: ScenarioResultIconType?): Int? {
    return when (iconType) {
        ScenarioResultIconType.INFO -> R.drawable.icon_message_info32
        ScenarioResultIconType.WARNING -> R.drawable.icon_message_warning32
        ScenarioResultIconType.ERROR -> R.drawable.icon_message_alert32
        ScenarioResultIconType.SUCCESS -> R.drawable.icon_message_success32
        else -> null
    }
}
