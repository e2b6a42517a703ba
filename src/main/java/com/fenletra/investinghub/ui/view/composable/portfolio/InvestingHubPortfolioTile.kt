/*
 * Turns portfolio list items into the composable tiles that the portfolio screen stacks. Most
 * tiles come in two forms: an internal overload takes an InvestingHubPortfolioItem subtype and
 * pulls out its strings, and a private overload does the layout from plain strings. The previews
 * call those string forms with sample text. Click handling is never done here: callers pass
 * navigation lambdas, and the tiles call them with values read from the item, such as the action
 * URL and analytics name.
 */
package com.fenletra.investinghub.ui.view.composable.portfolio

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.investinghub.ui.InvestingHubResources
import com.fenletra.investinghub.ui.contract.InvestingHubPortfolio
import com.fenletra.investinghub.ui.model.InvestingHubPortfolioItem
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.cards.CardLarge
import com.fenletra.lumen.cards.CardSmall
import com.fenletra.lumen.cards.CardTemplateData
import com.fenletra.lumen.cards.LargeCardTemplateData
import com.fenletra.lumen.cards.SmallCardTemplateData
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.listitem.BannerMessage
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.listitem.MessageBanner
import com.fenletra.lumen.sectionheader.SectionHeader
import com.fenletra.lumen.sectionheader.SectionHeaderSmall
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingSecondary
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Passes only the already formatted amount string on, so any currency formatting must happen
 * before the item is built.
 */
@Composable
internal fun TileTotalSection(modifier: Modifier = Modifier, netPosition: InvestingHubPortfolioItem.NetPositionItem) {
    TileTotalSection(modifier, netPosition.amount)
}

@Composable
private fun TileTotalSection(modifier: Modifier = Modifier, totalAmount: String) {
    // FlowRow lets the amount wrap below the label when the two do not fit on one line, for
    // example with a long amount on a narrow screen.
    FlowRow(
        modifier
            .fillMaxWidth()
            .background(LumenTheme.colors.tertiaryDefault)
            .padding(
                horizontal = LumenTheme.dimensions.spacing200,
                vertical = LumenTheme.dimensions.spacing250
            )
    ) {
        TextHeadingSecondary(
            text = "Total",
            color = LumenTheme.colors.onTertiaryDefault
        )
        // The weight of 1 gives the amount the width left over after "Total" in its row. Start
        // alignment keeps the amount right beside the label instead of pushing it to the far edge.
        TextHeadingSecondaryBold(
            text = totalAmount,
            color = LumenTheme.colors.onTertiaryDefault,
            modifier = Modifier.weight(1F),
            textAlign = TextAlign.Start
        )
    }
}

@Composable
@Previews
private fun TileTotalSectionPreview() {
    FenletraTheme {
        TileTotalSection(totalAmount = "$1,234.56")
    }
}

/**
 * Renders the item's heading through the same SectionHeader that the entity-group tile uses.
 */
@Composable
internal fun TileSectionHeader(modifier: Modifier = Modifier, item: InvestingHubPortfolioItem.SectionTitle) {
    TileSectionHeader(modifier, item.heading)
}

@Composable
private fun TileSectionHeader(modifier: Modifier = Modifier, text: String) {
    SectionHeader(
        heading = text,
        modifier = modifier
    )
}

@Composable
@Previews
private fun TileSectionHeaderPreview() {
    FenletraTheme {
        TileSectionHeader(text = stringResource(InvestingHubResources.string.investing_hub_portfolio_your_holdings))
    }
}

/**
 * Title, message and pictogram all come from resources, so this tile shows the same content every
 * time and differs only in its click handler.
 */
@Composable
internal fun TileFavourite(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val title = stringResource(InvestingHubResources.string.investing_hub_explore_entrypoints_favourite_title)
    val message = stringResource(InvestingHubResources.string.investing_hub_explore_entrypoints_favourite_message)
    // The arguments are positional, and the final empty trailing lambda fills ListItem's last
    // parameter.
    ListItem(
        InvestingHubResources.drawable.pictogram_features_favourites40,
        title,
        message,
        modifier,
        onClick
    ) {
    }
}

@Composable
@Previews
private fun TileFavouritePreview() {
    FenletraTheme {
        TileFavourite {}
    }
}

/**
 * The string form behind the public entity-group tile further down, which chooses the heading text
 * from the group type.
 */
@Composable
private fun TileEntityGroup(modifier: Modifier = Modifier, text: String) {
    SectionHeader(
        heading = text,
        modifier = modifier
    )
}

@Composable
@Previews
private fun TileEntityGroupPreview() {
    FenletraTheme {
    }
}

@Composable
internal fun TileEntityDetail(modifier: Modifier = Modifier, entityDetail: InvestingHubPortfolioItem.EntityDetail) {
    TileEntityDetail(modifier, entityDetail.entityName, entityDetail.entityType)
}

/**
 * This string overload is internal rather than private, so callers can use it without building an
 * EntityDetail item. The entity type is shown as the small header's label.
 */
@Composable
internal fun TileEntityDetail(modifier: Modifier = Modifier, entityName: String, entityType: String) {
    SectionHeaderSmall(
        heading = entityName,
        modifier = modifier,
        label = entityType
    )
}

@Composable
@Previews
private fun TileEntityDetailPreview() {
    FenletraTheme {
        TileEntityDetail(entityName = "Sample Holdings", entityType = "Joint account")
    }
}

/**
 * Both the card body and its primary button call onCardClicked, so either tap leads to the same
 * action. The image model is a fixed string and does not come from the item.
 */
@Composable
internal fun TileReadyToInvest(modifier: Modifier = Modifier, item: InvestingHubPortfolioItem.ReadyToInvestItem, onCardClicked: () -> Unit) {
    TileCardLarge(
        modifier = modifier,
        data = LargeCardTemplateData(
        image = CardTemplateData.ImageConfig(model = "https://assets.littlebirdie.com.au/uploads/sale_event/cba_application_image/89020/1444.jpg"),
        heading = item.title,
        description = item.body,
        primaryActionConfig = CardTemplateData.ActionConfig.Primary(
            label = item.buttonName,
            buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Primary,
            action = onCardClicked
        ),
        onCardClicked = onCardClicked,
    ))
}

@Composable
@Previews
private fun TileCardLargePreview() {
    FenletraTheme {
    }
}

@Composable
private fun TileCardLarge(modifier: Modifier = Modifier, data: LargeCardTemplateData) {
    CardLarge(data, modifier)
}

/**
 * Both tapping the card and pressing its secondary-style button call navigateFromMarketHighlights
 * with the same three values: actionURL, analyticsName and subtitle, in that order. The subtitle
 * also serves as the button label, so the label the user taps is passed to the callback.
 */
@Composable
internal fun TileCardSmall(modifier: Modifier = Modifier, item: InvestingHubPortfolioItem.MarketHighlight, navigateFromMarketHighlights: (String, String, String) -> Unit) {
    TileCardSmall(modifier = modifier ,data = SmallCardTemplateData(
        image = CardTemplateData.ImageConfig(model = item.imageUrl),
        heading = item.title,
        description = item.body,
        onCardClicked = {
            navigateFromMarketHighlights(item.actionURL, item.analyticsName, item.subtitle)
        },
        actionConfig = CardTemplateData.ActionConfig.Primary(
            label = item.subtitle,
            buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
            action = {
                navigateFromMarketHighlights(item.actionURL, item.analyticsName, item.subtitle)
            }
        )
    ))
}

@Composable
@Previews
private fun TileCardSmallPreview() {
    FenletraTheme {
        TileCardSmall(
            data = SmallCardTemplateData(
                image = CardTemplateData.ImageConfig(model = ""),
                heading = "Market highlight",
                description = "Sample market highlight content",
                onCardClicked = { /* Do nothing for preview */ },
                actionConfig = CardTemplateData.ActionConfig.Primary(
                    label = "Read more",
                    buttonStyle = CardTemplateData.ActionConfig.Primary.ButtonStyle.Secondary,
                    action = { /* Do nothing for preview */ }
                )
            )
        )
    }
}

/**
 * The modifier goes first here, whereas the large-card wrapper passes the data first, because
 * CardSmall and CardLarge take their parameters in different orders.
 */
@Composable
private fun TileCardSmall(modifier: Modifier = Modifier, data: SmallCardTemplateData) {
    CardSmall(modifier, data)
}

@Composable
internal fun TileDivider() {
    Divider()
}

@Composable
@Previews
private fun TileDividerPreview() {
    FenletraTheme {
    }
}

/**
 * Differs from TileDivider only in the LARGE_PRIMARY divider type.
 */
@Composable
internal fun TileLargeDivider() {
    Divider(
        type = DividerType.LARGE_PRIMARY
    )
}

/**
 * Builds one caption line from a required main timestamp and two optional ones, EI and CS. Each
 * optional part is formatted only when both its time and its date are non-null and not blank.
 */
@Composable
internal fun TileTimestamp(modifier: Modifier = Modifier, timestamp: InvestingHubPortfolioItem.TimestampItem) {
    TileTimestamp(modifier = modifier, text = buildString {
        // Regular timestamp is mandatory, so we always display that
        append(
            stringResource(
                InvestingHubResources.string.investing_hub_portfolio_timestamp,
                timestamp.timeText,
                timestamp.dateText,
            )
        )

        // EI timestamp is optional (and will only display if BOTH eiTimeText AND eiDateText have content)
        val eiTimestamp = timestamp
            ?.takeIf {
                !it.eiTimeText.isNullOrBlank() && !it.eiDateText.isNullOrBlank()
            }


        // The separator is added even when the EI part comes out empty. With both optional parts
        // absent, the text becomes "<main>" followed by two spaces, and the trim at the end of
        // buildString strips them, leaving only the main text.
        append(" ")

        // eiTimestamp is null when either EI field is blank. The let then yields null and orEmpty
        // appends nothing. When it is non-null both fields are known to hold text, so the inner
        // orEmpty calls only satisfy the nullable type.
        append(
            eiTimestamp?.let {
                stringResource(
                    InvestingHubResources.string.investing_hub_portfolio_timestamp_ei,
                    eiTimestamp.eiTimeText.orEmpty(),
                    eiTimestamp.eiDateText.orEmpty()
                )
            }.orEmpty()
        )

        // CS timestamp is optional (and will only display if BOTH csTimeText AND csDateText have content)
        val csTimestamp = timestamp
            ?.takeIf {
                !it.csTimeText.isNullOrBlank() && !it.csDateText.isNullOrBlank()
            }

        // The second separator comes before the CS part. When EI is absent but CS is present, the
        // two separators sit side by side inside the text, where trim does not remove them.
        append(" ")

        append(
            csTimestamp?.let {
                stringResource(
                    InvestingHubResources.string.investing_hub_portfolio_timestamp_cs,
                    csTimestamp.csTimeText.orEmpty(),
                    csTimestamp.csDateText.orEmpty()
                )
            }.orEmpty()
        )
    }.trim())
}

@Composable
@Previews
private fun TileTimestampPreview() {
    FenletraTheme {
        TileTimestamp(text = "Prices as at 4:00pm 1 January")
    }
}

/**
 * Padding is applied before fillMaxWidth, so the page and tile padding sit outside the area the
 * text fills.
 */
@Composable
private fun TileTimestamp(modifier: Modifier = Modifier, text: String) {
    TextCaption(
        text = text,
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.paddingTileVertical,
            )
            .fillMaxWidth(),
        color = LumenTheme.colors.onSurfaceVariant
    )
}

/**
 * Shows the item's error message in a Critical-style banner.
 */
@Composable
internal fun TilePartialError(item: InvestingHubPortfolioItem.PartialErrorItem) {
    TilePartialError(message = item.errorMessage)
}

@Composable
@Previews
private fun TilePartialErrorPreview() {
    FenletraTheme {
        TilePartialError(message = "There was an error trying to load your content.")
    }
}

@Composable
private fun TilePartialError(message: String) {
    MessageBanner(
        style = BannerMessage.Critical,
        text = message
    )
}

/**
 * Uses the same MessageBanner as the partial-error tile, but in Warning style.
 */
@Composable
internal fun TileBroadcast(item: InvestingHubPortfolioItem.BroadcastItem) {
    TileBroadcast(message = item.message)
}

@Composable
@Previews
private fun TileBroadcastPreview() {
    FenletraTheme {
        TileBroadcast(message = "This is a BROADCAST message")
    }
}

@Composable
private fun TileBroadcast(message: String) {
    MessageBanner(
        style = BannerMessage.Warning,
        text = message
    )
}

/**
 * The when expression must cover every group type, so a new group type needs its own heading
 * string here or the file will not compile. READY_TO_INVEST uses the "get more from investing"
 * heading instead of a holdings label.
 */
@Composable
internal fun TileEntityGroup(modifier: Modifier = Modifier, entityGroup: InvestingHubPortfolioItem.EntityGroup) {
    TileEntityGroup(
        modifier = modifier,
        text = when (entityGroup.groupType) {
            InvestingHubPortfolio.EntityGroupType.YOUR_HOLDINGS -> stringResource(InvestingHubResources.string.investing_hub_portfolio_your_holdings)
            InvestingHubPortfolio.EntityGroupType.SHARED_HOLDINGS -> stringResource(
                InvestingHubResources.string.investing_hub_portfolio_shared_holdings
            )

            InvestingHubPortfolio.EntityGroupType.READY_TO_INVEST -> stringResource(
                InvestingHubResources.string.investing_hub_portfolio_get_more_from_investing
            )
        }
    )
}

@Composable
private fun TileDisclaimerTitle(modifier: Modifier = Modifier, text: String) {
    SectionHeaderSmall(
        heading = text,
        modifier = modifier
    )
}

/**
 * Keeps the text at full width with page-side padding and grey onSurfaceVariant colour.
 */
@Composable
private fun TileDisclaimerBody(modifier: Modifier = Modifier, text: String) {
    // The two padding calls add up. With spacingContainerSmall of 8dp, the top gets 8 + 8 = 16dp
    // and the bottom gets 8dp.
    TextBody(
        text = text,
        color = LumenTheme.colors.onSurfaceVariant,
        modifier = modifier
            .fillMaxWidth()
            .padding(
                top = LumenTheme.dimensions.spacingContainerSmall,
            )
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.spacingContainerSmall,
            )
    )
}

/**
 * The page-horizontal and button-vertical padding are added after the caller's modifier, so a
 * caller's own padding ends up outside it.
 */
@Composable
private fun TileDisclaimerLink(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    ButtonTertiary(
       text = text,
        onClick = onClick,
        modifier = modifier
            .padding(
                horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                vertical = LumenTheme.dimensions.paddingButtonVertical
        )
    )
}

/**
 * The internal disclaimer wrappers below only unpack text from their items. Their private string
 * versions above do the layout.
 */
@Composable
internal fun TileDisclaimerTitle(modifier: Modifier = Modifier, title: InvestingHubPortfolioItem.DisclaimerTitle) {
    TileDisclaimerTitle(modifier, title.text)
}

@Composable
@Previews
private fun TileDisclaimerTitlePreview() {
    FenletraTheme {
        TileDisclaimerTitle(text = "Disclaimer")
    }
}

@Composable
internal fun TileDisclaimerBody(modifier: Modifier = Modifier, body: InvestingHubPortfolioItem.DisclaimerBody) {
    TileDisclaimerBody(modifier, body.text)
}

@Composable
@Previews
private fun TileDisclaimerBodyPreview() {
    FenletraTheme {
        TileDisclaimerBody(text = "Some terms and conditions content")
    }
}

/**
 * The lambda captures the item's url and analyticsName, which are passed in that order, so the
 * string-only link button never needs to know about navigation.
 */
@Composable
internal fun TileDisclaimerLink(modifier: Modifier = Modifier, link: InvestingHubPortfolioItem.DisclaimerLink, navigateToDeepLink : (String, String) -> Unit) {
    TileDisclaimerLink(modifier, link.text) {
        navigateToDeepLink(link.url, link.analyticsName)
    }
}

@Composable
@Previews
private fun TileDisclaimerLinkPreview() {
    FenletraTheme {
        TileDisclaimerLink(text = "Terms and conditions", onClick = {})
    }
}
