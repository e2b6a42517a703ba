/*
 * Holds fixed fixture data for the investing screens: an asset overview with a fund summary tile,
 * linked-account choices and dialog text, account-management dialog content and a tax-number
 * sharing state. It also has helpers that build a tooltip and a two-segment risk chart. The
 * object's properties are initialised once, top to bottom, on first access. aboutViewData and
 * assetOverviewSuccessData are assembled from other members, so position matters for the
 * properties they read but not for the functions they call. Almost every value is a literal: the
 * only computation is sorting the chart items by weight, and the only composable member resolves
 * two chart colours.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investing

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.fenletra.honeycomb.pictogram.AccountPictogramIdentifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.netbank.business.commsec.dto.ArticlesItem
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import com.fenletra.netbank.ui.commsec.model.BarChartItem
import com.fenletra.netbank.ui.commsec.model.CommSecOrderType
import com.fenletra.netbank.ui.commsec.model.CommSecTradingArguments
import com.fenletra.netbank.ui.commsec.model.DisclaimerLinkItems
import com.fenletra.netbank.ui.commsec.model.InformationItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewDisclaimerItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewHeaderItem
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewSuccessData
import com.fenletra.netbank.ui.commsec.model.InvestingAssetOverviewTileData
import com.fenletra.netbank.ui.commsec.model.InvestingTooltip
import com.fenletra.netbank.ui.commsec.model.InvestmentMixData
import com.fenletra.netbank.ui.commsec.model.LinkedAccountModel
import com.fenletra.netbank.ui.commsec.view.contract.InvestingShareTfn
import com.fenletra.honeycomb.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Each property is created once and the same instance is returned to every caller, so fixtures are
 * shared rather than fresh per use.
 */
internal object InvestingStubs {
    /**
     * Feeds both the header's assetTitle and the trading arguments' tickerSymbol, so changing it
     * changes both. The header's assetName is a separate lowercase literal and does not follow it.
     */
    private const val TICKER_SYMBOL = "Balanced"

    /**
     * Built during object initialisation by calling investingTooltipData and
     * investmentMixViewData. Those are functions, so declaring them further down is fine, whereas
     * a property declared below would not yet be set here. Each InformationItem passes null
     * positionally as its first argument, before the named ones.
     */
    val aboutViewData: InvestingAssetOverviewTileData = InvestingAssetOverviewTileData(
        key = "fundSummary",
        title = "Fund Summary",
        body = "A medium-risk fund with regular income and potential growth. " +
            "Suitable for investors who are comfortable with some market fluctuations.",
        infoList = listOf(
            InformationItem(null, informationName = "Risk and volatility", informationValue = "Medium"),
            InformationItem(null, informationName = "Min. suggested", informationValue = "6 years")
        ),
        disclaimer = "Fund Summary disclaimer",
        tooltip = investingTooltipData(),
        chartData = investmentMixViewData()
    )

    /**
     * Private and used only as the header of assetOverviewSuccessData, so it must stay declared
     * above that property.
     */
    private val assetHeader = InvestingAssetOverviewHeaderItem(
        assetTitle = TICKER_SYMBOL,
        assetSubTitle = "FSF0456AU",
        assetName = "balanced"
    )

    /**
     * Two articles that differ in the boolean type flag; the second has an empty link, and both
     * have empty analytics tags. This same list instance becomes the articles of
     * assetOverviewSuccessData, so edits show up there too.
     */
    val moreInfo: List<ArticlesItem> = listOf(
        ArticlesItem(
            title = "More info (Links to PDS)",
            link = "https://www2.larkspur-trading.example/media/61438/bestexecutiondisclosure.pdf",
            type = true,
            analyticsTag = ""
        ),
        ArticlesItem(
            title = "Target market determination",
            link = "",
            type = false,
            analyticsTag = ""
        )
    )

    /**
     * The disclaimer is an HTML fragment with paragraph, span and anchor tags written inline, so
     * the quotes inside it are escaped and the markup is left to the renderer;
     * lastUpdatedTimestamp is empty. disclaimerLink holds one DisclaimerLinkItems built from three
     * positional strings.
     */
    val disclaimerInfo = InvestingAssetOverviewDisclaimerItem(
        lastUpdatedTimestamp = "",
        disclaimer = "<p class=\"secondary\" size=\"medium\" align=\"left\">Colonial First " +
            "State Investments Limited (CFS) is the responsible entity and issuer of the managed funds offered " +
            "in Everyday Investing.<span>1x</span><p class=\"secondary\" align=\"left\" size=\"medium\">Refer to " +
            "disclaimer for more information. There may be tax implications for your investments " +
            "and withdrawals. Refer to the Tax section within the Product Disclosure Statement (PDS) for " +
            "more information.</p><span>1_5x</span><a align=\"left\" class=\"subtle\" size=\"small\" " +
            "href=\"https://www.betashares.com.au/learn/registration-guide\">Link to long form disclaimer</a>" +
            "<a align=\"left\" class=\"subtle\" size=\"small\" href=\"https://www.larkspur.example\">Larkspur</a>",
        disclaimerLink = listOf(DisclaimerLinkItems("disclaimer", "Disclaimer", "body"))
    )

    /**
     * Named and positional arguments are mixed here. The three nulls compile only because every
     * named argument sits in its own declared position, which makes the parameter order:
     * tickerSymbol, two slots taking null, orderType, marketPlace, then one more null slot.
     * Reordering the constructor's parameters would break this call or change which fields receive
     * null. marketPlace takes the product type's typeName instead of a literal.
     */
    private val arguments = CommSecTradingArguments(
        tickerSymbol = TICKER_SYMBOL,
        null,
        null,
        orderType = CommSecOrderType.Buy,
        marketPlace = InvestmentProductType.EverydayInvesting.typeName,
        null
    )

    /**
     * Must stay below assetHeader, aboutViewData, moreInfo, disclaimerInfo and arguments. Object
     * properties initialise in declaration order, so moving it above any of them would read that
     * property before it has been set. tileData wraps the single aboutViewData instance, and
     * actionButtons is empty.
     */
    val assetOverviewSuccessData = InvestingAssetOverviewSuccessData(
        header = assetHeader,
        tileData = listOf(aboutViewData),
        articles = moreInfo,
        disclaimer = disclaimerInfo,
        actionButtons = emptyList(),
        investmentTradingArguments = arguments
    )

    /**
     * Offers two account tiles with identical pictogram, BSB, name, number and balance, plus six
     * dialog sections. Among those sections, only linkedAccount has a secondary action text and an
     * article, and only noEligibleAccount has a non-empty primaryActionButtonUrl, a custom-scheme
     * deep link. The other four pair a header and body with an OK button.
     */
    val linkedAccountData = LinkedAccountModel(
        accountList = listOf(
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountBsb = "123-456",
                accountName = "Smart Access",
                accountNumber = "9100 1030",
                accountBalance = "123.46"
            ),
            AccountTileData(
                accountPictogramIdentifier = AccountPictogramIdentifier.GENERIC,
                accountBsb = "123-456",
                accountName = "Smart Access",
                accountNumber = "9100 1030",
                accountBalance = "123.46"
            )
        ),
        linkedAccount = InvestingManageAccountSection(
            header = "Change linked Larkspur account",
            body = "We’ll use this account for your investments, withdrawals " +
                "and monthly account fees.\n\nBy linking this account you acknowledge that a fee of $2 per month " +
                "will be charged to your linked account where the total balance across all the managed funds is " +
                "$100 or more.\n\nWe will waive the monthly fee up to 31 March 2025.",
            primaryActionText = "Link account",
            primaryActionButtonUrl = "",
            secondaryActionText = "Can’t see your account?",
            articles = listOf(
                ArticlesItem(
                    title = "Larkspur Everyday Investing Terms & Conditions (T&Cs)",
                    link = "http://larkspur.example/everydayinvestingtcs",
                    type = false,
                    analyticsTag = ""
                )
            )
        ),
        cantSeeAccount = InvestingManageAccountSection(
            header = "Can’t see your account?",
            body = "You can only choose an individual account or a joint account with " +
                "one signatory authority. \n" +
                "\n" +
                "We’ve hidden accounts that aren’t eligible including WebTeller Saver, Goal Saver, " +
                "Term Deposit and credit card accounts. ",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        confirmationLinkedAccount = InvestingManageAccountSection(
            header = "We’ve updated your linked account",
            body = "Moving forward, we’ll use this account for your investments, " +
                "withdrawals and monthly account fees.",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        alreadyLinkedAccount = InvestingManageAccountSection(
            header = "This Larkspur account is already linked",
            body = "Choose a different one to continue",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        noLinkedAccountSelectedAlert = InvestingManageAccountSection(
            header = "Choose an account to continue",
            body = "Link an account to invest or withdraw",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        noEligibleAccount = InvestingManageAccountSection(
            header = "You don’t have an eligible account to link",
            body = "You can only choose an eligible individual account or an eligible " +
                "joint account with one signatory authority." +
                "\n\n" +
                "Eligible accounts are:\n" +
                "\n" +
                "· Smart Access\n" +
                "· Complete Access\n" +
                "· Everyday Offset\n" +
                "· Private Banking Account\n" +
                "· Larkspur Direct Investment Account" +
                "\n\n" +
                "We’ve hidden accounts that aren’t eligible such as WebTeller Saver, Goal Saver, " +
                "Term Deposit and credit card accounts." +
                "\n\n" +
                "You can explore our bank accounts in the app.",
            primaryActionText = "Explore bank accounts",
            primaryActionButtonUrl = "larkspur.phone://products/family?product=bank%20accounts",
            secondaryActionText = "",
            articles = emptyList()
        )
    )

    /**
     * Supplies twelve sections of manage-account content. Several repeat wording from
     * linkedAccountData, and noEligibleAccount and noLinkedAccountSelectedAlert match it word for
     * word. Nothing is shared by reference, so edits to common text must be made in both places.
     * Only shareTfn and linkedAccount carry a secondary action and an article, and only
     * noEligibleAccount has a non-empty primaryActionButtonUrl.
     */
    val investingManageAccountContent = InvestingManageAccountContent(
        shareTfn = InvestingManageAccountSection(
            header = "Share TFN",
            body = "TFN is optional",
            primaryActionText = "Share TFN",
            primaryActionButtonUrl = "",
            secondaryActionText = "Cancel",
            articles = listOf(
                ArticlesItem(
                    title = "Product Disclosure Statement (PDS)",
                    link = "https://www.cfs.com.au/content/dam/prospects/fs/8/3/fs8378.pdf",
                    type = false,
                    analyticsTag = "pds"
                )
            )
        ),
        shareTfnDisclaimer = InvestingManageAccountSection(
            header = "Before you can share your TFN or exemption, you’ll need to add it" +
                " to your Larkspur linked account",
            body = "After you’ve updated your details, we’ll take you back so you can share it.",
            primaryActionText = "",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        confirmationTfn = InvestingManageAccountSection(
            header = "You’ve shared your Tax File Number with Colonial First State",
            body = "Sharing your Tax File Number (TFN) or exemption with Colonial First State (CFS)" +
                " can help you pay less tax on any income earned from your investments.",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        closeAccount = InvestingManageAccountSection(
            header = "How to close your Everyday Investing account",
            body = "If you have holdings, you’ll need to withdraw the total balance of each managed " +
                "fund to close your Everyday Investing account. The money will be credited to your linked " +
                "Larkspur account around two business days after this is complete.\n\nIf you haven’t made an " +
                "investment for 12 months since opening your account, we’ll close your account after notifying " +
                "you.\n\nWe’ll notify you in the app once your account closure is complete. ",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        linkedAccount = InvestingManageAccountSection(
            header = "Change your linked Larkspur account",
            body = "We’ll use this account for your investments, withdrawals and monthly " +
                "account fees.\n\nBy linking an account, you acknowledge that Larkspur will charge a $2 monthly " +
                "fee if your total balance across all managed funds is $100 or more. This fee will be waived " +
                "until 31 Mar 2025.\n\nYou must keep a Larkspur account linked to your Everyday Investing " +
                "account to be able to invest in and withdraw from managed funds.",
            primaryActionText = "Link account",
            primaryActionButtonUrl = "",
            secondaryActionText = "Can't see your account?",
            articles = listOf(
                ArticlesItem(
                    title = "Larkspur Everyday Investing Terms & Conditions (T&Cs)",
                    link = "http://larkspur.example/everydayinvestingtcs",
                    type = false,
                    analyticsTag = ""
                )
            )
        ),
        cantSeeAccount = InvestingManageAccountSection(
            header = "Can’t find an account to link?",
            body = "If you can’t see your account, you may need to link a Larkspur account to your " +
                "Everyday Investing account. You can link an account in the app or WebTeller.",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        confirmationLinked = InvestingManageAccountSection(
            header = "We’ve updated your linked account",
            body = "Moving forward, we’ll use this account for your investments, withdrawals " +
                "and monthly account fees.",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        alreadyLinkedAccountAlert = InvestingManageAccountSection(
            header = "This Larkspur account is already linked",
            body = " Choose a different one to continue",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        noLinkedAccount = InvestingManageAccountSection(
            header = "No Larkspur account linked",
            body = "Link an account to invest or withdraw",
            primaryActionText = "Link",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        noEligibleAccount = InvestingManageAccountSection(
            header = "You don’t have an eligible account to link",
            body = "You can only choose an eligible individual account or an eligible " +
                "joint account with one signatory authority." +
                "\n\n" +
                "Eligible accounts are:\n" +
                "\n" +
                "· Smart Access\n" +
                "· Complete Access\n" +
                "· Everyday Offset\n" +
                "· Private Banking Account\n" +
                "· Larkspur Direct Investment Account" +
                "\n\n" +
                "We’ve hidden accounts that aren’t eligible such as WebTeller Saver, Goal Saver, " +
                "Term Deposit and credit card accounts." +
                "\n\n" +
                "You can explore our bank accounts in the app.",
            primaryActionText = "Explore bank accounts",
            primaryActionButtonUrl = "larkspur.phone://products/family?product=bank%20accounts",
            secondaryActionText = "",
            articles = emptyList()
        ),
        noLinkedAccountSelectedAlert = InvestingManageAccountSection(
            header = "Choose an account to continue",
            body = "Link an account to invest or withdraw",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        ),
        cantManageAccount = InvestingManageAccountSection(
            header = "You can't manage this account here",
            body = "Call us for help on 0491 570 006",
            primaryActionText = "OK",
            primaryActionButtonUrl = "",
            secondaryActionText = "",
            articles = emptyList()
        )
    )

    /**
     * isTfnProvided is fixed to false, so a second state is needed for the other case. The
     * disclaimer header and body repeat investingManageAccountContent.shareTfnDisclaimer, and the
     * single article repeats the one in shareTfn. These are copied text, not references, so keep
     * them in step.
     */
    val shareTfnSuccessData = InvestingShareTfn.ShareTfnViewState.SuccessState(
        header = "Make things easier at tax time by sharing your Tax File Number",
        body = "Sharing your Tax File Number (TFN) or exemption with Colonial First State (CFS) " +
            "can help you pay less tax on any income earned from your investments." +
            "\n\n" +
            "Do you agree to Larkspur sharing your TFN to CFS on your behalf?",
        isTfnProvided = false,
        primaryActionText = "Share TFN",
        secondaryActionText = "Don't Share TFN",
        disclaimerHeaderText = "Before you can share your TFN or exemption, you’ll need to add it" +
            " to your Larkspur linked account",
        disclaimerBodyText = "After you’ve updated your details, we’ll take you back so you can share it.",
        articles = listOf(
            ArticlesItem(
                title = "Product Disclosure Statement (PDS)",
                link = "https://www.cfs.com.au/content/dam/prospects/fs/8/3/fs8378.pdf",
                type = false,
                analyticsTag = "pds"
            )
        )
    )

    /**
     * Private, so within this object only aboutViewData uses it; each call builds a new tooltip.
     * tooltipInfo mixes paragraph, bold, span and br tags with newline characters, so whatever
     * renders it has to cope with both markup and raw line breaks.
     */
    private fun investingTooltipData(): InvestingTooltip {
        return InvestingTooltip(
            pageName = "Fund Summary",
            tooltipInfo = "<p>\n" +
                "<b>Risk and volatility</b>\n" +
                "<span></span>\n" +
                "Risk refers to the possibility of an investment falling in value or earning less than expected, while volatility refers to the ups and downs in the value of an investment." +
                "<br></br>" +
                "High-risk investments typically offer a higher rate of return, though they also come with higher risk and volatility.\n" +
                "</p>\n" +
                "<p>\n" +
                "<b>Min. suggested timeframe</b>\n" +
                "<span></span>\n" +
                "The suggested amount of time to hold onto an investment." +
                "<br></br>" +
                "While we have minumum suggested time frames for each managed fund, " +
                "uou should regularly review your investment decisions as your needs can change over time.\n" +
                "</p>",
            actionButtonText = "Got it"
        )
    }

    /**
     * The weights sum to 100 and are sorted largest first. The list is written as 40 then 60, so
     * it comes out as the 60 higher-risk item followed by the 40 lower-risk item. Equal weights
     * would keep their written order, because sortedByDescending is stable.
     */
    private fun stackedBarChartInputs(): ImmutableList<BarChartItem> {
        // sortedByDescending returns a plain List, so the result is converted back with
        // toImmutableList to match the ImmutableList return type.
        return persistentListOf(
            BarChartItem(weight = 40.0, description = "Lower risk (cash and bonds)"),
            BarChartItem(weight = 60.0, description = "Higher risk (share and property)")
        ).sortedByDescending { it.weight }
            .toImmutableList()
    }

    /**
     * Marked composable because colorResource needs the current composition, so this can only be
     * called from composable code. It returns exactly two colours, the same count as the items
     * stackedBarChartInputs produces.
     */
    @Composable
    internal fun barChartColor(): List<Color> {
        // The first colour comes from a resource in the imported design-system R, the second from
        // HoneycombTheme.colors.
        return listOf(
            colorResource(R.color.infographicAccentRedEarth),
            HoneycombTheme.colors.brandBeacon
        )
    }

    /**
     * Internal rather than private, so other code in the module can obtain chart data. Each call
     * sorts afresh and returns a new InvestmentMixData; aboutViewData calls it once during
     * initialisation.
     */
    internal fun investmentMixViewData(): InvestmentMixData {
        return InvestmentMixData(
            barChartData = stackedBarChartInputs()
        )
    }
}
