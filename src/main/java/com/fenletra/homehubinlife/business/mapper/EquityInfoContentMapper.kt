/*
 * Converts the equity info content response into the EquityInfoContent model. mapEquityInfoContent
 * is the only public entry. It passes each of the four top-level sections through
 * requireForMapping and hands it to a private mapper, and those mappers descend through links,
 * actions, bottom sheets, menu options and info rows in the same way. Lists and HTML content
 * arrive nullable, and their mappers return null for null input through ?.; of these, only the
 * HTML content is never passed through requireForMapping afterwards. The class holds no state.
 */
package com.fenletra.homehubinlife.business.mapper

import com.fenletra.homehubinlife.business.model.AccessingEquityContent
import com.fenletra.homehubinlife.business.model.AccessingEquityForLenderContent
import com.fenletra.homehubinlife.business.model.EquityActionContent
import com.fenletra.homehubinlife.business.model.EquityInfoContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkBottomSheetContent
import com.fenletra.homehubinlife.business.model.EstimatedEquityLinkContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherActionContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherBottomSheetContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherHtmlContent
import com.fenletra.homehubinlife.business.model.ExploreFurtherInfoContent
import com.fenletra.homehubinlife.business.model.MenuOptionsContent
import com.fenletra.homehubinlife.business.model.UsableEquityContent
import com.fenletra.homehubinlife.data.dto.content.AccessingEquityForLenderResponse
import com.fenletra.homehubinlife.data.dto.content.AccessingEquityResponse
import com.fenletra.homehubinlife.data.dto.content.EquityActionContentResponse
import com.fenletra.homehubinlife.data.dto.content.EquityInfoResponse
import com.fenletra.homehubinlife.data.dto.content.EstimatedEquityLinkBottomSheetResponse
import com.fenletra.homehubinlife.data.dto.content.EstimatedEquityLinkContentResponse
import com.fenletra.homehubinlife.data.dto.content.EstimatedEquityResponse
import com.fenletra.homehubinlife.data.dto.content.ExploreFurtherActionContentResponse
import com.fenletra.homehubinlife.data.dto.content.ExploreFurtherBottomSheetContentResponse
import com.fenletra.homehubinlife.data.dto.content.ExploreFurtherHtmlContentResponse
import com.fenletra.homehubinlife.data.dto.content.ExploreFurtherInfoContentResponse
import com.fenletra.homehubinlife.data.dto.content.ExploreFurtherResponse
import com.fenletra.homehubinlife.data.dto.content.MenuOptionsResponse
import com.fenletra.homehubinlife.data.dto.content.UsableEquityResponse
import javax.inject.Inject

class EquityInfoContentMapper @Inject constructor() {

    /**
     * The lender block goes to mapAccessingEquityForLenderContent, where both its link and its
     * action reuse mapEquityActionContent.
     */
    private fun mapAccessingEquityContent(
        accessingEquityResponse: AccessingEquityResponse
    ) = AccessingEquityContent(
        title = requireForMapping(accessingEquityResponse.title),
        subText = requireForMapping(accessingEquityResponse.subText),
        lenderContent = requireForMapping(accessingEquityResponse.lender).let { lenderResponse ->
            mapAccessingEquityForLenderContent(accessingEquityForLenderResponse = lenderResponse)
        }
    )

    /**
     * The link and the action share one response type and one mapper, so both get the same four
     * fields: label, subText, url and interactionKey.
     */
    private fun mapAccessingEquityForLenderContent(
        accessingEquityForLenderResponse: AccessingEquityForLenderResponse
    ) = AccessingEquityForLenderContent(
        link = requireForMapping(accessingEquityForLenderResponse.link).let { linkResponse ->
            mapEquityActionContent(actionContentResponse = linkResponse)
        },
        action = requireForMapping(accessingEquityForLenderResponse.action).let { actionResponse ->
            mapEquityActionContent(actionContentResponse = actionResponse)
        }
    )

    /**
     * Shared by the lender link and the lender action, so a field mapped here appears in both.
     */
    private fun mapEquityActionContent(
        actionContentResponse: EquityActionContentResponse
    ) = EquityActionContent(
        label = requireForMapping(actionContentResponse.label),
        subText = requireForMapping(actionContentResponse.subText),
        url = requireForMapping(actionContentResponse.url),
        interactionKey = requireForMapping(actionContentResponse.interactionKey)
    )

    /**
     * This branch is three levels deep: this section, its link through
     * mapEstimatedEquityLinkContent, and that link's bottom sheet. Every field at each level goes
     * through requireForMapping, including errorLabel and readMoreLabel.
     */
    private fun mapEstimatedEquityContent(
        estimatedEquityResponse: EstimatedEquityResponse
    ) = EstimatedEquityContent(
        title = requireForMapping(estimatedEquityResponse.title),
        description = requireForMapping(estimatedEquityResponse.description),
        lastUpdatedLabel = requireForMapping(estimatedEquityResponse.lastUpdatedLabel),
        errorLabel = requireForMapping(estimatedEquityResponse.errorLabel),
        readMoreLabel = requireForMapping(estimatedEquityResponse.readMoreLabel),
        link = requireForMapping(estimatedEquityResponse.link).let { linkResponse ->
            mapEstimatedEquityLinkContent(linkContentResponse = linkResponse)
        },
        interactionKey = requireForMapping(estimatedEquityResponse.interactionKey)
    )

    /**
     * The deepest level of the estimated-equity branch, reached only from
     * mapEstimatedEquityLinkContent.
     */
    private fun mapEstimatedEquityLinkBottomSheetContent(
        bottomSheetResponse: EstimatedEquityLinkBottomSheetResponse
    ) = EstimatedEquityLinkBottomSheetContent(
        title = requireForMapping(bottomSheetResponse.title),
        description = requireForMapping(bottomSheetResponse.description),
        sourceLabel = requireForMapping(bottomSheetResponse.sourceLabel)
    )

    private fun mapEstimatedEquityLinkContent(
        linkContentResponse: EstimatedEquityLinkContentResponse
    ) = EstimatedEquityLinkContent(
        title = requireForMapping(linkContentResponse.title),
        interactionKey = requireForMapping(linkContentResponse.interactionKey),
        bottomSheetContent = requireForMapping(linkContentResponse.bottomSheetContent).let { bottomSheetResponse ->
            mapEstimatedEquityLinkBottomSheetContent(
                bottomSheetResponse = bottomSheetResponse
            )
        }
    )

    /**
     * Takes a nullable response because mapMenuOptionsContent passes each option's
     * bottomSheetContent in as it is, so requireForMapping is applied here, once for each field
     * read. htmlContent is forwarded without it and may stay null, while infoContent is mapped
     * first and the resulting list goes through requireForMapping afterwards. For example, a sheet
     * with htmlContent null and two info rows yields htmlContent = null and a two-item infoContent
     * list.
     */
    private fun mapExploreFurtherBottomSheetContent(
        bottomSheetContentResponse: ExploreFurtherBottomSheetContentResponse?
    ) = ExploreFurtherBottomSheetContent(
        htmlContent = requireForMapping(bottomSheetContentResponse).htmlContent.let { bottomSheetResponse ->
            mapExploreFurtherHtmlContent(htmlContentResponse = bottomSheetResponse)
        },
        infoContent = requireForMapping(
            requireForMapping(bottomSheetContentResponse).infoContent.let { infoResponse ->
                mapExploreFurtherInfoContent(infoContentResponse = infoResponse)
            }
        )
    )

    /**
     * menuOptions is mapped first and only the result goes through requireForMapping, so a null
     * list arrives there as null and is never iterated.
     */
    private fun mapExploreFurtherContent(
        exploreFurtherResponse: ExploreFurtherResponse
    ) = ExploreFurtherContent(
        title = requireForMapping(exploreFurtherResponse.title),
        menuOptions = requireForMapping(
            exploreFurtherResponse.menuOptions.let { optionsResponse ->
                mapMenuOptionsContent(menuOptionsResponse = optionsResponse)
            }
        )
    )

    /**
     * Returns null for a null response, which makes the HTML part of a bottom sheet optional. When
     * the response is present, htmlText and action both go through requireForMapping, and action
     * is mapped by mapExploreFurtherLinkContent.
     */
    private fun mapExploreFurtherHtmlContent(
        htmlContentResponse: ExploreFurtherHtmlContentResponse?
    ) = htmlContentResponse?.let { response ->
        ExploreFurtherHtmlContent(
            htmlText = requireForMapping(response.htmlText),
            action = requireForMapping(response.action).let { linkContentResponse ->
                mapExploreFurtherLinkContent(linkContentResponse = linkContentResponse)
            }
        )
    }

    /**
     * Maps the rows one for one and keeps their order. Null input gives null, and an empty list
     * gives an empty list.
     */
    private fun mapExploreFurtherInfoContent(
        infoContentResponse: List<ExploreFurtherInfoContentResponse>?
    ) = infoContentResponse?.map { response ->
        ExploreFurtherInfoContent(
            subHeading = requireForMapping(response.subHeading),
            description = requireForMapping(response.description)
        )
    }

    /**
     * Used only for the HTML block's action; label, url and interactionKey all go through
     * requireForMapping.
     */
    private fun mapExploreFurtherLinkContent(
        linkContentResponse: ExploreFurtherActionContentResponse
    ) = ExploreFurtherActionContent(
        label = requireForMapping(linkContentResponse.label),
        url = requireForMapping(linkContentResponse.url),
        interactionKey = requireForMapping(linkContentResponse.interactionKey)
    )

    /**
     * For each option, title and interactionKey go through requireForMapping here, but the bottom
     * sheet is passed on as it is, so mapExploreFurtherBottomSheetContent applies it there. Option
     * order and count are kept.
     */
    private fun mapMenuOptionsContent(
        menuOptionsResponse: List<MenuOptionsResponse>?
    ) = menuOptionsResponse?.map { response ->
        MenuOptionsContent(
            title = requireForMapping(response.title),
            bottomSheetContent = response.bottomSheetContent.let { bottomSheetResponse ->
                mapExploreFurtherBottomSheetContent(bottomSheetContentResponse = bottomSheetResponse)
            },
            interactionKey = requireForMapping(response.interactionKey)
        )
    }

    /**
     * All seven fields go through requireForMapping, estimatedValuePercentage included. No
     * calculation is done on the percentage here.
     */
    private fun mapUsableEquityContent(
        usableEquityResponse: UsableEquityResponse
    ) = UsableEquityContent(
        heading = requireForMapping(usableEquityResponse.heading),
        subText = requireForMapping(usableEquityResponse.subText),
        estimatedValuePercentage = requireForMapping(usableEquityResponse.estimatedValuePercentage),
        estimatedValuePercentageLabel = requireForMapping(usableEquityResponse.estimatedValuePercentageLabel),
        loanBalanceLabel = requireForMapping(usableEquityResponse.loanBalanceLabel),
        usableEquityLabel = requireForMapping(usableEquityResponse.usableEquityLabel),
        noUsableEquityLabel = requireForMapping(usableEquityResponse.noUsableEquityLabel)
    )

    /**
     * Each of the four sections goes through requireForMapping before its mapper runs, and named
     * arguments tie each response field to its content field. Kotlin evaluates the arguments in
     * the order written, so the estimated-equity branch is mapped first and the accessing-equity
     * branch last.
     */
    fun mapEquityInfoContent(
        equityInfoResponse: EquityInfoResponse
    ) = EquityInfoContent(
        estimatedEquityContent = requireForMapping(equityInfoResponse.estimatedEquity).let { equityResponse ->
            mapEstimatedEquityContent(estimatedEquityResponse = equityResponse)
        },
        exploreFurtherContent = requireForMapping(equityInfoResponse.exploreFurther).let { furtherResponse ->
            mapExploreFurtherContent(exploreFurtherResponse = furtherResponse)
        },
        usableEquityContent = requireForMapping(equityInfoResponse.usableEquity).let { usableResponse ->
            mapUsableEquityContent(usableEquityResponse = usableResponse)
        },
        accessingEquityContent = requireForMapping(equityInfoResponse.accessingEquity).let { accessingResponse ->
            mapAccessingEquityContent(accessingEquityResponse = accessingResponse)
        },
    )
}
