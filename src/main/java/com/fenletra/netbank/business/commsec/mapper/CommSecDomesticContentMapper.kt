/*
 * Converts a domestic asset-overview content response into the app's
 * CommSecDomesticAssetDetailsContent model and stops at the first missing field. The public entry
 * point unwraps the response's contentDocument and passes its assetDetails to
 * mapToCommSecDomesticAssetDetails. That method builds the performance, dividends and action
 * sub-models through the private helpers. Required fields go through checkNotNull, so a null in
 * any of them throws IllegalStateException and no partial model is returned. Only the delayed-data
 * fields and the pop-up extras may stay null. The class keeps no state, so one injected instance
 * can serve any number of calls.
 */
package com.fenletra.netbank.business.commsec.mapper

import com.fenletra.dto.commsec.dto.CommSecDomesticAssetOverviewContentResponse
import com.fenletra.dto.commsec.dto.DelayedPopUpResponse
import com.fenletra.dto.commsec.dto.DividendDetails
import com.fenletra.dto.commsec.dto.InfoPoints
import com.fenletra.dto.commsec.dto.InfoPopUp
import com.fenletra.dto.commsec.dto.PerformanceDetails
import com.fenletra.netbank.business.commsec.dto.AssetOverviewAction
import com.fenletra.netbank.business.commsec.dto.CommSecDomesticAssetDetailsContent
import com.fenletra.netbank.business.commsec.dto.DelayedData
import com.fenletra.netbank.business.commsec.dto.DelayedPopUpData
import com.fenletra.netbank.business.commsec.dto.DomesticAssetDetails
import com.fenletra.netbank.business.commsec.dto.InfoPointsData
import com.fenletra.netbank.business.commsec.dto.InfoPopUpData
import javax.inject.Inject

class CommSecDomesticContentMapper @Inject constructor() {
    /**
     * Never returns null: a null entry yields a DelayedPopUpData whose marketPlace, title and body
     * are all null.
     */
    private fun mapDelayedPopUpInfo(info: DelayedPopUpResponse?): DelayedPopUpData =
        DelayedPopUpData(
            marketPlace = info?.marketPlace,
            title = info?.title,
            body = info?.body
        )
    /**
     * Returns null when infoPopUpMessages is null, so a pop-up exists only if the response carries
     * its message list; an empty list still gives a pop-up, with no points. The infoPopUp header
     * fields may each be null, and the title comes from the caller's section title rather than
     * from infoPopUp.
     */
    private fun mapInfoPopUpData(title: String, infoPopUp: InfoPopUp?, infoPopUpMessages: List<InfoPoints>?): InfoPopUpData? {
        return infoPopUpMessages?.let {
            InfoPopUpData(
                title = title,
                subtitle = infoPopUp?.subtitle,
                imageUrl = infoPopUp?.imageUrl,
                imageUrlDark = infoPopUp?.imageUrlDark,
                bottomUrlTitle = infoPopUp?.bottomUrlTitle,
                bottomUrl = infoPopUp?.bottomUrl,
                points = infoPopUpMessages.map { InfoPointsData(
                    title = it.title,
                    body = it.body
                ) }
            )
        }
    }

    /**
     * All four fields are required; the first null one throws IllegalStateException, which aborts
     * the whole content mapping, not just this action.
     */
    private fun mapToAction(action: com.fenletra.dto.commsec.dto.AssetOverviewAction): AssetOverviewAction {
        checkNotNull(action).run {
            return com.fenletra.netbank.business.commsec.dto.AssetOverviewAction(
                actionId = checkNotNull(actionId),
                actionLabel = checkNotNull(actionLabel),
                actionAccessibility = checkNotNull(actionAccessibility),
                actionAndroidLink = checkNotNull(actionAndroidLink),
            )
        }
    }

    /**
     * Named arguments are evaluated in the order written, so the first missing required field,
     * from aboutTitle onward, is the one that throws. The whole assetDetails is handed to the
     * performance and dividends helpers because each section's pop-up content sits on
     * assetDetails, not on the section. The delayed-data fields are not checked: delayedHeading
     * passes through as it is, and a null delayedPopUpList stays null rather than becoming empty.
     */
    private fun mapToCommSecDomesticAssetDetails(assetDetails: com.fenletra.dto.commsec.dto.DomesticAssetDetails?): DomesticAssetDetails {
        checkNotNull(assetDetails).run {
            return com.fenletra.netbank.business.commsec.dto.DomesticAssetDetails(
                aboutTitle = checkNotNull(aboutTitle),
                priceTitle = checkNotNull(priceTitle),
                performance = mapToPerformance(checkNotNull(performance), assetDetails),
                dividends = mapToDividends(checkNotNull(dividends), assetDetails),
                disclaimer = checkNotNull(disclaimer),
                sectorTitle = checkNotNull(sectorTitle),
                actions = checkNotNull(actions).map { mapToAction(it) },
                errorMessage = checkNotNull(errorMessage),
                delayedData = DelayedData(
                    delayedInfoText = delayedHeading,
                    delayedPopUpData = delayedPopUpList?.map { mapDelayedPopUpInfo(it) }
                )
            )
        }
    }

    /**
     * The dividends pop-up is taken from infoPopUpDividends and infoPopUpDividendsMessages on the
     * parent assetDetails and titled with the section title. Because title is checked before the
     * pop-up is built, the pop-up title is never null here.
     */
    private fun mapToDividends(details: DividendDetails, assetDetails: com.fenletra.dto.commsec.dto.DomesticAssetDetails): com.fenletra.netbank.business.commsec.dto.DividendDetails {
        checkNotNull(details).run {
            return com.fenletra.netbank.business.commsec.dto.DividendDetails(
                title = checkNotNull(title),
                mostRecent = checkNotNull(mostRecent),
                dividendYield = checkNotNull(dividendYield),
                franking = checkNotNull(franking),
                dividendPerShare = checkNotNull(dividendPerShare),
                dividendStability = checkNotNull(dividendStability),
                exDividendDate = checkNotNull(exDividendDate),
                payDate = checkNotNull(payDate),
                infoPopUpData = mapInfoPopUpData(checkNotNull(title), assetDetails.infoPopUpDividends, assetDetails.infoPopUpDividendsMessages)
            )
        }
    }

    /**
     * Same pattern as mapToDividends, using infoPopUpPerformance and infoPopUpPerformanceMessages
     * for the pop-up; all four figures must be present.
     */
    private fun mapToPerformance(details: PerformanceDetails, assetDetails: com.fenletra.dto.commsec.dto.DomesticAssetDetails): com.fenletra.netbank.business.commsec.dto.PerformanceDetails {
        checkNotNull(details).run {
            return com.fenletra.netbank.business.commsec.dto.PerformanceDetails(
                title = checkNotNull(title),
                high52week = checkNotNull(high52week),
                low52week = checkNotNull(low52week),
                marketCapital = checkNotNull(marketCapital),
                infoPopUpData = mapInfoPopUpData(checkNotNull(title), assetDetails.infoPopUpPerformance, assetDetails.infoPopUpPerformanceMessages)
            )
        }
    }

    /**
     * A null response, or one whose contentDocument or assetDetails is null, ends in
     * IllegalStateException instead of an empty result.
     */
    fun mapToCommSecDomesticAssetOverviewContent(response: CommSecDomesticAssetOverviewContentResponse?): CommSecDomesticAssetDetailsContent {
        checkNotNull(response).run {
            return CommSecDomesticAssetDetailsContent(
                assetDetails = mapToCommSecDomesticAssetDetails(contentDocument?.assetDetails)
            )
        }
    }
}
