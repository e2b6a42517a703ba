/*
 * Turns a nullable awards hub response into the domain container the awards hub works with, and
 * stops with an IllegalStateException (from checkNotNull) as soon as a required field or section
 * is null. The entry method builds each section through a private helper, and each helper reads
 * the response's content again on its own. The Qantas Frequent Flyer status comes from the loyalty
 * program list. It also decides which discover-more title and item list are used. Points balances
 * and redeem amounts are formatted by two formatters kept in the companion object.
 */
package com.fenletra.creditcardawards.awardshub.business.mapper

import com.fenletra.creditcardawards.awardshub.business.enums.QffStatus
import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubContentDomainContainer
import com.fenletra.creditcardawards.awardshub.business.model.AwardsHubHeaderDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.AwardsTransactionDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.BonusPointsDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.FenleTraAwardsDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.DisclaimerDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.DiscoverMoreItemDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.DiscoverMoreSectionDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.DiscoverMoreTitleDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.LoyaltyProgramItemDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.PointsActivityDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.PointsBoostListDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.PointsHeaderDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.QffHeaderDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.RedeemItemDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.RedeemSectionDomainContent
import com.fenletra.creditcardawards.awardshub.business.model.RedeemTitleDomainContent
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.LoyaltyProgram
import com.fenletra.formatters.CurrencyFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Matched against each loyalty program's provider with case ignored, so "qantas" and "QANTAS" both
 * count.
 */
const val QANTAS_FF_PROVIDER = "Qantas"

/**
 * Holds no per-call state, so one injected instance can map any number of responses; the only
 * shared values are the companion formatters.
 */
class AwardsHubContentMapper @Inject constructor() {

    /**
     * accountNumber is the account the caller asked for; a null response, a missing required
     * field, or a response for another account ends in IllegalStateException rather than a partial
     * container.
     */
    fun mapToAwardsHubDomainObject(
        accountNumber: String,
        awardsHubResponse: AwardsHubResponse?
    ) = checkNotNull(awardsHubResponse).run {
        // Named arguments are evaluated in the order written, so the first failing checkNotNull
        // decides which error is thrown. The status check fails when the response's account number
        // differs from the requested one or when no program has a Qantas provider.
        AwardsHubContentDomainContainer(
            accountNumber = checkNotNull(this.accountNumber),
            loyaltyAccountNumber = checkNotNull(this.loyaltyAccountNumber),
            pointsBalance = pointsBalance,
            qantasFrequentFlyerStatus = checkNotNull(getQffStatus(accountNumber, this)),
            kickStartDomainContent = content.kickStartText,
            awardsHubHeaderDomainContent = getAwardsHubHeaderContent(this),
            fenleTraAwardsDomainContent = getFenleTraAwardsContent(this),
            pointsActivityDomainContent = getPointsActivityContent(this),
            bonusPointsDomainContent = getBonusPointsContent(this),
            redeemSectionDomainContent = getRedeemSectionContent(this),
            discoverMoreSectionDomainContent = getDiscoverMoreSectionContent(this),
            disclaimerDomainContent = with(content) {
                // The text comes first and the title second, and both must be present.
                DisclaimerDomainContent(
                    checkNotNull(disclaimerText),
                    checkNotNull(disclaimerTitle)
                )
            },
            loyaltyProgramListDomainContent = getLoyalProgramListContent(this),
            awardsHubTransactionsDomainContent = getAwardsTransactionContent(this),
            pointsBoostListDomainContent = getMessageListItemContent(this)

        )
    }

    /**
     * Reads the same awardTransactions block that getPointsActivityContent uses, so both sections
     * show the same text and link.
     */
    private fun getAwardsTransactionContent(awardsHubContentResponse: AwardsHubResponse) =
        checkNotNull(awardsHubContentResponse.content).awardTransactions.run {
            AwardsTransactionDomainContent(
                checkNotNull(displayText),
                checkNotNull(url),
                omnitureInteractionTag
            )
        }

    /**
     * The discover-more title and item list are chosen by the same opted-in test, which keeps the
     * heading and its items consistent.
     */
    private fun getDiscoverMoreSectionContent(awardsHubContentResponse: AwardsHubResponse) =
        DiscoverMoreSectionDomainContent(
            discoverMoreTitleDomainContent = with(awardsHubContentResponse) {
                // Used only for its smart cast: after this check, content can be read directly
                // below without safe calls.
                checkNotNull(content)
                // Only the chosen title has to be non-null; the other title may be missing without
                // causing a failure.
                DiscoverMoreTitleDomainContent(
                    checkNotNull(
                        if (getQffStatus(accountNumber, this) == QffStatus.QFF_OPTED_IN.qffStatus) {
                            content.discoverMoreTitle
                        } else {
                            content.discoverMoreAwardsTitle
                        }
                    )
                )
            },
            discoverMoreItemListDomainContent = getDiscoverMoreListItemContent(awardsHubContentResponse)
        )

    /**
     * Every item needs displayText, url, landingZone and isAwardsSSO; an empty source list gives
     * an empty result.
     */
    private fun getDiscoverMoreListItemContent(awardsHubContentResponse: AwardsHubResponse) =
        mutableListOf<DiscoverMoreItemDomainContent>().apply {
            checkNotNull(awardsHubContentResponse.content).run {
                // The response's own account number is passed here, so the account match inside
                // getQffStatus compares it with itself, and only the loyalty program list decides
                // the branch.
                val discoverMoreItems =
                    if (getQffStatus(
                            awardsHubContentResponse.accountNumber,
                            awardsHubContentResponse
                        ) == QffStatus.QFF_OPTED_IN.qffStatus
                    ) {
                        discoverMoreQFFList
                    } else {
                        discoverMoreList
                    }

                discoverMoreItems.forEach { item ->
                    add(
                        item.run {
                            DiscoverMoreItemDomainContent(
                                displayText = checkNotNull(displayText),
                                url = checkNotNull(url),
                                omnitureInteractionTag = omnitureInteractionTag,
                                landingZone = checkNotNull(landingZone),
                                isAwardsSSO = checkNotNull(isAwardsSSO)
                            )
                        }
                    )
                }
            }
        }.toList()

    // Status of the Qantas loyalty program, only when the response belongs to the given account
    private fun getQffStatus(accountNumber: String, awardsHubContentResponse: AwardsHubResponse) =
        with(awardsHubContentResponse) {
            // A mismatch gives null even when a Qantas program exists.
            if (this.accountNumber == accountNumber) {
                // Takes only the first matching program, so a later duplicate Qantas entry is
                // ignored. The result is null when no provider matches.
                getLoyalProgramListContent(this).find {
                    QANTAS_FF_PROVIDER.equals(it.provider, true)
                }?.status
            } else {
                null
            }
        }

    /**
     * The list is rebuilt on every call, so one mapping walks the loyalty programs several times
     * (once directly and once per status lookup). Any program with a null provider or status makes
     * the whole mapping fail.
     */
    private fun getLoyalProgramListContent(awardsHubContentResponse: AwardsHubResponse?) =
        mutableListOf<LoyaltyProgramItemDomainContent>().apply {
            checkNotNull(awardsHubContentResponse)
            awardsHubContentResponse.loyaltyProgramsList.forEach { program ->
                add(
                    program.run {
                        LoyaltyProgramItemDomainContent(
                            checkNotNull(provider),
                            checkNotNull(status)
                        )
                    }
                )
            }
        }.toList()

    /**
     * The portal link's display text becomes the title and its url becomes ssoUrl; the interaction
     * tag may be null.
     */
    private fun getFenleTraAwardsContent(awardsHubContentResponse: AwardsHubResponse) =
        checkNotNull(awardsHubContentResponse.content).goToLoyaltyPortal.run {
            FenleTraAwardsDomainContent(
                title = checkNotNull(displayText),
                interactionTag = omnitureInteractionTag,
                ssoUrl = checkNotNull(url)
            )
        }

    /**
     * Uses the same source and field pairing as getAwardsTransactionContent, only in a different
     * domain type.
     */
    private fun getPointsActivityContent(awardsHubContentResponse: AwardsHubResponse) =
        checkNotNull(awardsHubContentResponse.content).awardTransactions.run {
            PointsActivityDomainContent(
                title = checkNotNull(displayText),
                interactionTag = omnitureInteractionTag,
                ssoUrl = checkNotNull(url)
            )
        }

    /**
     * The bonus title comes from content, while every other field comes from the eShop block; all
     * of them except the interaction tag must be present.
     */
    private fun getBonusPointsContent(awardsHubContentResponse: AwardsHubResponse) =
        checkNotNull(awardsHubContentResponse.content).run {
            BonusPointsDomainContent(
                title = checkNotNull(bonusPointsTitle),
                description = checkNotNull(eShop.displayText),
                ssoUrl = checkNotNull(eShop.url),
                buttonText = checkNotNull(eShop.buttonText),
                interactionTag = eShop.omnitureInteractionTag,
                imageUrl = checkNotNull(eShop.imageURL)
            )
        }

    private fun getRedeemSectionContent(awardsHubContentResponse: AwardsHubResponse): RedeemSectionDomainContent {
        // Stops with an error before either part is built if content is missing, even though the
        // item list itself does not read content.
        checkNotNull(awardsHubContentResponse.content)
        return RedeemSectionDomainContent(
            redeemTitleDomainContent = getRedeemTitleContent(awardsHubContentResponse),
            redeemListDomainContent = getRedeemItemsListContent(awardsHubContentResponse)
        )
    }

    /**
     * Unlike most sections, nothing here is required: a missing redeemCurrentPoints block gives
     * null for the description, button text and url.
     */
    private fun getRedeemTitleContent(awardsHubContentResponse: AwardsHubResponse) =
        with(checkNotNull(awardsHubContentResponse.content)) {
            RedeemTitleDomainContent(
                redeemTitle = redeemCurrentPointsTitle,
                redeemDescription = redeemCurrentPoints?.displayText,
                viewAllOffersText = redeemCurrentPoints?.buttonText,
                url = redeemCurrentPoints?.url
            )
        }

    /**
     * A null redeemProgramList gives an empty list instead of an error.
     */
    private fun getRedeemItemsListContent(awardsHubContentResponse: AwardsHubResponse?) =
        mutableListOf<RedeemItemDomainContent>().apply {
            checkNotNull(awardsHubContentResponse)
            awardsHubContentResponse.redeemProgramList?.forEach { item ->
                add(
                    item.run {
                        // With showPoints true and a balance of 12345, totalPoints is "12,345
                        // points"; otherwise it is an empty string. The "{amount}" placeholder in
                        // displayText is replaced with the amount as formatted by the currency
                        // formatter, using zero to two fraction digits.
                        RedeemItemDomainContent(
                            totalPoints = if (showPoints) {
                                "${formatPointsAmount(awardsHubContentResponse.pointsBalance)} points"
                            } else {
                                ""
                            }.run { checkNotNull(this) },
                            amount = amount,
                            displayText = displayText.replace(
                                "{amount}",
                                formatter.format(amount)
                            ).run { checkNotNull(this) },
                            landingZone = checkNotNull(landingZone),
                            imageUrl = checkNotNull(imageUrl),
                            isAwardsSso = isAwardsSSO,
                            omnitureInteractionTag = omnitureInteractionTag,
                            showPoints = showPoints,
                            url = checkNotNull(url)
                        )
                    }
                )
            }
        }.toList()

    /**
     * A null pointsBoostList gives an empty list; each entry's boostInfoText is passed through
     * unchecked.
     */
    private fun getMessageListItemContent(awardsHubContentResponse: AwardsHubResponse?) =
        mutableListOf<PointsBoostListDomainContent>().apply {
            checkNotNull(awardsHubContentResponse)
            awardsHubContentResponse.pointsBoostList?.forEach { message ->
                add(
                    message.run {
                        PointsBoostListDomainContent(
                            boostInfo = boostInfoText
                        )
                    }
                )
            }
        }.toList()

    /**
     * Builds the points header and the QFF header from the same content. Both headers use
     * awardsTitle, but only the points header requires it.
     */
    private fun getAwardsHubHeaderContent(awardsHubContentResponse: AwardsHubResponse) =
        with(awardsHubContentResponse) {
            checkNotNull(content)
            // With a balance of 1500 and awardsPointsText "points", awardsPointsText becomes
            // "1,500 points".
            AwardsHubHeaderDomainContent(
                PointsHeaderDomainContent(
                    awardsTitle = checkNotNull(content.awardsTitle),
                    pointsBalance = pointsBalance,
                    awardsPointsText = checkNotNull(
                        "${formatPointsAmount(pointsBalance)} ${content.awardsPointsText}"
                    ),
                    redeemPointsText = content.redeemPointsText
                ),
                QffHeaderDomainContent(
                    awardsTitle = content.awardsTitle,
                    qantasFrequentFlyerText = content.zeroPointsQantasFrequentFlyerText
                )
            )
        }

    /**
     * Groups by thousands: 1234567 becomes "1,234,567" and 0 becomes "0".
     */
    private fun formatPointsAmount(parsedPoints: Int) =
        decimalIntegerCommaFormat.format(parsedPoints)

    companion object {
        // English symbols fix the grouping separator as a comma whatever the device locale is.
        private val decimalIntegerCommaFormat =
            DecimalFormat("#,###", DecimalFormatSymbols(Locale.ENGLISH))

        // Allows up to two decimal places and none at minimum, so whole amounts need no trailing
        // zeros.
        private val formatter = CurrencyFormatter.builder()
            .fractionDigits(
                minDigits = 0,
                maxDigits = 2
            )
            .build()
    }
}
