/*
 * Renders a cashback screen from the view state of CashbackViewModel. Loading shows a progress
 * dialog, Default shows a scrolling list of text sections with an account tile and optional links,
 * Failed shows an error screen, and Empty draws nothing. Taps go out through callbacks:
 * CashbackScreen sends each one to a caller lambda, opens a link through the hosting activity, or
 * finishes the activity, and then reports a TrackTap event with the tap's analytics tag back to
 * the view model. The account tile switches between a stacked layout and a row layout based on the
 * system font scale.
 */
package com.fenletra.yello.ui.view.cashback

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.getListItemMinHeight
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.business.models.CashbackAccount
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.view.common.CommonScreenContent
import com.fenletra.yello.ui.view.common.TopRow
import com.fenletra.yello.ui.view.contract.Cashback
import com.fenletra.yello.ui.view.settings.TileDrillDownTextRow
import com.fenletra.yello.ui.viewmodel.CashbackViewModel
import com.fenletra.honeycomb.R
import kotlinx.collections.immutable.persistentListOf

/**
 * Font scale at or above which CashbackAccountTile uses its stacked layout. It is compared as a
 * Float, so a scale of 1.3 or more (for example 1.5) selects the stacked layout, and 1.0 selects
 * the row.
 */
private const val CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE = 1.3

/**
 * Collects the view model state with lifecycle awareness and picks a layout from the content
 * variant. Update taps and eligible-card taps go to the caller's lambdas, while find-out and
 * offer-support links are opened here. Each tap callback runs its action first and then sends
 * TrackTap, so the analytics event is sent after the navigation or link request is made.
 */
@Composable
internal fun CashbackScreen(
    modifier: Modifier = Modifier,
    viewModel: CashbackViewModel,
    onUpdateClicked: (currentAccount: CashbackAccount?, eligibleAccounts: List<CashbackAccount>, hasHiddenAccounts: Boolean) -> Unit,
    onEligibleCardsClicked: (url: String) -> Unit
) {
    FenletraTheme {
        val cashbackState by viewModel.viewState.collectAsStateWithLifecycle()
        // finishScreen is an extension on a nullable Activity, so when no activity is found the
        // back and close actions do nothing to any screen.
        val activityContext = LocalContext.current.findActivity()
        when (val content = cashbackState.content) {
            is Cashback.Content.Loading -> {
                ProgressDialog()
            }

            is Cashback.Content.Default -> {
                CashbackContent(
                    modifier,
                    title = content.title,
                    topSection = content.topSection,
                    bottomSection = content.bottomSection,
                    tile = content.tile,
                    eligibleCardsLink = content.checkEligibleLink,
                    offerSupportLink = content.getCashbackSupportLink,
                    onBackClicked = {
                        activityContext.finishScreen()
                    },
                    onUpdateClicked = {
                        onUpdateClicked(
                            content.currentAccount,
                            content.eligibleAccounts,
                            content.hasHiddenAccounts
                        )
                        viewModel.onUiEvent(
                            Cashback.CashbackUiEvent.TrackTap(
                                analytics = "update-account"
                            )
                        )
                    },
                    onFindOutClicked = { url, analyticsTag ->
                        if (activityContext is BaseMvpActivity<*, *>) {
                            activityContext.openLink(url)
                        }
                        viewModel.onUiEvent(
                            Cashback.CashbackUiEvent.TrackTap(analytics = analyticsTag)
                        )
                    },
                    onEligibleCardsClicked = { url, analyticsTag ->
                        onEligibleCardsClicked(url)
                        viewModel.onUiEvent(
                            Cashback.CashbackUiEvent.TrackTap(analytics = analyticsTag)
                        )
                    },
                    onOfferSupportClicked = { url, analyticsTag ->
                        if (activityContext is BaseMvpActivity<*, *>) {
                            activityContext.openLink(url)
                        }
                        viewModel.onUiEvent(
                            Cashback.CashbackUiEvent.TrackTap(analytics = analyticsTag)
                        )
                    },
                )
            }

            // On close, the activity is finished before HandleErrorOk is sent, so the view model
            // hears about the acknowledgement after the finish request.
            Cashback.Content.Failed -> {
                CashbackErrorContent(
                    onCloseClicked = {
                        activityContext.finishScreen()
                        viewModel.onUiEvent(Cashback.CashbackUiEvent.HandleErrorOk)
                    }
                )
            }

            // Empty leaves the themed area blank, with no loader and no error.
            Cashback.Content.Empty -> {}
        }
    }
}

/**
 * Calls finish only when an activity is present, so back or close with a null receiver does
 * nothing.
 */
private fun Activity?.finishScreen() {
    this?.finish()
}

/**
 * Builds the list in a fixed order: top section, account tile, bottom section, then the
 * eligible-cards link and the offer-support link. Each link is added only when it is not null, so
 * with both links null the list holds exactly three items. Every tap lambda is passed straight
 * through to the child tile that owns it.
 */
@Composable
internal fun CashbackContent(
    modifier: Modifier,
    title: String,
    topSection: Cashback.ContentSection,
    bottomSection: Cashback.ContentSection,
    tile: Cashback.Tile,
    eligibleCardsLink: Cashback.Link?,
    offerSupportLink: Cashback.Link?,
    onBackClicked: () -> Unit,
    onUpdateClicked: () -> Unit,
    onFindOutClicked: (url: String, analytics: String) -> Unit,
    onEligibleCardsClicked: (url: String, analytics: String) -> Unit,
    onOfferSupportClicked: (url: String, analytics: String) -> Unit,
) {
    Column(modifier = modifier) {
        // The empty persistent list gives the top app bar no extra actions, leaving only the title
        // and the back navigation that calls onBackClicked.
        LargeTopAppBarScaffold(
            Modifier.testTag("CashbackTitle"),
            title,
            onBackClicked,
            persistentListOf(),
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxWidth()
                    .background(LumenTheme.colors.surfaceDefault),
            ) {
                item {
                    CashbackContentTile(section = topSection)
                }
                item {
                    // The tile variant decides which widget fills the second item. Any variant not
                    // matched here leaves that list item empty.
                    when (tile) {
                        is Cashback.Tile.AccountTile -> CashbackAccountTile(
                            tile = tile,
                            onUpdateClicked = onUpdateClicked
                        )

                        is Cashback.Tile.InEligibleAccountTile -> NoEligibleAccountTile(
                            tile = tile,
                            onFindOutClicked = onFindOutClicked
                        )

                        is Cashback.Tile.FailedToLoadAccountTile -> FailedEligibleAccountTile(
                            tile = tile
                        )

                        else -> {}
                    }
                }
                item {
                    CashbackContentTile(section = bottomSection)
                }
                if (eligibleCardsLink != null) {
                    item {
                        CashbackLinkTile(
                            link = eligibleCardsLink,
                            onClicked = onEligibleCardsClicked
                        )
                    }
                }
                if (offerSupportLink != null) {
                    item {
                        CashbackLinkTile(
                            link = offerSupportLink,
                            onClicked = onOfferSupportClicked
                        )
                    }
                }
            }
        }
    }
}

/**
 * Shows one text section as a title followed by body text. The title is marked as a heading so
 * screen readers can jump between section titles.
 */
@Composable
internal fun CashbackContentTile(
    modifier: Modifier = Modifier,
    section: Cashback.ContentSection,
) {
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text16EmphasisLeft(
            value = section.title,
            modifier = Modifier
                .padding(
                    top = LumenTheme.dimensions.spacing300,
                    bottom = LumenTheme.dimensions.spacing200,
                )
                .semantics {
                    heading()
                }
                .testTag("CashbackContentTitle")
        )
        Text16Left(
            value = section.content,
            modifier = Modifier
                .padding(bottom = LumenTheme.dimensions.spacing200)
                .testTag("CashbackContent")
        )
    }
}

/**
 * Shows the account's name and number with an update button. The layout depends on font scale:
 * large text stacks everything vertically without the pictogram, and normal text puts the
 * pictogram beside a wrapping row of details and button.
 */
@Composable
internal fun CashbackAccountTile(
    modifier: Modifier = Modifier,
    tile: Cashback.Tile.AccountTile,
    onUpdateClicked: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = getListItemMinHeight())
            .padding(
                start = LumenTheme.dimensions.spacing300,
                top = LumenTheme.dimensions.spacing200,
                end = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing300,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The stacked branch leaves out the pictogram and the UpdateButton test tag. Tests that
        // look for those tags only find them when the font scale is below the threshold.
        if (LocalDensity.current.fontScale >= CHANGE_FOR_ACCESSIBILITY_FONT_SCALE_VALUE.toFloat()) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier
                        .sizeIn(minHeight = LumenTheme.dimensions.sizingAssetRegular)
                        .semantics(mergeDescendants = true) {},
                    verticalArrangement = Arrangement.Center,
                ) {
                    AccountName(
                        accountName = tile.accountName
                    )
                    AccountNumber(
                        context = LocalContext.current,
                        accountNumber = tile.accountNumber
                    )
                }
                ButtonActionSubtleLeft(
                    text = stringResource(id = YelloUiResources.string.update_account),
                    onClickAction = onUpdateClicked
                )
            }
        } else {
            Row {
                AccountPictogram(
                    modifier = Modifier
                        .testTag("AccountIcon"),
                    accountPictogramIdentifier = AccountPictogramIdentifier.createFrom(
                        productCode = tile.productCode,
                        subProductCode = tile.productSubCode,
                    ),
                    visible = true,
                )
                // SpaceBetween puts the details block and the button on one line when both fit,
                // pushing the button to the far end. When they do not fit, the button wraps to the
                // next line. The weight with fill set to false keeps the FlowRow within the width
                // left after the pictogram instead of forcing it to fill that space.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(0.9f, fill = false)
                        .padding(start = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    Column(
                        modifier = Modifier
                            .sizeIn(minHeight = LumenTheme.dimensions.sizing550)
                            .semantics(mergeDescendants = true) {},
                        verticalArrangement = Arrangement.Center,
                    ) {
                        AccountName(
                            accountName = tile.accountName
                        )
                        AccountNumber(
                            context = LocalContext.current,
                            accountNumber = tile.accountNumber
                        )
                    }
                    ButtonActionSubtleLeft(
                        modifier = Modifier
                            .testTag("UpdateButton"),
                        text = stringResource(id = YelloUiResources.string.update_account),
                        onClickAction = onUpdateClicked
                    )
                }
            }
        }
    }
}

/**
 * Draws the pictogram only when visible is true, otherwise it draws nothing. The null content
 * description makes the image decorative for screen readers.
 */
@Composable
fun AccountPictogram(
    modifier: Modifier = Modifier,
    visible: Boolean,
    accountPictogramIdentifier: AccountPictogramIdentifier,
) {
    if (visible) {
        Image(
            painter = painterResource(id = accountPictogramIdentifier.getResId()),
            contentDescription = null,
            modifier = modifier,
        )
    }
}

/**
 * Shows the account name with its content description set to the same name. With mergeDescendants
 * off, the enclosing merged column combines it with the number.
 */
@Composable
private fun AccountName(
    modifier: Modifier = Modifier,
    accountName: String,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text16EmphasisLeft(
            value = accountName,
            modifier = Modifier.semantics(mergeDescendants = false) {
                contentDescription = accountName
            }
        )
    }
}

/**
 * Renders nothing when accountNumber is null. Screen readers get text built by AccessibilityUtils
 * from the context and the number, so the spoken form can differ from the displayed digits.
 */
@Composable
private fun AccountNumber(
    context: Context,
    modifier: Modifier = Modifier,
    accountNumber: String?,
) {
    accountNumber?.let {
        Text14SecondaryLeft(
            value = it,
            modifier = modifier
                .padding(
                    top = LumenTheme.dimensions.spacing050,
                    bottom = LumenTheme.dimensions.spacing050
                )
                .semantics(mergeDescendants = false) {
                    contentDescription =
                        AccessibilityUtils.getBsbAndAccountNumberContentDescription(
                            context,
                            it
                        )
                }
        )
    }
}

/**
 * A small primary divider for cashback layouts.
 */
@Composable
fun CashbackDivider() {
    Divider(type = DividerType.SMALL_PRIMARY)
}

/**
 * Makes the whole row clickable and reports the link's url and analytics tag. clickable comes
 * before padding, so the touch area includes the padding, while the background is drawn only
 * inside the padded area.
 */
@Composable
internal fun CashbackLinkTile(
    modifier: Modifier = Modifier,
    link: Cashback.Link,
    onClicked: (url: String, analytics: String) -> Unit,
) {
    Row(
        modifier = modifier
            .clickable { onClicked(link.url, link.analytics) }
            .padding(
                start = LumenTheme.dimensions.spacing300,
                top = LumenTheme.dimensions.spacing300,
                end = LumenTheme.dimensions.spacing300,
                bottom = LumenTheme.dimensions.spacing300,
            )
            .background(LumenTheme.colors.surfaceDefault)
            .fillMaxWidth()
            .testTag(tag = "CashbackLinkRow"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This reuses the modifier passed to the Row rather than a fresh Modifier, so a
        // caller-supplied modifier applies to both the outer row and this inner text row.
        TileDrillDownTextRow(
            modifier = modifier
                .fillMaxWidth()
                .weight(0.9f, fill = false)
                .testTag(tag = "CashbackLinkTitle"),
            label = link.title,
        )
    }
}

/**
 * Shows an info icon with the tile's message and a button that passes deepLink and analytics to
 * onFindOutClicked. In CashbackScreen, that opens the link in the hosting activity and tracks the
 * tap.
 */
@Composable
fun NoEligibleAccountTile(
    modifier: Modifier = Modifier,
    tile: Cashback.Tile.InEligibleAccountTile,
    onFindOutClicked: (url: String, analytics: String) -> Unit,
) {
    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing300,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing200,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The image takes the tile's outer modifier, so any modifier a caller supplies is
            // applied both to the column and to this icon.
            Image(
                painter = painterResource(id = R.drawable.icon_message_info16),
                modifier = modifier
                    .align(Alignment.Top)
                    .testTag("NoEligibleAccountIcon"),
                contentDescription = null,
            )
            Text16Left(
                value = tile.content,
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing200)
                    .testTag("NoEligibleAccountContent")
            )
        }
        ButtonActionSubtleLeft(
            text = tile.buttonTitle,
            onClickAction = {
                onFindOutClicked(tile.deepLink, tile.analytics)
            }
        )
    }
}

/**
 * Shows only an alert icon and the failure message, with no button or callback, so the user cannot
 * act on the account from this tile.
 */
@Composable
fun FailedEligibleAccountTile(
    modifier: Modifier = Modifier,
    tile: Cashback.Tile.FailedToLoadAccountTile,
) {

    Column(
        modifier = modifier.padding(
            start = LumenTheme.dimensions.spacing300,
            end = LumenTheme.dimensions.spacing300,
            bottom = LumenTheme.dimensions.spacing300,
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                top = LumenTheme.dimensions.spacing200,
                bottom = LumenTheme.dimensions.spacing200,
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Like the info tile's icon, this reuses the outer modifier, so a caller-supplied
            // modifier is applied to the icon as well.
            Image(
                painter = painterResource(id = R.drawable.icon_message_alert16),
                modifier = modifier
                    .align(Alignment.Top)
                    .testTag("FailedAccountIcon"),
                contentDescription = null,
            )
            Text16Left(
                value = tile.content,
                modifier = Modifier
                    .padding(start = LumenTheme.dimensions.spacing200)
                    .testTag("FailedAccountContent")
            )
        }
    }
}

/**
 * Shows the shared fallout screen with an OK button. Both the OK button and the back arrow in the
 * top row call the same onCloseClicked, so either one finishes the activity and sends
 * HandleErrorOk. The content is wrapped in HoneycombTheme inside the outer FenletraTheme, and
 * title is null.
 */
@Composable
private fun CashbackErrorContent(
    onCloseClicked: () -> Unit,
) {
    TopRow(
        closeIcon = R.drawable.icon_control_arrow_left24,
        content = {
            HoneycombTheme {
                CommonScreenContent(
                    buttonTitle = R.string.ok_button_title,
                    action = {
                        onCloseClicked()
                    },
                    name = R.string.settings_common_fallout_title,
                    text = R.string.settings_common_fallout_text,
                    iconId = R.drawable.icon_illustration_wet_eye,
                    title = null,
                    testTag = "cashback_error_content_ok"
                )
            }
        },
        onCloseButtonClicked = onCloseClicked,
    )
}
