/*
 * Converts the eligibility error pages response into EligibilityErrorPagesContent, with one
 * ErrorsContent per error entry, each built from its proxy links, template and analytics. The
 * nested helpers never throw: a missing source object still yields a model object whose fields are
 * all null, so callers get a full tree and must check the leaf values. Only a null top-level error
 * list fails, with IllegalArgumentException.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.Analytics
import com.fenletra.dto.investmenttradingorigination.Body
import com.fenletra.dto.investmenttradingorigination.Button
import com.fenletra.dto.investmenttradingorigination.EligibilityErrorPagesResponse
import com.fenletra.dto.investmenttradingorigination.ErrorContent
import com.fenletra.dto.investmenttradingorigination.Page
import com.fenletra.dto.investmenttradingorigination.Pictogram
import com.fenletra.dto.investmenttradingorigination.ProxyLink
import com.fenletra.dto.investmenttradingorigination.Template
import com.fenletra.netbank.business.investmenttradingorigination.model.AnalyticsInfo
import com.fenletra.netbank.business.investmenttradingorigination.model.AssetIcon
import com.fenletra.netbank.business.investmenttradingorigination.model.EligibilityErrorPagesContent
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorBody
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorButton
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorPageStyle
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorTemplate
import com.fenletra.netbank.business.investmenttradingorigination.model.ErrorsContent
import com.fenletra.netbank.business.investmenttradingorigination.model.ProxyLinks
import javax.inject.Inject

class EligibilityErrorPagesContentMapper @Inject constructor() {

    /**
     * With a null button every field of the result is null, but the ErrorButton itself still
     * exists.
     */
    private fun getActionButton(button: Button?): ErrorButton {
        return ErrorButton(
            title = button?.title,
            style = button?.style,
            actionUrl = button?.actionUrl,
            forwardsToClose = button?.forwardsToClose,
            dismissesBeforeOpeningDestination = button?.dismissesBeforeOpeningDestination
        )
    }

    private fun getAnalytics(analytics: Analytics?): AnalyticsInfo {
        // A missing analytics block or context list becomes an empty list, not null, while
        // milestone stays null.
        return AnalyticsInfo(
            contextDataList = analytics?.contextDataList?.map {
                // Written with its full package name so that the model ContextData is built from
                // each source entry's key and value.
                com.fenletra.netbank.business.investmenttradingorigination.model.ContextData(
                    key = it.key,
                    value = it.value
                )
            } ?: emptyList(),
            milestone = analytics?.milestone
        )
    }

    private fun getBody(body: Body?): ErrorBody {
        return ErrorBody(
            text = body?.text,
            points = body?.points,
            style = body?.style
        )
    }

    /**
     * A null list passes through as null for the caller to reject; an empty list maps to an empty
     * list.
     */
    private fun getErrorContent(errorContent: List<ErrorContent>?): List<ErrorsContent>? {
        return errorContent?.map {
            ErrorsContent(
                priority = it.priority,
                longCode = it.longCode,
                statusCodes = it.statusCodes,
                proxy = getProxyLinks(it.proxy),
                template = getTemplate(it.template),
                analytics = getAnalytics(it.analytics)
            )
        }
    }

    /**
     * The page style goes into the style field and the pictograms into the asset icon.
     */
    private fun getPageStyle(page: Page?): ErrorPageStyle {
        // If the page or its pictograms are missing, asset is null and getPictogram is not called.
        return ErrorPageStyle(
            style = page?.style,
            asset = page?.pictograms?.let { getPictogram(it) }

        )
    }

    private fun getPictogram(pictogram: Pictogram): AssetIcon? {
        // Only the android entry of the pictogram is used, as the resource name; without it no
        // icon is produced.
        val android = pictogram.android
        return  if (android != null) {
            AssetIcon(
                resourceName = android
            )
        } else {
            null
        }
    }

    private fun getProxyLinks(proxy: ProxyLink?): ProxyLinks {
        // Each deep link is copied under a shorter name; a null proxy gives a ProxyLinks with all
        // three links null.
        return ProxyLinks(
            pocket = proxy?.pocketDeeplinkLink,
            domestic = proxy?.domesticDeepLink,
            everydayInvesting = proxy?.everydayInvestingDeepLink
        )
    }

    private fun getTemplate(template: Template?): ErrorTemplate {
        // secondButton is passed through unconverted, unlike button, which is rebuilt by
        // getActionButton.
        return ErrorTemplate(
            heading = template?.heading,
            body = getBody(template?.body),
            subheading = template?.subheading,
            page = getPageStyle(template?.page),
            button = getActionButton(template?.button),
            secondButton = template?.secondButton,
            alignment = template?.alignment
        )
    }

    fun mapToEligibilityErrorsContent(
        eligibilityErrorsResponse: EligibilityErrorPagesResponse
    ): EligibilityErrorPagesContent {
        // A null errorContent throws here; an empty one is accepted and gives no pages.
        return EligibilityErrorPagesContent(
            errorsContent = getErrorContent(eligibilityErrorsResponse.errorContent)
                ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}
