/*
 * Builds RenewSuccessContent from a RenewalSuccessContentResponse, mapping its single CTA button
 * and that button's behaviour along the way. Required fields go through requireNotNull, which
 * throws IllegalArgumentException on null. Only analyticsTag and pageKey pass through without a
 * check.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.CtaButton
import com.fenletra.dto.investmentnotification.CtaButtonBehaviour
import com.fenletra.dto.investmentnotification.RenewalSuccessContentResponse
import com.fenletra.netbank.business.investmentnotification.model.CtaActionButton
import com.fenletra.netbank.business.investmentnotification.model.CtaActionButtonBehaviour
import com.fenletra.netbank.business.investmentnotification.model.RenewSuccessContent
import javax.inject.Inject

class RenewSuccessContentMapper @Inject constructor() {
    private fun getBehaviourData(renewalScreenBehaviour: CtaButtonBehaviour): CtaActionButtonBehaviour {
        return renewalScreenBehaviour.run {
            // The target is copied unchanged, whereas ErrorContentMapper swaps ${...} placeholders
            // in the same field for %s.
            CtaActionButtonBehaviour(requireNotNull(type), requireNotNull(target), requireNotNull(parameters))
        }
    }

    private fun getCTAButtonsData(renewalScreenCTAButton: CtaButton): CtaActionButton {
        return renewalScreenCTAButton.run {
            CtaActionButton(
                requireNotNull(type),
                requireNotNull(label),
                getBehaviourData(requireNotNull(behaviour)),
                analyticsTag
            )
        }
    }

    fun mapRenewalContent(renewalSuccessContentResponse: RenewalSuccessContentResponse): RenewSuccessContent {
        return renewalSuccessContentResponse.run {
            // Only the parameters list itself is null-checked here. Its elements get no
            // requireNoNulls call, unlike in the other mappers.
            RenewSuccessContent(
                title = requireNotNull(title),
                body = requireNotNull(body),
                parameters = requireNotNull(parameters),
                disclaimer = requireNotNull(disclaimer),
                ctaButton = getCTAButtonsData(requireNotNull(ctaButtonData)),
                pageKey = pageKey
            )
        }
    }
}
