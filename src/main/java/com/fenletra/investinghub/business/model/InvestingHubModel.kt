/*
 * Turns Investing Hub repository responses into the business-layer models the home and learn
 * screens use. Content, learn and broadcast calls fetch a response and map it through the private
 * mappers. Portfolio calls wrap each entity's details in an InvestingHubEntityPortfolio, return
 * InvestingHubEmptyPortfolio when there are none, and turn an HttpException into an
 * InvestingHubErrorPortfolio that carries the server's error code. Most mappers enforce required
 * fields with checkNotNull, so a missing field throws IllegalStateException to the caller. Only
 * the two portfolio methods catch anything, and they catch only HttpException.
 */
package com.fenletra.investinghub.business.model

import com.fenletra.extensions.capitalize
import com.fenletra.investinghub.business.home.InvestingHubBroadcastMessage
import com.fenletra.investinghub.business.home.InvestingHubContent
import com.fenletra.investinghub.business.home.InvestingHubDisclaimer
import com.fenletra.investinghub.business.home.InvestingHubDisclaimerItems
import com.fenletra.investinghub.business.home.InvestingHubEligibleAccounts
import com.fenletra.investinghub.business.home.InvestingHubEmptyPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntityAccount
import com.fenletra.investinghub.business.home.InvestingHubEntityDetails
import com.fenletra.investinghub.business.home.InvestingHubEntityPortfolio
import com.fenletra.investinghub.business.home.InvestingHubEntitySelection
import com.fenletra.investinghub.business.home.InvestingHubErrorPortfolio
import com.fenletra.investinghub.business.home.InvestingHubExplore
import com.fenletra.investinghub.business.home.InvestingHubLearnArticle
import com.fenletra.investinghub.business.home.InvestingHubLearnCarousel
import com.fenletra.investinghub.business.home.InvestingHubLearnPage
import com.fenletra.investinghub.business.home.InvestingHubMapping
import com.fenletra.investinghub.business.home.InvestingHubMarketHighlight
import com.fenletra.investinghub.business.home.InvestingHubOpenAccount
import com.fenletra.investinghub.business.home.InvestingHubPortfolio
import com.fenletra.investinghub.business.home.InvestingHubReadyToInvest
import com.fenletra.investinghub.business.home.InvestingHubSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSmallSectionHeader
import com.fenletra.investinghub.business.home.InvestingHubSummary
import com.fenletra.investinghub.business.home.InvestingHubTimestamp
import com.fenletra.investinghub.business.home.InvestingHubWelcome
import com.fenletra.investinghub.business.home.Link
import com.fenletra.investinghub.data.dto.InvestingHubContentResponse
import com.fenletra.investinghub.data.dto.InvestingHubData
import com.fenletra.investinghub.data.dto.InvestingHubPortfolioResponse
import com.fenletra.investinghub.data.dto.TaaSError
import com.fenletra.investinghub.data.repository.InvestingHubRepository
import com.fenletra.netbank.business.investments.dto.InvestmentProductType
import javax.inject.Inject
import retrofit2.HttpException
import java.time.ZonedDateTime
import java.util.Locale

/**
 * Has no mutable state; every public method is a suspend function that makes one repository call
 * and maps its result, so calls can be made in any order.
 */
class InvestingHubModel @Inject constructor(
    private val investingHubRepository: InvestingHubRepository
) {

    /**
     * Separators used only when reformatting the entity name in mapInvestingHubEntityPortfolio.
     */
    companion object {
        private const val DASH = "-"
        private const val SPACE = " "
    }

    /**
     * Reads the error code from the HTTP error body via TaaSError.deserializeTaaSError. Both
     * response() and errorBody() may be null, and a missing code collapses through orEmpty, so the
     * result is never null.
     */
    private fun errorCodeFromException(exception: HttpException): String {
        return try {
            val taasError = exception.response()?.errorBody()?.let { errorBody ->
                TaaSError.deserializeTaaSError(errorBody)
            }
            // An absent body, a failed parse or a null code all give the same empty result, so
            // callers cannot tell these cases apart.
            taasError?.code.orEmpty()
        } catch (e: NullPointerException) {
            ""
        } catch (e: IllegalStateException) {
            ""
        }
    }

    /**
     * Maps each account one-to-one, keeping list order, and stamps every account with the owning
     * entity's relationship type. Every field except the current value is required, and one
     * incomplete account makes the whole entity mapping throw.
     */
    private fun mapInvestingHubAccounts(portfolioDetails: List<InvestingHubPortfolioResponse.Account>, entityClientRelationshipType: String): List<InvestingHubEntityAccount> {
        return portfolioDetails.map { portfolio ->
            val accountDisplayName = checkNotNull(portfolio.accountDisplayName)
            // Checked once here because the currency, amount, direction and percentage below all
            // come from this one change object.
            val totalChange = checkNotNull(portfolio.totalChange)
            InvestingHubEntityAccount(
                checkNotNull(portfolio.productId),
                checkNotNull(portfolio.accountId),
                checkNotNull(portfolio.accountIdHash),
                accountDisplayName,
                checkNotNull(portfolio.portfolioAllocationPercentage),
                checkNotNull(totalChange.value).currency,
                portfolio.currentValue?.amount.orEmpty(),
                checkNotNull(totalChange.value).amount,
                checkNotNull(totalChange.direction),
                checkNotNull(totalChange.percentage),
                entityClientRelationshipType
            )
        }
    }

    /**
     * Builds the full home content in one pass. Sections read with ?. and orEmpty (broadcast,
     * market highlights, explore, eligible-account messages, disclaimers list) degrade to empty
     * text or empty lists. The disclaimer title, both disclaimers, welcome, ready-to-invest,
     * open-account, mappings and error messages are mandatory, and any one missing fails the whole
     * mapping.
     */
    private fun mapInvestingHubContentResponse(contentResponse: InvestingHubContentResponse): InvestingHubContent {
        return InvestingHubContent(
            broadcastMessage = InvestingHubBroadcastMessage(
                body = contentResponse.broadcastMessage?.body.orEmpty()
            ),
            marketHighlightSectionHeader = InvestingHubSectionHeader(
                text = contentResponse.marketHighlight?.title.orEmpty()
            ),
            marketHighlightsItem = mapInvestingHubMarketHighlightItems(
                items = contentResponse.marketHighlight?.contents.orEmpty()
            ),
            exploreSectionHeader = InvestingHubSectionHeader(
                text = contentResponse.explore?.title.orEmpty()
            ),
            exploreItems = mapInvestingHubExploreItems(
                items = contentResponse.explore?.contents.orEmpty()
            ),
            disclaimerSectionHeader = InvestingHubSmallSectionHeader(
                text = checkNotNull(contentResponse.disclaimer?.title)
            ),
            disclaimer = mapInvestingHubDisclaimer(
                disclaimer = contentResponse.disclaimer
            ),
            disclaimerNoAccounts = mapInvestingHubDisclaimer(
                disclaimer = contentResponse.disclaimerNoAccounts
            ),
            welcome = mapInvestingHubWelcome(
                welcome = contentResponse.welcome
            ),
            readyToInvest = mapInvestingHubReadyToInvest(
                readyToInvest = contentResponse.readyToInvest
            ),
            openAccount = mapInvestingHubOpenAccount(
                openAccount = contentResponse.openAccount
            ),
            mappings = mapInvestingHubMappings(
                items = contentResponse.dataset?.mappings
            ),
            eligibleAccountsMessage = InvestingHubEligibleAccounts(
                body = contentResponse.eligibleAccountsMessage?.body.orEmpty()
            ),
            eligibleAccountsMessageNoAccounts = InvestingHubEligibleAccounts(
                body = contentResponse.eligibleAccountsMessageNoAccounts?.body.orEmpty()
            ),
            errorCodeToMessageMap = mapInvestingHubErrorMessages(
                messages = contentResponse.errorMessage?.messages
            ),
            everydayInvestingErrorMessageDefault = checkNotNull(contentResponse.errorMessage?.defaultError?.everydayInvesting),
            errorMessageDefault = checkNotNull(contentResponse.errorMessage?.defaultError?.commSec),
            disclaimersSectionHeader = InvestingHubSectionHeader(
                text = contentResponse.disclaimers?.title.orEmpty()
            ),
            disclaimers = mapLearnPageInvestingHubDisclaimers(
                disclaimerItems = contentResponse.disclaimers?.items.orEmpty()
            ),
        )
    }

    /**
     * The parameter is nullable only for call convenience; a null disclaimer, body or links list
     * throws. Each link needs a title, url and analytics name, while switch is passed through
     * positionally as received.
     */
    private fun mapInvestingHubDisclaimer(disclaimer: InvestingHubData.Disclaimer?) = InvestingHubDisclaimer(
        body = checkNotNull(disclaimer?.body),
        links = checkNotNull(disclaimer?.links).map { link ->
            Link(
                title = checkNotNull(link.title),
                url = checkNotNull(link.url),
                analyticsName = checkNotNull(link.analyticsName),
                link.switch
            )
        }
    )

    /**
     * Builds one selectable entity from three pieces: a summary from the total and daily changes,
     * the account list, and the entity details. All three are required and are read up front so
     * that a missing value fails before any mapping starts.
     */
    private fun mapInvestingHubEntityPortfolio(entityPortfolioDetails: InvestingHubPortfolioResponse.EntityPortfolioDetails): InvestingHubEntitySelection {
        val totalPriceChange = checkNotNull(entityPortfolioDetails.totalChange)
        val dailyPriceChange = checkNotNull(entityPortfolioDetails.dailyChange)
        // Read once and shared, so every account and the entity details carry the same
        // relationship type.
        val entityClientRelationshipType = checkNotNull(entityPortfolioDetails.entityClientRelationship)

        return InvestingHubEntitySelection(
            summary = mapInvestingHubSummary(
                totalChange = totalPriceChange,
                portfolio = entityPortfolioDetails,
                dailyChange = dailyPriceChange
            ),
            accounts = mapInvestingHubAccounts(
                portfolioDetails = checkNotNull(entityPortfolioDetails.portfolioDetails),
                entityClientRelationshipType = entityClientRelationshipType
            ),
            entityDetails = InvestingHubEntityDetails(
                entityPortfolioDetails.portfolioProductGroup.orEmpty(),
                // Capitalize each word of the entity name, including parts joined by dashes
                checkNotNull(
                    entityPortfolioDetails.entityName?.lowercase(Locale.ROOT)?.split(SPACE)?.joinToString(separator = SPACE) { it.capitalize() }?.split(DASH)
                        ?.joinToString(separator = DASH) { it.capitalize() }
                ),
                checkNotNull(entityPortfolioDetails.entityType),
                entityClientRelationshipType
            )
        )
    }

    /**
     * Builds a lookup from error code to display message. If two messages share a code, associate
     * keeps the last one. A null list, or an entry missing its code or text, throws.
     */
    private fun mapInvestingHubErrorMessages(messages: List<InvestingHubContentResponse.Message>?) = checkNotNull(messages).associate { message ->
        checkNotNull(message.code) to checkNotNull(message.message)
    }

    /**
     * Keeps the order of the explore items. Images and switch default to empty, the origination
     * URL and tooltip stay nullable, and product id, title, body and deep-link URL are required.
     */
    private fun mapInvestingHubExploreItems(items: List<InvestingHubContentResponse.Explore.Content>) = items.map { exploreItem ->
        InvestingHubExplore(
            productId = checkNotNull(exploreItem.productId),
            title = checkNotNull(exploreItem.title),
            body = checkNotNull(exploreItem.body),
            switch = exploreItem.switch.orEmpty(),
            imageUrl = exploreItem.imageUrl?.light.orEmpty(),
            imageUrlDark = exploreItem.imageUrl?.dark.orEmpty(),
            deepLinkUrl = checkNotNull(exploreItem.urls?.url),
            originationUrl = exploreItem.urls?.originationUrl,
            toolTip = exploreItem.tooltip
        )
    }

    /**
     * The mappings list itself is required, though an empty list is accepted; each entry must
     * carry both a product id and an analytics id.
     */
    private fun mapInvestingHubMappings(items: List<InvestingHubContentResponse.Mapping>?) = checkNotNull(items).map { mapping ->
        InvestingHubMapping(
            productId = checkNotNull(mapping.productId),
            analyticsId = checkNotNull(mapping.analyticsId),
        )
    }

    /**
     * Optional text fields default to empty, while title, subtitle, body and both boolean flags
     * (new item and video) are required for every highlight.
     */
    private fun mapInvestingHubMarketHighlightItems(items: List<InvestingHubContentResponse.MarketHighlight.Content>) = items.map { marketHighlightItem ->
        InvestingHubMarketHighlight(
            imageUrl = marketHighlightItem.imageUrl.orEmpty(),
            title = checkNotNull(marketHighlightItem.title),
            subtitle = checkNotNull(marketHighlightItem.subtitle),
            body = checkNotNull(marketHighlightItem.body),
            actionURL = marketHighlightItem.actionURL.orEmpty(),
            isNewItem = checkNotNull(marketHighlightItem.isNewItem),
            accessibilityContent = marketHighlightItem.accessibilityContent.orEmpty(),
            analyticsName = marketHighlightItem.analyticsName.orEmpty(),
            switch = marketHighlightItem.switch.orEmpty(),
            isVideo = checkNotNull(marketHighlightItem.isVideo)
        )
    }

    /**
     * Title, body and the options list are required. Each option needs a name, url, product id and
     * analytics name; only switch defaults to empty.
     */
    private fun mapInvestingHubOpenAccount(openAccount: InvestingHubContentResponse.OpenAccount?) = InvestingHubOpenAccount(
        title = checkNotNull(openAccount?.title),
        body = checkNotNull(openAccount?.body),
        options = checkNotNull(openAccount?.options).map { option ->
            InvestingHubOpenAccount.Option(
                name = checkNotNull(option.name),
                url = checkNotNull(option.url),
                productId = checkNotNull(option.productId),
                analyticsName = checkNotNull(option.analyticsName),
                switch = option.switch.orEmpty()
            )
        }
    )

    /**
     * All three texts are required, so a partial ready-to-invest section fails the content
     * mapping.
     */
    private fun mapInvestingHubReadyToInvest(readyToInvest: InvestingHubContentResponse.ReadyToInvest?) = InvestingHubReadyToInvest(
        title = checkNotNull(readyToInvest?.title),
        body = checkNotNull(readyToInvest?.body),
        buttonName = checkNotNull(readyToInvest?.buttonName)
    )

    /**
     * Currency comes from the total change. The current value, and the value, direction and
     * percentage of both changes, are all required. The pictogram flag is always false and tiles
     * are always on for summaries built here.
     */
    private fun mapInvestingHubSummary(totalChange: InvestingHubPortfolioResponse.PriceChange, portfolio: InvestingHubPortfolioResponse.EntityPortfolioDetails, dailyChange: InvestingHubPortfolioResponse.PriceChange) = InvestingHubSummary(
        currencyCode = checkNotNull(totalChange.value).currency,
        currentValue = checkNotNull(portfolio.currentValue).amount,
        totalChange = checkNotNull(totalChange.value).amount,
        totalChangeDirection = checkNotNull(totalChange.direction),
        totalChangeInPercentage = checkNotNull(totalChange.percentage),
        dailyChange = checkNotNull(dailyChange.value).amount,
        dailyChangeDirection = checkNotNull(dailyChange.direction),
        dailyChangeInPercentage = checkNotNull(dailyChange.percentage),
        isPictogramVisible = false,
        displayAsTile = true
    )

    /**
     * Title, subtitle and body are all required.
     */
    private fun mapInvestingHubWelcome(welcome: InvestingHubContentResponse.Welcome?) = InvestingHubWelcome(
        title = checkNotNull(welcome?.title),
        subtitle = checkNotNull(welcome?.subtitle),
        body = checkNotNull(welcome?.body),
    )

    /**
     * Maps each learn-page or home disclaimer into a small header plus a disclaimer body with
     * links. It repeats the link mapping of mapInvestingHubDisclaimer, but the title is required
     * too and switch defaults to empty.
     */
    private fun mapLearnPageInvestingHubDisclaimers(disclaimerItems: List<InvestingHubData.Disclaimer>) = disclaimerItems.map { disclaimerItem ->
        InvestingHubDisclaimerItems(
            title = InvestingHubSmallSectionHeader(
                text = checkNotNull(disclaimerItem.title)
            ),
            disclaimer = InvestingHubDisclaimer(
                body = checkNotNull(disclaimerItem.body),
                links = checkNotNull(disclaimerItem.links).map { link ->
                    Link(
                        title = checkNotNull(link.title),
                        url = checkNotNull(link.url),
                        analyticsName = checkNotNull(link.analyticsName),
                        link.switch
                    )
                }
            ),
            switch = disclaimerItem.switch.orEmpty()
        )
    }

    /**
     * Fetches the portfolio filtered to the EverydayInvesting product group and tags both the
     * timestamp and any error with that product. Only HttpException is caught; a missing or
     * unparseable asAt or a missing portfolio field still throws out of this method.
     */
    suspend fun getEverydayPortfolio(): InvestingHubPortfolio {
        return try {
            val entityPortfolio = investingHubRepository.getInvestingHubPortfolio(productGroup = InvestmentProductType.EverydayInvesting.productGroup)
            val entityPortfolioDetails = entityPortfolio.entityPortfolioDetails

            // Parsed before the emptiness check, so a missing asAt throws even when the response
            // has no entities. ZonedDateTime.parse needs an ISO zoned date-time string.
            val asAtTimestamp = InvestingHubTimestamp(
                asAtDateTime = ZonedDateTime.parse(checkNotNull(entityPortfolio.asAt)),
                productId = InvestmentProductType.EverydayInvesting.productId
            )

            // A null list and an empty list are treated the same, both giving
            // InvestingHubEmptyPortfolio.
            if (!entityPortfolioDetails.isNullOrEmpty()) {
                InvestingHubEntityPortfolio(
                    timestamp = asAtTimestamp,
                    entitySelectionList = entityPortfolioDetails.map {
                        // Every entity must map cleanly; one entity with a missing required field
                        // fails the whole portfolio.
                        mapInvestingHubEntityPortfolio(it)
                    }
                )
            } else {
                // InvestingHubEmptyPortfolio is referenced as a single instance, not constructed.
                InvestingHubEmptyPortfolio
            }
        } catch (exception: HttpException) {
            // The error keeps the product type so the caller knows which portfolio failed, plus
            // whatever code could be read from the body.
            InvestingHubErrorPortfolio(InvestmentProductType.EverydayInvesting, errorCodeFromException(exception))
        }
    }

    /**
     * Uses only the broadcast message from the response; a missing message or body gives an empty
     * body instead of an error.
     */
    suspend fun getInvestingHubBroadcast(): InvestingHubBroadcastMessage {
        return investingHubRepository.getInvestingHubBroadcast().broadcastMessage.let { broadcastMessage ->
            InvestingHubBroadcastMessage(
                body = broadcastMessage?.body.orEmpty()
            )
        }
    }

    /**
     * Any required-field failure inside the content mapping propagates from here unchanged.
     */
    suspend fun getInvestingHubContent(): InvestingHubContent {
        return investingHubRepository.getInvestingHubContent().let { content ->
            mapInvestingHubContentResponse(contentResponse = content)
        }
    }

    /**
     * Page title and the carousel list are required, and a missing learn block also fails through
     * that check. Articles are optional per carousel and stay null when absent, yet each present
     * article needs all five fields. The single disclaimer is mapped only when present, and the
     * disclaimers list defaults to empty.
     */
    suspend fun getInvestingHubLearn(): InvestingHubLearnPage {
        return investingHubRepository.getInvestingHubLearn().let { learnPageResponse ->
            InvestingHubLearnPage(
                pageTitle = checkNotNull(learnPageResponse.pageTitle),
                experimentName = learnPageResponse.learn?.experimentName,
                experimentVariant = learnPageResponse.learn?.experimentVariant,
                learnCarousels = checkNotNull(
                    learnPageResponse.learn?.carousel?.map { carousel ->
                        InvestingHubLearnCarousel(
                            title = checkNotNull(carousel.title),
                            subTitle = carousel.subTitle,
                            carousel = carousel.articles?.map { article ->
                                InvestingHubLearnArticle(
                                    title = checkNotNull(article.title),
                                    body = checkNotNull(article.body),
                                    url = checkNotNull(article.url),
                                    imageUrl = checkNotNull(article.imageUrl),
                                    analyticsName = checkNotNull(article.analyticsName)
                                )
                            }
                        )
                    }
                ),
                disclaimerTitle = learnPageResponse.disclaimer?.title,
                disclaimer = learnPageResponse.disclaimer?.let { disclaimer ->
                    mapInvestingHubDisclaimer(disclaimer)
                },
                disclaimersTitle = learnPageResponse.disclaimers?.title,
                disclaimers = mapLearnPageInvestingHubDisclaimers(
                    disclaimerItems = learnPageResponse.disclaimers?.items.orEmpty()
                )
            )
        }
    }

    /**
     * Maps the response exactly as getInvestingHubLearn does; the only difference is the
     * repository call, which is parameterized by the given treatment name.
     */
    suspend fun getInvestingHubLearnSegmentation(treatmentName: String): InvestingHubLearnPage {
        return investingHubRepository.getInvestingHubLearnSegmentation(treatmentName = treatmentName).let { learnPageResponse ->
            InvestingHubLearnPage(
                pageTitle = checkNotNull(learnPageResponse.pageTitle),
                experimentName = learnPageResponse.learn?.experimentName,
                experimentVariant = learnPageResponse.learn?.experimentVariant,
                learnCarousels = checkNotNull(
                    learnPageResponse.learn?.carousel?.map { carousel ->
                        InvestingHubLearnCarousel(
                            title = checkNotNull(carousel.title),
                            subTitle = carousel.subTitle,
                            carousel = carousel.articles?.map { article ->
                                InvestingHubLearnArticle(
                                    title = checkNotNull(article.title),
                                    body = checkNotNull(article.body),
                                    url = checkNotNull(article.url),
                                    imageUrl = checkNotNull(article.imageUrl),
                                    analyticsName = checkNotNull(article.analyticsName)
                                )
                            }
                        )
                    }
                ),
                disclaimerTitle = learnPageResponse.disclaimer?.title,
                disclaimer = learnPageResponse.disclaimer?.let { disclaimer ->
                    mapInvestingHubDisclaimer(disclaimer)
                },
                disclaimersTitle = learnPageResponse.disclaimers?.title,
                disclaimers = mapLearnPageInvestingHubDisclaimers(
                    disclaimerItems = learnPageResponse.disclaimers?.items.orEmpty()
                )
            )
        }
    }

    /**
     * Fetches the portfolio without a product-group filter. The rest of the flow matches
     * getEverydayPortfolio, including the timestamp parsed before the emptiness check and the
     * all-or-nothing entity mapping.
     */
    suspend fun getInvestingHubPortfolio(): InvestingHubPortfolio {
        return try {
            val entityPortfolio = investingHubRepository.getInvestingHubPortfolio()
            val entityPortfolioDetails = entityPortfolio.entityPortfolioDetails

            val asAtTimestamp = InvestingHubTimestamp(
                asAtDateTime = ZonedDateTime.parse(checkNotNull(entityPortfolio.asAt)),
                productId = ""
            )

            if (!entityPortfolioDetails.isNullOrEmpty()) {
                InvestingHubEntityPortfolio(
                    timestamp = asAtTimestamp,
                    entitySelectionList = entityPortfolioDetails.map {
                        mapInvestingHubEntityPortfolio(it)
                    }
                )
            } else {
                InvestingHubEmptyPortfolio
            }
        } catch (exception: HttpException) {
            // Errors here are tagged PocketEtf even though the request itself names no product
            // group.
            InvestingHubErrorPortfolio(InvestmentProductType.PocketEtf, errorCodeFromException(exception))
        }
    }
}
