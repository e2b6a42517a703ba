/*
 * Turns an ErrorContentResponse into ErrorContent, descending through the single CTA button to its
 * behaviour. A null required field makes requireNotNull throw IllegalArgumentException, so the
 * whole mapping fails. Before mapping, brace placeholders in the title, body and CTA target are
 * replaced with %s, so callers can fill them with format arguments. The four trailing text fields
 * fall back to empty strings instead.
 */
package com.fenletra.netbank.business.investmentnotification.mapper

import com.fenletra.dto.investmentnotification.CtaButton
import com.fenletra.dto.investmentnotification.CtaButtonBehaviour
import com.fenletra.dto.investmentnotification.ErrorContentResponse
import com.fenletra.netbank.business.investmentnotification.model.CtaActionButton
import com.fenletra.netbank.business.investmentnotification.model.CtaActionButtonBehaviour
import com.fenletra.netbank.business.investmentnotification.model.ErrorContent
import javax.inject.Inject

class ErrorContentMapper @Inject constructor() {
    companion object {
        private const val JAVA_STRING_PLACE_HOLDER = "%s"
        /**
         * The match is lazy and the slash is optional, so "{b}Hi {name}{/b}" becomes "%sHi %s%s",
         * with one %s per brace pair and not one for the whole span.
         */
        private val contentStringPlaceholder = "\\{/?.*?\\}".toRegex()
        /**
         * Only placeholders preceded by $ match, so "/fund/${id}" becomes "/fund/%s" while a bare
         * "{id}" is left alone.
         */
        private val contentStringPlaceholderWithDollar = "\\$\\{/?.*?\\}".toRegex()
    }

    private fun formatCtaButtonLink(content: String): String {
        return contentStringPlaceholderWithDollar.replace(content, JAVA_STRING_PLACE_HOLDER)
    }

    private fun formatString(content: String): String {
        return contentStringPlaceholder.replace(content, JAVA_STRING_PLACE_HOLDER)
    }

    private fun getBehaviourData(errorScreenBehaviour: CtaButtonBehaviour): CtaActionButtonBehaviour {
        return errorScreenBehaviour.run {
            CtaActionButtonBehaviour(
                requireNotNull(type),
                formatCtaButtonLink(requireNotNull(target)),
                requireNotNull(parameters)
            )
        }
    }

    /**
     * analyticsTag is passed through as received and may stay null, unlike the other button
     * fields.
     */
    private fun getCTAButtonsData(errorScreenCTAButton: CtaButton): CtaActionButton {
        return errorScreenCTAButton.run {
            CtaActionButton(
                requireNotNull(type),
                requireNotNull(label),
                getBehaviourData(requireNotNull(behaviour)),
                analyticsTag
            )
        }
    }

    fun mapErrorContent(errorContentResponse: ErrorContentResponse): ErrorContent {
        // requireNoNulls on parameters throws if any element is null, so the resulting list never
        // holds nulls.
        return ErrorContent(
            title = formatString(requireNotNull(errorContentResponse.title)),
            body = formatString(requireNotNull(errorContentResponse.body)),
            parameters = requireNotNull(errorContentResponse.parameters).requireNoNulls(),
            ctaButton = errorContentResponse.run {
                getCTAButtonsData(requireNotNull(ctaButtonData))
            },
            pageKey = errorContentResponse.pageKey ?: "",

            errormessage = errorContentResponse.errormessage ?: "",

            errortype = errorContentResponse.errortype ?: "",

            milestone = errorContentResponse.milestone ?: ""
        )
    }
}
