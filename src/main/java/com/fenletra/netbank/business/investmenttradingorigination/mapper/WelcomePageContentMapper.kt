/*
 * Maps the welcome content response into one OriginationWelcomePageContent per page. Unlike the
 * origination content mapper, missing required fields throw IllegalStateException rather than
 * defaulting. The required fields are the pages list, each page's heading and primary button, the
 * button title, each link's title and url, and, when a confirmation is present, its options list
 * and each option's name and analyticsTag. mapToWelcomePageList maps each page with
 * mapToWelcomePage. That method builds numbered list items, links and the primary button with the
 * other helpers and copies the response-level productId onto every page.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.InvestmentOriginationWelcomeContentResponse
import com.fenletra.dto.investmenttradingorigination.Link
import com.fenletra.dto.investmenttradingorigination.NumberedListItemDto
import com.fenletra.dto.investmenttradingorigination.WelcomePageButtonDto
import com.fenletra.dto.investmenttradingorigination.WelcomePageDto
import com.fenletra.netbank.business.investmenttradingorigination.model.Confirmation
import com.fenletra.netbank.business.investmenttradingorigination.model.ConfirmationOptions
import com.fenletra.netbank.business.investmenttradingorigination.model.LinkItem
import com.fenletra.netbank.business.investmenttradingorigination.model.NumberedListItem
import com.fenletra.netbank.business.investmenttradingorigination.model.OriginationWelcomePageContent
import com.fenletra.netbank.business.investmenttradingorigination.model.WelcomePageButton
import javax.inject.Inject

/**
 * Welcome page content mapper class which is responsible for mapping DTO model to UI models.
 */
class WelcomePageContentMapper @Inject constructor() {

    /**
     * Both title and url are required, so one incomplete link fails the whole page list. The
     * origination content mapper's documents list drops such links instead.
     */
    private fun mapToLinkItem(linkItemDto: Link): LinkItem {
        return LinkItem(
            title = linkItemDto.title
                ?: throw IllegalStateException("Required value was null."),
            url = linkItemDto.url ?: throw IllegalStateException("Required value was null."),
            analyticsTag = linkItemDto.analyticsTag
        )
    }

    /**
     * bulletPoints is copied into a new mutable list; a null list stays null.
     */
    private fun mapToNumberListItem(numberedListItemDto: NumberedListItemDto): NumberedListItem {
        return NumberedListItem(
            title = numberedListItemDto.title,
            paragraph = numberedListItemDto.paragraph,
            bulletPoints = numberedListItemDto.bulletPoints?.toMutableList()
        )
    }

    /**
     * imageTheme is flattened into two URLs, and a null theme makes both null. heading and
     * primaryButton are required; the lists, subheading and subcopy may be null.
     */
    private fun mapToWelcomePage(
        welcomePageDto: WelcomePageDto,
        productId: String?
    ): OriginationWelcomePageContent {

        return OriginationWelcomePageContent(
            lightImageUrl = welcomePageDto.imageTheme?.lightImageUrl,
            darkImageUrl = welcomePageDto.imageTheme?.darkImageUrl,
            heading = welcomePageDto.heading
                ?: throw IllegalStateException("Required value was null."),
            subheading = welcomePageDto.subheading,
            subcopy = welcomePageDto.subcopy,
            numberedList = welcomePageDto.numberedList?.map { mapToNumberListItem(it) },
            links = welcomePageDto.links?.map { mapToLinkItem(it) },
            primaryButton = mapToWelcomePageButton(
                welcomePageButtonDto = welcomePageDto.primaryButton
                    ?: throw IllegalStateException("Required value was null.")
            ),
            numberedListFooter = welcomePageDto.numberedListFooter,
            pageKey = welcomePageDto.pageKey,
            productId = productId
        )
    }

    /**
     * The title is required and analyticsTag defaults to "". A confirmation is optional, but once
     * present it needs an options list, and every option needs a name and an analyticsTag. A
     * missing confirmation title becomes "", and the body and option urls may be null.
     */
    private fun mapToWelcomePageButton(welcomePageButtonDto: WelcomePageButtonDto): WelcomePageButton {
        return WelcomePageButton(
            title = welcomePageButtonDto.title ?: throw IllegalStateException(
                "Required value was null."
            ),
            url = welcomePageButtonDto.url,
            confirmation = welcomePageButtonDto.confirmation?.let { confirmationDto ->
                Confirmation(
                    title = confirmationDto.title ?: "",
                    body = confirmationDto.body,
                    options = confirmationDto.options?.map { option ->
                        ConfirmationOptions(
                            name = option.name
                                ?: throw IllegalStateException("Required value was null."),
                            url = option.url,
                            analyticsTag = option.analyticsTag ?: throw IllegalStateException(
                                "Required value was null."
                            )
                        )
                    } ?: throw IllegalStateException("Required value was null.")
                )
            },
            analyticsTag = welcomePageButtonDto.analyticsTag ?: "",
        )
    }

    /**
     * A null pages list throws, while an empty one gives an empty result. Each page gets the same
     * productId from the response, and page order is kept.
     */
    fun mapToWelcomePageList(
        pocketOriginationWelcomeContent: InvestmentOriginationWelcomeContentResponse
    ): List<OriginationWelcomePageContent> {
        return pocketOriginationWelcomeContent.pages?.map { welcomePageDto ->
            mapToWelcomePage(
                welcomePageDto = welcomePageDto,
                productId = pocketOriginationWelcomeContent.productId
            )
        } ?: throw IllegalStateException("Required value was null.")
    }
}
