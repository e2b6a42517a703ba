/*
 * Runs the bill hub screen: it loads bill hub data, turns it into view calls for cards, timelines,
 * estimates, chart and header state, and handles the user's taps on them. retrieveBills subscribes
 * to billsModel.retrieveBillHubDataV3, and a successful result with data is stored in billHubData
 * and rendered through showBillHub; the click handlers later read that stored value and do nothing
 * while it is null. Onboarding, tooltip and "new to feature" flags live under UIOnboardingManager
 * keys, while the visit counter and the review-later date live in DataStorage. Manual bill
 * eligibility and dynamic entry points run as coroutines in the presenter scope.
 */
package com.fenletra.billsense.ui.billhub.presenter

import io.reactivex.Single
import com.fenletra.accounts.details.data.api.repository.ArrearsRepository
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.billsense.business.BbxBillManagementModel
import com.fenletra.billsense.business.BillsModel
import com.fenletra.billsense.business.ManualBillModel
import com.fenletra.billsense.business.model.EligibleAccounts
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.BillChartSummary
import com.fenletra.billsense.data.model.BillHubCardData
import com.fenletra.billsense.data.model.BillHubData
import com.fenletra.billsense.data.model.BillInfo
import com.fenletra.billsense.data.model.BillStatus
import com.fenletra.billsense.data.model.BillUpdateInfo
import com.fenletra.billsense.data.model.BillsUpdateRequest
import com.fenletra.billsense.data.model.CustomerAction
import com.fenletra.billsense.data.model.DroppedBillsContent
import com.fenletra.billsense.data.model.Type
import com.fenletra.billsense.ui.billhub.view.BillHubView
import com.fenletra.billsense.ui.billstimeline.view.BillListItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.BPayViewBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.CardOnFileBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.CreditCardItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.DirectDebitBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.HomeLoanBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.ManualBill
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.OverdueBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.PersonalLoanBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.PredictedBPayBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.ScheduledBPayViewBillItem
import com.fenletra.billsense.ui.billstimeline.view.BillListItem.ScheduledPaymentItem
import com.fenletra.billsense.ui.billstimeline.view.BillTileProperties
import com.fenletra.billsense.ui.billstimeline.view.BillTileViewType
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.billactioning.presenter.BillActioningPresenter
import com.fenletra.billsense.ui.common.billactioning.presenter.BillHubOnClickManager
import com.fenletra.billsense.ui.common.extensions.droppedBills
import com.fenletra.billsense.ui.common.extensions.hasBillsWithDroppedFrequency
import com.fenletra.billsense.ui.common.extensions.hasUnconfirmedBills as hasAnyUnconfirmedBills
import com.fenletra.billsense.ui.common.extensions.numberBillsWithDroppedFrequency
import com.fenletra.billsense.ui.common.extensions.numberUnconfirmedBills
import com.fenletra.billsense.ui.common.extensions.isOverdueBill
import com.fenletra.billsense.ui.common.utils.getEstimatedAmount
import com.fenletra.billsense.ui.manualbill.model.EligibleAccountsArguments
import com.fenletra.business.dto.Reason
import com.fenletra.business.dto.Result
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.DynamicSectionDataProvider
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.SectionName
import com.fenletra.moneymanagement.shared.business.api.dynamicentrypoint.model.AnalyticsDetails
import com.fenletra.moneymanagement.shared.ui.api.dynamicentrypoint.SectionState
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.utils.UiAuthTools
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch
import com.fenletra.storage.DataStorage
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Passes nine of its dependencies up to BillActioningPresenter and keeps the others here for
 * onboarding, preferences, manual bills, feature switches and the dynamic section.
 */
class BillHubPresenter @Inject constructor(
    billsModel: BillsModel,
    bbxBillManagementModel: BbxBillManagementModel,
    private val onboardingManager: UIOnboardingManager,
    private val billHubSwitch: BillHubSwitch,
    billHubOnClickManager: BillHubOnClickManager,
    analytics: BillHubAnalytics,
    authTools: UiAuthTools,
    @AppPreferencesStorage private val dataStorage: DataStorage,
    arrearsRepository: ArrearsRepository,
    accountsModel: AccountsModel,
    private val manualBillModel: ManualBillModel,
    private val paymentMandatesSwitch: PaymentMandatesSwitch,
    private val coroutineSupport: CoroutineSupport,
    private val dynamicSectionDataProvider: DynamicSectionDataProvider
) : BillActioningPresenter<BillHubView>(
    billsModel,
    bbxBillManagementModel,
    billHubOnClickManager,
    analytics,
    authTools,
    arrearsRepository,
    accountsModel,
    coroutineSupport,
    billHubSwitch
) {

    /**
     * Used as the page name for the analytics calls here, and as the prefix of the "-empty" page
     * load name.
     */
    override val pageName: String
        get() = "bills-and-upcoming-payments"

    /**
     * Holds the most recent successful load and stays null until one arrives;
     * doOnBillHubDataReceived compares it with null to tell a first load from a reload.
     */
    var billHubData: BillHubData? = null

    /**
     * Only overwritten when the overdue card has bills, so a load without overdue bills keeps the
     * previous list.
     */
    private var overdueBillsViewList: List<BillListItem> = emptyList()
    /**
     * Starts as a default instance and is replaced only when getDroppedBillsContent receives a
     * non-null result; onSeeDroppedBillsClicked passes it to the view.
     */
    private var droppedBillsContent: DroppedBillsContent = DroppedBillsContent()

    /**
     * Attached only to the coroutine in getEligibleAccounts, so a failure there still closes the
     * progress dialog that was forced open before launch.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        view.hideProgressDialog()
        view.showGenericErrorAlertDialog()
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The first matching branch wins: feature onboarding comes before NBC onboarding, which
        // comes before the feedback bar. Only the else branch stores the visit count, so visits
        // are counted only on launches where no onboarding is shown. Dynamic entry points load in
        // every case.
        when {
            shouldShowOnboarding() -> view.showOnboardingFlow()
            shouldShowNbcOnBoarding() -> view.showNbcOnboardingFlow()
            else -> showFeedbackBarIfEligible()
        }
        fetchAndLoadDynamicEntryPoints()
    }

    /**
     * Forces the progress dialog on and then hides it on every outcome before showing either the
     * hub or a full page error.
     */
    override fun retrieveBills() {
        view.forceShowProgressDialog()
        subscribe(
            billHubDataSingle(),
            { result ->
                view.hideProgressDialog()
                // A failed result and a successful result with null data both lead to the full
                // page error; in the pair, first is the hub data and second is whether it came
                // from cache.
                if (result.isSuccessful) {
                    val billHubData = result.data
                    if (null != billHubData) {
                        doOnBillHubDataReceived(billHubData.first, billHubData.second)
                    } else {
                        view.showFullPageError()
                    }
                } else {
                    view.showFullPageError()
                }
            },
            {
                view.hideProgressDialog()
                view.showFullPageError()
            }
        )
    }

    /**
     * Marks the new-user key as shown, so isNewToFeature is false afterwards. Every inactive bill
     * that has identifiers is paused, not only the unconfirmed ones. For example, with three
     * inactive bills where one lacks identifiers, the request carries two updates.
     */
    fun onConfirmDismissAddMoreBillsClicked() {
        view.hideAddMoreBillsCard()
        trackInteraction("dismiss")
        onboardingManager.setFeatureOnboardingShown(AddMoreBillsNewUserKey, shown = true)
        val billUpdateInfoList = mutableListOf<BillUpdateInfo>()
        billHubData?.inactiveBills?.forEach { bill ->
            val billIdentifiers = bill.predictedBillInfo?.billIdentifiers
            if (billIdentifiers != null) {
                // The status is changed in place on the stored bill before BillUpdateInfo reads
                // customerOverrides, so the request carries PAUSED. When customerOverrides is
                // null, no status is set and null overrides are sent.
                bill.predictedBillInfo?.customerOverrides?.billStatus = BillStatus.PAUSED
                val billUpdateInfo = BillUpdateInfo(
                    billIdentifiers = billIdentifiers,
                    customerOverrides = bill.predictedBillInfo?.customerOverrides,
                    customerAction = CustomerAction.STATUS_UPDATE
                )
                billUpdateInfoList.add(billUpdateInfo)
            }
        }
        // Runs even when no update is sent; the network call is skipped for an empty list because
        // there would be nothing to update.
        billsModel.clearUnconfirmedBills()
        if (billUpdateInfoList.isNotEmpty()) {
            subscribeSilently(billsModel.updateBills(BillsUpdateRequest(billUpdateInfoList)))
        }
    }

    fun getEligibleAccounts() {
        analytics.trackInteractionV2(pageName, "add-manual-bill")
        view.forceShowProgressDialog()
        val presenterScope = presenterScope
        // An exception from getRelatedAccounts skips the code below and goes to
        // apiExceptionHandler, which hides the progress dialog and shows the generic error.
        presenterScope.launch(apiExceptionHandler) {
            val response: EligibleAccounts = manualBillModel.getRelatedAccounts()
            view.hideProgressDialog()
            view.showNewPredictedBillFlow(
                EligibleAccountsArguments(
                    eligibleAccounts = response.eligibleAccounts
                )
            )
        }
    }

    /**
     * The analytics label and the flow's new-user flag are both read before the key is marked
     * shown at the end, so the first tap is reported as "add-more-bills" and later taps as
     * "review-possible-bills".
     */
    fun onAddBillsClicked() {
        trackInteraction(
            if (isNewToFeature()) "add-more-bills" else "review-possible-bills"
        )
        val unconfirmedBills: List<BillInfo>? = getUnconfirmedBills()
        // The list is null only when there is no hub data or no inactive bills list; an empty
        // filtered list still opens the confirm flow.
        if (unconfirmedBills != null) {
            view.showConfirmBillsFlow(unconfirmedBills, isNewToFeature())
        } else {
            view.showGenericErrorAlertDialog()
        }
        onboardingManager.setFeatureOnboardingShown(AddMoreBillsNewUserKey, shown = true)
    }

    /**
     * Sets the action sheet name before the dialog appears; the bills are paused only if the user
     * confirms, through onConfirmDismissAddMoreBillsClicked.
     */
    fun onDismissAddMoreBillsClicked() {
        actionSheetName =
            if (isNewToFeature()) "dismiss-add-bills" else "dismiss-possible-bills"
        view.showConfirmDismissAddMoreBillsDialog()
    }

    fun onSeeFinancialDifficultyLink() {
        analytics.trackInteraction(pageName, "financial-difficulty-url")
        trackInteraction("financial-difficulty-url")
    }

    fun onSeeAllBillsClicked() {
        trackInteraction("see-all-upcoming-payments")
        billHubData?.let { billHubData -> view.showBillsTimeline(billHubData) }
    }

    fun onSeeAllMonthsClicked() {
        trackInteraction("see-all-months")
        // Opens the calendar at index 0; with no loaded data or no chart, the tap is tracked but
        // nothing opens.
        billHubData?.run {
            val billChart = billChart
            if (billChart != null) {
                view.showBillsCalendarScreen(billChart, 0)
            }
        }
    }

    fun onSeeDroppedBillsClicked() {
        analytics.trackInteractionV2(pageName, "int-edit-predicted-bills")
        // Shows the dropped bills screen with whatever droppedBillsContent holds, which is the
        // default instance if the content request failed or returned null.
        billHubData?.run {
            val droppedBillsCard = droppedBills
            if (droppedBillsCard != null) {
                view.showDroppedBills(droppedBillsCard, droppedBillsContent)
            }
        }
    }

    fun onNextMonthEstimationClicked() {
        analytics.trackInteractionV2(pageName, "bill-calendar")
        billHubData?.run {
            val billChart = billChart
            if (billChart != null) {
                view.showBillsCalendarScreen(billChart, 0)
            }
        }
    }

    fun onDismissErrorDialog() {
        analytics.trackInteractionV2(pageName, "error")
    }

    fun onSettingsMenuClicked() {
        actionSheetName = "past-bills-action"
        // Two flags choose one of four dialogs. The NBC option is available once NBC onboarding is
        // no longer pending, and the payment mandates option comes from billHubSwitch rather than
        // from paymentMandatesSwitch.
        when {
            isNbcSettingsMenuOptionAvailable() ->
                if (isPaymentMandatesSettingMenuOptionAvailable()) view.showSettingsWithNbcAndPaymentMandatesDialog()
                else view.showSettingsWithNbcDialog()

            isPaymentMandatesSettingMenuOptionAvailable() -> view.showSettingsWithPaymentMandatesDialog()
            else -> view.showSettingsDialog()
        }
    }

    fun onDynamicEntryPointClick(analyticsDetails: AnalyticsDetails) {
        analytics.trackEntryPointInteraction(
            pageName = analyticsDetails.page,
            productId = analyticsDetails.productId,
            tileClickState = analyticsDetails.tileClickValue
        )
    }

    fun onPayToCardClicked() {
        trackPayToInteraction("payto-tile")
        view.showMandateHub()
    }

    private fun enableManualBillEntryPoint() {
        view.showManualBillEntryPoint()
    }

    /**
     * On success with a non-null result, stores the content and shows the card with it. A null
     * result shows no card. An error shows the card with the count only.
     */
    private fun getDroppedBillsContent(numberOfDroppedBills: Int) {
        subscribe(
            billsModel.getDroppedBillsContent(),
            { result ->
                result?.let {
                    droppedBillsContent = it
                    view.showDroppedBillsCard(numberOfDroppedBills, it)
                }
            },
            {
                view.showDroppedBillsCard(numberOfDroppedBills)
            }
        )
    }

    private fun getNumberOfVisits(): Int {
        // Returns the stored count plus one without writing it back; with nothing stored yet, 0 +
        // 1 = 1.
        return dataStorage.get(KEY_NUMBER_OF_VISITS, DEFAULT_VALUE_OF_VISITS) + 1
    }

    private fun getUnconfirmedBills(): List<BillInfo>? {
        // Keeps only inactive bills whose predicted status is UNCONFIRMED; returns null when there
        // is no hub data or no inactive bills list.
        return billHubData
            ?.inactiveBills
            ?.filter { it.predictedBillInfo?.status == BillStatus.UNCONFIRMED }
    }

    private fun areThereAnyUnconfirmedBills(): Boolean {
        val unconfirmedBills = getUnconfirmedBills()
        return unconfirmedBills != null && unconfirmedBills.isNotEmpty()
    }

    private fun shouldShowOnboarding(): Boolean {
        return onboardingManager.shouldShowFeatureOnboarding(BillHubOnboardingFeatureKey)
    }

    private fun shouldShowNbcOnBoarding(): Boolean {
        // Uses the unsaved count plus one, so with a stored count of 1 this gives 2 >= 2 and NBC
        // onboarding becomes eligible if its key is still pending.
        return getNumberOfVisits() >= BillHubNbcOnboardingNumberOfVisits &&
            onboardingManager.shouldShowFeatureOnboarding(BillHubNbcOnboardingFeatureKey)
    }

    private fun shouldShownTooltip(): Boolean {
        return onboardingManager.shouldShowFeatureOnboarding(BillHubTooltipFeatureKey)
    }

    private fun isNewToFeature(): Boolean {
        return onboardingManager.shouldShowFeatureOnboarding(AddMoreBillsNewUserKey)
    }

    private fun setNewToFeature(isNew: Boolean) {
        // Stores the inverse of isNew as the shown flag, so setNewToFeature(false) makes
        // isNewToFeature return false from then on.
        onboardingManager.setFeatureOnboardingShown(AddMoreBillsNewUserKey, !isNew)
    }

    private fun showFeedbackBarIfEligible() {
        // With a stored count of 2, numberOfVisits is 3, which reaches
        // BillHubFeedbackNumberOfVisits and shows the feedback bar; the incremented value is then
        // saved for the next launch.
        val numberOfVisits = getNumberOfVisits()
        if (numberOfVisits >= BillHubFeedbackNumberOfVisits) {
            view.showFeedback()
        }
        dataStorage.set(KEY_NUMBER_OF_VISITS, numberOfVisits)
    }

    private fun billHubDataSingle(): Single<Result<Pair<BillHubData, Boolean>, Reason.None>> {
        return billsModel.retrieveBillHubDataV3()
    }

    private fun isNbcSettingsMenuOptionAvailable(): Boolean {
        // Becomes true once the NBC onboarding key reports it should no longer be shown.
        return !onboardingManager.shouldShowFeatureOnboarding(BillHubNbcOnboardingFeatureKey)
    }

    private fun isPaymentMandatesSettingMenuOptionAvailable(): Boolean {
        return billHubSwitch.isPaymentMandatesEnabled()
    }

    private fun doOnBillHubDataReceived(billHubData: BillHubData, isBillHubDataCached: Boolean) {
        // Must be read before the assignment below, since afterwards billHubData is never null.
        val isFirstLoad = this.billHubData == null
        this.billHubData = billHubData
        doPageAnalytics(billHubData)
        showBillHub(billHubData)
        // The partial failure message is left out when the data came from cache.
        if (billHubData.isPartialFailure && !isBillHubDataCached) {
            view.showPartialFailureMessage()
        }
        // The review flow is considered only on the first load of this presenter and only when
        // neither onboarding flow is pending, so it never stacks on top of them.
        if (canShowBillTinderFlow() && isFirstLoad) {
            if (areThereAnyUnconfirmedBills()) {
                if (isBillTinderAlreadyShownForCurrentMonth()) {
                    // If a review-later date from this month is already stored, today's date is
                    // written in the same pattern that isBillTinderAlreadyShownForCurrentMonth
                    // parses; otherwise the flow opens.
                    val currentDate = LocalDate.now()
                    dataStorage[REVIEW_LATER_CLICKED] =
                        currentDate.format(DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern))
                } else {
                    // Show Bill Tinder flow on app launch
                    showBillTinderFlowOnLaunch()
                }
            }
        }
    }

    private fun fetchAndLoadDynamicEntryPoints() {
        if (billHubSwitch.isBillSenseDynamicEntryPointsEnabled()) {
            // Shows Loading first, then Success with the section. When the provider returns null,
            // the view receives null instead of a state. No exception handler is attached to this
            // coroutine.
            coroutineSupport.presenterScope.launch {
                view.showDynamicEntryPoint(
                    SectionState.Loading
                )
                val section =
                    dynamicSectionDataProvider.getSectionDetails(
                        sectionName = SectionName.BILL_SENSE
                    )
                view.showDynamicEntryPoint(section?.let { SectionState.Success(it) })
            }
        }
    }

    private fun isBillTinderAlreadyShownForCurrentMonth(): Boolean {
        val currentDate = LocalDate.now()
        // Reads the date written in doOnBillHubDataReceived with the same pattern; no stored
        // string gives a null date and a false result.
        val storedDateString = dataStorage.get<String?>(REVIEW_LATER_CLICKED, null)
        val storedDate = storedDateString?.let {
            LocalDate.parse(it, DateTimeFormatter.ofPattern(DateFormat.yyyy_MM_dd.pattern))
        }

        return storedDate?.let {
            // True only when the month numbers match and the current year is not later than the
            // stored one. For example, stored month 3 and current month 3 in the same year give
            // true; current month 4 gives false.
            currentDate.year <= storedDate.year && currentDate.monthValue == storedDate.monthValue
        } == true
    }

    private fun doPageAnalytics(billHubData: BillHubData) {
        // The experiment variant reported with every page load follows the dynamic entry point
        // switch.
        val campaignId = if (billHubSwitch.isBillSenseDynamicEntryPointsEnabled()) {
            "challenger-BSentrypoint"
        } else {
            "control"
        }
        // A full page load with remaining-bills context is sent only while isFirstLoad is true and
        // the data is not empty, and isFirstLoad is then cleared. Every other case, including
        // later loads once it is false, is reported under pageName with the "-empty" suffix and no
        // context.
        if (isFirstLoad && !isEmptyState(billHubData)) {
            analytics.trackPageLoadForDynamicEntryPoint(
                pageName = pageName,
                experimentVariant = campaignId,
                contextData = mapOf(
                    analytics.getRemainingBillsContextData(
                        hasUnconfirmedBills = hasUnconfirmedBills(billHubData),
                        isNewUser = isNewToFeature()
                    )
                )
            )
            isFirstLoad = false
        } else {
            analytics.trackPageLoadForDynamicEntryPoint(
                pageName = "$pageName-empty",
                experimentVariant = campaignId
            )
        }
    }

    private fun showAddMoreBillsCardIfRequired(billHubData: BillHubData) {
        // When there are no unconfirmed bills, the user is marked as no longer new, which switches
        // later labels to the "review-possible-bills" wording.
        if (billHubData.hasAnyUnconfirmedBills()) {
            view.showAddMoreBillsCard(billHubData.numberUnconfirmedBills())
        } else {
            setNewToFeature(false)
        }
    }

    private fun showOverdueBillsIfRequired(overdueBills: BillHubCardData?) {
        overdueBills?.run {
            // A null card or an empty bills list leaves the overdue section and
            // overdueBillsViewList unchanged.
            if (!overdueBills.bills.isNullOrEmpty()) {
                overdueBillsViewList = buildOverdueBillsViewList(this)
                view.showOverdueBills(overdueBillsViewList)
            }
        }
    }

    private fun showBillsDroppedFrequencyCardIfRequired(billHubData: BillHubData) {
        // The card is shown only after the content request completes; when there are no bills with
        // dropped frequency, it is hidden instead.
        if (billHubData.hasBillsWithDroppedFrequency()) {
            getDroppedBillsContent(billHubData.numberBillsWithDroppedFrequency())
        } else {
            view.hideBillsWithDroppedFrequencyCard()
        }
    }

    private fun showCurrentAndNextMonthBills(
        currentMonthBills: BillHubCardData?,
        nextMonthBills: BillHubCardData?,
        billHubData: BillHubData
    ) {
        // The !! holds because a non-empty bills list means the card itself is non-null.
        val currentMonthBillsViewList =
            if (!currentMonthBills?.bills.isNullOrEmpty()) {
                buildUpcomingBillsViewList(currentMonthBills!!)
            } else {
                emptyList()
            }

        val nextMonthBillsViewList =
            if (!nextMonthBills?.bills.isNullOrEmpty()) {
                buildUpcomingBillsViewList(nextMonthBills!!)
            } else {
                emptyList()
            }
        // Computed even when the lists are empty and the amount goes unused.
        val nextMonthEstimatedAmount =
            getEstimatedAmount(nextMonthBills?.maxTotalAmount)

        // The manual bill entry point appears only when at least one of the two months has a
        // displayable item; otherwise the timeline is set up for no bills, using whether the
        // future card has bills.
        if (currentMonthBillsViewList.isNotEmpty() || nextMonthBillsViewList.isNotEmpty()) {
            enableManualBillEntryPoint()
            view.showCurrentAndNextMonthBills(
                currentMonthListItems = currentMonthBillsViewList,
                nextMonthListItems = nextMonthBillsViewList,
                nextMonthEstimatedAmount = nextMonthEstimatedAmount
            )
        } else {
            view.setUpTimelineViewForNoBills(hasFutureBills(billHubData))
        }
    }

    private fun showEmptyTimeline() {
        view.showEmptyTimelineWithAddOption()
    }

    private fun showEstimationView(
        currentMonthBillsCard: BillHubCardData?,
        nextMonthBillsCard: BillHubCardData?
    ) {
        // Both amounts go through getEstimatedAmount, which receives null when a card is missing.
        val currentMonthAmount = getEstimatedAmount(currentMonthBillsCard?.maxTotalAmount)
        val nextMonthAmount = getEstimatedAmount(nextMonthBillsCard?.maxTotalAmount)
        view.showEstimationCard(currentMonthAmount, nextMonthAmount)
    }

    private fun showBillCalendarIfRequired(billChart: BillChartSummary?) {
        // A chart with a null or empty monthCalendars list shows nothing.
        if (billChart != null) {
            if (!billChart.monthCalendars.isNullOrEmpty()) {
                view.showBillHubChartUX(billChart)
            }
        }
    }

    private fun showBillHub(billHubData: BillHubData) {
        // Runs every section on each load. Between them, setBackgroundState and
        // showEmptyTimelineIfRequired call showEmptyTimeline at most once: the first when there is
        // nothing at all, the second when there are only unconfirmed bills.
        view.showMainView()
        showBillsDroppedFrequencyCardIfRequired(billHubData)
        showAddMoreBillsCardIfRequired(billHubData)
        showOverdueBillsIfRequired(billHubData.overdueBillsCard)
        showCurrentAndNextMonthBills(
            billHubData.currentMonthBillsCard,
            billHubData.nextMonthBillsCard,
            billHubData = billHubData
        )
        showBillCalendarIfRequired(billHubData.billChart)
        showPayToCardIfRequired()
        setBackgroundState(billHubData)
        showEstimationView(
            billHubData.currentMonthBillsCard,
            billHubData.nextMonthBillsCard
        )
        showEmptyTimelineIfRequired(billHubData)
        showManualBillTooltip()
    }

    private fun showEmptyTimelineIfRequired(billHubData: BillHubData) {
        // Only one case is handled; every other state leaves the timeline as the earlier steps set
        // it.
        when {
            hasOnlyUnconfirmedBills(billHubData) -> showEmptyTimeline()
        }
    }

    private fun setBackgroundState(billHubData: BillHubData) {
        // The first match wins, so overdue bills take priority over upcoming ones. When only
        // unconfirmed bills exist, the header is NO_BILLS and the empty timeline comes from
        // showEmptyTimelineIfRequired. When nothing exists, no header is set and the empty
        // timeline is shown.
        when {
            hasOverdueBills(billHubData) -> view.setUpBillHubHeader(BillHubViewState.OVERDUE)
            hasUpcomingBillsOrCreditCardPayments(billHubData) -> view.setUpBillHubHeader(BillHubViewState.ON_TRACK)
            !hasFutureBills(billHubData) && !hasDistantFutureBills(billHubData) &&
                !hasUnconfirmedBills(billHubData) -> showEmptyTimeline()
            else -> view.setUpBillHubHeader(BillHubViewState.NO_BILLS)
        }
    }

    private fun hasOverdueBills(billHubData: BillHubData): Boolean {
        // A null card and a card with an empty bills list both count as having no overdue bills.
        return !billHubData.overdueBillsCard?.bills.isNullOrEmpty()
    }

    private fun hasUpcomingBillsOrCreditCardPayments(billHubData: BillHubData): Boolean {
        // Credit card bills count even when the upcoming card is missing or empty.
        return !billHubData.upcomingBillsCard?.bills.isNullOrEmpty() ||
            !billHubData.creditCardBills.isNullOrEmpty()
    }

    private fun hasFutureBills(billHubData: BillHubData): Boolean {
        return !billHubData.futureBillsCard?.bills.isNullOrEmpty()
    }

    // Months in the bill chart beyond the cards count only when they carry a positive maximum amount
    private fun hasDistantFutureBills(billHubData: BillHubData): Boolean {
        return billHubData.billChart?.monthCalendars?.any {
            (it.maxTotalAmount?.amount?.toDouble() ?: 0.0) > 0.0
        } == true
    }

    private fun hasUnconfirmedBills(billHubData: BillHubData): Boolean {
        // Checks the data passed in, whereas areThereAnyUnconfirmedBills checks the stored
        // billHubData.
        return billHubData.inactiveBills?.any {
            it.predictedBillInfo?.status == BillStatus.UNCONFIRMED
        } == true
    }

    private fun hasOnlyUnconfirmedBills(billHubData: BillHubData): Boolean {
        // True only when unconfirmed bills are the sole content, which is the case where
        // showEmptyTimelineIfRequired shows the empty timeline.
        return !hasOverdueBills(billHubData) && !hasUpcomingBillsOrCreditCardPayments(billHubData) &&
            !hasFutureBills(billHubData) && !hasDistantFutureBills(billHubData) &&
            hasUnconfirmedBills(billHubData)
    }

    private fun isEmptyState(billHubData: BillHubData): Boolean {
        // Matches the condition under which setBackgroundState shows the empty timeline;
        // doPageAnalytics uses it to choose the "-empty" page load.
        return !hasOverdueBills(billHubData) && !hasUpcomingBillsOrCreditCardPayments(billHubData) &&
            !hasFutureBills(billHubData) && !hasDistantFutureBills(billHubData) &&
            !hasUnconfirmedBills(billHubData)
    }

    private fun showManualBillTooltip() {
        // Marked as shown right after display, so the tooltip appears on one load only.
        if (shouldShownTooltip()) {
            view.showManualBillTooltip()
            onboardingManager.setFeatureOnboardingShown(BillHubTooltipFeatureKey, true)
        }
    }

    private fun showPayToCardIfRequired() {
        // Uses paymentMandatesSwitch, unlike the settings menu, which checks billHubSwitch.
        if (paymentMandatesSwitch.isPaymentMandatesEnabled()) {
            view.showPayToCard()
        }
    }

    private fun showBillTinderFlowOnLaunch() {
        val unconfirmedBills: List<BillInfo>? = getUnconfirmedBills()
        // Opens the same confirm flow as onAddBillsClicked but sends no analytics and does not
        // mark the user as no longer new.
        if (unconfirmedBills != null) {
            view.showConfirmBillsFlow(unconfirmedBills, isNewToFeature())
        }
    }

    private fun canShowBillTinderFlow(): Boolean =
        !shouldShowOnboarding() && !shouldShowNbcOnBoarding()

    /**
     * The tile position comes from the index in the unfiltered card. The overdue check is made
     * before the type checks, so an overdue bill of any type becomes OverdueBillItem. Types not
     * named here map to null and are removed by filterNotNull.
     */
    private fun buildUpcomingBillsViewList(billHubCardData: BillHubCardData):
        List<BillListItem> {
        val cardData = mutableListOf<BillListItem?>()
        billHubCardData.bills.forEachIndexed { index, bill ->
            val itemViewType = getBillViewType(billHubCardData.bills.size, index)
            val billItemProperties =
                BillTileProperties(itemViewType, bill)

            cardData.add(
                when {
                    bill.isOverdueBill() -> {
                        OverdueBillItem(billItemProperties)
                    }
                    bill.type == Type.BPAY_VIEW_BILL -> BPayViewBillItem(billItemProperties)
                    bill.type == Type.SCHEDULED_ACCOUNT_PAYMENT -> ScheduledPaymentItem(
                        billItemProperties
                    )
                    bill.type == Type.SCHEDULED_BPAY_PAYMENT -> ScheduledBPayViewBillItem(
                        billItemProperties
                    )
                    bill.type == Type.HOME_LOAN -> HomeLoanBillItem(billItemProperties)
                    bill.type == Type.PERSONAL_LOAN -> PersonalLoanBillItem(billItemProperties)
                    bill.type == Type.CARD_ON_FILE -> CardOnFileBillItem(billItemProperties)
                    bill.type == Type.DIRECT_DEBIT -> DirectDebitBillItem(billItemProperties)
                    bill.type == Type.CREDIT_CARD -> CreditCardItem(billItemProperties)
                    bill.type == Type.PREDICTED_BPAY_BILL -> PredictedBPayBillItem(billItemProperties)
                    bill.type == Type.MANUAL_BILL -> ManualBill(billItemProperties)
                    else -> null
                }
            )
        }
        return cardData.filterNotNull()
    }

    private fun buildOverdueBillsViewList(billHubCardData: BillHubCardData): List<BillListItem> {
        val cardData = mutableListOf<BillListItem?>()
        billHubCardData.bills.forEachIndexed { index, bill ->
            val itemViewType = getBillViewType(billHubCardData.bills.size, index)
            val billItemProperties =
                BillTileProperties(itemViewType, bill)

            // Each named type maps to OverdueBillItem; any other type, MANUAL_BILL included, gives
            // null and is dropped.
            cardData.add(
                when (bill.type) {
                    Type.BPAY_VIEW_BILL -> OverdueBillItem(billItemProperties)
                    Type.SCHEDULED_ACCOUNT_PAYMENT -> OverdueBillItem(billItemProperties)
                    Type.SCHEDULED_BPAY_PAYMENT -> OverdueBillItem(billItemProperties)
                    Type.HOME_LOAN -> OverdueBillItem(billItemProperties)
                    Type.PERSONAL_LOAN -> OverdueBillItem(billItemProperties)
                    Type.CARD_ON_FILE -> OverdueBillItem(billItemProperties)
                    Type.DIRECT_DEBIT -> OverdueBillItem(billItemProperties)
                    Type.CREDIT_CARD -> OverdueBillItem(billItemProperties)
                    Type.PREDICTED_BPAY_BILL -> OverdueBillItem(billItemProperties)
                    else -> null
                }
            )
        }
        return cardData.filterNotNull()
    }

    private fun getBillViewType(listSize: Int, currentIndex: Int): BillTileViewType {
        // A one-item list gives ONLY_ITEM. For a size of 3, index 0 gives FIRST_ITEM, index 1
        // gives DEFAULT and index 2 gives LAST_ITEM. It is never called for an empty list, since
        // it only runs inside forEachIndexed.
        val viewType = if (listSize == 1) {
            BillTileViewType.ONLY_ITEM
        } else if (currentIndex == 0) {
            BillTileViewType.FIRST_ITEM
        } else if (currentIndex == listSize - 1) {
            BillTileViewType.LAST_ITEM
        } else {
            BillTileViewType.DEFAULT
        }
        return viewType
    }

    /**
     * Onboarding keys go to UIOnboardingManager, while the visit and review-later keys go to
     * DataStorage.
     */
    private companion object {
        const val BillHubOnboardingFeatureKey = "BillHubOnboardingFeatureKey"
        const val BillHubNbcOnboardingFeatureKey = "BillHubNbcOnboardingFeatureKey"
        const val KEY_NUMBER_OF_VISITS = "BillHubNumberOfVisits"
        /**
         * Both thresholds are compared with the stored count plus one, so NBC onboarding can start
         * on the second counted launch and feedback on the third.
         */
        const val BillHubNbcOnboardingNumberOfVisits = 2
        const val BillHubFeedbackNumberOfVisits = 3
        const val AddMoreBillsNewUserKey = "BillHubNewUser"
        const val BillHubTooltipFeatureKey = "BillHubTooltipFeatureKey"
        const val DEFAULT_VALUE_OF_VISITS = 0
        const val REVIEW_LATER_CLICKED = "IsReviewLaterClicked"
    }
}
