/*
 * Maps a ReviewInvestmentContentResponse into ReviewRegularInvestmentContent, passing its three
 * nested lists (details, hyperlinks and CTA buttons) through the private helpers. Missing required
 * values are rejected with error(), which throws IllegalStateException rather than the
 * IllegalArgumentException that requireNotNull throws in the other mappers. Only the analyticsTag
 * fields and pageKey may stay null.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.CtaButton
import com.fenletra.dto.investmentnotification.Details
import com.fenletra.dto.investmentnotification.HyperLink
import com.fenletra.dto.investmentnotification.ReviewInvestmentContentResponse
import com.fenletra.netbank.business.investmentnotification.model.ActionButton
import com.fenletra.netbank.business.investmentnotification.model.InvestmentDetails
import com.fenletra.netbank.business.investmentnotification.model.ReviewRegularInvestmentContent
import com.fenletra.netbank.business.investmentnotification.model.ScreenHyperLink
import javax.inject.Inject

class ReviewInvestmentContentMapper @Inject constructor() {
    /**
     * Each button keeps only its behaviour's target, and the behaviour's type and parameters are
     * dropped. A null behaviour and a null target both end in the same error through the safe-call
     * chain.
     */
    private fun getCTAButtonsData(renewalScreenCTAButton: List<CtaButton>): List<ActionButton> {
        return renewalScreenCTAButton.map {
            it.run {
                ActionButton(
                    type = type ?: error("Required value was null."),
                    label = label ?: error("Required value was null."),
                    target = behaviour?.target ?: error("Required value was null."),
                    analyticsTag = analyticsTag
                )
            }
        }
    }

    /**
     * The DTO's key becomes the label and its value becomes the url, and the list order is kept.
     */
    private fun getHyperLink(hyperLink: List<HyperLink>): List<ScreenHyperLink> {
        return hyperLink.map {
            it.run {
                ScreenHyperLink(
                    label = key ?: error("Required value was null."),
                    url = value ?: error("Required value was null."),
                    analyticsTag = analyticsTag
                )
            }
        }
    }

    /**
     * Uses the same key-to-label renaming as getHyperLink, and an empty list maps to an empty
     * list.
     */
    private fun getInvestmentDetails(details: List<Details>): List<InvestmentDetails> {
        return details.map {
            it.run {
                InvestmentDetails(
                    label = key ?: error("Required value was null."),
                    value = value ?: error("Required value was null.")
                )
            }
        }
    }

    fun mapReviewContent(reviewInvestmentContent: ReviewInvestmentContentResponse): ReviewRegularInvestmentContent {
        return reviewInvestmentContent.run {
            // Arguments are evaluated in order, so the first null field (checked from screenName
            // onward) decides where the call fails. Every failure carries the same message, so the
            // message does not say which field was missing. renewByDetails is copied without
            // conversion.
            ReviewRegularInvestmentContent(
                screenName = screenName ?: error("Required value was null."),
                title = title ?: error("Required value was null."),
                subtitle = subtitle ?: error("Required value was null."),
                lightModePictoUrl = lightModePictoUrl ?: error("Required value was null."),
                darkModePictoUrl = darkModePictoUrl ?: error("Required value was null."),
                maxInvestment = maxInvestment ?: error("Required value was null."),
                investmentDetails = getInvestmentDetails(investmentDetails ?: error("Required value was null.")),
                hyperlink = getHyperLink(hyperlink ?: error("Required value was null.")),
                disclaimer = disclaimer ?: error("Required value was null."),
                actionButtons = getCTAButtonsData(ctaButtonData ?: error("Required value was null.")),
                renewByDetails = renewByDetails ?: error("Required value was null."),
                pageKey = pageKey
            )
        }
    }
}
