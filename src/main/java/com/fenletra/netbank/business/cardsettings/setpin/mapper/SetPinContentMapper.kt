/*
 * Converts a Set PIN content response into the SetPinContent domain object, with one
 * SetPinContentItem per screen. The public entry point unwraps the response and its content
 * document. It then hands each of the eight sections to a per-screen function that only states
 * which fields that screen must have, and all of these delegate to mapToSubContent to apply the
 * rules. A missing required value throws IllegalStateException instead of producing a partial
 * object, so a response accepted by SetPinResponseValidityChecker can still fail here.
 */
package com.fenletra.netbank.business.cardsettings.setpin.mapper

import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentResponse
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContent
import com.fenletra.netbank.business.cardsettings.setpin.model.content.SetPinContentItem
import javax.inject.Inject
import com.fenletra.digitalplatform.services.cardsettings.setpin.model.SetPinContentItem as SetPinContentItemResponse

class SetPinContentMapper @Inject constructor() {

    /**
     * Throws IllegalStateException if the response or its content document is null; inside with,
     * the eight section properties are read straight off the document.
     */
    fun mapToSetPinContentDomainObject(contentResponse: SetPinContentResponse?): SetPinContent {

        return with(checkNotNull(checkNotNull(contentResponse).contentDocument)) {
            SetPinContent(
                setPinOnBoarding = mapToSetPinOnBoarding(setPinOnBoarding),
                setPinCardSettingForStepPay = mapToSetPinCardSettingForStepPay(setPinCardSettingForStepPay),
                setPinCardSettingForGeneric = mapToSetPinCardSettingForGeneric(setPinCardSettingForGeneric),
                setPinCardSettingForTravelMoney = mapToSetPinCardSettingForTravelMoney(setPinCardSettingForTravelMoney),
                errorScreen = mapToSetPinErrorScreen(errorScreen),
                successScreenForStepPay = mapToSetPinSuccessScreenForStepPay(successScreenForStepPay),
                successScreenForGeneric = mapToSetPinSuccessScreenForGeneric(successScreenForGeneric),
                errorCardActivation = mapToSetPinErrorActivationScreen(errorCardActivation)
            )
        }
    }

    /**
     * Onboarding requires header, subtitle, action button and contents; body and icon become empty
     * strings when absent, and footer is always null.
     */
    private fun mapToSetPinOnBoarding(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, subtitleRequired = true, actionButtonRequired = true, contentRequired = true
        )
    }

    /**
     * Same rules as onboarding; the generic and travel money card-setting mappers below repeat
     * them exactly.
     */
    private fun mapToSetPinCardSettingForStepPay(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, subtitleRequired = true, actionButtonRequired = true, contentRequired = true
        )
    }

    private fun mapToSetPinCardSettingForGeneric(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, subtitleRequired = true, actionButtonRequired = true, contentRequired = true
        )
    }

    private fun mapToSetPinCardSettingForTravelMoney(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, subtitleRequired = true, actionButtonRequired = true, contentRequired = true
        )
    }

    /**
     * The error screen requires header, body, icon and action button; subtitle may be empty, and
     * contents and footer are always null. The card-activation error mapper uses the same set.
     */
    private fun mapToSetPinErrorScreen(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, bodyRequired = true, iconRequired = true, actionButtonRequired = true
        )
    }

    /**
     * Success screens require all seven fields, so no value in the result is defaulted to empty or
     * null; the generic variant is identical.
     */
    private fun mapToSetPinSuccessScreenForStepPay(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source,
            headerRequired = true,
            bodyRequired = true,
            subtitleRequired = true,
            iconRequired = true,
            actionButtonRequired = true,
            contentRequired = true,
            footerRequired = true
        )
    }

    private fun mapToSetPinSuccessScreenForGeneric(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source,
            headerRequired = true,
            bodyRequired = true,
            subtitleRequired = true,
            iconRequired = true,
            actionButtonRequired = true,
            contentRequired = true,
            footerRequired = true
        )
    }

    private fun mapToSetPinErrorActivationScreen(source: SetPinContentItemResponse?): SetPinContentItem {

        return mapToSubContent(
            source, headerRequired = true, bodyRequired = true, iconRequired = true, actionButtonRequired = true
        )
    }

    /**
     * Each flag defaults to false, so callers name only the fields they need. A required field
     * that is null throws IllegalStateException, while an optional string field falls back to an
     * empty string.
     */
    private fun mapToSubContent(
        response: SetPinContentItemResponse?,
        headerRequired: Boolean = false,
        bodyRequired: Boolean = false,
        subtitleRequired: Boolean = false,
        iconRequired: Boolean = false,
        actionButtonRequired: Boolean = false,
        contentRequired: Boolean = false,
        footerRequired: Boolean = false
    ): SetPinContentItem {

        // A null section throws here, and this smart-casts response to non-null for the reads
        // below.
        checkNotNull(response)

        val headerValue = if (headerRequired) checkNotNull(response.header) else response.header.orEmpty()
        val bodyValue = if (bodyRequired) checkNotNull(response.body) else response.body.orEmpty()
        val subtitleValue = if (subtitleRequired) checkNotNull(response.subtitle) else response.subtitle.orEmpty()
        val iconValue = if (iconRequired) checkNotNull(response.icon) else response.icon.orEmpty()
        val actionButtonValue =
            if (actionButtonRequired) checkNotNull(response.actionButton) else response.actionButton.orEmpty()
        // Optional contents and footer are dropped rather than passed through: an error screen
        // whose response carries a footer still maps to footer = null.
        val contentsValue = if (contentRequired) checkNotNull(response.contents) else null
        val footerValue = if (footerRequired) checkNotNull(response.footer) else null

        return SetPinContentItem(
            header = headerValue,
            body = bodyValue,
            subtitle = subtitleValue,
            icon = iconValue,
            actionButton = actionButtonValue,
            contents = contentsValue,
            footer = footerValue
        )
    }
}
