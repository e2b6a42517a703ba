/*
 * Turns home-buying content responses into the content objects the app displays, checking required
 * fields as it goes. mapInfoContentToUi builds one HomeBuyingInfoContent from a
 * HomeBuyingHomeLoanResponse and the user's current status.
 * mapTrackerContentToWindowStatusTrackerContent flattens a compact tracker into a
 * WindowStatusTrackerContent, which mapTrackerContentToUi then combines with a tile response and
 * the application and CHL statuses. Some sections are copied leniently, keeping nulls or using
 * empty strings. Strict sections use requireNotNull and requireNotNullOrEmpty and let
 * IllegalArgumentException escape, while the HomeIn, CoPilot, HomeSaver personalisation and
 * PropertyInsights mappers catch it, log through Timber and return null.
 */
package com.fenletra.netbank.business.homebuyingcompanion.mapper

import com.fenletra.homebuyingcompanion.data.dto.content.AccessibilityLabelsResponse
import com.fenletra.homebuyingcompanion.data.dto.content.AmountLabel
import com.fenletra.homebuyingcompanion.data.dto.content.ApplyNowTileInfo
import com.fenletra.homebuyingcompanion.data.dto.content.ApplyNowTypeInfo
import com.fenletra.homebuyingcompanion.data.dto.content.BottomSheetResponse
import com.fenletra.homebuyingcompanion.data.dto.content.BrokerCta
import com.fenletra.homebuyingcompanion.data.dto.content.BrokerDetailsV2
import com.fenletra.homebuyingcompanion.data.dto.content.BrokerDropSheet
import com.fenletra.homebuyingcompanion.data.dto.content.BrokerTile
import com.fenletra.homebuyingcompanion.data.dto.content.BubbleContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.CoPilotAssistantInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.Cta
import com.fenletra.homebuyingcompanion.data.dto.content.DigitalApplicationInfo
import com.fenletra.homebuyingcompanion.data.dto.content.DigitalApplicationSupportInfo
import com.fenletra.homebuyingcompanion.data.dto.content.DigitalLoanInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.Disclaimer
import com.fenletra.homebuyingcompanion.data.dto.content.DynamicActions
import com.fenletra.homebuyingcompanion.data.dto.content.ExpiredDetails
import com.fenletra.homebuyingcompanion.data.dto.content.ExploreProductsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.HomeBuyingHomeLoanResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeInInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.HomeInNudgeTileConfirmation
import com.fenletra.homebuyingcompanion.data.dto.content.HomeInNudgeTileDismissAction
import com.fenletra.homebuyingcompanion.data.dto.content.HomeSaverPersonalisationInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.LearnInfo
import com.fenletra.homebuyingcompanion.data.dto.content.ProductsInfo
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyInsightsInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyInsightsTileInfoResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PropertyResultResponse
import com.fenletra.homebuyingcompanion.data.dto.content.PropertySearchResponse
import com.fenletra.homebuyingcompanion.data.dto.content.RecentSearchHistory
import com.fenletra.homebuyingcompanion.data.dto.content.SelectionInfo
import com.fenletra.homebuyingcompanion.data.dto.content.Status
import com.fenletra.homebuyingcompanion.data.dto.content.TileInfo
import com.fenletra.homebuyingcompanion.data.dto.content.TransitionalStage
import com.fenletra.homebuyingcompanion.data.dto.content.TransitionalStageContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.ViewLetterCTA
import com.fenletra.homebuyingcompanion.data.dto.content.WindowStatusContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.WindowStatusTileInfoContentResponse
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.BookLender
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.ContactAnExpertTile
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.CtaInteraction
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderDetailsInfoContent
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderDetailsV2
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderDropSheet
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.LenderPresent
import com.fenletra.homebuyingcompanion.data.dto.content.calendaring.Tile
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverAppointmentNudge
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculatorTile
import com.fenletra.homebuyingcompanion.data.dto.homesaver.content.HomeSaverCalculators
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeSaverCalculatorType
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.WindowStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.WindowTrackerCategoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.WindowTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AccessibilityLabelsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ActionTitleContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.AppStatusTrackerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusAmountContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusExpiredDetailsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplicationStatusList
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ApplyNowTypeInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BookLenderContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BottomSheet
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerDropSheetContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BrokerTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.BubbleInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CoPilotTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ContactAnExpertContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.CtaInteractionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DetailsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalApplicationSupportInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DigitalLoanInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DisclaimerContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.DynamicActionsContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ExploreProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeBuyingInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileConfirmationContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInNudgeTileDismissActionContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeInTileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.HomeSaverPersonalisationInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LearnInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDetailsV2Content
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderDropSheetContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.LenderPresentContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ProductsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyInsightsTileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.PropertyResultContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.RecentSearchHistoryContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SearchContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.SelectionInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TileInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalStageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.TransitionalTrackerStageContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.ViewLetterCtaContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusDataContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.WindowStatusTileCompactInfoContent
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.StrategicAppStatusTrackerInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.CalculatorTile
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaver
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverAppointmentNudgeInfo
import com.fenletra.netbank.business.homebuyingcompanion.dto.homesaver.HomeSaverCalculator

import javax.inject.Inject
import timber.log.Timber

/**
 * Has an empty injectable constructor, so the DI graph can build it with no dependencies. Its
 * methods read response objects and return new content objects. In the shown code, the only side
 * effect is Timber error logging when a guarded section fails validation.
 */
class HomeBuyingInfoContentMapper @Inject constructor() {

    /**
     * Accepts a map containing context values and a string which will accommodate these arguments.
     * Returns the contextString with the context variables replaced within the string if they are present
     * */
    private fun buildContextString(values: Map<String, String>, contextString: String): String {
        // The parameter is shadowed by a var so the folded result can be assigned back. The fold
        // lambda below still reads this var, which keeps the unsubstituted template until the fold
        // finishes.
        var contextString = contextString
        // Each entry replaces its {key} placeholder in turn, carrying the partly substituted text
        // forward as acc. Example: values {count=3} and template "{count} tasks due" fold to "3
        // tasks due". An empty map skips the fold entirely.
        if (values.isNotEmpty()) contextString = values.entries.fold(contextString) { acc, keyVal ->
            val toReplace = "{${keyVal.key}}"
            // The contains test checks the original template, not acc. When the template lacks the
            // placeholder, replacing it with an empty string leaves acc unchanged, unless an
            // earlier value inserted that placeholder.
            if (contextString.contains(toReplace)) acc.replace(toReplace, keyVal.value)
            else acc.replace(toReplace, "")
        }
        // Stripping runs after substitution, so the pieces tested against queryKeyRegex already
        // hold the inserted values.
        return contextString.stripUnpopulatedKeys()
    }

    /**
     * Splits on comma-plus-space and drops each piece that wholly matches queryKeyRegex; matches
     * needs the full piece, not a substring. The rest are rejoined with single spaces, so
     * surviving separators lose their commas: "Rent, Bills" becomes "Rent Bills" if neither piece
     * matches. Text without ", " is a single piece, kept whole or reduced to empty.
     */
    private fun String.stripUnpopulatedKeys() = split(", ").filterNot {
        it.matches(queryKeyRegex)
    }.joinToString(" ")

    /**
     * True only when the tracker lists at least one incomplete task and mapBubbleContent finds a
     * bubble whose id is in that list. A null wrapper, null tracker, null or empty task list, or
     * no matching bubble gives false. The flag therefore agrees with whether
     * mapBubbleContentListToUi picked its bubble from the incomplete-task path.
     */
    private fun checkIncompleteCategoriesExists(
        windowStatusTrackerContent: WindowStatusTrackerContent?,
        bubbleContent: List<BubbleContentResponse>?
    ): Boolean {
        windowStatusTrackerContent?.let { trackerResponse ->
            trackerResponse.tracker.let {
                // An empty list is treated like null, so the bubble lookup below is skipped.
                val incompleteTasks = if ((it?.incompleteTasks) != null && it.incompleteTasks?.isNotEmpty() == true) {
                    it.incompleteTasks
                } else {
                    null
                }
                val bubbleResponse =
                    incompleteTasks?.let { list ->
                        mapBubbleContent(
                            bubbleContent,
                            list,
                            trackerResponse
                        )
                    }
                // This return leaves the whole function from inside the let blocks. The false
                // below is reached only when windowStatusTrackerContent is null.
                return bubbleResponse != null
            }
        }
        return false
    }

    /**
     * Picks the first status content whose code equals applicationStatus. A null list or no match
     * yields null, and mapTrackerContentToUi then leaves status null.
     */
    private fun getContentCorrespondingToStatus(
        statusContentResponse: List<WindowStatusContentResponse>?,
        applicationStatus: String?
    ) = statusContentResponse?.firstOrNull {
        it.code == applicationStatus
    }

    /**
     * Title and description are passed positionally, so their order must match
     * TransitionalTrackerStageContent's constructor. A null response maps to null.
     */
    private fun mapTransitionalContentToUi(transitionalContent: TransitionalStageContentResponse?) =
        transitionalContent?.let {
            TransitionalTrackerStageContent(
                it.transitionalTitle,
                it.transitionalDescription
            )
        }

    /**
     * Field-for-field copy. amountLabel and expiredDetails pass through as their response types,
     * while the three CTAs go through mapLettersWithUi, which keeps a null CTA as null.
     */
    @Throws(IllegalArgumentException::class)
    private fun mapStatusContentListToUi(statusContentResponse: WindowStatusContentResponse) =
        with(statusContentResponse) {
            WindowStatusDataContent(
                amountLabel = amountLabel,
                code = code,
                displayMessage = displayMessage,
                displayText = displayText,
                expiredDetails = expiredDetails,
                expiryLabel = expiryLabel,
                id = id,
                primaryCta = primaryCta.mapLettersWithUi(),
                secondaryCta = secondaryCta.mapLettersWithUi(),
                viewLetterCta = viewLetterCta.mapLettersWithUi(),
                renewalLabel = renewalLabel,
                loanTermLabel = loanTermLabel
            )
        }

    /**
     * Chooses the bubble whose id equals the tracker's currentStage, keeping only id and title.
     * Null tracker content, a null bubble list or no matching id gives null. Unlike
     * mapBubbleContent, this does no placeholder substitution.
     */
    private fun mapStagesContentListToUi(
        bubbleContentList: List<BubbleContentResponse>?,
        windowStatusTrackerContent: WindowStatusTrackerContent?
    ): BubbleInfoContent? =
        windowStatusTrackerContent?.let { trackerResponse ->
            val currentStage = trackerResponse.tracker?.currentStage
            bubbleContentList?.firstOrNull {
                it.id == currentStage
            }?.let { contentResponse ->
                BubbleInfoContent(
                    id = contentResponse.id,
                    title = contentResponse.title

                )
            }
        }

    /**
     * Selects the tile's headline bubble. A non-empty incompleteTasks list commits to the
     * incomplete-task bubbles, and the CHL list is consulted only when there are none. So a task
     * list with no matching bubble yields null rather than falling back. Null tracker content
     * yields null even if a CHL bubble would match.
     */
    private fun mapBubbleContentListToUi(
        bubbleContentList: List<BubbleContentResponse>?,
        windowStatusTrackerContent: WindowStatusTrackerContent?,
        chlBubbleContentList: List<BubbleContentResponse>?,
        applicationStatus: String?,
        chlStatus: String?
    ): BubbleInfoContent? {

        windowStatusTrackerContent?.let { trackerResponse ->
            var incompleteDetailsPair: List<String>? = null

            trackerResponse.tracker.let {
                if ((it?.incompleteTasks) != null && it.incompleteTasks?.isNotEmpty() == true) {
                    incompleteDetailsPair = it.incompleteTasks
                }
            }
            // The var is captured and assigned inside a lambda, so Kotlin cannot smart-cast it.
            // Copying it to a val lets the null check below narrow the type.
            val incompleteTasks = incompleteDetailsPair
            return if (incompleteTasks != null) {
                mapBubbleContent(
                    bubbleContentList,
                    incompleteTasks,
                    trackerResponse
                )
            } else {
                // Reached when the tracker is null or has no incomplete tasks; the tracker wrapper
                // itself is non-null here.
                mapCHLBubbleContent(
                    chlBubbleContentList,
                    chlStatus,
                    applicationStatus
                )
            }
        }
        return null
    }

    /**
     * Keeps bubbles whose id appears in incompleteTasksDetail, in the bubble list's order, and
     * uses only the first. Example: tasks [docs, income] with bubbles ordered [income, savings,
     * docs] pick income, because the order comes from the content list, not the task list. A null
     * list or no match gives null.
     */
    private fun mapBubbleContent(
        bubbleContentList: List<BubbleContentResponse>?,
        incompleteTasksDetail: List<String>,
        windowStatusTrackerContent: WindowStatusTrackerContent
    ): BubbleInfoContent? {
        val matchingIds = bubbleContentList?.filter { responseItem ->
            incompleteTasksDetail.contains(responseItem.id)
        }
        return if (matchingIds?.isNotEmpty() == true) {
            // Context values come from the tracker category with the same id as the chosen bubble.
            // If no category matches, the context is null and the static title is used.
            val matchingContextValues = windowStatusTrackerContent
                .tracker?.categories?.firstOrNull {
                    it.id == matchingIds[0].id
                }?.context
            val titleWithPlaceholder = matchingIds[0].titleWithPlaceholder
            BubbleInfoContent(
                id = matchingIds[0].id,
                title = if (!matchingContextValues.isNullOrEmpty() && !titleWithPlaceholder.isNullOrEmpty()) {
                    buildContextString(matchingContextValues, titleWithPlaceholder)
                } else {
                    matchingIds[0].title
                }
            )
        } else {
            null
        }
    }

    private fun mapCHLBubbleContent(
        chlBubbleContentList: List<BubbleContentResponse>?,
        chlStatus: String?,
        applicationStatus: String?
    ): BubbleInfoContent? {
        // The first bubble in list order wins. A bubble matches when its id equals chlStatus, or
        // when all three special conditions hold: id ACECondApproval, chlStatus "Assessed - Cond.
        // Eligible" and applicationStatus "ConditionalApproval". Example: that chlStatus with
        // applicationStatus "Submitted" matches only a bubble whose id is the status text itself.
        val matchingIds = chlBubbleContentList?.firstOrNull {
            (it.id == "ACECondApproval" && chlStatus == "Assessed - Cond. Eligible" && applicationStatus == "ConditionalApproval") ||
                chlStatus == it.id
        }
        return if (matchingIds != null) {
            BubbleInfoContent(
                id = matchingIds.id,
                title = matchingIds.title
            )
        } else {
            null
        }
    }

    /**
     * Each of the five labels must be non-null and non-empty, or IllegalArgumentException
     * propagates. The PropertyInsights mapper catches it and drops its whole content. A null input
     * returns null, which mapPropertyResultContent turns into the same failure through
     * requireNotNull.
     */
    private fun mapAccessibilityLabelsContent(accessibilityLabels: AccessibilityLabelsResponse?) =
        accessibilityLabels?.let {
            AccessibilityLabelsContent(
                bedLabel = it.bedLabel.requireNotNullOrEmpty(),
                bathLabel = it.bathLabel.requireNotNullOrEmpty(),
                carLabel = it.carLabel.requireNotNullOrEmpty(),
                fenletraLabel = it.fenletraLabel.requireNotNullOrEmpty(),
                coreLogicLabel = it.coreLogicLabel.requireNotNullOrEmpty()
            )
        }

    /**
     * The HomeIn tile is copied leniently, while the nudge tile is strict. Title, description,
     * link CTA with non-null text, dismiss action with its confirmation, and the close key must
     * all exist. Any failure is caught, and the whole HomeInInfoContent becomes null, discarding a
     * valid homeInTile too, so the exception never reaches mapInfoContentToUi.
     */
    @Throws(IllegalArgumentException::class)
    private fun mapHomeInInfoContent(homeInInfo: HomeInInfoResponse?) =
        try {
            // run on a nullable receiver: a null homeInInfo returns null without logging.
            homeInInfo?.run {
                HomeInInfoContent(
                    homeInTile = homeInTile?.let {
                        HomeInTileContent(
                            it.text,
                            it.subText,
                            it.url,
                            it.interactionKey,
                            it.iconUrl,
                            it.darkIconUrl
                        )
                    },
                    homeInNudgeTile = homeInNudgeTile?.let {
                        HomeInNudgeTileContent(
                            title = requireNotNull(it.title),
                            description = requireNotNull(it.description),
                            linkCta = requireNotNull(it.linkCta).mapCtaContent(),
                            dismissAction = requireNotNull(it.dismissAction)
                                .mapHomeInNudgeTileDismissAction(),
                            closeButtonInteractionKey = requireNotNull(it.closeButtonInteractionKey)
                        )
                    }
                )
            }
        } catch (e: IllegalArgumentException) {
            Timber.tag("HomeIn").e("Error loading AEM content for Home In")
            // Returning null lets the rest of HomeBuyingInfoContent be built without this section.
            null
        }

    /**
     * Null homeSaverInfo gives null. Dynamic actions are always mapped. The HomeSaver part is
     * built only when calculatorsInfo, appointmentNudgeTileInfo and minimumDepositThreshold are
     * all non-null; if any one is missing, that argument is null while the actions are kept.
     */
    @Throws(IllegalArgumentException::class)
    fun mapHomeSaverInfoContentToUi(homeLoanContentResponse: HomeBuyingHomeLoanResponse) =
        with(homeLoanContentResponse.homeSaverInfo) {
            this?.let { homeSaverResponse ->
                HomeSaverInfoContent(
                    mapDynamicActionsToUi(homeSaverResponse.dynamicActions),
                    homeSaverResponse.calculatorsInfo?.let { calculatorsInfo ->
                        homeSaverResponse.appointmentNudgeTileInfo?.let { appointmentNudgeInfo ->
                            homeSaverResponse.minimumDepositThreshold?.let { minimumDepositThreshold ->
                                mapHomeSaverContent(
                                    calculatorsInfo,
                                    appointmentNudgeInfo,
                                    minimumDepositThreshold
                                )
                            }
                        }
                    }
                )
            }
        }

    /**
     * A null list stays null rather than becoming empty. Each action's fields are passed
     * positionally in DynamicActionsContent's constructor order, and a missing alertCta stays
     * null.
     */
    private fun mapDynamicActionsToUi(dynamicActions: List<DynamicActions>?) =
        dynamicActions?.map { action ->
            with(action) {
                DynamicActionsContent(
                    header,
                    title,
                    accessibilityText,
                    interactionKey,
                    iconUrl,
                    darkIconUrl,
                    alertTitle,
                    alertDescription,
                    alertCta?.let { mapAlertCallToActionDataToUi(it) }
                )
            }
        }

    /**
     * Lenient CTA mapping: missing text, url or interaction key become empty strings, where
     * mapCtaContent would throw. CtaContent fields not passed here keep that constructor's
     * defaults.
     */
    private fun mapAlertCallToActionDataToUi(cta: List<Cta>): List<CtaContent> {
        return cta.map {
            CtaContent(
                ctaText = it.text ?: "",
                url = it.url ?: "",
                interactionKey = it.interactionKey ?: ""
            )
        }
    }

    /**
     * Nulls are defaulted rather than rejected: missing calculators give a blank title and an
     * empty list, a missing nudge gives all-blank fields, and a missing threshold becomes 5.
     */
    private fun mapHomeSaverContent(
        calculatorsInfo: HomeSaverCalculators?,
        appointmentNudgeTileInfo: HomeSaverAppointmentNudge?,
        minimumDepositThreshold: Int?
    ): HomeSaver {
        return HomeSaver(
            homeSaverCalculator = mapHomeSaverCalculator(calculatorsInfo),
            homeSaverAppointmentNudgeInfo = mapHomeSaverAppointmentNudge(appointmentNudgeTileInfo),
            homeSaverMinimumDepositThresholdInfo = minimumDepositThreshold ?: 5
        )
    }

    /**
     * with on a nullable receiver, so each read needs this?. A null input still yields a
     * HomeSaverCalculator, never null.
     */
    private fun mapHomeSaverCalculator(calculators: HomeSaverCalculators?) =
        with(calculators) {
            HomeSaverCalculator(
                title = this?.title ?: "",
                calculators = mapHomeSaverCalculatorTiles(this?.calculators)
            )
        }

    /**
     * Always returns an object, with each absent field, or an absent nudge, becoming an empty
     * string. Some names change on the way: actionButtonText feeds bookAppointCardCTA and
     * darkIconUrl feeds darkIconURL.
     */
    private fun mapHomeSaverAppointmentNudge(homeSaverAppointmentNudge: HomeSaverAppointmentNudge?) =
        with(homeSaverAppointmentNudge) {
            HomeSaverAppointmentNudgeInfo(
                title = this?.title ?: "",
                description = this?.description ?: "",
                bookAppointCardCTA = this?.actionButtonText ?: "",
                url = this?.url ?: "",
                iconURL = this?.iconURL ?: "",
                darkIconURL = this?.darkIconUrl ?: "",
                bookAppointmentInteractionKey = this?.bookAppointmentInteractionKey ?: "",
                closeButtonInteractionKey = this?.closeButtonInteractionKey ?: ""

            )
        }

    /**
     * A null list gives an empty list, so the calculators field is never null.
     */
    private fun mapHomeSaverCalculatorTiles(calculators: List<HomeSaverCalculatorTile>?) =
        calculators?.let {
            calculators.map { mapHomeSaverCalculatorTile(it) }
        } ?: emptyList()

    /**
     * A missing calculatorType is looked up as 0. complianceTitle is the only field passed through
     * without an empty-string default. The interactState fields are renamed to interactedState
     * ones.
     */
    private fun mapHomeSaverCalculatorTile(calculatorTile: HomeSaverCalculatorTile) =
        with(calculatorTile) {
            CalculatorTile(
                title = title ?: "",
                description = description ?: "",
                ctaText = ctaText ?: "",
                url = url ?: "",
                calculatorType = HomeSaverCalculatorType.findByValue(calculatorType?.toInt() ?: 0),
                complianceTitle = complianceTitle,
                interactionKey = interactionKey ?: "",
                interactedStateDescription = interactStateDescription ?: "",
                interactedStateCtaText = interactStateCtaText ?: "",
                interactedStateDateText = interactStateDateText ?: "",
                interactedStateInteractionKey = interactStateInteractionKey ?: ""
            )
        }

    /**
     * Null brokerInfo gives null. mapBrokerDetailsV2Content can throw IllegalArgumentException. It
     * is not caught here, so it also aborts mapInfoContentToUi.
     */
    fun mapBrokerInfoResponse(homeLoanContentResponse: HomeBuyingHomeLoanResponse): BrokerInfoContent? {
        return homeLoanContentResponse.brokerInfo?.let {
            BrokerInfoContent(
                ctaInteraction = mapBrokerCtaDataToUi(it.brokerCta),
                role = it.role,
                subtitle = it.subtitle,
                thirdPartyTitle = it.thirdPartyTitle,
                brokerTile = mapBrokerTileDataToUi(it.brokerTile),
                brokerDetailsV2Content = mapBrokerDetailsV2Content(it.brokerDetailsV2)
            )
        }
    }

    /**
     * Null tile gives null; title and bubble text are copied without checks.
     */
    private fun mapBrokerTileDataToUi(tileInfo: BrokerTile?) =
        tileInfo?.let {
            BrokerTileContent(
                title = it.title,
                bubbleText = it.bubbleText
            )
        }

    /**
     * Null CTA gives null; email and call are copied without checks.
     */
    private fun mapBrokerCtaDataToUi(cta: BrokerCta?) =
        cta?.let {
            BrokerCtaContent(
                email = it.email,
                call = it.call
            )
        }

    /**
     * Absent details give null. Present details must have title, role title, primary, call and
     * email CTAs and a drop sheet, and each CTA needs non-null text. smsCta is optional here,
     * unlike the lender version, where it is required.
     */
    private fun mapBrokerDetailsV2Content(brokerDetailsV2: BrokerDetailsV2?) =
        brokerDetailsV2?.run {
            BrokerDetailsV2Content(
                title = requireNotNull(title),
                roleTitle = requireNotNull(roleTitle),
                primaryCta = requireNotNull(primaryCta)
                    .mapCtaContent(),
                callCta = requireNotNull(callCta)
                    .mapCtaContent(),
                smsCta = smsCta?.mapCtaContent(),
                emailCta = requireNotNull(emailCta)
                    .mapCtaContent(),
                dropSheet = requireNotNull(dropSheet)
                    .mapBrokerDropSheetContent(),
            )
        }

    /**
     * Every drop-sheet field is required, and the cancel CTA also needs non-null text. Unlike
     * LenderDropSheetContent, it has no preferred time, time zone or location titles.
     */
    private fun BrokerDropSheet.mapBrokerDropSheetContent() =
        BrokerDropSheetContent(
            roleTitle = requireNotNull(roleTitle),
            emailTitle = requireNotNull(emailTitle),
            interactionKey = requireNotNull(interactionKey),
            phoneTitle = requireNotNull(phoneTitle),
            cancelCta = requireNotNull(cancelCta)
                .mapCtaContent()
        )

    /**
     * Sections are evaluated in argument order, loan tracker first. Lender and broker details
     * throw on missing required fields and abort the whole mapping. The HomeIn, CoPilot, HomeSaver
     * personalisation and PropertyInsights mappers catch their own failures and return null for
     * just that section. currentUserStatus is used only for the loan tracker's status flags.
     */
    @Throws(IllegalArgumentException::class)
    fun mapInfoContentToUi(
        homeLoanContentResponse: HomeBuyingHomeLoanResponse,
        currentUserStatus: String
    ) = HomeBuyingInfoContent(
        mapLoanContentContentToUi(homeLoanContentResponse, currentUserStatus),
        mapLenderInfoResponse(homeLoanContentResponse),
        mapHomeSaverInfoContentToUi(homeLoanContentResponse),
        mapBrokerInfoResponse(homeLoanContentResponse),
        homeLoanContentResponse.digitalLoanInfo.mapDigitalLoanInfoContent(),
        homeInInfoContent = mapHomeInInfoContent(homeLoanContentResponse.homeInInfo),
        coPilotInfoContent = homeLoanContentResponse.copilotEntryPoint.mapCoPilotInfoContent(),
        homeSaverPersonalisationInfoContent =
        homeLoanContentResponse.homeSaverPersonalisationInfo.mapHomeSaverPersonalisationInfoContent(),
        propertyInsightsInfoContent = homeLoanContentResponse.propertyInsightsInfo.mapPropertyInsightsInfoContent()
    )

    /**
     * Null lenderInfo gives null. Details, tile and contact-an-expert tile are required, each with
     * required fields inside. lenderDetailsV2 is optional but strict when present, and failures
     * propagate as IllegalArgumentException.
     */
    @Throws(IllegalArgumentException::class)
    fun mapLenderInfoResponse(homeLoanContentResponse: HomeBuyingHomeLoanResponse): LenderInfoContent? =
        with(homeLoanContentResponse) {
            lenderInfo?.let {
                LenderInfoContent(
                    details = requireNotNull(it.details)
                        .mapLenderDetails(),
                    tileContent = requireNotNull(it.tile)
                        .mapLenderTile(),
                    contactAnExpertContent = requireNotNull(it.contactAnExpertTile)
                        .mapContactAnExpertTile(),
                    lenderDetailsV2Content = it.lenderDetailsV2
                        .mapLenderDetailsV2Content()
                )
            }
        }

    /**
     * A null receiver gives null. When present, every field is required, including noLenderTitle
     * and smsCta, and each CTA needs non-null text.
     */
    private fun LenderDetailsV2?.mapLenderDetailsV2Content() =
        this?.run {
            LenderDetailsV2Content(
                title = requireNotNull(title),
                noLenderTitle = requireNotNull(noLenderTitle),
                roleTitle = requireNotNull(roleTitle),
                primaryCta = requireNotNull(primaryCta)
                    .mapCtaContent(),
                callCta = requireNotNull(callCta)
                    .mapCtaContent(),
                smsCta = requireNotNull(smsCta)
                    .mapCtaContent(),
                emailCta = requireNotNull(emailCta)
                    .mapCtaContent(),
                dropSheet = requireNotNull(dropSheet)
                    .mapLenderDropSheetContent()
            )
        }

    /**
     * Null homeLoanInfo gives null. Each status entry gets display flags computed against
     * currentUserStatus, and a null status list stays null.
     */
    @Throws(IllegalArgumentException::class)
    fun mapLoanContentContentToUi(
        homeLoanContentResponse: HomeBuyingHomeLoanResponse,
        currentUserStatus: String
    ) = with(homeLoanContentResponse) {
        homeLoanInfo?.let {
            AppStatusTrackerContent(
                daysToExpiration = it.daysToExpiration,
                title = it.title,
                refiTitle = it.refiTitle,
                moreCTA = it.moreCTA.mapLettersWithUi(),
                statusLists = it.status.mapStatusToUi(currentUserStatus),
                transitionalStage = it.transitionalStage.mapTransitionalStageContent()
            )
        }
    }

    /**
     * Null tile info gives null. If the tracker content is null, bubble and stage are null and
     * hasIncompleteCategories is false, while title, status and the other tile fields are still
     * mapped.
     */
    @Throws(IllegalArgumentException::class)
    fun mapTrackerContentToUi(
        windowStatusTileContentResponse: WindowStatusTileInfoContentResponse?,
        windowStatusTrackerContent: WindowStatusTrackerContent?,
        applicationStatus: String?,
        chlStatus: String?
    ) = windowStatusTileContentResponse?.let { tileInfo ->
        WindowStatusTileCompactInfoContent(
            bubbleContent = mapBubbleContentListToUi(
                tileInfo.bubbleContent,
                windowStatusTrackerContent,
                tileInfo.chlBubbleContent,
                applicationStatus,
                chlStatus
            ),
            daysToExpiration = tileInfo.daysToExpiration,
            nextTaskTitle = tileInfo.nextTaskTitle,
            refiTitle = tileInfo.refiTitle,
            stages = mapStagesContentListToUi(
                tileInfo.stages,
                windowStatusTrackerContent
            ),
            status = getContentCorrespondingToStatus(
                tileInfo.status,
                applicationStatus
            )?.let { mapStatusContentListToUi(it) },
            title = tileInfo.title,
            transitionalContent = mapTransitionalContentToUi(tileInfo.transitionalStageContent),
            hasIncompleteCategories =
            checkIncompleteCategoriesExists(windowStatusTrackerContent, tileInfo.bubbleContent)
        )
    }

    /**
     * Copies the status and adds three flags for its place relative to currentUserStatus. Example
     * with an ordering [A, B, C] and current B: A gets hasStatusShown true, B gets isStatusShowing
     * true, and C gets isNextStatusShown true. A null statusCode sets all three flags false.
     */
    private fun Status.mapStatusToUi(currentUserStatus: String) =
        this.run {
            ApplicationStatusList(
                statusCode = statusCode,
                displayName = displayName,
                title = title,
                description = description,
                genericDescription = genericDescription,
                noLetterDisclaimer = noLetterDisclaimer,
                amountLabel = amountLabel.mapAmountWithUi(),
                secondLabel = secondLabel.mapAmountWithUi(),
                thirdLabel = thirdLabel.mapAmountWithUi(),
                expiredDetails = expiredDetails.mapExpiredContentWithUi(),
                primaryCTA = primaryCTA.mapLettersWithUi(),
                viewLetterCTA = viewLetterCTA.mapLettersWithUi(),
                contactLenderToRenewCTA = contactLenderCta.mapLettersWithUi(),
                contactBrokerToRenewCTA = contactBrokerCta.mapLettersWithUi(),
                hasStatusShown = statusCode?.let {
                    mapIsStatusShown(
                        currentUserStatus = currentUserStatus,
                        statusCode = it
                    )
                } ?: false,
                isStatusShowing = statusCode?.let {
                    mapIsStatusShowing(
                        currentUserStatus = currentUserStatus,
                        statusCode = it
                    )
                } ?: false,
                isNextStatusShown = statusCode?.let {
                    mapIsNextStatusShown(
                        currentUserStatus = currentUserStatus,
                        statusCode = it
                    )
                } ?: false
            )
        }

    /**
     * A null list stays null, and each entry keeps its position.
     */
    private fun List<Status>?.mapStatusToUi(currentUserStatus: String) =
        this?.map { it.mapStatusToUi(currentUserStatus) }

    /**
     * Null details give null. Title, value and both expiry messages are copied without checks.
     */
    private fun ExpiredDetails?.mapExpiredContentWithUi() =
        this?.let {
            ApplicationStatusExpiredDetailsContent(
                title = it.title,
                value = it.value,
                expiringTodayMessage = it.expiringTodayMessage,
                expiringMessage = it.expiringMessage
            )
        }

    /**
     * Shared by amountLabel, secondLabel and thirdLabel; null gives null.
     */
    private fun AmountLabel?.mapAmountWithUi() =
        this?.let {
            ApplicationStatusAmountContent(
                title = it.title,
                value = it.value
            )
        }

    /**
     * True for a code that is neither later than the current status nor equal to it; equality is
     * case-sensitive. A current status of ConditionalEligible makes every code false. indexOf
     * gives -1 for a code not in listOfAllStatuses, so an unknown code is never later than a known
     * current status and is reported shown.
     */
    private fun mapIsStatusShown(currentUserStatus: String, statusCode: String): Boolean {
        val statusDoesNotExistInSequence =
            (isStatusGreaterThanCurrentStatus(
                currentUserStatus,
                statusCode
            ) || currentUserStatus == "ConditionalEligible")

        return if (statusDoesNotExistInSequence) false else currentUserStatus != statusCode
    }

    /**
     * Case-insensitive, whereas mapIsStatusShown and the index lookups compare case-sensitively.
     */
    private fun mapIsStatusShowing(currentUserStatus: String, statusCode: String) =
        currentUserStatus.equals(statusCode, ignoreCase = true)

    /**
     * True only for the code directly after the current status, and only when the current status
     * is not Funded. An unknown current status has index -1, so every known code counts as later.
     * getNextStatus then returns null, so the result is false.
     */
    private fun mapIsNextStatusShown(currentUserStatus: String, statusCode: String) =
        if (currentUserStatus != "Funded" && isStatusGreaterThanCurrentStatus(
                currentUserStatus,
                statusCode
            )
        ) {
            getNextStatus(currentUserStatus)?.let { nextUserStatus ->
                nextUserStatus.equals(statusCode, ignoreCase = true)
            } ?: false
        } else {
            false
        }

    /**
     * Null categories stay null. Each keeps its id and context map, which mapBubbleContent later
     * uses for placeholder substitution.
     */
    private fun mapCategoriesToTrackerContent(categories: List<StrategicAppStatusTrackerInfo.CompactTracker.Category>?) =
        categories?.map {
            WindowTrackerCategoryContent(it.id, it.context)
        }

    /**
     * incompleteCategories is renamed to incompleteTasks here. The bubble selection and
     * hasIncompleteCategories both read that list.
     */
    private fun mapTrackerToWindowTrackerContent(compactTracker: StrategicAppStatusTrackerInfo.CompactTracker) =
        compactTracker.run {
            WindowTrackerContent(
                currentStage = currentStage,
                incompleteTasks = incompleteCategories,
                categories = mapCategoriesToTrackerContent(compactTracker.categories)
            )
        }

    /**
     * The tracker is null when there is no tracker info or no compact tracker, and nothing here
     * throws.
     */
    @Throws(IllegalArgumentException::class)
    fun mapTrackerContentToWindowStatusTrackerContent(trackerContent: StrategicAppStatusTrackerInfo?) =
        WindowStatusTrackerContent(trackerContent?.compactTracker?.let { mapTrackerToWindowTrackerContent(it) })

    /**
     * Returns the entry after currentUserStatus in listOfAllStatuses. An unknown status (index -1)
     * and the last index both give null. Example: in a three-entry list, index 1 returns the entry
     * at index 2, and index 2 returns null.
     */
    private fun getNextStatus(currentUserStatus: String): String? {
        val currentStatusIndex = listOfAllStatuses.indexOf(currentUserStatus)
        return if (currentStatusIndex >= 0 && currentStatusIndex < listOfAllStatuses.size - 1) {
            listOfAllStatuses[currentStatusIndex + 1]
        } else {
            null
        }
    }

    /**
     * Compares positions with indexOf, which is case-sensitive and gives -1 for unknown values.
     * Any known status is therefore greater than an unknown current status, and an unknown status
     * is never greater than a known one.
     */
    private fun isStatusGreaterThanCurrentStatus(currentStatus: String, status: String): Boolean {
        return listOfAllStatuses.indexOf(currentStatus) < listOfAllStatuses.indexOf(status)
    }

    // region Extensions
    private fun String?.requireNotNullOrEmpty(): String =
        if (this == null || this.isEmpty()) throw IllegalArgumentException() else this

    /**
     * Strict CTA mapping: text must be non-null, though an empty string passes. Subtext,
     * interaction key, url and accessibility text default to empty strings.
     */
    @Throws(IllegalArgumentException::class)
    private fun Cta.mapCtaContent() =
        this.run {
            CtaContent(
                ctaText = requireNotNull(text),
                ctaSubText = subText ?: "",
                interactionKey = interactionKey ?: "",
                url = url ?: "",
                accessibilityText = accessibilityText ?: ""
            )
        }

    /**
     * Every field is required; daysToReappear is converted with toInt after its null check.
     */
    private fun HomeInNudgeTileDismissAction.mapHomeInNudgeTileDismissAction() =
        this.run {
            HomeInNudgeTileDismissActionContent(
                daysToReappear = requireNotNull(daysToReappear).toInt(),
                interactionKey = requireNotNull(interactionKey),
                confirmation = requireNotNull(confirmation).mapHomeInNudgeTileConfirmation()
            )
        }

    /**
     * Title and all three CTAs are required, and each CTA needs non-null text.
     */
    private fun HomeInNudgeTileConfirmation.mapHomeInNudgeTileConfirmation() =
        this.run {
            HomeInNudgeTileConfirmationContent(
                title = requireNotNull(title),
                remindMeLaterCta = requireNotNull(remindMeLaterCta).mapCtaContent(),
                deleteCta = requireNotNull(deleteCta).mapCtaContent(),
                cancelCta = requireNotNull(cancelCta).mapCtaContent()
            )
        }

    /**
     * All four parts are required: an inner mapper returns null for a missing part, and
     * requireNotNull turns that into IllegalArgumentException. It is caught here along with
     * failures deeper down, giving null for the whole content. A null receiver also gives null,
     * without logging.
     */
    private fun PropertyInsightsInfoResponse?.mapPropertyInsightsInfoContent() =
        try {
            this?.run {
                PropertyInsightsInfoContent(
                    tile = requireNotNull(tile.mapPropertyInsightsTileContent()),
                    refinanceTile = requireNotNull(refinanceTile.mapPropertyInsightsTileContent()),
                    search = requireNotNull(search.mapSearchContent()),
                    propertyResult = requireNotNull(propertyResult.mapPropertyResultContent())
                )
            }
        } catch (e: IllegalArgumentException) {
            Timber.tag("PropertyInsights").e("Error loading AEM content")
            null
        }

    /**
     * Null gives null. When present, title and description must be non-empty and the search bar
     * CTA needs non-null text. Used for both the normal and the refinance tile.
     */
    private fun PropertyInsightsTileInfoResponse?.mapPropertyInsightsTileContent() =
        this?.run {
            PropertyInsightsTileInfoContent(
                title = title.requireNotNullOrEmpty(),
                description = description.requireNotNullOrEmpty(),
                searchBarCTA = requireNotNull(searchBarCTA)
                    .mapCtaContent()
            )
        }

    /**
     * recentSearchHistory is the only optional part. Title and search bar must be non-empty, and
     * the not-found CTA and the disclaimer must exist.
     */
    private fun PropertySearchResponse?.mapSearchContent() =
        this?.run {
            SearchContent(
                title = title.requireNotNullOrEmpty(),
                searchBar = searchBar.requireNotNullOrEmpty(),
                notFoundInfo = requireNotNull(notFoundInfo).mapCtaContent(),
                recentSearchHistory = recentSearchHistory.mapRecentSearchHistory(),
                disclaimer = requireNotNull(disclaimer).mapDisclaimer()
            )
        }

    /**
     * Null gives null. When present, all three strings must be non-empty.
     */
    private fun RecentSearchHistory?.mapRecentSearchHistory() =
        this?.run {
            RecentSearchHistoryContent(
                text = text.requireNotNullOrEmpty(),
                selectRecentSearchesInteractionKey =
                selectRecentSearchesInteractionKey.requireNotNullOrEmpty(),
                deleteRecentSearchesInteractionKey =
                deleteRecentSearchesInteractionKey.requireNotNullOrEmpty()
            )
        }

    /**
     * The disclaimer's text becomes the content title; both the text and the link CTA are
     * required.
     */
    private fun Disclaimer.mapDisclaimer() =
        DisclaimerContent(
            title = text.requireNotNullOrEmpty(),
            linkCta = requireNotNull(linkCta).mapCtaContent()
        )

    /**
     * Every string here must be non-empty except two: propertyDataNotAvailable defaults to an
     * empty string, and propertyInsightsNotFound may be null. The three bottom sheets and the
     * accessibility labels must be present and fully populated.
     */
    private fun PropertyResultResponse?.mapPropertyResultContent() =
        this?.run {
            PropertyResultContent(
                title = title.requireNotNullOrEmpty(),
                propertyDataLabel = propertyDataLabel.requireNotNullOrEmpty(),
                propertyDataNotAvailable = propertyDataNotAvailable ?: "",
                propertyDataDisclaimerLabel = propertyDataDisclaimerLabel.requireNotNullOrEmpty(),
                coreLogicInfoInteractionKey = coreLogicInfoInteractionKey.requireNotNullOrEmpty(),
                coreLogicInfo = requireNotNull(coreLogicInfo.mapBottomSheetContent()),
                coreLogicLogo = coreLogicLogo.requireNotNullOrEmpty(),
                fenletraEstimateLabel = fenletraEstimateLabel.requireNotNullOrEmpty(),
                fenletraEstimateInfoInteractionKey =
                fenletraEstimateInfoInteractionKey.requireNotNullOrEmpty(),
                fenletraEstimateInfo =
                requireNotNull(fenletraEstimateInfo.mapBottomSheetContent()),
                updatedLabel = updatedLabel.requireNotNullOrEmpty(),
                lowLabel = lowLabel.requireNotNullOrEmpty(),
                midLabel = midLabel.requireNotNullOrEmpty(),
                highLabel = highLabel.requireNotNullOrEmpty(),
                estimateDataLabel = estimateDataLabel.requireNotNullOrEmpty(),
                coreLogicDisclaimersCta = requireNotNull(coreLogicDisclaimersCTA).mapCtaContent(),
                coreLogicDisclaimersInfo = requireNotNull(coreLogicDisclaimersInfo.mapBottomSheetContent()),
                bookAppointmentBody = bookAppointmentBody.requireNotNullOrEmpty(),
                bookAppointmentCta = requireNotNull(bookAppointmentCta).mapCtaContent(),
                propertyNotFound = requireNotNull(propertyNotFound).mapCtaContent(),
                accessibilityLabels =
                requireNotNull(mapAccessibilityLabelsContent(accessibilityLabels)),
                propertyEstimateNotAvailable = propertyEstimateNotAvailable.requireNotNullOrEmpty(),
                propertyInsightsNotFound = propertyInsightsNotFound?.mapCtaContent()
            )
        }

    /**
     * Null gives null, so callers decide whether a sheet is required. A present sheet needs a
     * non-empty title and body.
     */
    private fun BottomSheetResponse?.mapBottomSheetContent() =
        this?.run {
            BottomSheet(
                title = title.requireNotNullOrEmpty(),
                body = body.requireNotNullOrEmpty()
            )
        }

    /**
     * Both the book-lender and the lender-present parts are required, with their own required
     * fields.
     */
    @Throws(IllegalArgumentException::class)
    private fun LenderDetailsInfoContent.mapLenderDetails() =
        this.run {
            DetailsContent(
                bookLender = requireNotNull(bookLender)
                    .mapBookLender(),
                lender = requireNotNull(lender)
                    .mapLender()
            )
        }

    /**
     * All six fields are required, and both CTAs need non-null text.
     */
    @Throws(IllegalArgumentException::class)
    private fun ContactAnExpertTile.mapContactAnExpertTile() =
        this.run {
            ContactAnExpertContent(
                title = requireNotNull(title),
                description = requireNotNull(description),
                cebaCTA = requireNotNull(cebaCTA).mapCtaContent(),
                appointmentCTA = requireNotNull(appointmentCTA).mapCtaContent(),
                iconUrl = requireNotNull(iconUrl),
                darkIconUrl = requireNotNull(darkIconUrl)
            )
        }

    /**
     * requireNotNull rejects only null, so empty values pass here, unlike fields checked with
     * requireNotNullOrEmpty.
     */
    @Throws(IllegalArgumentException::class)
    private fun Tile.mapLenderTile() =
        this.run {
            TileContent(
                header = requireNotNull(header),
                contactLender = requireNotNull(contactLender),
                lenderAssigned = requireNotNull(lenderAssigned),
                bubbleText = requireNotNull(bubbleText)
            )
        }

    /**
     * Every field is required. Compared with BrokerDropSheetContent, it also needs preferred-time,
     * time-zone and location titles.
     */
    private fun LenderDropSheet.mapLenderDropSheetContent() =
        LenderDropSheetContent(
                roleTitle = requireNotNull(roleTitle),
                emailTitle = requireNotNull(emailTitle),
                interactionKey = requireNotNull(interactionKey),
                phoneTitle = requireNotNull(phoneTitle),
                preferredTimeTitle = requireNotNull(preferredTimeTitle),
                timeZoneTitle = requireNotNull(timeZoneTitle),
                locationTitle = requireNotNull(locationTitle),
                cancelCta = requireNotNull(cancelCta).mapCtaContent()
        )

    /**
     * Both CTAs, which need non-null text, and the title are required.
     */
    @Throws(IllegalArgumentException::class)
    private fun BookLender.mapBookLender() =
        this.run {
            BookLenderContent(
                bookCta = requireNotNull(bookCta).mapCtaContent(),
                chatCta = requireNotNull(chatCta).mapCtaContent(),
                title = requireNotNull(title)
            )
        }

    /**
     * The CTA interaction and the title are both required.
     */
    @Throws(IllegalArgumentException::class)
    private fun LenderPresent.mapLender() =
        this.run {
            LenderPresentContent(
                ctaInteraction = requireNotNull(ctaInteraction).mapCtaInteraction(),
                title = requireNotNull(title)
            )
        }

    /**
     * Call, email and message must all be non-null.
     */
    @Throws(IllegalArgumentException::class)
    private fun CtaInteraction.mapCtaInteraction() =
        this.run {
            CtaInteractionContent(
                call = requireNotNull(call),
                email = requireNotNull(email),
                message = requireNotNull(message)
            )
        }

    /**
     * Lenient copy: a null stage gives null, and each field passes through without checks.
     */
    private fun TransitionalStage?.mapTransitionalStageContent() =
        this?.run {
            TransitionalStageContent(
                title = title,
                description = description,
                iconUrl = iconUrl,
                darkIconUrl = darkIconUrl
            )
        }

    /**
     * Lenient copy used for the status, tracker and more CTAs. Null gives null and no field is
     * checked, unlike mapCtaContent.
     */
    private fun ViewLetterCTA?.mapLettersWithUi() =
        this?.let {
            ViewLetterCtaContent(
                interactionKey = it.interactionKey,
                text = it.text,
                accessibilityText = it.accessibilityText,
                url = it.url
            )
        }

    /**
     * Null gives null, which the personalisation mapper rejects with requireNotNull. Present data
     * needs a non-empty description and title and a primary CTA with text.
     */
    private fun LearnInfo?.mapLearnInfo() =
        this?.run {
            LearnInfoContent(
                description = description.requireNotNullOrEmpty(),
                primaryCta = requireNotNull(primaryCta)
                    .mapCtaContent(),
                title = title.requireNotNullOrEmpty()
            )
        }

    /**
     * All three goal CTAs and a non-empty title are required.
     */
    private fun SelectionInfo?.mapSelectionInfo() =
        this?.run {
            SelectionInfoContent(
                browseCta = requireNotNull(browseCta)
                    .mapCtaContent(),
                purchaseCta = requireNotNull(purchaseCta)
                    .mapCtaContent(),
                refinanceCta = requireNotNull(refinanceCta)
                    .mapCtaContent(),
                title = title.requireNotNullOrEmpty()
            )
        }

    /**
     * products is the shared catalogue, while browse, purchase and refinance are id lists that
     * pick from it. The catalogue and each list must be present, and header must be non-empty.
     */
    private fun ExploreProductsInfo?.mapExploreProductsInfo() =
        this?.run {
            ExploreProductsInfoContent(
                header = header.requireNotNullOrEmpty(),
                viewAllCta = requireNotNull(viewAllCta)
                    .mapCtaContent(),
                browseProducts = requireNotNull(products)
                    .mapProductsInfo(
                        requireNotNull(browse)
                    ),
                purchaseProducts = requireNotNull(products).mapProductsInfo(requireNotNull(purchase)),
                refinanceProducts = requireNotNull(products).mapProductsInfo(requireNotNull(refinance))
            )
        }

    /**
     * Walks goalProductsList in order and adds the first catalogue entry whose id matches. Ids
     * with no entry are skipped, and repeated ids add repeated entries. Example: catalogue [p1,
     * p2] and ids [p2, x, p1] give [p2, p1]. A matched entry still needs non-empty title,
     * description and url, else IllegalArgumentException.
     */
    private fun List<ProductsInfo>.mapProductsInfo(goalProductsList: List<String>) =
        mutableListOf<ProductsInfoContent>().apply {
            goalProductsList.forEach { product ->
                this@mapProductsInfo.firstOrNull { it.id == product }?.let {
                    add(
                        ProductsInfoContent(
                            title = it.title.requireNotNullOrEmpty(),
                            description = it.description.requireNotNullOrEmpty(),
                            url = it.url.requireNotNullOrEmpty(),
                            interactionKey = it.interactionKey ?: ""
                        )
                    )
                }
            }
        }

    /**
     * Nothing here throws. A null response gives null, and the two parts are mapped independently.
     */
    private fun DigitalLoanInfoResponse?.mapDigitalLoanInfoContent() =
        this?.run {
            DigitalLoanInfoContent(
                digitalApplicationInfoContent =
                digitalApplicationInfo.mapDigitalApplicationInfo(),
                digitalApplicationSupportInfoContent =
                digitalApplicationSupportInfo.mapDigitalApplicationSupportInfo()
            )
        }

    /**
     * A null DigitalApplicationInfo gives null. When it exists, each of the four variants always
     * gets a DigitalApplicationCtaContent, because let is called without ?. on a nullable value.
     * If a variant is missing, its fields are all null.
     */
    private fun DigitalApplicationInfo?.mapDigitalApplicationInfo() =
        this?.run {
            DigitalApplicationInfoContent(
                header = header,
                refinanceStartedContent = refinanceStarted.let {
                    DigitalApplicationCtaContent(
                        description = it?.description,
                        primaryCta = it?.primaryCta.mapRefinanceCtaContent(),
                        title = it?.title
                    )
                },
                refinanceSubmittedContent = refinanceSubmitted.let {
                    DigitalApplicationCtaContent(
                        description = it?.description,
                        primaryCta = it?.primaryCta.mapRefinanceCtaContent(),
                        title = it?.title
                    )
                },
                purchaseStartedContent = purchaseStarted.let {
                    DigitalApplicationCtaContent(
                        description = it?.description,
                        primaryCta = it?.primaryCta.mapRefinanceCtaContent(),
                        title = it?.title
                    )
                },
                purchaseSubmittedContent = purchaseSubmitted.let {
                    DigitalApplicationCtaContent(
                        description = it?.description,
                        primaryCta = it?.primaryCta.mapRefinanceCtaContent(),
                        title = it?.title
                    )
                }
            )
        }

    /**
     * Null gives null. The messaging tile goes through the lenient CTA mapper, so it may be null
     * too.
     */
    private fun DigitalApplicationSupportInfo?.mapDigitalApplicationSupportInfo() =
        this?.run {
            DigitalApplicationSupportInfoContent(
                asyncMessagingTile = asyncMessagingTile.mapRefinanceCtaContent()
            )
        }

    /**
     * Lenient counterpart to mapCtaContent: a null CTA gives null, and missing text becomes an
     * empty string instead of throwing.
     */
    private fun Cta?.mapRefinanceCtaContent() =
        this?.run {
            CtaContent(
                ctaText = text ?: "",
                interactionKey = interactionKey ?: "",
                ctaSubText = subText ?: "",
                url = url ?: "",
                accessibilityText = accessibilityText ?: ""
            )
        }

    /**
     * A null response or null tile gives null without logging. A tile with any null or empty field
     * is caught, logged and also gives null. The try wraps only the tile mapping, so no exception
     * from here reaches mapInfoContentToUi.
     */
    private fun CoPilotAssistantInfoResponse?.mapCoPilotInfoContent() =
        this?.run {
            coPilotTile?.let {
                try {
                    CoPilotInfoContent(
                        coPilotTileContent = CoPilotTileContent(
                            text = it.text.requireNotNullOrEmpty(),
                            subText = it.subText.requireNotNullOrEmpty(),
                            url = it.url.requireNotNullOrEmpty(),
                            interactionKey = it.interactionKey.requireNotNullOrEmpty(),
                            iconUrl = it.iconUrl.requireNotNullOrEmpty(),
                            darkIconUrl = it.darkIconUrl.requireNotNullOrEmpty()
                        )
                    )
                } catch (e: IllegalArgumentException) {
                    Timber.tag("GenAI").e("Error loadingAEM content for Entry Point")
                    null
                }
            }
        }

    /**
     * All five sections are required. A missing one, or a failure inside one, is caught, so the
     * whole personalisation content becomes null while the rest of HomeBuyingInfoContent is still
     * built.
     */
    private fun HomeSaverPersonalisationInfoResponse?.mapHomeSaverPersonalisationInfoContent() =
        try {
            this?.run {
                HomeSaverPersonalisationInfoContent(
                    learnInfo = requireNotNull(learnInfo.mapLearnInfo()),
                    selectionInfo = requireNotNull(selectionInfo.mapSelectionInfo()),
                    tileInfo = requireNotNull(tileInfo.mapTileInfo()),
                    applyNowInfo = requireNotNull(applyNowTileInfo.mapApplyNowInfo()),
                    exploreProductsInfo = requireNotNull(exploreProductsInfo.mapExploreProductsInfo())
                )
            }
        } catch (e: IllegalArgumentException) {
            Timber.tag("HomeSaverPersonalisation").e("Error loadingAEM content")
            null
        }

    /**
     * A null actionTitle makes all three of its reads null, so mapping fails at browse first. All
     * three action titles, the primary CTA and the title are required.
     */
    private fun TileInfo?.mapTileInfo() =
        this?.run {
            TileInfoContent(
                actionTitle = ActionTitleContent(
                    browse = actionTitle?.browse.requireNotNullOrEmpty(),
                    purchase = actionTitle?.purchase.requireNotNullOrEmpty(),
                    refinance = actionTitle?.refinance.requireNotNullOrEmpty()
                ),
                primaryCta = requireNotNull(primaryCta).mapCtaContent(),
                title = title.requireNotNullOrEmpty()
            )
        }

    /**
     * The header must be non-empty. Both the refinance and purchase variants are required.
     */
    private fun ApplyNowTileInfo?.mapApplyNowInfo() =
        this?.run {
            ApplyNowInfoContent(
                header = header.requireNotNullOrEmpty(),
                refinance = requireNotNull(refinance.mapApplyNowTypeInfo()),
                purchase = requireNotNull(purchase.mapApplyNowTypeInfo())
            )
        }

    /**
     * Shared by the refinance and purchase variants: title and description must be non-empty, and
     * the primary CTA needs text.
     */
    private fun ApplyNowTypeInfo?.mapApplyNowTypeInfo() =
        this?.run {
            ApplyNowTypeInfoContent(
                title = title.requireNotNullOrEmpty(),
                description = description.requireNotNullOrEmpty(),
                primaryCta = requireNotNull(primaryCta).mapCtaContent()
            )
        }
    // endregion
}
