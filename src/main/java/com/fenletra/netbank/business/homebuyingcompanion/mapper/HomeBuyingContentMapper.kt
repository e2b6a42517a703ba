package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.Action
import com.fenletra.homebuyingcompanion.data.dto.content.ActionsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.ApplicationStageInfo
import com.fenletra.homebuyingcompanion.data.dto.content.BrokerInfo
import com.fenletra.homebuyingcompanion.data.dto.content.CalculatorContents
import com.fenletra.homebuyingcompanion.data.dto.content.CalculatorInfo
import com.fenletra.homebuyingcompanion.data.dto.content.DynamicTile
import com.fenletra.homebuyingcompanion.data.dto.content.ExpiryInfo
import com.fenletra.homebuyingcompanion.data.dto.content.FavouriteTileOnboardingSettings
import com.fenletra.homebuyingcompanion.data.dto.content.FeedbackWidgetSettings
import com.fenletra.homebuyingcompanion.data.dto.content.FirstCardInfo
import com.fenletra.homebuyingcompanion.data.dto.content.FundedStateInfo
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeHubInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeLoanApplicationCtaInfo
import com.fenletra.homebuyingcompanion.data.dto.content.HomeLoanApplicationInfo
import com.fenletra.homebuyingcompanion.data.dto.content.IneligibleStateInfo
import com.fenletra.homebuyingcompanion.data.dto.content.LenderInfo
import com.fenletra.homebuyingcompanion.data.dto.content.NextStepCardsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyInsightsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyInsightsTileContentInfo
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyInsightsTileInfo
import com.fenletra.homebuyingcompanion.data.dto.content.Summary
import com.fenletra.homebuyingcompanion.data.dto.content.SupportInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStagePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalculatorContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CalculatorPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.Calculators
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaType
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicTilePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ExpiryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.FavouriteTileOnboardingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.FeedbackWidgetSettingsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.FirstCardContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.FundedStateContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.GenericPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingApplicationPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeHubInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.IneligibleActionsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.IneligibleStateContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.NextStepCardsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PreApprovedStagePanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SummaryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SupportPanelContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.Tools
import javax.inject.Inject

/**
 * Maps the home buying Companion Content from API models to domain contents
 */
class HomeBuyingContentMapper @Inject constructor() {
    /**
     * Maps from API models to UI models
     * @param content A [HomeBuyingContentResponse] that contains the API contents
     * @return A [HomeBuyingContent] containing the mapped values from the [HomeBuyingContentResponse]
     */
    fun mapContentToUi(content: HomeBuyingContentResponse): HomeBuyingContent {
        // Sections wrapped in requireNotNull are mandatory, and a missing one throws
        // IllegalArgumentException. Sections mapped through ?.let are optional and become null in
        // the result. Arguments are evaluated left to right, so the first missing mandatory
        // section, in this order, is the one reported.
        return HomeBuyingContent(
            mapLenderInfoToUi(requireNotNull(content.lenderInfo)),
            mapSummaryDataToUi(requireNotNull(content.summary)),
            mapSupportInfoToUi(requireNotNull(content.supportInfo)),
            mapHubApplicationInfoToUi(requireNotNull(content.homeLoanApplicationInfo)),
            content.tools?.let { mapToolsDataToUi(it) },
            mapBrokerInfoToUi(requireNotNull(content.brokerInfo)),
            mapIneligibleStateInfoToUi(requireNotNull(content.ineligibleInfo)),
            mapFundedStateInfoToUi(requireNotNull(content.fundedInfo)),
            content.favouriteTileOnboardingSettings?.let {
                mapOnBoardingDataToUi(
                    it
                )
            },
            content.feedbackWidgetSettings?.let {
                mapFeedbackDataToUi(
                    it
                )
            },
            content.nextStepCards?.let {
                mapNextStepCardsInfoToUi(
                    it
                )
            },
            content.calculatorInfo?.let {
                mapCalculatorsInfoToUi(
                    it
                )
            },
            content.propertyInsightsInfo?.let {
                mapPropertyInsightsInfoToUi(
                    it
                )
            }
        )
    }

    /**
     * Maps from API models to UI models
     * @param  actionsInfo A [ActionsInfo] list that contains the API contents
     * @return A [List<IneligibleActionsContent>] containing the mapped values from the [ActionsInfo]
     */
    private fun mapIneligibleActionsInfoToUi(actionsInfo: List<ActionsInfo>): List<IneligibleActionsContent> {
        // Each action needs text, url, iconURL and interactionKey, or the mapping throws. An empty
        // input list gives an empty result.
        return actionsInfo.map {
            IneligibleActionsContent(
                text = requireNotNull(it.text),
                url = requireNotNull(it.url),
                iconURL = requireNotNull(it.iconURL),
                interactionKey = requireNotNull(it.interactionKey)
            )
        }
    }

    /**
     * Maps from API models to UI models
     * @param  summary A [Summary] that contains the API contents
     * @return A [SummaryContent] containing the mapped values from the [Summary]
     */
    private fun mapSummaryDataToUi(summary: Summary): SummaryContent {
        // A null tabTitles also fails this check, because null is never equal to 2. Any count
        // other than exactly two throws IllegalArgumentException before any other summary field is
        // read.
        require(summary.tabTitles?.size == 2) { "There are supposed to be 2 tabs only" }
        return SummaryContent(
            title = requireNotNull(summary.title),
            additionalInfoHeader = summary.additionalInfoHeader,
            tabTitles = requireNotNull(summary.tabTitles),
            dynamicTilesContent = summary.dynamicTiles?.let { dynamicTileList ->
                mutableListOf<DynamicTilePanelContent>().apply {
                    dynamicTileList.forEach {
                        add(
                            mapDynamicTileDataToUi(it)
                        )
                    }
                }
            }
        )
    }

    /**
     * Maps from API models to UI models
     * @param  dynamicTileData A [DynamicTile] that contains the API contents
     * @return A [DynamicTilePanelContent] containing the mapped values from the [DynamicTile]
     */
    private fun mapDynamicTileDataToUi(dynamicTileData: DynamicTile): DynamicTilePanelContent {
        // No field is checked here, so every value passes through as nullable. Stage card tiles
        // use the stricter mapper below.
        return DynamicTilePanelContent(
            text = dynamicTileData.text,
            subText = dynamicTileData.subText,
            url = dynamicTileData.url,
            iconUrl = dynamicTileData.iconUrl,
            darkIconUrl = dynamicTileData.darkIconUrl,
            interactionKey = dynamicTileData.interactionKey
        )
    }

    /**
     * Maps from API models to UI models
     * @param  supportInfo A [SupportInfo] that contains the API contents
     * @return A [SupportPanelContent] containing the mapped values from the [SupportInfo]
     */
    private fun mapSupportInfoToUi(supportInfo: SupportInfo): SupportPanelContent {
        // The actions list is required, but it may be empty. Each action is mapped in order
        // through mapActionDataToUi.
        return SupportPanelContent(
            title = requireNotNull(supportInfo.title),
            detailTitle = requireNotNull(supportInfo.detailTitle),
            detailMessage = requireNotNull(supportInfo.detailMessage),
            actions = requireNotNull(supportInfo.actions?.let { handleAction ->
                mutableListOf<com.fenletra.netbank.business.homebuyingcompanion.dto.Action>().apply { handleAction.forEach { add(mapActionDataToUi(it)) } }
            })
        )
    }

    /**
     * Maps from API models to UI models
     * @param  lenderInfo A [LenderInfo] that contains the API contents
     * @return A [LenderPanelContent] containing the mapped values from the [LenderInfo]
     */
    private fun mapLenderInfoToUi(lenderInfo: LenderInfo): LenderPanelContent {
        // Same rules as the support panel: detailTitle, role and actions are required, and an
        // empty actions list is accepted.
        return LenderPanelContent(
            detailTitle = requireNotNull(lenderInfo.detailTitle),
            role = requireNotNull(lenderInfo.role),
            actions = requireNotNull(lenderInfo.actions?.let { handleAction ->
                mutableListOf<com.fenletra.netbank.business.homebuyingcompanion.dto.Action>().apply { handleAction.forEach { add(mapActionDataToUi(it)) } }
            })
        )
    }

    /**
     * Maps from API models to UI models
     * @param  homeLoanApplicationInfo A [HomeLoanApplicationInfo] that contains the API contents
     * @return A [HomeBuyingApplicationPanelContent] containing the mapped values from the [HomeLoanApplicationInfo]
     */
    private fun mapHubApplicationInfoToUi(homeLoanApplicationInfo: HomeLoanApplicationInfo): HomeBuyingApplicationPanelContent {
        // The same daysToExpiration string and the same CTA list feed both pre-approved style
        // panels and the top-level field, so all three are resolved against one shared CTA list.
        return HomeBuyingApplicationPanelContent(
            conditionalEligibleStageContent = mapPreApprovedApplicationInfoToUi(
                daysToExpiration = requireNotNull(homeLoanApplicationInfo.daysToExpiration),
                preApprovedInfo = requireNotNull(homeLoanApplicationInfo.conditionalEligibleInfo),
                expiryInfoList = requireNotNull(homeLoanApplicationInfo.expiryInfoList),
                homeLoanApplicationCtaInfoList = requireNotNull(homeLoanApplicationInfo.homeLoanApplicationCtaInfoList)
            ),
            preApprovedStageContent = mapPreApprovedApplicationInfoToUi(
                daysToExpiration = requireNotNull(homeLoanApplicationInfo.daysToExpiration),
                preApprovedInfo = requireNotNull(homeLoanApplicationInfo.preApprovedInfo),
                expiryInfoList = requireNotNull(homeLoanApplicationInfo.expiryInfoList),
                homeLoanApplicationCtaInfoList = requireNotNull(homeLoanApplicationInfo.homeLoanApplicationCtaInfoList)
            ),
            conditionalApprovalContent = mapApplicationInfoToUi(
                requireNotNull(homeLoanApplicationInfo.conditionalApprovalInfo),
                requireNotNull(homeLoanApplicationInfo.homeLoanApplicationCtaInfoList)
            ),
            approvedStageContent = mapApplicationInfoToUi(
                requireNotNull(homeLoanApplicationInfo.approvedInfo),
                requireNotNull(homeLoanApplicationInfo.homeLoanApplicationCtaInfoList)
            ),
            fundedStageContent = mapApplicationInfoToUi(
                requireNotNull(homeLoanApplicationInfo.fundedInfo),
                requireNotNull(homeLoanApplicationInfo.homeLoanApplicationCtaInfoList)
            ),
            viewLetterAction = requireNotNull(homeLoanApplicationInfo.viewLetterAction).let(::mapActionDataToUi),
            daysToExpiration = requireNotNull(homeLoanApplicationInfo.daysToExpiration),
            documentStatusDescription = requireNotNull(homeLoanApplicationInfo.documentLoadStatusDescription)
        )
    }

    /**
     * Maps from API models to UI models
     * @param  ctaId The id of the CTA to look up
     * @param  homeLoanApplicationCtaInfoList A [HomeLoanApplicationCtaInfo] list that contains the API contents
     * @return A [HomeBuyingCtaContent] for the matching CTA, or null when none matches
     */
    private fun mapCtaInfoToUi(
        ctaId: String,
        homeLoanApplicationCtaInfoList: List<HomeLoanApplicationCtaInfo>
    ): HomeBuyingCtaContent? {
        // Only the first entry whose id equals ctaId is used, so later duplicates are ignored. No
        // match returns null. A match with any of label, value, type or interactionKey missing
        // throws rather than returning null.
        return homeLoanApplicationCtaInfoList.find { it.id == ctaId }?.let { ctaInfo ->
            with(ctaInfo) {
                HomeBuyingCtaContent(
                    label = requireNotNull(label),
                    value = requireNotNull(value),
                    type = requireNotNull(type),
                    interactionKey = requireNotNull(interactionKey)
                )
            }
        }
    }

    /**
     * Maps from API models to UI models
     * @param  approvedInfo A [ApplicationStageInfo] that contains the API contents
     * @return A [ApplicationStagePanelContent] containing the mapped values from the [ApplicationStageInfo]
     */
    private fun mapApplicationInfoToUi(
        approvedInfo: ApplicationStageInfo,
        homeLoanApplicationCtaInfoList: List<HomeLoanApplicationCtaInfo>
    ): ApplicationStagePanelContent {
        // ctaContent is optional: null when the stage has no ctaId or when the id matches no
        // entry. All text fields are mandatory.
        return approvedInfo.run {
            ApplicationStagePanelContent(
                title = requireNotNull(title),
                amountLabel = requireNotNull(amountLabel),
                secondLabel = requireNotNull(secondLabel),
                detailPageTitle = requireNotNull(detailPageTitle),
                detailPageMessage = requireNotNull(detailPageMessage),
                detailPageDisclaimer = requireNotNull(detailPageDisclaimer),
                applicationCtaContent = ctaId?.let {
                    mapCtaInfoToUi(
                        it,
                        homeLoanApplicationCtaInfoList
                    )
                }
            )
        }
    }

    /**
     * Maps from API models to UI models
     * @param  preApprovedInfo A [ApplicationStageInfo] that contains the API contents
     * @return A [PreApprovedStagePanelContent] containing the mapped values from the [ApplicationStageInfo]
     */
    private fun mapPreApprovedApplicationInfoToUi(
        daysToExpiration: String,
        preApprovedInfo: ApplicationStageInfo,
        expiryInfoList: List<ExpiryInfo>,
        homeLoanApplicationCtaInfoList: List<HomeLoanApplicationCtaInfo>
    ): PreApprovedStagePanelContent {
        return PreApprovedStagePanelContent(
            applicationStagePanelContent = mapApplicationInfoToUi(
                preApprovedInfo,
                homeLoanApplicationCtaInfoList
            ),
            expiryContent = requireNotNull(mapExpiryInfoToUi(preApprovedInfo, expiryInfoList)),
            applicationDetailsLenderCtaContent = preApprovedInfo.lenderCtaId?.let {
                // Optional: null when lenderCtaId is absent or does not match any CTA entry.
                mapCtaInfoToUi(
                    it,
                    homeLoanApplicationCtaInfoList
                )
            },
            applicationDetailsCtaContent = requireNotNull(preApprovedInfo.detailsCtaId?.let {
                // Unlike the lender CTA above, the details CTA is mandatory. A null detailsCtaId,
                // or an id with no matching entry in the CTA list, throws
                // IllegalArgumentException.
                mapCtaInfoToUi(
                    it,
                    homeLoanApplicationCtaInfoList
                )
            }),
            daysToExpiration = daysToExpiration
        )
    }

    /**
     * Maps from API models to UI models
     * @param  preApprovedInfo A [ApplicationStageInfo] that contains the API contents
     * @param  expiryInfoList A [ExpiryInfo] list that contains the API contents
     * @return A [ExpiryContent] containing the mapped values from the [ExpiryInfo]
     */
    private fun mapExpiryInfoToUi(
        preApprovedInfo: ApplicationStageInfo,
        expiryInfoList: List<ExpiryInfo>
    ): ExpiryContent? {
        // Returns null when the stage has no expiryInfoId or when no ExpiryInfo carries that id.
        // The first matching id wins. The pre-approved mapper wraps this result in requireNotNull,
        // so for that caller either case is fatal.
        return preApprovedInfo.expiryInfoId?.let { expiryInfoId ->
            expiryInfoList.find { it.id == expiryInfoId }?.run {
                ExpiryContent(
                    expiringTodayMessage = requireNotNull(expiringTodayMessage),
                    expiringMessage = requireNotNull(expiringMessage),
                    expiredLabel = requireNotNull(expiredLabel),
                    panelContactLenderToRenewLabel = requireNotNull(panelContactLenderToRenewLabel),
                    panelContactBrokerToRenewLabel = requireNotNull(panelContactBrokerToRenewLabel),
                    panelContactLenderToRenewButton = requireNotNull(panelContactLenderToRenewButton),
                    detailsContactLenderToRenewLabel = requireNotNull(detailsContactLenderToRenewLabel),
                    detailsContactBrokerToRenewLabel = requireNotNull(detailsContactBrokerToRenewLabel)
                )
            }
        }
    }

    /**
     * Maps from API models to UI models
     * @param  tools A [Tools] that contains the API contents
     * @return A [Tools] containing the mapped values from the [Tools]
     */
    private fun mapToolsDataToUi(tools: com.fenletra.homebuyingcompanion.data.dto.content.Tools): Tools {
        // The calculators header and list are required. The property lookup, home insurance and
        // dynamic tile values are passed through unchecked and may be null.
        return tools.run {
            Tools(
                calculatorsHeader = requireNotNull(calculatorsHeader),
                calculatorsList = requireNotNull(calculatorsList?.let { handleList ->
                    mutableListOf<Calculators>().apply {
                        handleList.forEach {
                            add(
                                mapCalculatorsDataToUi(
                                    it
                                )
                            )
                        }
                    }
                }),
                propertyLookupHeader = propertyLookupHeader,
                propertyLookupText = propertyLookupText,
                propertyAction = propertyAction,
                homeInHeader = homeInHeader,
                homeInText = homeInText,
                homeInAction = homeInAction,
                dynamicTilesContent = dynamicTiles?.let { dynamicTileList ->
                    mutableListOf<DynamicTilePanelContent>().apply {
                        dynamicTileList.forEach {
                            add(
                                mapDynamicTileDataToUi(it)
                            )
                        }
                    }
                }
            )
        }
    }

    /**
     * Maps from API models to UI models
     * @param  nametagCallData A [Calculators] that contains the API contents
     * @return A [Calculators] containing the mapped values from the [Calculators]
     */
    private fun mapCalculatorsDataToUi(nametagCallData: com.fenletra.homebuyingcompanion.data.dto.content.Calculators): Calculators {
        return Calculators(
            text = requireNotNull(nametagCallData.text),
            url = requireNotNull(nametagCallData.url),
            interactionKey = requireNotNull(nametagCallData.interactionKey)
        )
    }

    /**
     * Maps from API models to UI models
     * @param  action A [Action] that contains the API contents
     * @return A domain action containing the mapped values from the [Action]
     */
    fun mapActionDataToUi(action: Action) = com.fenletra.netbank.business.homebuyingcompanion.dto.Action(
        label = checkNotNull(action.label),
        actionType = HomeBuyingMapperUtils.getActionType(action.type),
        value = action.value,
        interactionKey = action.interactionKey.orEmpty()
    )

    /**
     * Maps from API models to UI models
     * @param  brokerInfo A [BrokerInfo] that contains the API contents
     * @return A [BrokerContent] containing the mapped values from the [BrokerInfo]
     */
    private fun mapBrokerInfoToUi(brokerInfo: BrokerInfo): BrokerContent {
        // All three broker texts are mandatory.
        return BrokerContent(
            role = requireNotNull(brokerInfo.role),
            subtitle = requireNotNull(brokerInfo.subtitle),
            thirdPartyTitle = requireNotNull(brokerInfo.thirdPartyTitle)
        )
    }

    /**
     * Maps from API models to UI models
     * @param  ineligibleStateInfo A [IneligibleStateInfo] that contains the API contents
     * @return A [IneligibleStateContent] containing the mapped values from the [IneligibleStateInfo]
     */
    private fun mapIneligibleStateInfoToUi(ineligibleStateInfo: IneligibleStateInfo): IneligibleStateContent {
        return IneligibleStateContent(
            genericPanelList = requireNotNull(ineligibleStateInfo.hubStateInfoList?.let { handleList ->
                mutableListOf<GenericPanelContent>().apply {
                    // Every hub state must resolve to a known CtaType and a matching CTA in
                    // ctaList, otherwise mapping throws. An empty list yields no panels and never
                    // touches ctaList.
                    handleList.forEach {
                        add(
                            GenericPanelContent(
                                title = requireNotNull(it.title),
                                ctaType = requireNotNull(CtaType.findByValue(requireNotNull(it.style))),
                                ctaContent = requireNotNull(
                                    mapCtaInfoToUi(
                                        requireNotNull(it.ctaId),
                                        requireNotNull(ineligibleStateInfo.ctaList)
                                    )
                                )
                            )
                        )
                    }
                }
            }),
            title = ineligibleStateInfo.title,
            actions = ineligibleStateInfo.actions?.let {
                mapIneligibleActionsInfoToUi(it)
            }
        )
    }

    /**
     * Maps from API models to UI models
     * @param  fundedStateInfo A [FundedStateInfo] that contains the API contents
     * @return A [FundedStateContent] containing the mapped values from the [FundedStateInfo]
     */
    private fun mapFundedStateInfoToUi(fundedStateInfo: FundedStateInfo): FundedStateContent =
        with(fundedStateInfo) {
            FundedStateContent(
                lenderGenericPanelList = requireNotNull(hubStateInfoList?.let { handleList ->
                    handleList.filter { requireNotNull(lenderInfoIds).contains(requireNotNull(it.id)) }.map {
                        GenericPanelContent(
                            title = requireNotNull(it.title),
                            ctaType = requireNotNull(CtaType.findByValue(requireNotNull(it.style))),
                            ctaContent = requireNotNull(mapCtaInfoToUi(requireNotNull(it.ctaId), requireNotNull(ctaList)))
                        )
                    }
                }),
                brokerGenericPanelList = requireNotNull(hubStateInfoList?.let { handleList ->
                    handleList.filter {
                        // Same filter as the lender list, but against brokerInfoIds. An entry
                        // listed in both id lists appears in both results.
                        requireNotNull(brokerInfoIds).contains(requireNotNull(it.id))
                    }.map {
                        GenericPanelContent(
                            title = requireNotNull(it.title),
                            ctaType = requireNotNull(CtaType.findByValue(requireNotNull(it.style))),
                            ctaContent = requireNotNull(mapCtaInfoToUi(requireNotNull(it.ctaId), requireNotNull(ctaList)))
                        )
                    }
                })
            )
        }

    /**
     * Maps from API models to UI models
     * @param  onBoardingSettings A [FavouriteTileOnboardingSettings] that contains the API contents
     * @return A [FavouriteTileOnboardingContent] containing the mapped values from the [FavouriteTileOnboardingSettings]
     */
    private fun mapOnBoardingDataToUi(onBoardingSettings: FavouriteTileOnboardingSettings): FavouriteTileOnboardingContent {
        // Values are copied without any range check, so zero or negative counts and durations
        // reach the UI unchanged.
        return FavouriteTileOnboardingContent(
            daysOfOccurrence = onBoardingSettings.daysOfOccurrence,
            sessionTimeInSecond = onBoardingSettings.sessionTimeInSecond,
            totalNumberOfDisplays = onBoardingSettings.totalNumberOfDisplays
        )
    }

    /**
     * Maps from API models to UI models
     * @param  feedbackSettings A [FeedbackWidgetSettings] that contains the API contents
     * @return A [FeedbackWidgetSettingsContent] containing the mapped values from the [FeedbackWidgetSettings]
     */
    private fun mapFeedbackDataToUi(feedbackSettings: FeedbackWidgetSettings): FeedbackWidgetSettingsContent {
        // The delay is copied without a range check.
        return FeedbackWidgetSettingsContent(
            delayTimeInSecond = feedbackSettings.delayTimeInSecond
        )
    }

    /**
     * Maps from API models to UI models
     * @param  firstCardInfo A [NextStepCardsInfo] that contains the API contents
     * @return A [NextStepCardsContent] containing the mapped values from the [NextStepCardsInfo]
     */
    private fun mapNextStepCardsInfoToUi(firstCardInfo: NextStepCardsInfo): NextStepCardsContent {
        // Both the title and the first card are required, so an empty nextStepCards object fails
        // the whole mapping.
        return NextStepCardsContent(
            title = requireNotNull(firstCardInfo.title),
            firstCard =
            mapFirstCardContentInfoToUi(requireNotNull(firstCardInfo.firstCard))
        )
    }

    /**
     * Maps from API models to UI models
     * @param  dynamicCard A [FirstCardInfo] that contains the API contents
     * @return A [FirstCardContent] containing the mapped values from the [FirstCardInfo]
     */
    private fun mapFirstCardContentInfoToUi(
        dynamicCard: FirstCardInfo
    ): FirstCardContent {
        // All five stage variants are mandatory. A next-step card missing any of them fails the
        // whole content mapping.
        return FirstCardContent(
            conditionalEligibleContent = requireNotNull(dynamicCard.conditionalEligibleContent?.let {
                mapCardContentWithApplicationStatusToUi(
                    it
                )
            }),
            preApprovedContent = requireNotNull(dynamicCard.preApprovedContent?.let {
                mapCardContentWithApplicationStatusToUi(
                    it
                )
            }),
            conditionalApprovalContent = requireNotNull(dynamicCard.conditionalApprovalContent?.let {
                mapCardContentWithApplicationStatusToUi(
                    it
                )
            }),
            approvedContent = requireNotNull(dynamicCard.approvedContent?.let {
                mapCardContentWithApplicationStatusToUi(
                    it
                )
            }),
            inEligibleContent = requireNotNull(dynamicCard.inEligibleContent?.let {
                mapCardContentWithApplicationStatusToUi(
                    it
                )
            })
        )
    }

    /**
     * Maps from API models to UI models
     * @param  dynamicTile A [DynamicTile] that contains the API contents
     * @return A [DynamicTilePanelContent] containing the mapped values from the [DynamicTile]
     */
    private fun mapCardContentWithApplicationStatusToUi(dynamicTile: DynamicTile) =
        with(dynamicTile) {
            // text and subText are required here, unlike in the summary and tools tiles. The URLs
            // and interactionKey stay optional.
            DynamicTilePanelContent(
                text = requireNotNull(text),
                subText = requireNotNull(subText),
                url = url,
                iconUrl = iconUrl,
                darkIconUrl = darkIconUrl,
                interactionKey = interactionKey
            )
        }

    /**
     * Maps from API models to UI models
     * @param  calculatorInfo A [CalculatorInfo] that contains the API contents
     * @return A [CalculatorContent] containing the mapped values from the [CalculatorInfo]
     */
    private fun mapCalculatorsInfoToUi(calculatorInfo: CalculatorInfo): CalculatorContent {
        // Missing home seeker or non-home seeker lists become empty lists rather than null. Only
        // the title is mandatory.
        return CalculatorContent(
            title = requireNotNull(calculatorInfo.title),
            homeSeekerActions = mapHomeSeekerInfoToUi(calculatorInfo.homeSeekerActions) ?: listOf(),
            nonHomeSeekerActions = mapHomeSeekerInfoToUi(calculatorInfo.nonHomeSeekerActions) ?: listOf()
        )
    }

    /**
     * Maps from API models to UI models.
     * @param  calculatorsInfo A [List<CalculatorContents>] that contains the API contents
     * @return A [List<CalculatorPanelContent>] containing the mapped values from the [CalculatorContents]
     */
    private fun mapHomeSeekerInfoToUi(calculatorsInfo: List<CalculatorContents>?): List<CalculatorPanelContent>? =
        calculatorsInfo?.map {
            // Every calculator entry needs all four fields, or the mapping throws.
            with(it) {
                CalculatorPanelContent(
                    text = requireNotNull(text),
                    url = requireNotNull(url),
                    iconURL = requireNotNull(iconURL),
                    interactionKey = requireNotNull(interactionKey)
                )
            }
        }

    /**
     * Maps from API models to UI models.
     * @param  propertyInsightsInfo A [PropertyInsightsInfo] that contains the API contents
     * @return A [PropertyInsightsContent] containing the mapped values from the [PropertyInsightsInfo]
     */
    private fun mapPropertyInsightsInfoToUi(propertyInsightsInfo: PropertyInsightsInfo?): PropertyInsightsContent? {
        // Null input gives null. A present info with a null tile info gives content wrapping a
        // null tile.
        return propertyInsightsInfo?.let {
            PropertyInsightsContent(
                mapPropertyInsightsTileInfoToUi(propertyInsightsInfo.propertyInsightsTileInfo)
            )
        }
    }

    /**
     * Null in, null out. When a tile is present, its ctaUrl and interactionKey are required, while
     * each stage's content stays optional.
     */
    private fun mapPropertyInsightsTileInfoToUi(propertyInsightsTileInfo: PropertyInsightsTileInfo?) =
        propertyInsightsTileInfo?.let {
            with(propertyInsightsTileInfo) {
                PropertyInsightsTile(
                    ctaUrl = requireNotNull(ctaUrl),
                    interactionKey = requireNotNull(interactionKey),
                    inEligibleContent = mapPropertyInsightsTileContentToUi(inEligibleContent),
                    conditionalEligibleContent = mapPropertyInsightsTileContentToUi(
                        conditionalEligibleContent
                    ),
                    preApprovedContent = mapPropertyInsightsTileContentToUi(preApprovedContent),
                    conditionalApprovalContent = mapPropertyInsightsTileContentToUi(
                        conditionalApprovalContent
                    ),
                    approvedContent = mapPropertyInsightsTileContentToUi(approvedContent),
                    fundedContent = mapPropertyInsightsTileContentToUi(fundedContent)
                )
            }
        }

    private fun mapPropertyInsightsTileContentToUi(propertyInsightsTileContentInfo: PropertyInsightsTileContentInfo?) =
        propertyInsightsTileContentInfo?.let {
            // A present stage content needs title, description and searchBarCTA, or the mapping
            // throws.
            with(it) {
                PropertyInsightsTileContent(
                    title = requireNotNull(title),
                    description = requireNotNull(description),
                    searchBarCTA = requireNotNull(searchBarCTA)
                )
            }
        }

    /**
     * Maps from API models to UI models.
     * @param  homeHubInfoResponse A [HomeHubInfoResponse] that contains the API contents
     * @return A [HomeHubInfoContent] containing the mapped values from the [HomeHubInfoResponse]
     */
    fun mapHomeHubInfoContentToUi(homeHubInfoResponse: HomeHubInfoResponse) =
        with(homeHubInfoResponse) {
            // Both title and tabTitles are required. Unlike the summary, the number of tab titles
            // is not checked here.
            HomeHubInfoContent(
                title = requireNotNull(title),
                tabTitles = requireNotNull(tabTitles)
            )
        }
}
