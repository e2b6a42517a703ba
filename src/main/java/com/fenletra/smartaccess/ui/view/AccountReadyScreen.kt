/*
 * Renders an account confirmation page from a SmartAccessPage plus optional account details,
 * driven by AccountReadyViewModel state. The stateful overload collects the view state and draws
 * the page only once content exists. It sends the user to the error screen when isError turns true
 * and shows a full-screen spinner while isLoading is set. The stateless overload fills
 * SmartAccessPageTemplate with the account details row, sub-copy, sub-sections with their buttons,
 * and a header that is either a remote card image or a success icon. Every button tap is reported
 * through trackInteraction before any navigation by key.
 */
package com.fenletra.smartaccess.ui.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.smartaccess.business.model.Action
import com.fenletra.smartaccess.business.model.ActionType
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.business.model.SubSections
import com.fenletra.smartaccess.ui.R
import com.fenletra.smartaccess.ui.contract.AccountInfo
import com.fenletra.smartaccess.ui.contract.AccountReadyContract
import com.fenletra.smartaccess.ui.view.template.SmartAccessPageTemplate
import com.fenletra.smartaccess.ui.viewmodel.AccountReadyViewModel

/**
 * Matched against Action.key. The tax file key is handled only for sub-section actions, and the
 * dashboard key only for the template's page actions.
 */
private const val ADD_TAX_FILE_NUMBER_CTA = "add-tax-file-number-cta"
private const val GO_TO_DASHBOARD_CTA = "go-to-dashboard-cta"

@Composable
internal fun AccountReadyScreen(
    viewModel: AccountReadyViewModel,
    navigateToDashboard: () -> Unit,
    navigateToUpdateTaxFileNumberScreen: (productCode: String) -> Unit,
    navigateToErrorScreen: () -> Unit,
    shareAccountInfo: (AccountInfo) -> Unit,
) {
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED, so state
    // changes made in the background appear on return.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null no page is drawn, but the error effect and spinner below still run.
    // The share callback records TrackShareClick in the view model before calling the caller's
    // share lambda.
    viewState.content?.let { content ->
        AccountReadyScreen(
            smartAccessPage = content,
            info = viewState.accountInfo,
            navigateToDashboard = navigateToDashboard,
            navigateToUpdateTaxFileNumberScreen = navigateToUpdateTaxFileNumberScreen,
            shareAccountInfo = {
                viewModel.onUiEvent(AccountReadyContract.AccountReadyUiEvent.TrackShareClick)
                shareAccountInfo(it)
            },
            trackInteraction = {
                viewModel.onUiEvent(
                    AccountReadyContract.AccountReadyUiEvent.TrackInteraction(
                        analyticsTag = it,
                    ),
                )
            },
        )
    }

    // Keyed on the flag, so the effect restarts only when isError changes. Navigation happens once
    // per switch to true, or on first composition if it is already true, not on every
    // recomposition.
    LaunchedEffect(viewState.isError) {
        if (viewState.isError){
            navigateToErrorScreen()
        }
    }

    // The spinner's visibility follows isLoading on its own, whether or not content has arrived.
    SpinnerFullScreenModal(isVisible = viewState.isLoading, null)
}
/**
 * The stateless page, usable in previews and tests. All navigation and tracking arrive as lambdas,
 * so it holds no state of its own.
 */
@Composable
fun AccountReadyScreen(
    smartAccessPage: SmartAccessPage,
    info: AccountInfo?,
    navigateToDashboard: () -> Unit,
    navigateToUpdateTaxFileNumberScreen: (productCode: String) -> Unit,
    shareAccountInfo: (AccountInfo) -> Unit,
    trackInteraction: (String?) -> Unit,
) {
    // Only the dashboard key is handled for the template's actions; any other key is tracked but
    // otherwise ignored. The screen has no way back, so the top bar shows no navigation icon.
    SmartAccessPageTemplate(
        content = smartAccessPage,
        onBackClicked = {},
        onActionClicked = {
            trackInteraction(it.analyticsTag)
            when (it.key) {
                // Any other key, or a null key, falls through with only the tracking call above.
                GO_TO_DASHBOARD_CTA -> navigateToDashboard()
            }
        },
        icon = null,
        extraContent = {
            Column(
                modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // accountInfo is a separate part of the view state, so the page can render without
                // the details row when it is null.
                info?.let {
                    AccountInfo(
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                        info = it,
                        shareAccountInfo = shareAccountInfo,
                    )
                }
                // The sub-copy, each sub-section title and each body are stacked with top padding
                // only, so spacing does not stack at the bottom.
                smartAccessPage.subCopy?.let {
                    TextBody(it, modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300))
                }
                smartAccessPage.subSections.forEach {
                    TextHeadingSecondary(
                        text = it.title,
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing300),
                    )
                    // A null body is drawn as empty text, so the following buttons keep the same
                    // spacing under the title.
                    TextBody(
                        text = it.body ?: "",
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200),
                    )
                    // Tracking sits inside the key callback, which ActionButton calls only for a
                    // non-null key. An action without a key is therefore neither tracked nor acted
                    // on.
                    it.actions.forEach { action ->
                        ActionButton(action = action) { key ->
                            trackInteraction(action.analyticsTag)
                            // The action's url is what is passed on as the productCode argument. A
                            // tax file action with a null url is tracked but does not navigate.
                            when (key) {
                                ADD_TAX_FILE_NUMBER_CTA -> {
                                    action.url?.let { navigateToUpdateTaxFileNumberScreen(it) }
                                }
                            }
                        }
                    }
                }
            }
        },
        headerIcon = {
            smartAccessPage.cardImage?.let {
                // let returns Unit from HeroImage, which is non-null, so the run branch runs only
                // when cardImage is null.
                HeroImage(
                    imageUrl = it,
                    modifier = Modifier.padding(
                        start = LumenTheme.dimensions.paddingPageHorizontal,
                        top = LumenTheme.dimensions.spacingTextMedium,
                        end = LumenTheme.dimensions.paddingPageHorizontal,
                    ),
                )
            } ?: kotlin.run {
                // Fallback header. It uses the same side and top padding as the hero image but a
                // fixed size instead of full width, and an empty contentDescription.
                val successIcon = painterResource(LumenIcon.Success.size24)
                Image(
                    painter = successIcon,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.spacingTextMedium,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                        )
                        .size(LumenTheme.dimensions.sizing500),
                )
            }
        },
    )
}
/**
 * Two weighted children share the row. For example, in a 330dp-wide row the text gets 1/1.1 of it
 * (300dp) and the share icon box gets 0.1/1.1 (30dp).
 */
@Composable
private fun AccountInfo(
    modifier: Modifier = Modifier,
    info: AccountInfo,
    shareAccountInfo: (AccountInfo) -> Unit,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // mergeDescendants makes accessibility services read the labelled text as a single node.
        Row(
            modifier = Modifier
                .weight(1f)
                .semantics(mergeDescendants = true) {},
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds one string: bold label, space, plain BSB value, two spaces, bold label,
            // space, plain account number. The double space visually separates the two pairs on
            // one line.
            Text(
                text = buildAnnotatedString {
                    withStyle(style = bodyBoldStyle.toSpanStyle()) {
                        append(stringResource(R.string.bsb_label))
                    }
                    append(" ")
                    withStyle(style = bodyStyle.toSpanStyle()) {
                        append(info.bsb)
                    }
                    append("  ")

                    withStyle(style = bodyBoldStyle.toSpanStyle()) {
                        append(stringResource(R.string.account_label))
                    }
                    append(" ")
                    withStyle(style = bodyStyle.toSpanStyle()) {
                        append(info.accountNumber)
                    }
                },
                modifier = Modifier.fillMaxWidth().testTag("account_number"),
            )
        }
        // The box is aligned TopStart, but the icon overrides this with CenterEnd, so it sits at
        // the right edge and vertically centred.
        Box(
            modifier = Modifier.weight(0.1f),
            contentAlignment = Alignment.TopStart,
        ) {
            // Only the icon is clickable. It hands over the whole AccountInfo, leaving formatting
            // of the shared text to the caller.
            Icon(
                painter = painterResource(LumenIcon.ShareAndroid.size24),
                contentDescription = "",
                modifier = Modifier
                    .testTag("share_account_info")
                    .align(Alignment.CenterEnd)
                    .clickable {
                        shareAccountInfo(info)
                    },
            )
        }
    }
}

/**
 * Maps ActionType to the matching button style. All three use the same top padding and the same
 * key-guarded click, so a tap on an action whose key is null does nothing.
 */
@Composable
private fun ActionButton(
    action: Action,
    onClick: (key: String) -> Unit,
) {
    val text = action.text
    val modifier = Modifier.padding(
        top = LumenTheme.dimensions.spacing200,
    )
    when (action.type) {
        ActionType.Primary -> ButtonPrimary(
            text = text,
            modifier = modifier,
            onClick = { action.key?.let { onClick(it) } },
        )

        ActionType.Secondary -> ButtonSecondary(
            text = text,
            modifier = modifier,
            onClick = { action.key?.let { onClick(it) } },
        )

        ActionType.Tertiary -> ButtonTertiary(
            text = text,
            modifier = modifier,
            onClick = { action.key?.let { onClick(it) } },
        )
    }
}

@Composable
private fun HeroImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
) {
    // Size.ORIGINAL asks Coil to decode at the source's full resolution instead of the view size.
    // FillWidth then scales it to the page width while keeping its aspect ratio.
    val request = ImageRequest.Builder(
        LocalContext.current,
    ).data(
        imageUrl,
    ).size(
        Size.ORIGINAL,
    ).build()

    Image(
        painter = rememberAsyncImagePainter(request),
        contentDescription = null,
        modifier = modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}

/**
 * The sample data has no cardImage, so the preview shows the success icon branch. The TFN action
 * has a null url, so tapping it would not navigate.
 */
@Previews
@Composable
fun AccountReadyScreenPreview() {
    val subSections = listOf(
        SubSections(
            title = "Add your Tax File Number",
            body = "We’re authorised by law to collect a Tax File Number (TFN) or TFN exemption. You’re not obliged to provide your TFN, however if you don’t, we’re required to deduct tax at the highest rate on your account.",
            actions = listOf(
                Action(
                    text = "Add TFN or exemption",
                    type = ActionType.Tertiary,
                    url = null,
                    key = ADD_TAX_FILE_NUMBER_CTA,
                ),
            ),
            key = "add-tfn-or-exemption",
        ),
    )
    // These actions go to the template as page-level actions, where GO_TO_DASHBOARD_CTA is the
    // handled key.
    val ctas = listOf(
        Action(
            text = "Go to home page",
            type = ActionType.Primary,
            url = null,
            key = GO_TO_DASHBOARD_CTA,
        ),
    )
    val smartAccessPage = SmartAccessPage(
        pageKey = "account-ready-no-card",
        title = "Your Smart Access account is ready",
        cardImage = null,
        subCopy = "You can use your account details to make payments or transfer money within the app.",
        subSections = subSections,
        actions = ctas,
    )
    // The design-system theme supplies the LumenTheme dimensions that the padding values read.
    FenletraTheme {
        AccountReadyScreen(
            smartAccessPage = smartAccessPage,
            info = AccountInfo("1234 5678", "123-456"),
            navigateToDashboard = {},
            navigateToUpdateTaxFileNumberScreen = {},
            shareAccountInfo = {},
            trackInteraction = {},
        )
    }
}
