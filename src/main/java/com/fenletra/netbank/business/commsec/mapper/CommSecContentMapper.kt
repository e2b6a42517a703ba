/*
 * Turns nullable content-service response objects into non-null business models for the investing
 * screens. Each public mapper checks the response and its required fields with error(), which
 * throws IllegalStateException with one shared message, and hands nested objects and list items to
 * private helpers that apply the same check one level down. The mapper keeps no state: it holds
 * only a constant, so its methods can be called in any order and from any caller. A few fields are
 * optional and keep their nulls or fall back to empty values. mapBroadcastContent is the one
 * public mapper that never throws.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.AssetDirectory
import com.fenletra.dto.commsec.dto.AssetInformation
import com.fenletra.dto.commsec.dto.AssetOverviewTile
import com.fenletra.dto.commsec.dto.AssetOverviewTooltip
import com.fenletra.dto.commsec.dto.BroadcastContentResponse
import com.fenletra.dto.commsec.dto.CommSecAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.CommSecOrderManagementContentResponse
import com.fenletra.dto.commsec.dto.CommSecPocketEtfListContentResponse
import com.fenletra.dto.commsec.dto.DelayedPopUpResponse
import com.fenletra.dto.commsec.dto.Disclaimer
import com.fenletra.dto.commsec.dto.DisclaimerLinks
import com.fenletra.dto.commsec.dto.EligibleAccountsContentResponse
import com.fenletra.dto.commsec.dto.Etf
import com.fenletra.dto.commsec.dto.InvestingAccountDetailsContentResponse
import com.fenletra.dto.commsec.dto.InvestingArticles
import com.fenletra.dto.commsec.dto.InvestingAssetDirectoryContentResponse
import com.fenletra.dto.commsec.dto.InvestingAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.InvestingManageAccountContentResponse
import com.fenletra.dto.commsec.dto.InvestmentTrackerContentResponse
import com.fenletra.dto.commsec.dto.PocketAccount
import com.fenletra.netbank.business.commsec.dto.Action
import com.fenletra.netbank.business.commsec.dto.ArticlesItem
import com.fenletra.netbank.business.commsec.dto.AssetDetails
import com.fenletra.netbank.business.commsec.dto.AssetOverviewAction
import com.fenletra.netbank.business.commsec.dto.AssetOverviewTileData
import com.fenletra.netbank.business.commsec.dto.BroadcastContent
import com.fenletra.netbank.business.commsec.dto.CommSecAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.CommSecContent
import com.fenletra.netbank.business.commsec.dto.CommSecOrderManagementContent
import com.fenletra.netbank.business.commsec.dto.CommSecPocketEtf
import com.fenletra.netbank.business.commsec.dto.CommSecPocketEtfListContent
import com.fenletra.netbank.business.commsec.dto.DelayedData
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.business.commsec.dto.Directories
import com.fenletra.netbank.business.commsec.dto.DisclaimerInfo
import com.fenletra.netbank.business.commsec.dto.DisclaimerLink
import com.fenletra.netbank.business.commsec.dto.EligibleAccountsContent
import com.fenletra.netbank.business.commsec.dto.EtfAction
import com.fenletra.netbank.business.commsec.dto.FundInformation
import com.fenletra.netbank.business.commsec.dto.InvestingAccountDetailsContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetDirectoryContent
import com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewAction
import com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountContent
import com.fenletra.netbank.business.commsec.dto.InvestingManageAccountSection
import com.fenletra.netbank.business.commsec.dto.PocketAccountContent
import com.fenletra.netbank.business.commsec.dto.TooltipData
import javax.inject.Inject

/**
 * Has no constructor dependencies, so injection only needs the class itself. Every helper is a
 * pure function of its argument.
 */
@Suppress("TooManyFunctions")
class CommSecContentMapper @Inject constructor() {

    companion object {
        /**
         * isPDFLink looks for this text anywhere in the URL with a case-sensitive contains.
         */
        private const val PDF_EXT = ".pdf"
    }

    /**
     * A null response, contentDocument or accountDetails all fail on the first line with the same
     * message. The four values go to CommSecContent by position, not by name, so their order has
     * to follow the constructor's parameter order. A null actions list throws. An empty list maps
     * to an empty list, and each element goes through mapToAction.
     */
    fun mapToCommSecContent(data: InvestmentTrackerContentResponse?): CommSecContent {
        val accountDetails = data?.contentDocument?.accountDetails ?: error("Required value was null.")
        return CommSecContent(
            accountDetails.importantInformation ?: error("Required value was null."),
            accountDetails.accountDetailsDisclaimer
                ?: error("Required value was null."),
            accountDetails.accountHoldingsDisclaimer
                ?: error("Required value was null."),
            accountDetails.actions?.map { action -> mapToAction(action) }
                ?: error("Required value was null.")

        )
    }

    /**
     * Both disclaimers are required. There is no partial result: a missing one throws.
     */
    fun mapToAccountDetailsContent(accountDetailsContentResponse: InvestingAccountDetailsContentResponse?): InvestingAccountDetailsContent {
        val accountDetails = accountDetailsContentResponse ?: error("Required value was null.")
        return InvestingAccountDetailsContent(
            holdingsDisclaimer = accountDetails.holdingsDisclaimer
                ?: error("Required value was null."),
            transactionsDisclaimer = accountDetails.transactionsDisclaimer
                ?: error("Required value was null.")
        )
    }

    /**
     * A null response throws; each of the twelve sections is mapped by [mapSection].
     */
    fun mapToManageAccountContent(manageAccountContentResponse: InvestingManageAccountContentResponse?): InvestingManageAccountContent {
        val content = manageAccountContentResponse ?: error("Required value was null.")
        return InvestingManageAccountContent(
            shareTfn = mapSection(content.shareTfn),
            shareTfnDisclaimer = mapSection(content.shareTfnDisclaimer),
            confirmationTfn = mapSection(content.confirmationTfn),
            closeAccount = mapSection(content.closeAccount),
            linkedAccount = mapSection(content.linkedAccount),
            cantSeeAccount = mapSection(content.cantSeeAccount),
            confirmationLinked = mapSection(content.confirmationLinked),
            alreadyLinkedAccountAlert = mapSection(content.alreadyLinkedAccountAlert),
            noLinkedAccount = mapSection(content.noLinkedAccount),
            noEligibleAccount = mapSection(content.noEligibleAccount),
            noLinkedAccountSelectedAlert = mapSection(content.noLinkedAccountSelectedAlert),
            cantManageAccount = mapSection(content.cantManageAccount),
        )
    }

    /**
     * The parameter is the response Action, written out in full because the business Action is
     * imported under the short name. A null element throws, and all five fields are required,
     * including the isActive flag.
     */
    private fun mapToAction(action: com.fenletra.dto.commsec.dto.Action?): Action {
        val actionDetail = action ?: error("Required value was null.")
        return Action(
            actionLabel = actionDetail.actionLabel ?: error("Required value was null."),
            actionAndroidLink = actionDetail.actionAndroidLink
                ?: error("Required value was null."),
            actionAccessibility = actionDetail.actionAccessibility
                ?: error("Required value was null."),
            isActive = actionDetail.isActive
                ?: error("Required value was null."),
            actionId = actionDetail.actionId
                ?: error("Required value was null.")
        )
    }

    /**
     * pageName and the directory list are both required. The list may be empty, and each entry
     * goes through mapDirectories, where one bad entry fails the whole call.
     */
    fun mapToAssetDirectoryContent(assetDirectoryContentResponse: InvestingAssetDirectoryContentResponse?): InvestingAssetDirectoryContent {
        val asset = assetDirectoryContentResponse ?: error("Required value was null.")
        return InvestingAssetDirectoryContent(
            pageName = asset.pageName ?: error("Required value was null."),
            assetDirectory = asset.assetDirectory?.map { directory -> mapDirectories(directory) } ?: error(
                "Required value was null."
            )
        )
    }

    /**
     * All six parts are required. The disclaimer is checked for null here because mapDisclaimer
     * takes a non-null Disclaimer. The articles, actions and tiles each go through their helper in
     * list order.
     */
    fun mapToAssetOverviewContent(assetDirectoryContentResponse: InvestingAssetOverviewContentResponse?): InvestingAssetOverviewContent {
        val asset = assetDirectoryContentResponse ?: error("Required value was null.")
        return InvestingAssetOverviewContent(
            pageName = asset.pageName ?: error("Required value was null."),
            code = asset.code ?: error("Required value was null."),
            articles = asset.articles?.map { articles -> mapArticles(articles) } ?: error("Required value was null."),
            action = asset.actions?.map {
                // Each action goes through mapToInvestingAssetOverviewAction, which throws on a
                // null element.
                mapToInvestingAssetOverviewAction(it)
            } ?: error("Required value was null."),
            assetOverviewTile = asset.assetTile?.map { assetTile -> mapAssetOverviewTile(assetTile) } ?: error("Required value was null."),
            disclaimerInfo = mapDisclaimer(asset.disclaimer ?: error("Required value was null."))
        )
    }

    /**
     * Unlike mapArticles, where a missing analyticsTag becomes an empty string, this action
     * requires analyticsTag along with its other four fields.
     */
    private fun mapToInvestingAssetOverviewAction(assetOverviewAction: com.fenletra.dto.commsec.dto.InvestingAssetOverviewAction?): InvestingAssetOverviewAction {
        val assetOverviewActionDetail = assetOverviewAction ?: error("Required value was null.")
        return com.fenletra.netbank.business.commsec.dto.InvestingAssetOverviewAction(
            actionLabel = assetOverviewActionDetail.actionLabel ?: error("Required value was null."),
            actionAccessibility = assetOverviewActionDetail.actionAccessibility
                ?: error("Required value was null."),
            actionAndroidLink = assetOverviewActionDetail.actionAndroidLink
                ?: error("Required value was null."),
            actionId = assetOverviewActionDetail.actionId
                ?: error("Required value was null."),
            analyticsTag = assetOverviewActionDetail.analyticsTag
                ?: error("Required value was null.")
        )
    }

    private fun isPDFLink(url: String?): Boolean {
        return url != null && url.contains(PDF_EXT)
    }

    /**
     * The element type is non-null, so only the fields are checked. All six are required,
     * including both the light and the dark image URLs.
     */
    private fun mapDirectories(
        directory: AssetDirectory
    ): Directories {
        return Directories(
            title = directory.title ?: error("Required value was null."),
            body = directory.body ?: error("Required value was null."),
            key = directory.key ?: error("Required value was null."),
            contentPath = directory.contentPath ?: error("Required value was null."),
            imageUrl = directory.imageUrl ?: error("Required value was null."),
            imageUrlDark = directory.imageUrlDark ?: error("Required value was null.")
        )
    }

    /**
     * The response's timestamp field goes into timeStamp. The link list is checked for null before
     * mapDisclaimerLinks, and an empty list is allowed.
     */
    private fun mapDisclaimer(disclaimerInfo: Disclaimer): DisclaimerInfo {
        return DisclaimerInfo(
            timeStamp = disclaimerInfo.timestamp ?: error("Required value was null."),
            body = disclaimerInfo.body ?: error("Required value was null."),
            disclaimerLink = mapDisclaimerLinks(
                disclaimerInfo.disclaimerLink ?: error("Required value was null."),
            ),
        )
    }

    /**
     * The list order is kept. If any one link lacks link, title or body, the whole disclaimer
     * mapping throws rather than dropping that entry.
     */
    private fun mapDisclaimerLinks(disclaimerLink: List<DisclaimerLinks>): List<DisclaimerLink> {
        return disclaimerLink.map {
            DisclaimerLink(
                link = it.link ?: error("Required value was null."),
                title = it.title ?: error("Required value was null."),
                body = it.body ?: error("Required value was null."),
            )
        }
    }

    /**
     * Called from two places: the asset-overview articles, and each manage-account section through
     * mapSection. Both therefore share the same pdf detection.
     */
    private fun mapArticles(
        articleItem: InvestingArticles
    ): ArticlesItem {
        // The link is checked for null before isPDFLink runs, so type is always computed from a
        // non-null link. A missing analyticsTag is the one optional field here and becomes an
        // empty string rather than throwing.
        return ArticlesItem(
            title = articleItem.title ?: error("Required value was null."),
            link = articleItem.link ?: error("Required value was null."),
            type = isPDFLink(articleItem.link),
            analyticsTag = articleItem.analyticsTag ?: ""
        )
    }

    /**
     * The tooltip object and infoList are required, as well as the scalar fields. Each info entry
     * goes through mapFundInformation, which needs both a name and a value.
     */
    private fun mapAssetOverviewTile(assetOverviewTile: AssetOverviewTile): AssetOverviewTileData {
        return AssetOverviewTileData(
            title = assetOverviewTile.title ?: error("Required value was null."),
            key = assetOverviewTile.key ?: error("Required value was null."),
            body = assetOverviewTile.body ?: error("Required value was null."),
            tooltip = mapTooltipData(assetOverviewTile.tooltip ?: error("Required value was null.")),
            infoList = assetOverviewTile.infoList?.map { information -> mapFundInformation(information) }
                ?: error("Required value was null."),
            disclaimer = assetOverviewTile.disclaimer ?: error("Required value was null.")
        )
    }

    /**
     * The response field toolTipButton goes into tooltipButton. Both it and info are required.
     */
    private fun mapTooltipData(tooltipData: AssetOverviewTooltip): TooltipData {
        return TooltipData(
            info = tooltipData.info ?: error("Required value was null."),
            tooltipButton = tooltipData.toolTipButton ?: error("Required value was null."),
        )
    }

    private fun mapFundInformation(information: AssetInformation): FundInformation {
        return FundInformation(
            name = information.name ?: error("Required value was null."),
            value = information.value ?: error("Required value was null.")
        )
    }

    /**
     * Reaches the pocket account in two steps, through contentDocument and then pocketAccount. A
     * null at either step throws, and mapToPocketAccountContent checks the object again.
     */
    fun mapToEligibleAccountsContent(eligibleAccountsContentResponse: EligibleAccountsContentResponse?): EligibleAccountsContent {
        val eligibleAccounts = eligibleAccountsContentResponse ?: error("Required value was null.")
        return EligibleAccountsContent(
            pocketAccountContent = mapToPocketAccountContent(
                eligibleAccounts.contentDocument?.pocketAccount ?: error("Required value was null.")
            )
        )
    }

    /**
     * Same two-step path as the eligible-accounts mapper, through contentDocument and then
     * commSecPocketEtf, which is checked again in mapToCommSecPocketEtf.
     */
    fun mapToCommSecPocketEtfListContent(commSecPocketEtfListContentResponse: CommSecPocketEtfListContentResponse?): CommSecPocketEtfListContent {
        val content = commSecPocketEtfListContentResponse ?: error("Required value was null.")
        return CommSecPocketEtfListContent(
            commSecPocketEtf = mapToCommSecPocketEtf(
                content.contentDocument?.commSecPocketEtf ?: error("Required value was null.")
            )
        )
    }

    /**
     * exploreAction is passed on without a check here, but mapToExploreAction throws on null, so
     * it is required as well. The ETF list keeps the response order and is not sorted by
     * sortOrder.
     */
    private fun mapToCommSecPocketEtf(commSecPocketEtf: com.fenletra.dto.commsec.dto.CommSecPocketEtf?): CommSecPocketEtf {
        val pocketEtf = commSecPocketEtf ?: error("Required value was null.")
        return com.fenletra.netbank.business.commsec.dto.CommSecPocketEtf(
            title = pocketEtf.title ?: error("Required value was null."),
            subTitle = pocketEtf.subTitle ?: error("Required value was null."),
            etfList = pocketEtf.etfList?.map { etf -> mapToEtf(etf) } ?: error("Required value was null."),
            exploreAction = mapToExploreAction(pocketEtf.exploreAction),
            disclaimer = pocketEtf.disclaimer ?: error("Required value was null.")
        )
    }

    /**
     * sortOrder is only null-checked through the safe call. toInt() runs only on a present value,
     * and the business model stores the resulting Int.
     */
    private fun mapToEtf(commSecPocketEtf: Etf?): com.fenletra.netbank.business.commsec.dto.Etf {
        val pocketEtf = commSecPocketEtf ?: error("Required value was null.")
        return com.fenletra.netbank.business.commsec.dto.Etf(
            etfName = pocketEtf.etfName ?: error("Required value was null."),
            etfCode = pocketEtf.etfCode ?: error("Required value was null."),
            shortDescription = pocketEtf.shortDescription ?: error("Required value was null."),
            isActive = pocketEtf.isActive ?: error("Required value was null."),
            darkModePictoUrl = pocketEtf.darkModePictoUrl ?: error("Required value was null."),
            lightModePictoUrl = pocketEtf.lightModePictoUrl ?: error("Required value was null."),
            actionAccessibility = pocketEtf.actionAccessibility ?: error("Required value was null."),
            androidActionLink = pocketEtf.androidActionLink ?: error("Required value was null."),
            sortOrder = pocketEtf.sortOrder?.toInt() ?: error("Required value was null.")
        )
    }

    /**
     * All four fields are required, including the isActive flag.
     */
    private fun mapToExploreAction(commSecPocketEtfAction: com.fenletra.dto.commsec.dto.EtfAction?): EtfAction {
        val pocketEtfAction = commSecPocketEtfAction ?: error("Required value was null.")
        return com.fenletra.netbank.business.commsec.dto.EtfAction(
            label = pocketEtfAction.label ?: error("Required value was null."),
            androidActionLink = pocketEtfAction.androidActionLink ?: error("Required value was null."),
            actionAccessibility = pocketEtfAction.actionAccessibility ?: error("Required value was null."),
            isActive = pocketEtfAction.isActive ?: error("Required value was null.")
        )
    }

    /**
     * All nineteen text fields are required, so a single missing label, accessibility text or URL
     * fails the whole eligible-accounts content.
     */
    private fun mapToPocketAccountContent(pocketAccount: PocketAccount?): PocketAccountContent {
        val account = pocketAccount ?: error("Required value was null.")
        return PocketAccountContent(
            title = account.title ?: error("Required value was null."),
            description = account.description ?: error("Required value was null."),
            openAccountTitle = account.openAccountTitle ?: error("Required value was null."),
            openAccountDescription = account.openAccountDescription ?: error("Required value was null."),
            openAccountActionLabel = account.openAccountActionLabel ?: error("Required value was null."),
            openAccountActionAccessibility = account.openAccountActionAccessibility
                ?: error("Required value was null."),
            openAccountActionUrl = account.openAccountActionUrl ?: error("Required value was null."),
            openAccountExploreLabel = account.openAccountExploreLabel ?: error("Required value was null."),
            openAccountExploreAccessibility = account.openAccountExploreAccessibility
                ?: error("Required value was null."),
            openAccountExploreUrl = account.openAccountExploreUrl ?: error("Required value was null."),
            existingAccountTitle = account.existingAccountTitle ?: error("Required value was null."),
            existingAccountDescription = account.existingAccountDescription
                ?: error("Required value was null."),
            existingAccountExploreLabel = account.existingAccountExploreLabel
                ?: error("Required value was null."),
            existingAccountExploreAccessibility = account.existingAccountExploreAccessibility
                ?: error("Required value was null."),
            existingAccountExploreUrl = account.existingAccountExploreUrl ?: error("Required value was null."),
            footerLabel = account.footerLabel ?: error("Required value was null."),
            footerActionLabel = account.footerActionLabel ?: error("Required value was null."),
            footerActionAccessibility = account.footerActionAccessibility ?: error("Required value was null."),
            footerActionUrl = account.footerActionUrl ?: error("Required value was null.")
        )
    }

    /**
     * The response's contentDocument and assetDetails must both be present. The result is wrapped
     * in CommSecAssetDetailsContent.
     */
    fun mapToCommSecAssetOverviewContent(commSecAssetOverviewContentResponse: CommSecAssetOverviewContentResponse?): CommSecAssetDetailsContent {
        val content = commSecAssetOverviewContentResponse ?: error("Required value was null.")
        return CommSecAssetDetailsContent(
            assetDetails = mapToCommSecAssetDetails(
                content.contentDocument?.assetDetails ?: error("Required value was null.")
            )
        )
    }

    /**
     * A null response or a null body gives an empty body instead of an exception.
     */
    fun mapBroadcastContent(dto: BroadcastContentResponse?): BroadcastContent = BroadcastContent(
        body = dto?.body.orEmpty()
    )

    /**
     * Most fields are required. risksToConsiderUri, delayedHeading and delayedPopUpList pass
     * through as they are. A null pop-up list stays null and is not turned into an empty list.
     * DelayedData is always built, even when both of its inputs are null. The actions list goes
     * through mapToAssetOverviewAction element by element.
     */
    @Suppress("LongMethod")
    private fun mapToCommSecAssetDetails(
        assetDetails: com.fenletra.dto.commsec.dto.AssetDetails?
    ): AssetDetails = (assetDetails ?: error("Required value was null.")).let {
        com.fenletra.netbank.business.commsec.dto.AssetDetails(
            disclaimer = it.disclaimer ?: error("Required value was null."),
            actions = it.actions?.map { action -> mapToAssetOverviewAction(action) } ?: error("Required value was null."),
            aboutTitle = it.aboutTitle ?: error("Required value was null."),
            currencyExposureTitle = it.currencyExposureTitle ?: error("Required value was null."),
            currencyExposureTooltip = it.currencyExposureTooltip ?: error("Required value was null."),
            industryCoverageTitle = it.industryCoverageTitle ?: error("Required value was null."),
            industryCoverageTooltip = it.industryCoverageTooltip ?: error("Required value was null."),
            industryCoverageDescription = it.industryCoverageDescription ?: error("Required value was null."),
            moreInfoTitle = it.moreInfoTitle ?: error("Required value was null."),
            risksToConsiderTitle = it.risksToConsiderTitle ?: error("Required value was null."),
            risksToConsiderUri = it.risksToConsiderUri,
            delayedData = DelayedData(
                delayedInfoText = it.delayedHeading,
                delayedPopUpData = it.delayedPopUpList?.map { popUpInfo: DelayedPopUpResponse ->
                    mapDelayedPopUpInfo(
                        popUpInfo
                    )
                }
            ),
            performanceReturnsTitle = it.performanceReturnsTitle ?: error("Required value was null."),
            performanceReturnsDescription = it.performanceReturnsDescription ?: error("Required value was null."),
            performanceReturnsTooltip = it.performanceReturnsTooltip ?: error("Required value was null."),
            errorMessage = it.errorMessage ?: error("Required value was null."),
            topCompaniesTitle = it.topCompaniesTitle ?: error("Required value was null."),
            topCompaniesTooltip = it.topCompaniesTooltip ?: error("Required value was null."),
        )
    }

    /**
     * actionId is stored as it is, without any conversion here.
     */
    private fun mapToAssetOverviewAction(assetOverviewAction: com.fenletra.dto.commsec.dto.AssetOverviewAction?): AssetOverviewAction {
        // A null element throws. It has four required fields and, unlike
        // InvestingAssetOverviewAction, no analyticsTag.
        val action = assetOverviewAction ?: error("Required value was null.")
        return com.fenletra.netbank.business.commsec.dto.AssetOverviewAction(
            actionLabel = action.actionLabel ?: error("Required value was null."),
            actionAccessibility = action.actionAccessibility ?: error("Required value was null."),
            actionAndroidLink = action.actionAndroidLink ?: error("Required value was null."),
            actionId = action.actionId ?: error("Required value was null.")
        )
    }

    /**
     * Copies the three fields with no null checks, so whatever nullability the response has
     * carries over to DelayedPopUpData.
     */
    private fun mapDelayedPopUpInfo(
        delayedPopUpInfo: DelayedPopUpResponse
    ) = DelayedPopUpData(
        marketPlace = delayedPopUpInfo.marketPlace,
        title = delayedPopUpInfo.title,
        body = delayedPopUpInfo.body,
    )

    /**
     * A null section fails on the header check, because header and body are both required. The two
     * action texts and the button URL fall back to empty strings, and a null articles list becomes
     * an empty list. For example, a section with only a header and a body gives three empty
     * strings and no articles.
     */
    private fun mapSection(
        section: InvestingManageAccountContentResponse.Section?
    ): InvestingManageAccountSection = InvestingManageAccountSection(
        header = section?.header ?: error("Required value was null."),
        body = section?.body ?: error("Required value was null."),
        primaryActionText = section?.primaryActionText.orEmpty(),
        primaryActionButtonUrl = section?.primaryActionButtonUrl.orEmpty(),
        secondaryActionText = section?.secondaryActionText.orEmpty(),
        articles = section
            ?.articles
            .orEmpty()
            .map { articles -> mapArticles(articles) }
    )

    /**
     * This is the only public mapper here that takes a non-null response.
     * nonTradingDaysButtonLabel, nonTradingDaysContent and the three cancel sections may be
     * absent. The other sections are required. Even an optional section, when present, goes
     * through toModel and throws if its title is missing. The response names tradeEstimate and
     * cancelOneOff differ from the model names.
     */
    fun mapToOrderManagementContent(dto: CommSecOrderManagementContentResponse) =
        CommSecOrderManagementContent(
            nonTradingDaysButtonLabel = dto.nonTradingDaysButtonLabel,
            nonTradingDaysContent = dto.nonTradingDays?.toModel(),
            tradeEstimateDisclaimer = dto.tradeEstimate
                ?: error("Required value was null."),
            cNoteButtonLabel = dto.cNoteButtonLabel
                ?: error("Required value was null."),
            cNoteLink = dto.cNoteLink
                ?: error("Required value was null."),
            cNotePopup = dto.cNotePopup?.toModel()
                ?: error("Required value was null."),
            cancelRegularInvestments = dto.cancelRegularInvestments?.toModel(),
            cancelOneOffInvestments = dto.cancelOneOff?.toModel(),
            cancelOutstanding = dto.cancelOutstanding?.toModel(),
            cancelPrompt = dto.cancelPrompt?.toModel()
                ?: error("Required value was null."),
            cancelError = dto.cancelError?.toModel()
                ?: error("Required value was null."),
            hardVetting = dto.hardVetting?.toModel()
                ?: error("Required value was null."),
            softVetting = dto.softVetting?.toModel()
                ?: error("Required value was null."),
            contextualTooltips = dto.contextualTooltips
                ?.mapValues { (_, value) ->
                    CommSecOrderManagementContent.TooltipContent(
                        title = value?.title ?: error("Required value was null."),
                        body = value?.body ?: error("Required value was null.")
                    )
                } ?: error("Required value was null.")
        )

    /**
     * A member extension, so it can only be called where the mapper is the dispatch receiver.
     * title is required, body and positiveButton fall back to empty strings, and negativeButton
     * stays nullable.
     */
    fun CommSecOrderManagementContentResponse.ScreenContent.toModel() =
        CommSecOrderManagementContent.Content(
            title = this.title
                ?: error("Required value was null."),
            body = this.body.orEmpty(),
            positiveButton = this.positiveButton.orEmpty(),
            negativeButton = this.negativeButton
        )
}
