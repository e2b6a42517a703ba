/*
 * Turns the awards hub domain container into the UI content models the awards hub screen is built
 * from, one section per public method. Each public mapper takes the whole container, reads only
 * its own branch and copies the values across, with a few fields renamed on the way. The class
 * keeps no state, so the mappers can be called in any order and as often as needed. Private
 * helpers build pieces that public mappers then combine: the awards and points activity pair, and
 * the redeem title with its item list. List mappers walk their source in order into a mutable list
 * and return a read-only copy of it.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.mapper

import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainContainer
import com.fenletra.creditcardawards.awardshub.business.model.RedeemSectionDomainContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.AwardsTransactionContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.BonusPointsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.FenleTraAwardsPointsActivityItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DisclaimerContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreSectionContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.DiscoverMoreTitleContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.KickStartTextItem
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.LoyaltyProgramItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsActivityContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsBoostListContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.PointsHeaderContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.QffHeaderContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemItemContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemSectionContent
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.model.RedeemTitleContent
import javax.inject.Inject

/**
 * Injected with no dependencies and holding no fields, so one instance gives the same output for
 * the same container whichever caller uses it.
 */
class AwardsHubViewMapper @Inject constructor() {
    /**
     * Builds the awards tile from the awards branch's title, interaction tag and SSO link; within
     * this class only mapToFenleTraAwardsPointsActivityItems calls it.
     */
    private fun mapToFenleTraAwardsContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        FenleTraAwardsContent(
            title = awardsHubContentDomainContainer.fenleTraAwardsDomainContent.title,
            interactionTag = awardsHubContentDomainContainer.fenleTraAwardsDomainContent.interactionTag,
            ssoUrl = awardsHubContentDomainContainer.fenleTraAwardsDomainContent.ssoUrl,

        )

    /**
     * Builds the points activity tile from its own branch, with the same three fields as the
     * awards tile; only mapToFenleTraAwardsPointsActivityItems calls it.
     */
    private fun mapToPointsActivityContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        PointsActivityContent(
            title = awardsHubContentDomainContainer.pointsActivityDomainContent.title,
            interactionTag = awardsHubContentDomainContainer.pointsActivityDomainContent.interactionTag,
            ssoUrl = awardsHubContentDomainContainer.pointsActivityDomainContent.ssoUrl,
        )

    /**
     * Copies the transactions branch; its link lands in a field named url, whereas the awards and
     * points activity tiles carry theirs as ssoUrl.
     */
    fun mapToAwardsTransactionContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer)
            : AwardsTransactionContent = AwardsTransactionContent(
        title = awardsHubContentDomainContainer.awardsHubTransactionsDomainContent.title,
        url = awardsHubContentDomainContainer.awardsHubTransactionsDomainContent.url,
        interactionTag = awardsHubContentDomainContainer.awardsHubTransactionsDomainContent
            .interactionTag
    )

    /**
     * Copies all six bonus points fields unchanged, with no defaults or fallbacks, so each field
     * keeps whatever value the domain branch holds.
     */
    fun mapToBonusPointsContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer)
            : BonusPointsContent = BonusPointsContent(
        title = awardsHubContentDomainContainer.bonusPointsDomainContent.title,
        interactionTag = awardsHubContentDomainContainer.bonusPointsDomainContent.interactionTag,
        description = awardsHubContentDomainContainer.bonusPointsDomainContent.description,
        ssoUrl = awardsHubContentDomainContainer.bonusPointsDomainContent.ssoUrl,
        imageUrl = awardsHubContentDomainContainer.bonusPointsDomainContent.imageUrl,
        buttonText = awardsHubContentDomainContainer.bonusPointsDomainContent.buttonText
    )

    /**
     * Combines the awards tile and the points activity tile into one item, both read from the same
     * container, so the two always come from one snapshot of the data.
     */
    fun mapToFenleTraAwardsPointsActivityItems(
        awardsHubContentDomainContainer: AwardsHubContentDomainContainer
    ): FenleTraAwardsPointsActivityItem {
        awardsHubContentDomainContainer.pointsActivityDomainContent
        return FenleTraAwardsPointsActivityItem(
            fenleTraAwardsItem = mapToFenleTraAwardsContent(awardsHubContentDomainContainer),
            pointsActivityItem = mapToPointsActivityContent(awardsHubContentDomainContainer)
        )
    }

    /**
     * The whole kickStartDomainContent value is passed as displayText, so that domain value is
     * itself the text shown, not an object with fields.
     */
    fun mapToKickStartContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        KickStartTextItem(
            displayText = awardsHubContentDomainContainer.kickStartDomainContent
        )

    /**
     * Reads two levels down, through the header branch into its QFF part; the points header below
     * reads a sibling part of the same header branch.
     */
    fun mapToQffHeaderContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        QffHeaderContent(
            awardsTitle = awardsHubContentDomainContainer.awardsHubHeaderDomainContent.qffHeaderDomainContent
                .awardsTitle,
            qantasFrequentFlyerText = awardsHubContentDomainContainer.awardsHubHeaderDomainContent.qffHeaderDomainContent
                .qantasFrequentFlyerText
        )

    /**
     * The points balance and the three text fields are passed through as they are, with no
     * formatting or rounding applied here.
     */
    fun mapToPointsHeaderContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        PointsHeaderContent(
            awardsTitle = awardsHubContentDomainContainer.awardsHubHeaderDomainContent
                .pointsDisplayDomainContent.awardsTitle,
            awardsPointsText = awardsHubContentDomainContainer.awardsHubHeaderDomainContent
                .pointsDisplayDomainContent.awardsPointsText,
            redeemPointsText = awardsHubContentDomainContainer.awardsHubHeaderDomainContent
                .pointsDisplayDomainContent.redeemPointsText,
            pointsBalance = awardsHubContentDomainContainer.awardsHubHeaderDomainContent
                .pointsDisplayDomainContent.pointsBalance
        )

    /**
     * Maps each redeem offer in source order, copying all nine fields. Because the source list is
     * reached with a safe call, a null list skips the loop and yields an empty list: null gives
     * [], three offers give three items in the same order.
     */
    private fun mapToRedeemItemsListContent(
        awardsHubContentDomainContainer: AwardsHubContentDomainContainer
    ): List<RedeemItemContent> {
        val redeemItemContentList = mutableListOf<RedeemItemContent>()

        awardsHubContentDomainContainer.redeemSectionDomainContent.redeemListDomainContent?.forEach { redeemItemDomainContent ->
            redeemItemContentList.add(
                RedeemItemContent(
                    totalPoints = redeemItemDomainContent.totalPoints,
                    amount = redeemItemDomainContent.amount,
                    displayText = redeemItemDomainContent.displayText,
                    landingZone = redeemItemDomainContent.landingZone,
                    imageUrl = redeemItemDomainContent.imageUrl,
                    isAwardsSso = redeemItemDomainContent.isAwardsSso,
                    omnitureInteractionTag = redeemItemDomainContent.omnitureInteractionTag,
                    showPoints = redeemItemDomainContent.showPoints,
                    url = redeemItemDomainContent.url
                )
            )
        }
        // toList hands back a new read-only list, so callers never hold the mutable builder list.
        return redeemItemContentList.toList()
    }

    /**
     * Takes only the redeem branch rather than the whole container; the domain field url is
     * renamed to viewAllUrlLink here.
     */
    private fun mapToRedeemTitleContent(redeemSectionDomainContent: RedeemSectionDomainContent) =
        RedeemTitleContent(
            redeemTitle = redeemSectionDomainContent.redeemTitleDomainContent.redeemTitle,
            redeemDescription = redeemSectionDomainContent.redeemTitleDomainContent.redeemDescription,
            viewAllOffersText = redeemSectionDomainContent.redeemTitleDomainContent.viewAllOffersText,
            viewAllUrlLink = redeemSectionDomainContent.redeemTitleDomainContent.url
        )

    /**
     * Both parts come from the same redeem branch of the container: the title from its title part
     * and the items from its offer list.
     */
    fun mapToRedeemSectionContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        RedeemSectionContent(
            redeemTitleContent = mapToRedeemTitleContent(
                redeemSectionDomainContent = awardsHubContentDomainContainer.redeemSectionDomainContent
            ),
            redeemListContent = mapToRedeemItemsListContent(
                awardsHubContentDomainContainer = awardsHubContentDomainContainer
            )
        )

    /**
     * Builds the title inline from the same field that mapToDiscoverMoreTitleContent reads, so
     * both give the same title text for one container.
     */
    fun mapToDiscoverMoreSectionContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer) =
        DiscoverMoreSectionContent(
            discoverMoreTitleContent = DiscoverMoreTitleContent(
                title = awardsHubContentDomainContainer.discoverMoreSectionDomainContent
                    .discoverMoreTitleDomainContent.title
            ),
            linkItemsListContent = mapToDiscoverMoreListItemContent(
                awardsHubContentDomainContainer = awardsHubContentDomainContainer
            )
        )

    /**
     * The domain displayText becomes title, while the other four fields keep their names. The
     * source list is read directly, without a safe call; an empty source gives an empty result,
     * and two links give two items in order.
     */
    fun mapToDiscoverMoreListItemContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer): List<DiscoverMoreItemContent> {
        val discoverMoreItemContentList = mutableListOf<DiscoverMoreItemContent>()

        awardsHubContentDomainContainer.discoverMoreSectionDomainContent.discoverMoreItemListDomainContent.forEach { discoverMoreItemDomainContent ->
            discoverMoreItemContentList.add(
                DiscoverMoreItemContent(
                    title = discoverMoreItemDomainContent.displayText,
                    url = discoverMoreItemDomainContent.url,
                    landingZone = discoverMoreItemDomainContent.landingZone,
                    isAwardsSSO = discoverMoreItemDomainContent.isAwardsSSO,
                    omnitureInteractionTag = discoverMoreItemDomainContent.omnitureInteractionTag
                )
            )
        }
        return discoverMoreItemContentList.toList()
    }

    /**
     * The parameter is the whole container despite its name; its pointsBoostListDomainContent list
     * is walked and each entry keeps only boostInfo, so two boosts give two single-field items in
     * the same order.
     */
    fun mapToPointsBoostListItemContent (pointsBoostListDomainContent: AwardsHubContentDomainContainer): List<PointsBoostListContent> {
        val pointsBoostListContent = mutableListOf<PointsBoostListContent>()

        pointsBoostListDomainContent.pointsBoostListDomainContent.forEach { pointsBoostDomainContent ->
            pointsBoostListContent.add(
                PointsBoostListContent(
                    boostInfo = pointsBoostDomainContent.boostInfo
                )
            )
        }
        return pointsBoostListContent.toList()
    }

    /**
     * Gives the discover more title on its own, for callers that need it apart from the full
     * section.
     */
    fun mapToDiscoverMoreTitleContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer)
            = DiscoverMoreTitleContent(
        title = awardsHubContentDomainContainer.discoverMoreSectionDomainContent
            .discoverMoreTitleDomainContent.title
    )

    /**
     * Copies provider and status for each loyalty program, keeping source order; an empty source
     * gives an empty list.
     */
    fun mapToLoyalProgramListContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer)
            : List<LoyaltyProgramItemContent> {
        val loyaltyProgramListContent = mutableListOf<LoyaltyProgramItemContent>()

        awardsHubContentDomainContainer.loyaltyProgramListDomainContent.forEach{ loyaltyProgramItem ->
            loyaltyProgramListContent.add(
                LoyaltyProgramItemContent(
                    provider = loyaltyProgramItem.provider,
                    status = loyaltyProgramItem.status
                )
            )
        }
        return loyaltyProgramListContent.toList()
    }

    /**
     * Copies the disclaimer body and title text from the disclaimer branch unchanged.
     */
    fun mapToDisclaimerContent(awardsHubContentDomainContainer: AwardsHubContentDomainContainer)
    = DisclaimerContent(
        disclaimerText = awardsHubContentDomainContainer.disclaimerDomainContent.disclaimerText,
        disclaimerTitleText = awardsHubContentDomainContainer.disclaimerDomainContent.disclaimerTitleText
    )
}
