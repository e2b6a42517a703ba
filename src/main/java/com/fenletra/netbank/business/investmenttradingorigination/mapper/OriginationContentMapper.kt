/*
 * Converts the investment origination content response into UI page models, tolerating missing
 * fields by passing nulls through or filling in empty strings or empty lists.
 * mapToOriginationContent is the entry point: it sends the steps and messages lists through
 * getOriginationPageContent, which turns each PageContent into a TradingPageContent with
 * convertPageDateToUIModelPageData. That converter hands each part of the page to a small helper.
 * getPageLinks calls the converter again for any link's infoPage, so nested pages take the same
 * path. The mapper keeps no state between calls.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.ActionButton
import com.fenletra.dto.investmenttradingorigination.ContextMessage
import com.fenletra.dto.investmenttradingorigination.DividentRedirection
import com.fenletra.dto.investmenttradingorigination.ImageUrl
import com.fenletra.dto.investmenttradingorigination.InfoTiles
import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationContentResponse
import com.fenletra.dto.investmenttradingorigination.Link
import com.fenletra.dto.investmenttradingorigination.PageContent
import com.fenletra.dto.investmenttradingorigination.Redirection
import com.fenletra.dto.investmenttradingorigination.Rules
import com.fenletra.netbank.business.investmenttradingorigination.model.ActionButtons
import com.fenletra.netbank.business.investmenttradingorigination.model.ContentLink
import com.fenletra.netbank.business.investmenttradingorigination.model.ContextMessageItem
import com.fenletra.netbank.business.investmenttradingorigination.model.DisplayItem
import com.fenletra.netbank.business.investmenttradingorigination.model.DividendRedirectionCopy
import com.fenletra.netbank.business.investmenttradingorigination.model.DocsLinkItem
import com.fenletra.netbank.business.investmenttradingorigination.model.ImageLinks
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationPageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.PasswordRules
import com.fenletra.netbank.business.investmenttradingorigination.model.RedirectionCopy
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import javax.inject.Inject

class OriginationContentMapper @Inject constructor() {

    /**
     * pageData.links is read twice: getPageLinks maps every link, and getDocumentsData maps them
     * again only when the page key is the important-documents key. On that page the same links
     * therefore appear in both pageLinks and docsLink.
     */
    private fun convertPageDateToUIModelPageData(pageData: PageContent): TradingPageContent {
        val tradingPageContent = TradingPageContent(
            pageKey = pageData.pageKey,
            imageUrl = getImagesUrl(pageData.imageUrl),
            heading = pageData.heading,
            pageLinks = getPageLinks(pageData.links),
            primaryButton = getActionButton(pageData.primaryButton),
            secondaryButton = getActionButton(pageData.secondaryButton),
            subCopy = pageData.subcopy,
            points = pageData.points,
            passwordRules = getPasswordRules(pageData.rules),
            displayItems = getDisplayItems(pageData.infoTiles),
            redirection = getRedirectionCopy(pageData.redirection),
            docsLink = getDocumentsData(pageData.links, pageData.pageKey),
            linkFooter = pageData.linkFooter,
            pointFooter = pageData.pointFooter,
            contextMessageItem = pageData.contextMessage?.toModel()
        )

        return tradingPageContent
    }

    /**
     * Always returns an ActionButtons, even for a null button: buttonText and url are then null
     * and analyticsTag is "". Callers must check the text or url to know whether a button was
     * sent.
     */
    private fun getActionButton(buttonData: ActionButton?): ActionButtons {
        return ActionButtons(
            buttonText = buttonData?.title,
            url = buttonData?.url,
            analyticsTag = buttonData?.analyticsTag ?: ""
        )
    }

    /**
     * A null tile list stays null rather than becoming empty; a missing copy on a tile becomes "".
     */
    private fun getDisplayItems(infoTiles: List<InfoTiles>?): List<DisplayItem>? {
        return infoTiles?.map {
            DisplayItem(
                title = it.title,
                copy = it.copy ?: "",
                accessibilityLabel = it.accessibilityLabel,
                accessibilityHint = it.accessibilityHint,
                url = it.url
            )
        }
    }

    /**
     * Always builds a DividendRedirectionCopy; a null input yields one with both title and copy
     * null.
     */
    private fun getDividentRedirectionCopy(redirection: DividentRedirection?): DividendRedirectionCopy {
        return DividendRedirectionCopy(
            title = redirection?.title,
            copy = redirection?.copy
        )
    }

    /**
     * Returns an empty list for any page key other than "important-documents", and also when links
     * is null. Links missing a title or url are dropped instead of failing the mapping.
     */
    private fun getDocumentsData(links: List<Link>?, pageKey: String?): List<DocsLinkItem> {
        return if (pageKey == PAGE_KEY_IMPORTANT_DOCUMENTS) {
            links?.filter {
                it.title != null && it.url != null
            }?.map {
                // The filter above kept only links with non-null title and url, and these elvis
                // lines unwrap them to non-null values.
                val title = it.title ?: throw IllegalArgumentException("Required value was null.")
                val url = it.url ?: throw IllegalArgumentException("Required value was null.")

                // The choice rests only on the url suffix and is case-sensitive: "terms.pdf" gives
                // a PDF item, while "terms.PDF" or "terms.pdf?v=2" gives an info item.
                if (isPDFLink(url = it.url)) {
                    DocsLinkItem.DocsLinkPDFItem(
                        title = title,
                        url = url,
                        analyticsTag = it.analyticsTag
                    )
                } else {
                    DocsLinkItem.DocsLinkInfoItem(
                        title = title,
                        url = url,
                        analyticsTag = it.analyticsTag
                    )
                }
            } ?: emptyList()
        } else {
            emptyList()
        }
    }

    /**
     * Always returns an ImageLinks; a null imageUrl gives null for both light and dark.
     */
    private fun getImagesUrl(imageUrl: ImageUrl?) =
        ImageLinks(light = imageUrl?.light, dark = imageUrl?.dark)

    /**
     * Keeps list order; a null list returns null, which mapToOriginationContent passes on as is.
     */
    private fun getOriginationPageContent(content: List<PageContent>?) =
        content?.map { pageData ->
            convertPageDateToUIModelPageData(pageData = pageData)
        }


    /**
     * Each link's infoPage is converted recursively with the full page converter, so the nesting
     * depth follows the data. The DTO field refresh is exposed as refreshData.
     */
    private fun getPageLinks(pageLinks: List<Link>?): List<ContentLink>? {
        return pageLinks?.map {
            ContentLink(
                linkTitle = it.title,
                url = it.url,
                refreshData = it.refresh,
                infoPage = it.infoPage?.let { page ->
                    convertPageDateToUIModelPageData(page)
                },
                analyticsTag = it.analyticsTag
            )
        }
    }

    /**
     * Arguments are positional, so the order must match PasswordRules' constructor: id first, then
     * label.
     */
    private fun getPasswordRules(rules: List<Rules>?): List<PasswordRules>? =
        rules?.map { PasswordRules(it.id, it.label) }

    /**
     * Both the enabled and disabled copies are always built, each holding null fields when the
     * matching DTO part is missing.
     */
    private fun getRedirectionCopy(redirection: Redirection?): RedirectionCopy {
        return RedirectionCopy(
            enabled = getDividentRedirectionCopy(redirection?.enabled),
            disabled = getDividentRedirectionCopy(redirection?.disabled)
        )
    }

    /**
     * A null url counts as not a PDF, because null == true is false.
     */
    private fun isPDFLink(url: String?) = url?.endsWith(PDF_EXT) == true

    /**
     * heading maps to title and message to copy. The button goes through getActionButton, so the
     * item always holds a button model, even when the message has no button.
     */
    private fun ContextMessage.toModel() = ContextMessageItem(
        icon = this.icon,
        title = this.heading,
        copy = this.message,
        button = getActionButton(this.button)
    )

    /**
     * A null content block makes both content and messages null, while the page title, campaign
     * code and product id are still copied.
     */
    fun mapToOriginationContent(
        investmentOriginationContentResponse: InvestmentOriginationContentResponse
    ) = OriginationPageContent(
        content = getOriginationPageContent(investmentOriginationContentResponse.content?.stepsContent),
        messages = getOriginationPageContent(investmentOriginationContentResponse.content?.messagesContent),
        pageTitle = investmentOriginationContentResponse.pageTitle,
        campaignCode = investmentOriginationContentResponse.campaignCode,
        productId = investmentOriginationContentResponse.productId
    )

    companion object {
        private const val PAGE_KEY_IMPORTANT_DOCUMENTS = "important-documents"
        private const val PDF_EXT = ".pdf"
    }
}
