/*
 * Renders the result of a payee name check inside a large top app bar scaffold. PayeeSearchScreen
 * reads a PayeeSearchUiState and hands any name-check result to NameCheckContent. NameCheckContent
 * turns each result variant into a call to PayeeSearchContent with whatever server copy that
 * variant carries. PayeeSearchContent stacks the info text, an alert box, an optional HTML body,
 * the account details, a scam warning and the continue/back buttons. Each piece of copy that is
 * missing falls back to a local string resource. The same back callback serves both the app bar
 * back arrow and the go-back button.
 */
package com.fenletra.qrcardless.ui.view.deposit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterBsb
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallDefaultCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.divider.Divider
import com.fenletra.honeycombposables.honeycomb.html.HtmlContentView
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.qrcardless.business.data.Account
import com.fenletra.qrcardless.business.data.NameCheckResultContent
import com.fenletra.qrcardless.business.data.ScenarioContent
import com.fenletra.qrcardless.business.data.ScenarioResultIconType
import com.fenletra.qrcardless.ui.R as AppResources
import com.fenletra.qrcardless.ui.contract.deposit.PayeeSearchUiState

/**
 * The caller's modifier is applied only to the name-check content, not to the scaffold.
 */
@Composable
fun PayeeSearchScreen(
    modifier: Modifier = Modifier,
    onContinueClick: () -> Unit,
    onBackClickAction: () -> Unit,
    uiState: PayeeSearchUiState
) {
    // pageNavTitle uses uiState.pageTitle when it is set, otherwise the local new-payee-search
    // title.
    LargeTopAppBarScaffold(
        title = pageNavTitle(uiState.pageTitle),
        onBackClicked = onBackClickAction
    ) { padding ->
        if (uiState.showProgressBar) {
            // The progress check and the result check are independent, so the dialog can show on
            // top of an already loaded result.
            ProgressDialog()
        }
        // When nameCheckResult is null the body stays empty, apart from any progress dialog.
        uiState.nameCheckResult?.let { nameCheckResultContent ->
            NameCheckContent(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(padding)
                    .padding(horizontal = HoneycombTheme.dimensions.spacing2x),
                result = nameCheckResultContent,
                onContinueClick = onContinueClick,
                onBackClick = onBackClickAction
            )
        }
    }
}

/**
 * Dispatches on the sealed result type. Every branch ends in PayeeSearchContent, and the branches
 * differ only in how much server copy they supply.
 */
@Composable
private fun	NameCheckContent(
    modifier: Modifier = Modifier,
    result: PayeeSearchUiState.NameCheckResult,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit
) {
    when (result) {
        is PayeeSearchUiState.NameCheckResult.ContentLoaded -> {
            PayeeSearchContent(
                modifier = modifier,
                content = result.nameCheckResultContent,
                scenarioContent = result.scenarioContent,
                account = result.payeeDetails,
                onContinueClick = { onContinueClick() },
                onBackClick = onBackClick
            )
        }

        is PayeeSearchUiState.NameCheckResult.ContentCopyError -> {
            // A copy error still has the outer content, so its own defaultError scenario stands in
            // for the missing scenario content.
            PayeeSearchContent(
                modifier = modifier,
                content = result.nameCheckResultContent,
                scenarioContent = result.nameCheckResultContent.defaultError,
                account = result.payeeDetails,
                onContinueClick = { onContinueClick() },
                onBackClick = onBackClick
            )
        }

        is PayeeSearchUiState.NameCheckResult.GenericLocalCopyError -> {
            // Neither content nor scenario is passed here. Every text therefore takes its local
            // fallback, and the alert shows the error icon with the generic error message.
            PayeeSearchContent(
                modifier = modifier,
                account = result.payeeDetails,
                onContinueClick = { onContinueClick() },
                onBackClick = onBackClick
            )
        }
    }
}

@Composable
private fun PayeeSearchContent(
    modifier: Modifier = Modifier,
    content: NameCheckResultContent? = null,
    scenarioContent: ScenarioContent? = null,
    account: Account,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit
) {
    // Padding comes before verticalScroll, so the top and bottom spacing sit outside the scrolling
    // area.
    Column(
        modifier = modifier
            .padding(top = HoneycombTheme.dimensions.spacing2x, bottom = HoneycombTheme.dimensions.spacing5x)
            .verticalScroll(rememberScrollState())
    ) {
        // For example, a null content or a null nameCheckProcessInfo shows account_search_info_msg
        // instead.
        Text14Left(
            value = content?.nameCheckProcessInfo
                ?: stringResource(AppResources.string.account_search_info_msg)
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        // Without an icon type from the scenario, the error icon is shown
        nameCheckAlertIcon(scenarioContent?.iconType ?: ScenarioResultIconType.ERROR)
            ?.let { iconRes ->
                ContextualInfo(
                    iconRes = iconRes,
                    message = scenarioContent?.content?.resultMessage
                )
                // This spacer is inside the let, so it appears only when the alert box itself is
                // shown.
                Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
            }
        // The header needs a body that is both non-null and non-blank. A null content or bodyTitle
        // still lets the body show, under an empty title.
        scenarioContent?.content?.body?.let { body ->
            if (body.isNotBlank()) {
                NameCheckContentHeader(title = content?.bodyTitle.orEmpty(), body = body)
            }
        }
        // The account details come from the result's payeeDetails in every variant, so this block
        // is always drawn.
        AccountDetailBox(account = account)
        Divider()
        // The scam warning text and the learn-more label each fall back to local strings when the
        // scenario does not provide them.
        NameCheckScamWarning(
            scamWarning = scenarioContent?.content?.scamWarning,
            learnMoreText = scenarioContent?.learnMoreUrl?.displayText
        )
        // Button labels come from the name-check content. Without it, the local continue and
        // go-back labels are used.
        NameCheckActions(
            nextButton = content?.nextButton,
            cancelButton = content?.cancelButton,
            onContinueClick = onContinueClick,
            onBackClick = onBackClick
        )
    }
}

/**
 * Shows three label/value pairs: account name, BSB and account number. The values are drawn in the
 * secondary text colour, and the BSB and account number pass through their honeycomb value
 * formatters before display.
 */
@Composable
private fun AccountDetailBox(modifier: Modifier = Modifier, account: Account) {
    Column(modifier = modifier) {
        Text14Left(value = stringResource(AppResources.string.label_account_name))
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14Left(
            value = account.accountName,
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14Left(value = stringResource(AppResources.string.label_bsb))
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14Left(
            value = ValueFormatterBsb.finalFormattedValue(account.bsb),
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14Left(value = stringResource(AppResources.string.label_account_number))
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        Text14Left(
            value = ValueFormatterAccountNumber.finalFormattedValue(account.accountNumber),
            textColor = HoneycombTheme.colors.textSecondary
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

/**
 * A rounded box on the secondary background, with the icon and the message in one vertically
 * centred row. The icon has a null content description, so accessibility services skip it. A null
 * message shows the generic name-check error string.
 */
@Composable
private fun ContextualInfo(modifier: Modifier = Modifier, iconRes: Int, message: String?) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                HoneycombTheme.colors.backgroundSecondary,
                RoundedCornerShape(HoneycombTheme.dimensions.spacing0_5x)
            )
            .padding(HoneycombTheme.dimensions.spacing2x)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(HoneycombTheme.dimensions.spacing2x))
            Text14EmphasisLeft(
                value = message ?: stringResource(AppResources.string.name_check_alert_message_generic_error)
            )
        }
    }
}

/**
 * The body is treated as HTML markup rather than plain text. A divider, with spacing above and
 * below, closes the header off from the account details.
 */
@Composable
private fun NameCheckContentHeader(modifier: Modifier = Modifier, title: String, body: String) {
    Column(modifier = modifier) {
        Text14EmphasisLeft(value = title)
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1x))
        HtmlContentView(htmlString = body)
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Divider()
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
    }
}

@Composable
private fun NameCheckScamWarning(modifier: Modifier = Modifier, scamWarning: String?, learnMoreText: String?) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing3x))
        Text14Left(
            value = scamWarning ?: stringResource(AppResources.string.scam_warning)
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing1_5x))
        ButtonActionSubtleLeft(
            text = learnMoreText
                ?: stringResource(AppResources.string.cta_learn_more_about_scams)
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing4x))
    }
}

/**
 * The test tags give UI tests a fixed handle on both buttons whatever their label text.
 */
@Composable
private fun NameCheckActions(
    nextButton: String?,
    cancelButton: String?,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit
) {
    Column {
        ButtonActionSmallEmphasisCenter(
            text = nextButton ?: stringResource(AppResources.string.cta_continue),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("qrDepositSomeonelseContinueBtn"),
            onClickAction = onContinueClick
        )
        Spacer(Modifier.height(HoneycombTheme.dimensions.spacing2x))
        // The arguments are positional here: label text, then modifier, then the click callback.
        ButtonActionSmallDefaultCenter(
            cancelButton ?: stringResource(AppResources.string.cta_go_back),
            Modifier
                .fillMaxWidth()
                .testTag("qrDepositSomeonelseBackBtn"),
            onBackClick
        )
    }
}

/**
 * Maps the scenario icon type to a drawable from the honeycomb resources, not the app resources.
 * Any other value, including null, yields null, and the caller then skips the alert box entirely.
 */
private fun nameCheckAlertIcon(iconType: ScenarioResultIconType?) =
    when (iconType) {
        ScenarioResultIconType.SUCCESS -> R.drawable.icon_message_success32
        ScenarioResultIconType.ERROR -> R.drawable.icon_message_alert32
        ScenarioResultIconType.WARNING -> R.drawable.icon_message_warning32
        ScenarioResultIconType.INFO -> R.drawable.icon_message_info32
        else -> null
    }

/**
 * This is marked composable because stringResource can only be called during composition.
 */
@Composable
private fun pageNavTitle(title: String? = null) =
    title ?: stringResource(AppResources.string.title_new_payee_search)
