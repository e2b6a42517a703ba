/*
 * Maps the repository's nullable response objects into non-null business models for the link
 * service, consent, subscription, coming soon, account management, account details and service
 * summary pages. Each public method makes one repository call, and most pass the result through
 * private mappers. checkNotNull on required fields makes any missing value throw
 * IllegalStateException, so one absent field fails the whole call instead of yielding a partial
 * model. Text, buttons, logos, footers and key-value lists share one mapper each across page
 * types. The service summary detail mapping folds a tab's list of section objects into one mutable
 * Section, where later entries override or extend earlier ones.
 */
package com.fenletra.partnerships.business

import com.fenletra.partnerships.business.accounts.AccountDetailsFooter
import com.fenletra.partnerships.business.accounts.ButtonGroupElement
import com.fenletra.partnerships.business.accounts.ButtonStyle
import com.fenletra.partnerships.business.accounts.DestinationElement
import com.fenletra.partnerships.business.accounts.ElementStyle
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsContent
import com.fenletra.partnerships.business.accounts.ExternalPartyAccountDetailsData
import com.fenletra.partnerships.business.accounts.HeroButtonDestination
import com.fenletra.partnerships.business.accounts.HeroModuleButton
import com.fenletra.partnerships.business.accounts.HeroModuleContextMessage
import com.fenletra.partnerships.business.accounts.HeroModuleData
import com.fenletra.partnerships.business.accounts.HeroModuleHeadline
import com.fenletra.partnerships.business.accounts.HeroModuleText
import com.fenletra.partnerships.business.accounts.HeroModuleTextLine
import com.fenletra.partnerships.business.accounts.LogoImage
import com.fenletra.partnerships.business.accounts.PictogramContent
import com.fenletra.partnerships.business.accounts.PointElement
import com.fenletra.partnerships.business.accounts.SeparatorElement
import com.fenletra.partnerships.business.accounts.TabContent
import com.fenletra.partnerships.business.accounts.TabContentStyle
import com.fenletra.partnerships.business.accounts.TabData
import com.fenletra.partnerships.business.accounts.TabEmptyStateContent
import com.fenletra.partnerships.business.accounts.ViewMoreData
import com.fenletra.partnerships.business.servicesummary.Button
import com.fenletra.partnerships.business.servicesummary.ContextRow
import com.fenletra.partnerships.business.servicesummary.Control
import com.fenletra.partnerships.business.servicesummary.DetailItems
import com.fenletra.partnerships.business.servicesummary.DetailProvider
import com.fenletra.partnerships.business.servicesummary.DisclaimerButton
import com.fenletra.partnerships.business.servicesummary.EmptyState
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryDetailData
import com.fenletra.partnerships.business.servicesummary.ExternalPartyServiceSummaryMinimalContent
import com.fenletra.partnerships.business.servicesummary.ExtraProperty
import com.fenletra.partnerships.business.servicesummary.Header
import com.fenletra.partnerships.business.servicesummary.Heading
import com.fenletra.partnerships.business.servicesummary.Images
import com.fenletra.partnerships.business.servicesummary.Item
import com.fenletra.partnerships.business.servicesummary.Label
import com.fenletra.partnerships.business.servicesummary.LeadingLabel
import com.fenletra.partnerships.business.servicesummary.Legend
import com.fenletra.partnerships.business.servicesummary.LineItems
import com.fenletra.partnerships.business.servicesummary.Link
import com.fenletra.partnerships.business.servicesummary.PageTitle
import com.fenletra.partnerships.business.servicesummary.Progress
import com.fenletra.partnerships.business.servicesummary.Provider
import com.fenletra.partnerships.business.servicesummary.ProviderLogo
import com.fenletra.partnerships.business.servicesummary.Section
import com.fenletra.partnerships.business.servicesummary.ServiceSummaryTabStyle
import com.fenletra.partnerships.business.servicesummary.SublineRows
import com.fenletra.partnerships.business.servicesummary.SummaryContent
import com.fenletra.partnerships.business.servicesummary.SummaryDetailControl
import com.fenletra.partnerships.business.servicesummary.Tab
import com.fenletra.partnerships.business.servicesummary.Title
import com.fenletra.partnerships.business.servicesummary.TrailingLabel
import com.fenletra.partnerships.data.repository.ExternalPartyRepository
import com.fenletra.partnerships.data.service.digitalplatform.ConsentButton
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsContentResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.ExternalPartyAccountDetailsDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.accounts.KeyValueDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.TabDataDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.EmptyStateDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.FooterHeader
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeadlineDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroButtonDestinationDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroButtonDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroContextMessageDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.HeroTextDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.TabDto
import com.fenletra.partnerships.data.service.digitalplatform.accounts.dto.ViewMoreDto
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.LinkExistingButton
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.LinkResultMessage
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.MessageBody
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.ThemeImage
import com.fenletra.partnerships.data.service.digitalplatform.linkservice.dto.ExternalPartyLinkNewServiceDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryDetailDataResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.ExternalPartyServiceSummaryMinimalContentResponse
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.AndroidDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ButtonDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ContextRowDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ControlDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.DetailItemsDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.DisclaimerButtonDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ExtraPropertyDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.HeaderDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.HeadingDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ImagesDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ItemDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.LabelDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.LeadingLabelDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.LegendDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.LineItemsDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.LinkDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.PageTitleDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ProgressDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.ProviderDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SectionDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SublineRowsDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryDetailControlDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryDetailTabDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryLineItemDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.SummaryServiceEmptyStateDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.TitleDto
import com.fenletra.partnerships.data.service.digitalplatform.servicesummary.dto.TrailingLabelDto
import com.fenletra.productcatalogue.data.service.ProductSnapshotResponse
import okhttp3.ResponseBody
import retrofit2.Response

private const val AEM_PATH_PREFIX = "content/api/app/third-party/partneraccounts/manageaccounts/"

private const val KEY_STYLE_HEADING = "heading"

private const val KEY_STYLE_SUBLINE = "subline"

private const val KEY_USAGE = "Usage"

/**
 * Stateless apart from the injected repository: each override suspends only for its repository
 * call and then maps synchronously, failing with IllegalStateException from checkNotNull or
 * IllegalArgumentException from an unknown destination style.
 */
class ExternalPartyModelImpl(
    private val externalPartyRepository: ExternalPartyRepository
) : ExternalPartyModel {

    // region Link Service - Existing Service
    override suspend fun retrieveLinkExistingServiceContent(contentPath: String): LinkExistingServiceCopy {
        // The content path is passed as given, with no prefix or suffix added, unlike the account
        // management call.
        val response = externalPartyRepository.retrieveLinkExistingServiceContent(contentPath)

        // Everything except navigationTitle is required, and both buttons must be present here,
        // whereas the consent page allows a missing secondary button. The image URLs are reached
        // through images.themeImage, so a missing images or themeImage throws just like a missing
        // URL. The success and failure messages are both required and are mapped together.
        return LinkExistingServiceCopy(
            pageTitle = checkNotNull(response.pageTitle),
            navigationTitle = response.navigationTitle,
            heading = checkNotNull(response.heading),
            subtext = checkNotNull(response.subtext),
            lightImageUrl = checkNotNull(response.images?.themeImage?.lightImageUrl),
            darkImageUrl = checkNotNull(response.images?.themeImage?.darkImageUrl),
            productId = checkNotNull(response.productId),
            primaryButton = mapButtonCopy(checkNotNull(response.primaryButton)),
            secondaryButton = mapButtonCopy(checkNotNull(response.secondaryButton)),
            thirdPartyRef = checkNotNull(response.thirdPartyRef),
            linkSuccessMessage = mapLinkExistingMessageCopy(checkNotNull(response.messages?.successMessage)),
            linkFailureMessage = mapLinkExistingMessageCopy(checkNotNull(response.messages?.failureMessage)),
        )
    }

    // region Link Service - New Service
    override suspend fun retrieveLinkNewServiceContent(): LinkNewServiceCopy {
        // Takes no path, unlike the other content calls; the repository alone decides where the
        // list comes from.
        val response = externalPartyRepository.retrieveLinkNewServiceContent()

        // Services are mapped in response order; one partner with a missing required field throws
        // and fails the whole list, while an empty services list gives an empty result.
        return LinkNewServiceCopy(
            heading = checkNotNull(response.heading),
            subtext = checkNotNull(response.subtext),
            services = checkNotNull(response.services).map { mapLinkNewServicePartnerCopy(it) }
        )
    }
    // endregion

    // region Link Service
    override suspend fun doSubscription(consentId: String?, externalParty: String): Subscription {
        // A null consent id is forwarded as is; the subscription goes through the repository's
        // retail call.
        val response = externalPartyRepository.doSubscriptionUsingRetail(consentId, externalParty)

        // id and thirdPartyId must be present, while thirdPartyProductCode may be null.
        return Subscription(
            id = checkNotNull(response.id),
            thirdPartyId = checkNotNull(response.thirdPartyId),
            thirdPartyProductCode = response.thirdPartyProductCode,
        )
    }
    // endregion

    // region Account Management Page
    override suspend fun retrieveAccountManagementContent(partnerReference: String): AccountManagementContent {
        // The reference is inserted as is between the fixed prefix and the .jsoncnt.json suffix,
        // e.g. reference abc gives
        // content/api/app/third-party/partneraccounts/manageaccounts/abc.jsoncnt.json.
        val path = "content/api/app/third-party/partneraccounts/manageaccounts/$partnerReference.jsoncnt.json"
        val response = externalPartyRepository.retrieveAccountManagementContent(path)

        // Sections, and the items within each, are sorted by order before mapping. sortedBy is
        // stable and puts null orders first, but the checkNotNull on order that follows then
        // throws, so every order must be present. Example: section orders 3, 1, 2 come out as 1,
        // 2, 3, and two items that both have order 5 keep their response order. description is the
        // only optional item field.
        return AccountManagementContent(
            title = checkNotNull(response.title),
            productId = checkNotNull(response.productId),
            sections = checkNotNull(response.sections).sortedBy { it.order }.map { section ->
                AccountManagementSection(
                    sectionTitle = checkNotNull(section.sectionTitle),
                    order = checkNotNull(section.order),
                    items = checkNotNull(section.items).sortedBy { it.order }.map { item ->
                        AccountManagementItem(
                            iconName = checkNotNull(item.iconName),
                            title = checkNotNull(item.title),
                            description = item.description,
                            url = checkNotNull(item.url),
                            order = checkNotNull(item.order),
                        )
                    }
                )
            }
        )
    }
    // endregion

    // region Consent Page
    override suspend fun retrieveConsentContent(contentPath: String): ConsentCopy {
        val response = externalPartyRepository.retrieveConsentContent(contentPath)

        // The four privacy fields and the secondary button are optional, and a null secondary
        // button stays null instead of being mapped. shareDetailsItems must be non-null but may be
        // empty. Every other field throws IllegalStateException when absent.
        return ConsentCopy(
            pageTitle = checkNotNull(response.pageTitle),
            productId = checkNotNull(response.productId),
            headline = checkNotNull(response.headline),
            headlinePartnerImageUrl = checkNotNull(response.headlinePartnerImageUrl),
            detailTitle = checkNotNull(response.detailTitle),
            detailDescription = checkNotNull(response.detailDescription),
            shareDetailsHeadline = checkNotNull(response.shareDetailsHeadline),
            shareDetailsItems = checkNotNull(response.shareDetailsItems),
            privacyPolicyTitle = response.privacyPolicyTitle,
            privacyPolicyUrl = response.privacyPolicyUrl,
            privacyCollectionNoticeTitle = response.privacyCollectionNoticeTitle,
            privacyCollectionNoticeUrl = response.privacyCollectionNoticeUrl,
            primaryButton = mapButtonCopy(checkNotNull(response.primaryButton)),
            secondaryButton = response.secondaryButton?.let(::mapButtonCopy),
            thirdPartyReference = checkNotNull(response.thirdPartyReference),
        )
    }

    override suspend fun submitConsent(externalParty: String): Consent {
        val response = externalPartyRepository.submitConsent(externalParty)

        // Only consentId is read from the response; without it this throws, so doSubscription is
        // never handed a null id from here.
        return Consent(
            consentId = checkNotNull(response.consentId),
        )
    }
    // endregion

    // region Coming Soon Page
    override suspend fun retrieveComingSoonContent(contentPath: String): ComingSoonCopy {
        val response = externalPartyRepository.retrieveComingSoonContent(contentPath)

        // The fields pass through under their response names. All are required.
        return ComingSoonCopy(
            pageTitle = checkNotNull(response.pageTitle),
            title = checkNotNull(response.title),
            description = checkNotNull(response.description),
            buttonLabel = checkNotNull(response.buttonLabel),
            buttonUrl = checkNotNull(response.buttonUrl),
            imageUrl = checkNotNull(response.imageUrl),
        )
    }
    // endregion

    // region CVP
    override suspend fun retrieveCvpContent(contentPath: String): ProductSnapshotResponse {
        // Returned unchanged with no required-field checks, so null handling is left to whoever
        // reads the ProductSnapshotResponse.
        return externalPartyRepository.retrieveCvpContent(contentPath)
    }
    // endregion

    // region account details page
    override suspend fun retrieveExternalPartyAccountDetailsData(
        partnerReference: String,
        accountId: String
    ): ExternalPartyAccountDetailsData {
        // Account values come from the retail call keyed by partner reference and account id and
        // are then mapped by mapAccountDetailsData.
        val externAccountDetailsDataDto = externalPartyRepository.retrieveExternalPartyAccountDetailsDataFromRetail(partnerReference, accountId)
        return mapAccountDetailsData(externAccountDetailsDataDto)
    }

    override suspend fun retrieveExternalPartyAccountDetailsContent(contentPath: String): ExternalPartyAccountDetailsContent {
        // The path is used as given; mapAccountDetailsContent then requires the hero, footer and
        // tabs.
        val externAccountDetailsContentDto = externalPartyRepository.retrieveExternalPartyAccountDetailsContent(contentPath)
        return mapAccountDetailsContent(externAccountDetailsContentDto)
    }

    override suspend fun retrieveEnabledPartnersForAccountDetails(contentPath: String): List<String> {
        val enabledPartnersDto = externalPartyRepository.retrieveEnabledPartnersForAccountDetails(contentPath)
        // A missing list throws, while an empty list is returned as is.
        return checkNotNull(enabledPartnersDto.enabledPartners)
    }

    override suspend fun retrieveBill(
        partnerReference: String,
        accountId: String,
        billData: String
    ): Response<ResponseBody> {
        // The Retrofit response is returned without mapping or a status check, so the caller
        // inspects isSuccessful and must read and close the ResponseBody.
        return externalPartyRepository.retrieveBillFromRetail(partnerReference, accountId, billData)
    }
    // endregion

    // region service summary minimal page
    override suspend fun retrieveExternalPartyServiceSummaryMinimalData(
        partnerReference: String,
        accountId: String,
        parameters: Map<String, String>
    ): ExternalPartyServiceSummaryData {
        // parameters are forwarded as given to the retail call; the response's keyValueList
        // becomes one map.
        val externServcieSummaryDataDto = externalPartyRepository.retrieveExternalPartyServiceSummaryMinimalDataFromRetail(partnerReference, accountId, parameters)
        return mapToServiceSummaryData(externServcieSummaryDataDto)
    }

    override suspend fun retrieveExternalPartyServiceSummaryMinimalContent(contentPath: String): ExternalPartyServiceSummaryMinimalContent {
        // The minimal content and its data arrive through separate calls;
        // mapToServiceSummaryContent requires every field it reads except productId.
        val extServiceSummaryContentDto = externalPartyRepository.retrieveExternalPartyServiceSummaryMinimalContent(contentPath)
        return mapToServiceSummaryContent(extServiceSummaryContentDto)
    }
    // endregion

    // region service summary detail page
    override suspend fun retrieveExternalPartyServiceSummaryDetailData(
        partnerReference: String,
        accountId: String,
        parameters: Map<String, String>
    ): ExternalPartyServiceSummaryDetailData {
        // The response's tabs are mapped by mapToServiceSummaryDetailData, which merges each tab's
        // section list into one Section.
        val extServiceSummaryContentDto = externalPartyRepository.retrieveExternalPartyServiceSummaryDetailData(partnerReference, accountId, parameters)
        return mapToServiceSummaryDetailData(extServiceSummaryContentDto)
    }
    // endregion

    //region Link Service mapping
    private fun mapLinkNewServicePartnerCopy(
        partner: ExternalPartyLinkNewServiceDto,
    ): LinkNewServicePartnerCopy {

        // title, description, productId, iconUrl and the primary button are required; a null
        // secondary button stays null.
        return LinkNewServicePartnerCopy(
            title = checkNotNull(partner.title),
            description = checkNotNull(partner.description),
            productId = checkNotNull(partner.productId),
            iconUrl = checkNotNull(partner.iconUrl),
            primaryButton = mapButtonCopy(checkNotNull(partner.primaryButton)),
            secondaryButton =  partner.secondaryButton?.let(::mapButtonCopy),
        )
    }

    private fun mapButtonCopy(buttonCopy: ConsentButton): ConsentButtonCopy {
        // Only the title is required.
        return ConsentButtonCopy(
            title = checkNotNull(buttonCopy.title),
            actionUrl = buttonCopy.actionUrl,
            submitType = buttonCopy.submitType,
            accessibilityLabel = buttonCopy.accessibilityLabel,
        )
    }

    private fun mapLinkExistingMessageCopy(copy: LinkResultMessage): LinkExistingMessage {
        // pageTitle and heading are required and subheading passes through. The body and each
        // button are mapped only when present, so a message may carry zero, one or two buttons.
        return LinkExistingMessage(
            pageTitle = checkNotNull(copy.pageTitle),
            heading = checkNotNull(copy.heading),
            subheading = copy.subheading,
            bodyCopy = copy.body?.let { copy -> mapLinkExistingBodyCopy(copy) },
            button = copy.button?.let { copy -> mapLinkExistingButtonCopy(copy) },
            secondButton = copy.secondButton?.let { copy -> mapLinkExistingButtonCopy(copy) }
        )
    }

    private fun mapLinkExistingButtonCopy(dto: LinkExistingButton): ButtonCopy {
        // Only the title is required; actionUrl, style and both navigation flags pass through
        // unchanged, including null.
        return ButtonCopy(
            title = checkNotNull(dto.title),
            actionUrl = dto.actionUrl,
            style = dto.style,
            forwardsToClose = dto.forwardsToClose,
            dismissesBeforeOpeningDestination = dto.dismissesBeforeOpeningDestination
        )
    }

    private fun mapLinkExistingBodyCopy(dto: MessageBody): BodyCopy {
        // All three fields are copied unchecked, so a body with null text and null points is kept
        // rather than dropped.
        return BodyCopy(
            text = dto.text,
            points = dto.points,
            style = dto.style
        )
    }

    //endregion

    // region consent details mapping
    private fun mapLogoImage(lightDarkLogo: ThemeImage): LogoImage {
        // Both URLs are required. They are passed positionally, dark first and light second, so
        // this order must match the LogoImage constructor; the service summary detail mapper
        // builds ProviderLogo the other way round, light then dark.
        return LogoImage(
            checkNotNull(lightDarkLogo.darkImageUrl),
            checkNotNull(lightDarkLogo.lightImageUrl)
        )
    }

    // endregion

    // region account details page
    private fun mapTabsData(tabsData: List<TabDataDto>?): List<TabData>? {
        // A null tab list gives null, and a tab with null items keeps items null; a null tab key
        // or a null element inside items throws. Each element is a key-value list turned into its
        // own map, so a tab with three items yields three maps.
        return tabsData?.map { tabDto ->
            TabData(
                key = checkNotNull(tabDto.key),
                items = tabDto.items?.map { itemDto ->
                    keyValueArrayToMap(checkNotNull(itemDto))
                }
            )
        }
    }

    private fun mapHeadlines(listHeadlinesDto: List<HeadlineDto>): List<HeroModuleHeadline> {
        // Each entry needs both a headline id and a label; list order is kept, and an empty list
        // maps to an empty list.
        return listHeadlinesDto.map { headlineDto ->
            HeroModuleHeadline(
                headlineId = checkNotNull(headlineDto.headlineId),
                headline = mapHeroText(checkNotNull(headlineDto.label))
            )
        }
    }

    private fun mapHeroText(item: HeroTextDto): HeroModuleText {
        // Shared by the hero, footer, tab and service summary mappers: text is required and the
        // accessibility label may be null, so missing text anywhere in those structures throws.
        return HeroModuleText(
            text = checkNotNull(item.text),
            accessibilityLabel = item.accessibilityLabel
        )
    }

    private fun mapContextMessages(messages: List<HeroContextMessageDto>): List<HeroModuleContextMessage> {
        // contextMessageId and isDismissable are required; label, detail and button are mapped
        // only when present, and messageDate passes through unchanged.
        return messages.map { messageDto ->
            HeroModuleContextMessage(
                contextMessageId = checkNotNull(messageDto.contextMessageId),
                label = messageDto.label?.let { messageDto ->
                    mapHeroText(
                        messageDto
                    )
                },
                detail = messageDto.detail?.let { messageDto ->
                    mapHeroText(
                        messageDto
                    )
                },
                button = messageDto.button?.let { messageDto ->
                    mapHeroButton(
                        messageDto
                    )
                },
                isDismissable = checkNotNull(messageDto.isDismissable),
                messageDate = messageDto.messageDate
            )
        }
    }

    private fun mapHeroButton(heroButton: HeroButtonDto): HeroModuleButton {
        // Style is required and compared exactly: emphasis gives PRIMARY, subtle gives SUBTLE, and
        // any other string, including a differently cased Emphasis, gives SECONDARY. The title is
        // required and actionUrl may be null. The destination goes to mapButtonDestination, which
        // calls back into this method for button groups.
        return HeroModuleButton(
            buttonText = mapHeroText(checkNotNull(heroButton.title)),
            deeplinkUrl = heroButton.actionUrl,
            buttonStyle = when (checkNotNull(heroButton.style)) {
                "emphasis" -> ButtonStyle.PRIMARY
                "subtle" -> ButtonStyle.SUBTLE
                else -> ButtonStyle.SECONDARY
            },
            buttonDestination = mapButtonDestination(heroButton.destination)
        )
    }

    private fun mapButtonDestination(dto: HeroButtonDestinationDto?): HeroButtonDestination? {
        // A null destination or a null element list gives null, not an empty destination. Each
        // element's style picks the variant: heading and body need text, and point needs a
        // headline but treats missing points as an empty list. separator gets isHidden true only
        // when the flag is exactly true, so a missing separator gives false. buttonGroup needs a
        // button list whose entries are mapped recursively through mapHeroButton.
        return dto?.elementList?.let { elements ->
            HeroButtonDestination(
                elements = elements.map { element ->
                    when (element.style) {
                        "heading" -> DestinationElement(
                            style = ElementStyle.HEADING,
                            text = mapHeroText(checkNotNull(element.text)),
                        )
                        "body" -> DestinationElement(
                            style = ElementStyle.BODY,
                            text = mapHeroText(checkNotNull(element.text)),
                        )
                        "point" -> DestinationElement(
                            style = ElementStyle.POINT,
                            point = PointElement(
                                headline = mapHeroText(
                                    checkNotNull(element.point?.headline)
                                ),
                                points = element.point?.points?.map { mapHeroText(it) }.orEmpty()
                            ),
                        )
                        "separator" -> DestinationElement(
                            style = ElementStyle.SEPARATOR,
                            separator = SeparatorElement(
                                isHidden = element.separator?.isHidden == true
                            ),
                        )
                        "buttonGroup" -> DestinationElement(
                            style = ElementStyle.BUTTONGROUP,
                            buttonGroupElement = ButtonGroupElement(
                                buttons = checkNotNull(element.buttons).map { mapHeroButton(it) },
                            ),
                        )
                        else -> {
                            // An unrecognised or null style throws IllegalArgumentException. It
                            // passes through every caller and fails the whole public call that is
                            // mapping it, not just this element.
                            throw IllegalArgumentException("unknown style")
                        }
                    }
                }
            )
        }
    }

    private fun mapHeroModule(dto: HeroDto): HeroModuleData {
        // Every part of the hero is required. A missing themeImages or themeImage makes the let
        // yield null and checkNotNull throw, as does a missing headline list, callout, line item
        // list, context message list or hero button list. Each line item needs both a label and a
        // detail. Empty lists are accepted.
        return HeroModuleData(
            logoImage = checkNotNull(dto.themeImages?.themeImage?.let { images ->
                mapLogoImage(images)
            }),
            headlines = mapHeadlines(checkNotNull(dto.headlines)),
            callout = mapHeroText(checkNotNull(dto.callout)),
            textLines = checkNotNull(dto.lineItems).map { lineItem ->
                HeroModuleTextLine(
                    label = mapHeroText(checkNotNull(lineItem.lineLabel)),
                    value = mapHeroText(checkNotNull(lineItem.lineDetail))
                )
            },
            contextMessages = mapContextMessages(checkNotNull(dto.contextMessages)),
            buttons = checkNotNull(dto.heroButtons).map { mapHeroButton(it) }
        )
    }

    private fun mapFooter(footerDto: FooterDto): AccountDetailsFooter {
        // Arguments are positional. The header's logo and label are each optional and both null
        // when the header itself is missing. Paragraphs are required, though an empty list is
        // accepted, and the button is optional.
        return AccountDetailsFooter(
            footerDto.header?.images?.themeImage?.let { mapLogoImage(it) },
            footerDto.header?.label?.let { mapHeroText(it) },
            checkNotNull(footerDto.paragraphs).map { mapHeroText(it) },
            footerDto.button?.let { mapHeroButton(it) }
        )
    }

    private fun mapAccountDetailsContent(dto: ExternalPartyAccountDetailsContentResponse): ExternalPartyAccountDetailsContent {
        // tokenExpiredActionUrl, hero, footer and tabs are all required, so any one of them
        // missing fails the whole content.
        return ExternalPartyAccountDetailsContent(
            tokenExpiredActionUrl = checkNotNull(dto.tokenExpiredActionUrl),
            heroModuleData = mapHeroModule(checkNotNull(dto.hero)),
            footer = mapFooter(checkNotNull(dto.footer)),
            tabs = mapTabsContent(checkNotNull(dto.tabs))
        )
    }

    private fun mapAccountDetailsData(dto: ExternalPartyAccountDetailsDataResponse): ExternalPartyAccountDetailsData {
        // activeHeadlineId and the key-value list are required, activeContextMessageId may be
        // null, and tabs stay null when absent. The flat list becomes one map for the page, while
        // each tab item becomes a map of its own.
        return ExternalPartyAccountDetailsData(
            activeHeadlineId = checkNotNull(dto.activeHeadlineId),
            activeContextMessageId = dto.activeContextMessageId,
            keyValueMap = keyValueArrayToMap(checkNotNull(dto.keyValueList)),
            tabs = mapTabsData(dto.tabs)
        )
    }

    private fun mapTabsContent(tabsContent: List<TabDto>): List<TabContent> {
        // The key, the title, the group's style, the group's placeholder keys and the empty state
        // are required, so a missing group throws. Style inset gives INSET, and any other value
        // gives PLAIN. The content title, pictograms and view-more link are optional, and each
        // pictogram needs both an id and a name.
        return tabsContent.map { tabDto ->
            TabContent(
                key = checkNotNull(tabDto.key),
                tabTitle = mapHeroText(checkNotNull(tabDto.title)),
                contentTitle = tabDto.group?.title?.let { mapHeroText(it) },
                pictograms = tabDto.pictograms?.map { pictogramDto ->
                    PictogramContent(
                        id = checkNotNull(pictogramDto.id),
                        pictogramName = checkNotNull(pictogramDto.pictogramName)
                    )
                },
                tabContentStyle = when (checkNotNull(tabDto.group?.style)) {
                    "inset" -> TabContentStyle.INSET
                    else -> TabContentStyle.PLAIN
                },
                itemPlaceholders = checkNotNull(tabDto.group?.placeholderKeys),
                emptyState = mapTabEmptyState(checkNotNull(tabDto.emptyState)),
                viewMore = tabDto.group?.viewMore?.let { mapViewMore(viewMoreItemsDto = it) }
            )
        }
    }

    private fun mapViewMore(viewMoreItemsDto: ViewMoreDto): ViewMoreData {
        // All three fields are required; maxItemCount is converted with toInt before it reaches
        // ViewMoreData.
        return ViewMoreData(
            maxItemCount = checkNotNull(viewMoreItemsDto.maxItemCount).toInt(),
            title = mapHeroText(checkNotNull(viewMoreItemsDto.title)),
            actionUrl = checkNotNull(viewMoreItemsDto.actionUrl)
        )
    }

    private fun mapTabEmptyState(emptyStateDto: EmptyStateDto): TabEmptyStateContent {
        // The image is required and is reached through images.themeImage, so a missing link in
        // that chain throws; paragraphs may be null and stay null.
        return TabEmptyStateContent(
            image = checkNotNull(emptyStateDto.images?.themeImage?.let { mapLogoImage(it) }),
            paragraphs = emptyStateDto.paragraphs?.map { paragraph -> mapHeroText(paragraph) }
        )
    }

    // endregion

    // region service summary page mapping
    private fun mapSummaryProvider(provider: FooterHeader?): Provider {
        // The parameter is nullable, but a null header, images, themeImage or label throws, so the
        // minimal summary cannot be built without a provider.
        return Provider(
            logoImage = mapLogoImage(checkNotNull(provider?.images?.themeImage)),
            heading = mapHeroText(checkNotNull(provider?.label))
        )
    }

    private fun mapSummaryControl(control: ControlDto?): Control {
        // Although the parameter is nullable, header, label and actionUrl are all required, so a
        // null control throws on the first check.
        return Control(
            header = mapHeroText(checkNotNull(control?.header)),
            label = mapHeroText(checkNotNull(control?.label)),
            actionUrl = checkNotNull(control?.actionUrl),
        )
    }

    private fun mapSummaryLink(link: LinkDto?): Link {
        // A null link throws; title and actionUrl are both required.
        return Link(
            title = mapHeroText(checkNotNull(link?.title)),
            actionUrl = checkNotNull(link?.actionUrl),
        )
    }

    private fun mapSummaryLineItems(lineItemsDto: List<SummaryLineItemDto>?): List<HeroModuleTextLine> {
        // The list and each item's label and value are required. HeroModuleTextLine is reused, but
        // its value comes from lineValue instead of the hero's lineDetail.
        return checkNotNull(lineItemsDto).map { lineItem ->
            HeroModuleTextLine(
                label = mapHeroText(checkNotNull(lineItem.lineLabel)),
                value = mapHeroText(checkNotNull(lineItem.lineValue))
            )
        }
    }

    // endregion

    private fun mapToServiceSummaryContent(dto: ExternalPartyServiceSummaryMinimalContentResponse): ExternalPartyServiceSummaryMinimalContent {
        // dto.content is reached through safe calls, so a null content throws at the first
        // checkNotNull on title before anything else is mapped. Everything except productId is
        // required. Provider, line items, link and control are checked inside their own mappers,
        // and the footer is checked here.
        return ExternalPartyServiceSummaryMinimalContent(
            pageTitle = checkNotNull(dto.pageTitle),
            content = SummaryContent(
                title = mapHeroText(checkNotNull(dto.content?.title)),
                subtitle = mapHeroText(checkNotNull(dto.content?.subtitle)),
                provider = mapSummaryProvider(dto.content?.provider),
                lineItems = mapSummaryLineItems(dto.content?.lineItems),
                link = mapSummaryLink(dto.content?.link),
                control = mapSummaryControl(dto.content?.control),
                footer = mapFooter(checkNotNull(dto.content?.footer))
            ),
            productId = dto.productId
        )
    }

    private fun mapToServiceSummaryData(dto: ExternalPartyServiceSummaryDataResponse): ExternalPartyServiceSummaryData {
        // The page's only data is the flat key-value map; a null list throws and an empty list
        // gives an empty map.
        return ExternalPartyServiceSummaryData(
            keyValueMap = keyValueArrayToMap(checkNotNull(dto.keyValueList))
        )
    }

    //region service summary detail page mapping
    private fun mapToServiceSummaryDetailData(dto: ExternalPartyServiceSummaryDetailDataResponse): ExternalPartyServiceSummaryDetailData {
        // pageTitle and tabs are passed without null checks because the response declares them
        // non-null; productId passes through.
        return ExternalPartyServiceSummaryDetailData(
            pageTitle = mapServiceSummaryPageTitle(dto.pageTitle),
            productId = dto.productId,
            tabs = mapServiceSummaryDetailTab(dto.tabs)
        )
    }

    private fun mapServiceSummaryPageTitle(pageTitle: PageTitleDto): PageTitle {
        // Only text is required; the accessibility fields pass through, and the extra properties
        // stay null when absent.
        return PageTitle(
            text = checkNotNull(pageTitle.text),
            extraProperties = mapServiceSummaryDetailExtraProperties(pageTitle.extraProperties),
            accessibilityHints = pageTitle.accessibilityHints,
            accessibilityLabel = pageTitle.accessibilityLabel,
            accessibilityUserInputLabels = pageTitle.accessibilityUserInputLabels
        )
    }

    private fun mapServiceSummaryDetailTab(tabDto: List<SummaryDetailTabDto>): List<Tab> {
        // Each tab maps to one Tab whose section list is merged into a single Section. The style
        // depends on the title text matching Usage exactly, case included: Usage gives USAGE,
        // while usage or any other title gives DATABANK.
        return tabDto.map {
            Tab(
                title = mapServiceSummaryDetailTitle(it.title),
                tabContentStyle = if (it.title.text == "Usage")
                    ServiceSummaryTabStyle.USAGE else
                    ServiceSummaryTabStyle.DATABANK,
                sections = mapServiceSummaryDetailSection(it.sections)
            )
        }
    }

    private fun mapServiceSummaryDetailSection(sectionDto: List<SectionDto>): Section {
        // A fresh Section is filled in place, first with subline rows here and then with the other
        // fields in mergedSectionArray, so the order of the section list decides which values
        // survive.
        val sectionResult = Section()
        sectionDto.map {
            // Each section with a non-empty subline list replaces the previous result, so the last
            // one wins. With rows [x], [], [y, z] the result is [y, z], and with [x], [] it stays
            // [x].
            it.sublineRows?.let { sub ->
                if (sub.isNotEmpty()) {
                    sectionResult.sublineRows = mapServiceSummaryDetailSubLineRows(sub)
                }
            }
        }
        return mergedSectionArray(sectionDto, sectionResult)
    }

    private fun mapServiceSummaryDetailSubLineRows(subLineRows: List<SublineRowsDto>): List<SublineRows> {
        // The fields are passed positionally as text, accessibility label, input labels, hints and
        // then extra properties, so this order must match the SublineRows constructor.
        return subLineRows.map {
            SublineRows(
                it.text,
                it.accessibilityLabel,
                it.accessibilityUserInputLabels,
                it.accessibilityHints,
                mapServiceSummaryDetailExtraProperties(it.extraProperties)
            )
        }
    }

    private fun mapServiceSummaryDetailDetailItems(itemDto: DetailItemsDto): DetailItems {
        // heading, items and emptyState are mapped only when present, and heading uses the
        // single-argument HeadingDto overload. The button and disclaimers are mapped
        // unconditionally, and the one button becomes a single-element list.
        return DetailItems(
            heading = itemDto.heading?.let { mapServiceSummaryDetailHeading(it) },
            items = itemDto.items?.let { mapServiceSummaryDetailItems(it) },
            emptyState = itemDto.emptyState?.let { mapServiceSummaryDetailEmptyState(it) },
            button = mapServiceSummaryDetailButton(itemDto.button),
            buttonDisclaimers = mapServiceSummaryItemDetailDisclaimerButton(itemDto.buttonDisclaimers)
        )
    }

    private fun mergedSectionArray(sectionDto: List<SectionDto>, sectionResult: Section): Section {
        // Folds every section entry into the one Section in list order. For provider, progress,
        // lineItems, detailItems, footer and control, a later entry that has the field overwrites
        // the earlier value, and an entry that lacks it leaves the earlier value alone. Buttons
        // accumulate instead, since each arrives as a one-element list appended with +=. Example:
        // entries with buttons b1 and b2 and providers p1 and p2 produce buttons [b1, b2] and
        // provider p2.
        return sectionResult.apply {
            sectionDto.map {
                it.provider?.let { s -> this.provider = mapServiceSummaryDetailProvider(s) }
                // The label is read only through extractLabel, so an entry without a style has its
                // label ignored.
                it.style?.let { s -> extractLabel(this, s, it) }
                it.progress?.let { s -> this.progress = mapServiceSummaryDetailProgress(s) }
                it.lineItems?.let { s -> this.lineItems = mapServiceSummaryDetailLineItems(s) }
                it.button?.let { s -> this.button += mapServiceSummaryDetailButton(s) }
                it.detailItems?.let { s -> this.detailItems = mapServiceSummaryDetailDetailItems(s) }
                it.footer?.let { s -> this.footer = mapFooter(s) }
                it.control?.let { s -> this.control = mapServiceSummaryDetailControl(s) }
            }
        }
    }

    private fun mapServiceSummaryDetailControl(summaryDetailControlDto: SummaryDetailControlDto): SummaryDetailControl {
        // actionURL passes through unchecked, while the header and label are mapped field by field
        // along with their extra properties.
        return SummaryDetailControl(
            actionURL = summaryDetailControlDto.actionURL,
            header = mapServiceSummaryDetailHeader(summaryDetailControlDto.header),
            label = mapServiceSummaryDetailLabel(summaryDetailControlDto.label)
        )
    }

    private fun extractLabel(item: Section, style: String, sectionDto: SectionDto) {
        // style is overwritten by every styled entry, so the Section ends with the last entry's
        // style. heading and subLineItems change only when the label matches the style. Example: a
        // heading entry followed by a subline entry leaves style subline with both heading and
        // subLineItems set.
        item.style = style
        mapServiceSummaryDetailHeading(sectionDto.label, style)?.let { item.heading = it }
        mapServiceSummaryDetailSubline(sectionDto.label, style)?.let { item.subLineItems = it }
    }

    private fun mapServiceSummaryDetailHeading(labelDto: LabelDto?, style: String): Label? {
        // This overload takes a label and a style and returns a Label only for style heading with
        // a non-null label. Otherwise it returns null, and extractLabel keeps the current heading.
        // The single-argument overload further down maps a HeadingDto instead.
        return if (style == "heading" && labelDto != null)
            mapServiceSummaryDetailLabel(labelDto) else
            null
    }

    private fun mapServiceSummaryDetailSubline(labelDto: LabelDto?, style: String): Label? {
        // Follows the same rule for subline: any other style or a null label gives null, which
        // leaves subLineItems unchanged.
        return if (style == "subline" && labelDto != null)
            mapServiceSummaryDetailLabel(labelDto) else
            null
    }

    private fun mapServiceSummaryDetailProvider(providerDto: ProviderDto): DetailProvider {
        // Images and label are both optional; images that are present go through the Android logo
        // mapper.
        return DetailProvider(
            images = providerDto.images?.let { mapServiceSummaryDetailImages(it) },
            label = providerDto.label?.let { mapServiceSummaryDetailLabel(it) }
        )
    }

    private fun mapServiceSummaryDetailProgress(progressDto: ProgressDto): Progress {
        // currentValue is divided by 100 here, so Progress holds the response value scaled down by
        // a factor of one hundred, with arithmetic following currentValue's declared numeric type.
        return Progress(
            legend = mapServiceSummaryDetailLegend(progressDto.legend),
            currentValue = progressDto.currentValue / 100,
            contextRows = mapServiceSummaryDetailContextRow(progressDto.contextRows)
        )
    }

    private fun mapServiceSummaryDetailLineItems(lineItemsDto: LineItemsDto): LineItems {
        // Both parts are optional; the heading resolves to the single-argument HeadingDto
        // overload, not the style-checking one.
        return LineItems(
            heading = lineItemsDto.heading?.let { mapServiceSummaryDetailHeading(it) },
            items = lineItemsDto.items?.let { mapServiceSummaryDetailItems(it) }
        )
    }

    private fun mapServiceSummaryDetailButton(buttonDto: ButtonDto): List<Button> {
        // Wraps the one button in a single-element list so that mergedSectionArray can append
        // buttons from several entries and DetailItems can take a list.
        return listOf(Button(
            label = mapServiceSummaryDetailLabel(buttonDto.label),
            actionURL = buttonDto.actionURL,
        ))
    }

    private fun mapServiceSummaryDetailLabel(labelDto: LabelDto): Label {
        // Copies text and the accessibility fields without checks; only the extra property list is
        // converted, with null staying null.
        return Label(
            text = labelDto.text,
            accessibilityLabel = labelDto.accessibilityLabel,
            accessibilityHints = labelDto.accessibilityHints,
            accessibilityUserInputLabels = labelDto.accessibilityUserInputLabels,
            extraProperties = mapServiceSummaryDetailExtraProperties(labelDto.extraProperties)
        )
    }

    private fun mapServiceSummaryDetailLegend(legendDto: LegendDto): Legend {
        // Neither label is null-checked here; each keeps its own extra properties.
        return Legend(
            leadingLabel = mapServiceSummaryDetailLLeadingLabel(legendDto.leadingLabel),
            trailingLabel = mapServiceSummaryDetailTrailingLabel(legendDto.trailingLabel)
        )
    }

    private fun mapServiceSummaryDetailLLeadingLabel(leadingLabelDto: LeadingLabelDto): LeadingLabel {
        // Copies the same five fields as the label mapper, but into LeadingLabel; text is not
        // checked for null.
        return LeadingLabel(
            text = leadingLabelDto.text,
            accessibilityLabel = leadingLabelDto.accessibilityLabel,
            accessibilityHints = leadingLabelDto.accessibilityHints,
            accessibilityUserInputLabels = leadingLabelDto.accessibilityUserInputLabels,
            extraProperties = mapServiceSummaryDetailExtraProperties(leadingLabelDto.extraProperties)
        )
    }

    private fun mapServiceSummaryDetailTrailingLabel(trailingLabelDto: TrailingLabelDto): TrailingLabel {
        // Copies the same five fields into TrailingLabel, again without a null check on text.
        return TrailingLabel(
            text = trailingLabelDto.text,
            accessibilityLabel = trailingLabelDto.accessibilityLabel,
            accessibilityHints = trailingLabelDto.accessibilityHints,
            accessibilityUserInputLabels = trailingLabelDto.accessibilityUserInputLabels,
            extraProperties = mapServiceSummaryDetailExtraProperties(trailingLabelDto.extraProperties)
        )
    }

    private fun mapServiceSummaryDetailContextRow(contextRowDto: List<ContextRowDto>): List<ContextRow> {
        // Produces one ContextRow per entry in list order; an empty list gives no rows.
        return contextRowDto.map {
            ContextRow(
                text = it.text,
                accessibilityLabel = it.accessibilityLabel,
                accessibilityHints = it.accessibilityHints,
                accessibilityUserInputLabels = it.accessibilityUserInputLabels,
                extraProperties = mapServiceSummaryDetailExtraProperties(it.extraProperties)
            )
        }
    }

    private fun mapServiceSummaryDetailItems(itemsDto: List<ItemDto>?): List<Item>? {
        // A null list gives null rather than an empty list, and each item's four fields are copied
        // unchanged.
        return itemsDto?.map {
            Item(
                leading = it.leading,
                trailing = it.trailing,
                trailingItems = it.trailingItems,
                descriptions = it.descriptions
            )
        }
    }

    private fun mapServiceSummaryDetailEmptyState(summaryStateEmptyStateDto: SummaryServiceEmptyStateDto): EmptyState {
        // Title and subtitle both go through the title mapper, so each requires text and a missing
        // one throws.
        return EmptyState(
            title = mapServiceSummaryDetailTitle(summaryStateEmptyStateDto.title),
            subTitle = mapServiceSummaryDetailTitle(summaryStateEmptyStateDto.subtitle),
        )
    }

    private fun mapServiceSummaryDetailHeading(headingDto: HeadingDto): Heading {
        // This single-argument overload for HeadingDto is used by detail items and line items, and
        // it copies fields without checking text.
        return Heading(
            text = headingDto.text,
            accessibilityLabel = headingDto.accessibilityLabel,
            accessibilityHints = headingDto.accessibilityHints,
            accessibilityUserInputLabels = headingDto.accessibilityUserInputLabels,
            extraProperties = mapServiceSummaryDetailExtraProperties(headingDto.extraProperties)
        )
    }

    private fun mapServiceSummaryDetailTitle(titleDto: TitleDto): Title {
        // Unlike the label mappers, this one requires text, so a tab title or empty-state title
        // without text throws.
        return Title(
            text = checkNotNull(titleDto.text),
            extraProperties = mapServiceSummaryDetailExtraProperties(titleDto.extraProperties),
            accessibilityHints = titleDto.accessibilityHints,
            accessibilityLabel = titleDto.accessibilityLabel,
            accessibilityUserInputLabels = titleDto.accessibilityUserInputLabels
        )
    }

    private fun mapServiceSummaryDetailExtraProperties(extraPropertyDtoList: List<ExtraPropertyDto?>?): List<ExtraProperty>? {
        // A null list gives null. A null entry becomes an ExtraProperty with null key and value
        // instead of being dropped, so the output has the same length as the input.
        return extraPropertyDtoList?.map {
            ExtraProperty(
                key = it?.key,
                value = it?.value
            )
        }
    }

    private fun mapServiceSummaryDetailHeader(headerDto: HeaderDto): Header {
        // Copies the header's text, accessibility fields and extra properties without checks.
        return Header(
            text = headerDto.text,
            accessibilityLabel = headerDto.accessibilityLabel,
            accessibilityHints = headerDto.accessibilityHints,
            accessibilityUserInputLabels = headerDto.accessibilityUserInputLabels,
            extraProperties = mapServiceSummaryDetailExtraProperties(headerDto.extraProperties)
        )
    }

    private fun mapServiceSummaryDetailImages(images: ImagesDto): Images {
        return Images(
            providerLogo = mapServiceSummaryDetailAndroidImages(images.android)
        )
    }

    private fun mapServiceSummaryDetailAndroidImages(android: AndroidDto): ProviderLogo {
        // Only the Android images are read. ProviderLogo takes light then dark, the reverse of the
        // order in which mapLogoImage passes its URLs.
        return ProviderLogo(android.light, android.dark)
    }

    private fun mapServiceSummaryItemDetailDisclaimerButton(disclaimerButtonDto: DisclaimerButtonDto): DisclaimerButton {
        // The disclaimer's label goes through the shared label mapper, and actionURL passes
        // through unchanged.
        return DisclaimerButton(
            label = mapServiceSummaryDetailLabel(disclaimerButtonDto.label),
            actionURL = disclaimerButtonDto.actionURL
        )
    }

    //region Common Util

    /** KeyValuePair to map converter*/
    private fun keyValueArrayToMap(pairs: List<KeyValueDto>): Map<String, String> {
        // Duplicate keys collapse to the last pair in list order, because associate overwrites
        // earlier entries. A null key throws IllegalStateException and aborts the whole mapping.
        // An empty list gives an empty map. A null value is kept as an empty string, as the
        // placeholder merge replaces a null value with one.
        return pairs.associate { pair ->
            checkNotNull(pair.key) to pair.value.orEmpty()
        }
    }

    //endregion

}
