/*
 * Converts a NotificationDetailsResponse into NotificationDetails, descending from the response to
 * each CTA button and then to that button's behaviour. Every field is required. requireNotNull
 * throws IllegalArgumentException on a null field, and requireNoNulls throws on a null list
 * element. As a result, one missing value fails the whole mapping rather than dropping a single
 * button.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.BehaviourData
import com.fenletra.dto.investmentnotification.CTAButtonsData
import com.fenletra.dto.investmentnotification.NotificationDetailsResponse
import com.fenletra.netbank.business.investmentnotification.model.Behaviour
import com.fenletra.netbank.business.investmentnotification.model.CTAButton
import com.fenletra.netbank.business.investmentnotification.model.NotificationDetails
import javax.inject.Inject

class NotificationDetailsMapper @Inject constructor() {

    private fun getBehaviourData(behaviourData: BehaviourData): Behaviour {
        return behaviourData.run {
            Behaviour(type = requireNotNull(type), target = requireNotNull(target), parameters = requireNotNull(parameters))
        }
    }

    /**
     * The order of the input list is kept, and an empty list yields an empty list. dismiss must be
     * present on every button.
     */
    private fun getCTAButtonsData(ctaButtonsData: List<CTAButtonsData>): List<CTAButton> {
        return ctaButtonsData.map {
            it.run {
                CTAButton(
                    type = requireNotNull(type),
                    label = requireNotNull(label),
                    dismiss = requireNotNull(dismiss),
                    behaviour = getBehaviourData(requireNotNull(behaviour))
                )
            }
        }
    }

    fun mapToNotificationDetails(notificationDetailsResponse: NotificationDetailsResponse): NotificationDetails {
        return notificationDetailsResponse.run {
            // Unlike ErrorContentMapper, this keeps the placeholders in title and body exactly as
            // received.
            NotificationDetails(
                pageTitle = requireNotNull(pageTitle),
                title = requireNotNull(title),
                body = requireNotNull(body),
                parameters = requireNotNull(parameters).requireNoNulls(),
                disclaimer = requireNotNull(disclaimer),
                ctaButtons = getCTAButtonsData(requireNotNull(ctaButtonsData).requireNoNulls())
            )
        }
    }
}
