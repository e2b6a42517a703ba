/*
 * Drives a multi-level click-to-call contact menu. It loads the menu, picks a sub-menu by the
 * topic id held in saved state, and shows either a section list, a line-of-business list or a
 * success page. When a line of business is picked, it builds a bottom sheet from one of three
 * sources: maintenance data, ten-day-check data, or the live queue status. Later steps read
 * mutable fields that earlier steps set, so analytics context and bottom-sheet content depend on
 * `OnStart` having run first. Rx subscriptions are collected and disposed when the view model is
 * cleared, and coroutine failures while loading switch the state to `Error`.
 */
package com.fenletra.contactus.ui.plia.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.contactus.business.model.ClickToCallMenuResult
import com.fenletra.contactus.business.model.ClickToCallModel
import com.fenletra.contactus.business.model.PLIABottomSheetItemType
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberContextRequest
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberRequest
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.contactus.ui.data.ClickToCallAnalytics
import com.fenletra.contactus.ui.featureflagging.ClickToCallSwitch
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UiState
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.CallUsButtonClick
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.LineOfBusinessButtonClick
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.MenuItemClick
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.OnStart
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.PermissionGranted
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.SelfServiceButtonClick
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.UserIntention.TrackBottomSheetClick
import com.fenletra.contactus.ui.plia.contract.C2CProblemLedMenuSelection.ViewModelEvent
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.analytics.SupportPrioritySwitch
import com.fenletra.netbank.customersegmentation.SupportPriorityEnabledSwitch
import com.fenletra.netbank.dagger.annotations.storage.AccountsPreferencesStorage
import com.fenletra.storage.DataStorage
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class C2CProblemLedViewModel @Inject constructor(
    private val saveStateArgument: SavedStateHandle,
    private val clickToCallModel: ClickToCallModel,
    @AccountsPreferencesStorage private val storage: DataStorage,
    private val supportPriorityEnabledSwitch: SupportPriorityEnabledSwitch,
    private val clickToCallSwitch: ClickToCallSwitch,
    private val analytics: ClickToCallAnalytics
) : BaseViewModel<C2CProblemLedMenuSelection.UiState, ViewModelEvent, C2CProblemLedMenuSelection.UserIntention>(
    C2CProblemLedMenuSelection.UiState.Loading
) {

    /**
     * Set from the loaded menu. When true, `isTenDayCheckEnable` returns false, so the
     * ten-day-check sheet is skipped.
     */
    private var isVoiceCallAvailable = false
    /**
     * Parent of the current sub-menu, found in `processMenuList`. Its intent is the parent context
     * in every analytics call and reads as an empty string while null.
     */
    private var parentMenuItem: ClickToCallMenuItem? = null
    /**
     * Set together with `pin` only after a successful number lookup. `openDialer` needs both to be
     * non-null, so a `PermissionGranted` before any lookup fires nothing.
     */
    private var phoneNumber: String? = null
    private var pin: String? = null
    /**
     * Title of the line of business whose bottom sheet was last shown, reported later by
     * `trackBottomSheetClick`.
     */
    private var selectedLineOfBusiness: String? = null
    /**
     * Intent of the current sub-menu. It stays empty until `processMenuList` runs, so tracking
     * before that sends an empty intent.
     */
    private var menuIntent: String = ""
    /**
     * Passed into every bottom-sheet state. It is overwritten with the queue's wait time only on
     * the open, non-priority path and reset to 10000 for an `EMG` closure; other paths keep
     * whatever value it last held.
     */
    private var queueWaitTime: Int = 10000

    private val compositeDisposable = CompositeDisposable()

    /**
     * Catches anything thrown in `loadData`'s coroutine, including the `checkNotNull` in
     * `processMenuList` and a non-numeric topic id. It logs the error and shows the error state.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.tag(LOG_TAG).e(error)
        genericError()
    }

    /**
     * Each intention maps to exactly one private handler.
     */
    override fun onIntention(intention: C2CProblemLedMenuSelection.UserIntention) =
        when (intention) {
            is OnStart -> {
                loadData()
            }

            is MenuItemClick -> {
                onMenuItemClick(intention.menuItem)
            }

            is SelfServiceButtonClick -> {
                openSelfServiceLink(intention.path, intention.menuTitle)
            }

            is LineOfBusinessButtonClick -> {
                getActionButtonsForLOB(intention.parentMenuItem, intention.menuLob)
            }

            is CallUsButtonClick -> {
                getPhoneNumberForCallButton(intention.menuItem, intention.menuLOBActions)
            }

            is PermissionGranted -> {
                openDialer()
            }

            is TrackBottomSheetClick -> {
                trackBottomSheetClick(intention.buttonTitleText)
            }
        }

    /**
     * Registers a subscription with `compositeDisposable` so `onCleared` disposes it, and returns
     * the same disposable.
     */
    private fun Disposable.addDisposable(): Disposable = this.also { disposable ->
        compositeDisposable.add(disposable)
    }

    /**
     * Called only for an open queue. With the priority experience allowed and the badge exactly
     * "true", it shows a priority cell with no queue info and leaves `queueWaitTime` untouched;
     * otherwise it stores the queue's wait time and shows a call cell with the queue info.
     */
    private fun checkIfUserIsMac(
        lobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness,
        it: ClickToCallQueueInfo,
        showMassAffluentBadge: String?
    ) {
        if (isSupportPriorityFeatureEnabled() && isShowMassAffulentBadgeEnable(showMassAffluentBadge)) {
            mapBottomSheetResponse(
                lobActionList,
                menuLob,
                null,
                PLIABottomSheetItemType.PRIORITY_CELL_TYPE
            )
        } else {
            queueWaitTime = it.waitTime
            mapBottomSheetResponse(
                lobActionList,
                menuLob,
                it,
                PLIABottomSheetItemType.CALL_CELL_TYPE
            )
        }
    }

    private fun genericError() = updateViewState {
        UiState.Error
    }

    /**
     * Records the tap first, then picks the sheet by precedence: maintenance beats the ten-day
     * check, which beats the normal actions. A null or empty action list emits no new state.
     */
    private fun getActionButtonsForLOB(
        parentMenuItem: ClickToCallMenuItem,
        menuLob: MenuLineOfBusiness
    ) {
        tractLineOfBusinessInteraction(menuLob)
        val isMaintenanceModeEnabled = isMaintenanceModeEnable(menuLob)
        if (isMaintenanceModeEnabled) {
            updateMaintenanceView(menuLob.lobTitle.orEmpty(), menuLob.lobMaintenancePhoneNumber.orEmpty())
        } else if (isTenDayCheckEnable(menuLob)) {
            updateTenDayCheckView(menuLob.lobTitle.orEmpty(), menuLob.lobTenDayCheckNumber.orEmpty())
        } else {
            val lobActionList = clickToCallModel.getLobActions(
                parentMenuItem,
                menuLob.lobID.orEmpty()
            )
            if (!lobActionList.isNullOrEmpty()) {
                updateCta(lobActionList, menuLob)
            }
        }
    }

    /**
     * Reads the stored full name and returns an empty string when none is stored.
     */
    private fun getCustomerName(): String {
        val customerName =  storage.get(
            "CustomerFullName", ""
        ).orEmpty()
        return customerName
    }

    /**
     * The error dialog appears only when a subheading copy exists; a missing heading becomes an
     * empty string.
     */
    private fun getErrorMsgCallUsButton(menuLOBActions: MenuLOBActions) {
        menuLOBActions.errorSubheadingCopy?.let { errorCopy ->
            showCallUsButtonError(menuLOBActions.errorHeadingCopy.orEmpty(), errorCopy)
        }
    }

    private fun getPhoneNumberForCallButton(
        menuItem: ClickToCallMenuItem,
        menuLOBActions: MenuLOBActions
    ) {
        // Context sent with the number request: the stored customer name plus the tapped item's
        // topic and intent, each empty when absent.
        val intentContext = ClickToCallPhoneNumberContextRequest(
            getCustomerName(),
            menuItem.topicName.orEmpty(),
            menuItem.intent.orEmpty()
        )
        // Loading is shown before the request. When the action has no queue, no request is made
        // and no later state is set here.
        updateViewState {
            UiState.Loading
        }
        menuLOBActions.queue?.let { queue->
            clickToCallModel.getPhoneNumber(
                ClickToCallPhoneNumberRequest(
                    queue,
                    intentContext
                )
            )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A null or blank number is handled like a failed request and goes to the
                    // call-button error path.
                    if (!it.phoneNumber.isNullOrBlank()) {
                        this.phoneNumber = it.phoneNumber
                        this.pin = it.pin
                        openDialer()
                    } else {
                        getErrorMsgCallUsButton(menuLOBActions)
                    }
                }, {
                    getErrorMsgCallUsButton(menuLOBActions)
                })
                .addDisposable()
        }
    }

    private fun getQueueWaitTime(
        lobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness
    ) {
        // Button type "2" is the action that carries the call queue
        val actionList =
            lobActionList.find { it.buttonType == "2" }
        // `doOnSubscribe` shows Loading as soon as the queue lookup starts. A successful lookup
        // goes to `processQueueInfo` with the badge defaulting to an empty string; a failed lookup
        // shows an error cell without queue info.
        actionList?.queue?.let { queue ->
            clickToCallModel.getQueueInfo(queue)
                .doOnSubscribe {
                    updateViewState {
                        UiState.Loading
                    }
                }
                .subscribe({
                    processQueueInfo(
                        lobActionList,
                        menuLob,
                        it,
                        actionList.showMassAffluentBadge ?: ""
                    )
                }, {
                    mapBottomSheetResponse(
                        lobActionList,
                        menuLob,
                        null,
                        PLIABottomSheetItemType.ERROR_CELL_TYPE
                    )
                })
                .addDisposable()
        }
    }

    /**
     * No support priority value reads as DEFAULT, the switch key's own default.
     */
    private fun getSupportPriorityEnabledSwitch(): SupportPrioritySwitch {
        return supportPriorityEnabledSwitch.supportPriority ?: SupportPrioritySwitch.DEFAULT
    }

    /**
     * Reads the topic id that was passed into this screen's saved state under the key "topicId".
     */
    private fun getTopicId() = saveStateArgument.get<String>(topicId)

    /**
     * The model decides maintenance for this line of business. For each of the three channels it
     * gets a flag that is true when that channel's switch is off.
     */
    private fun isMaintenanceModeEnable(menuLob: MenuLineOfBusiness): Boolean {
        return clickToCallModel.isMaintenanceForPliaEnable(
            menuLob,
            !clickToCallSwitch.isClickToCallGeneralEnquiriesEnabled(),
            !clickToCallSwitch.isClickToCallBusinessBankingEnabled(),
            !clickToCallSwitch.isClickToCallCommInsureEnabled()
        )
    }

    private fun isNavigationFromDeepLink(): Boolean? {
        return saveStateArgument.get<Boolean>(IS_FROM_DEEPLINK)
    }

    /**
     * True only for the exact string "true"; for example, "TRUE", an empty string or null all give
     * false.
     */
    private fun isShowMassAffulentBadgeEnable(massAffulentBadge: String?): Boolean {
        return (massAffulentBadge != null && massAffulentBadge.isNotEmpty() && massAffulentBadge == "true")
    }

    private fun isSupportPriorityFeatureEnabled() = supportPriorityEnabledSwitch.isPriorityExperienceAllowed

    /**
     * Requires the switch to be on, no voice call available, and a ten-day flag containing "true".
     * For example, "true" passes and "false" fails.
     */
    private fun isTenDayCheckEnable(menuLob: MenuLineOfBusiness): Boolean {
        return clickToCallSwitch.isContactUsMenuTenDayCheckEnabled() && !isVoiceCallAvailable &&
            !menuLob.lobTenDayCheck.isNullOrEmpty() && menuLob.lobTenDayCheck.contains("true")
    }

    /**
     * Shows Loading, then suspends on the menu request. Only a `Success` with a non-empty menu
     * list goes on to `processMenuList`; an empty list or any other result shows the error state.
     */
    private fun loadData() {
        viewModelScope.launch(genericExceptionHandler) {
            updateViewState {
                UiState.Loading
            }
            val response = clickToCallModel.getPLIAMenuResponse()

            when (response) {
                is ClickToCallMenuResult.Success -> {
                    val isValidData = response.clickToCallMenu.menuList.isNullOrEmpty().not()
                    if (isValidData) {
                        isVoiceCallAvailable = response.clickToCallMenu.isVoiceCallAvailable
                        processMenuList(response.clickToCallMenu)
                    } else {
                        genericError()
                    }
                }
                else -> {
                    genericError()
                }
            }
        }
    }

    private fun mapBottomSheetResponse(
        menuLobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness,
        clickToCallQueueInfo: ClickToCallQueueInfo?,
        pliaBottomSheetItemType: PLIABottomSheetItemType,
        isErrorInEmergencyTime: Boolean = false
    ) {
        // The model turns the actions, the optional queue info and the chosen cell type into
        // display rows. The emergency flag is set only by the insurance-emergency branch.
        val bottomSheetList: List<PliaBottomSheetDisplayItem> =
            clickToCallModel.mapC2CBottomSheetType(
                menuLobActionList,
                clickToCallQueueInfo,
                pliaBottomSheetItemType,
                isErrorInEmergencyTime
            )
        setUpBottomSheetView(menuLob.lobTitle.orEmpty(), bottomSheetList)
    }

    private fun navigateToSuccessPage(clickToCallMenuItem: ClickToCallMenuItem) {
        // The deep-link flag defaults to false when it is absent from saved state.
        fireEvent(
            ViewModelEvent.NavigateToSuccessPage(
                clickToCallMenuItem,
                isNavigationFromDeepLink() ?: false
            )
        )
        trackListPage(clickToCallMenuItem)
    }

    private fun onMenuItemClick(clickToCallMenuItem: ClickToCallMenuItem) {
        trackMenuItem(clickToCallMenuItem)
        // An item with sections or lines of business opens the next menu level; an item with
        // neither is a leaf and goes to the success page.
        if (!clickToCallMenuItem.menuSections.isNullOrEmpty() ||
            !clickToCallMenuItem.menuLineOfBusiness.isNullOrEmpty()
        ) {
            fireEvent(ViewModelEvent.NavigateToNextLevel(clickToCallMenuItem))
        } else {
            navigateToSuccessPage(clickToCallMenuItem)
        }
    }

    private fun openDialer() {
        if (phoneNumber != null && pin != null) {
            fireEvent(ViewModelEvent.OpenDialer(phoneNumber.orEmpty(), pin.orEmpty()))
        }
    }

    private fun openSelfServiceLink(path: String, menuTitle: String) {
        fireEvent(
            ViewModelEvent.OpenSelfServiceLink(path)
        )
        trackSelfServiceButton(menuTitle)
    }

    private fun processMenuList(menu: ClickToCallMenu) {
        // An empty topic id falls back to "0", and so does a number greater than the menu size.
        // For example, with 5 items, "7" becomes "0", while "3" and "5" stay as they are. A
        // non-numeric id throws, and the exception handler then shows the error state.
        val level = getTopicId().orEmpty()
        val topicId = if (level.isEmpty()) menuFirstLevel else {
            if (level.toInt() > menu.menuList.size) menuFirstLevel else level
        }
        val subMenu = clickToCallModel.getMenuFromTopicId(
            topicId,
            menu.menuList
        )
        // `checkNotNull` throws if the sub-menu has no intent; inside `loadData` this ends in the
        // error state.
        analytics.trackIntentListPage(checkNotNull(subMenu.intent))

        // Stored so that later analytics calls can send the parent's intent.
        parentMenuItem =
            clickToCallModel.getParentMenuTopic(menu.menuList, subMenu.parentTopicID.orEmpty())
        menuIntent = subMenu.intent.orEmpty()
        updateView(
            subMenu,
            menu.menuList
        )
    }

    private fun processQueueInfo(
        lobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness,
        it: ClickToCallQueueInfo?,
        showMassAffluentBadge: String?
    ) {
        // A null result shows an error cell. An open queue goes to the priority check. A closed
        // queue is tested in order: an `EMG` closure, matched case-insensitively, is tracked and
        // shows a call cell with the wait time reset; an insurance emergency per `PliaUtils` shows
        // an error cell flagged as emergency; a closure with business hours shows the after-hours
        // cell; anything else shows a plain error cell.
        if (it != null) {
            if (it.isQueueOpen) {
                checkIfUserIsMac(lobActionList, menuLob, it, showMassAffluentBadge)
            } else {
                if ("EMG".equals(it.closedReason, true) && !it.isQueueOpen) {
                    analytics.trackQueuClosePage(it.closedReason, menuIntent)
                    queueWaitTime = 10000
                    mapBottomSheetResponse(
                        lobActionList,
                        menuLob,
                        it,
                        PLIABottomSheetItemType.CALL_CELL_TYPE
                    )
                } else if (PliaUtils.isInsuranceEmergency(it, lobActionList)) {
                    mapBottomSheetResponse(
                        lobActionList,
                        menuLob,
                        it,
                        PLIABottomSheetItemType.ERROR_CELL_TYPE,
                        true
                    )
                } else if (!it.isQueueOpen && it.businessHoursList.isNotEmpty()) {
                    mapBottomSheetResponse(
                        lobActionList,
                        menuLob,
                        it,
                        PLIABottomSheetItemType.AFTER_HOUR_TYPE
                    )
                } else {
                    mapBottomSheetResponse(
                        lobActionList,
                        menuLob,
                        it,
                        PLIABottomSheetItemType.ERROR_CELL_TYPE
                    )
                }
            }
        } else {
            mapBottomSheetResponse(
                lobActionList,
                menuLob,
                null,
                PLIABottomSheetItemType.ERROR_CELL_TYPE
            )
        }
    }

    /**
     * Every bottom sheet passes through here. It records the title for later click tracking,
     * reports the sheet's state, and emits the sheet together with the priority flags and the
     * current `queueWaitTime`.
     */
    private fun setUpBottomSheetView(
        lineOfBusinessTitle: String,
        lobActionList: List<PliaBottomSheetDisplayItem>
    ) {
        selectedLineOfBusiness = lineOfBusinessTitle
        analytics.trackBottomSheetState(
            parentMenuItem?.intent.orEmpty(), menuIntent, lineOfBusinessTitle
        )
        updateViewState {
            UiState.SetUpViewForBottomSheet(
                lobActionList,
                lineOfBusinessTitle,
                isSupportPriorityFeatureEnabled(),
                getSupportPriorityEnabledSwitch(),
                queueWaitTime
            )
        }
    }

    private fun showCallUsButtonError(errorHeadingCopy: String, errorCopy: String) {
        // The model splits the error copy into a message and a phone number. The dialog is shown
        // only when both parts are present.
        val errorMessagePair = clickToCallModel.getErrorMessageAndPhoneNumber(errorCopy)
        if (errorMessagePair.first != null && errorMessagePair.second != null) {
            showCallUsError(errorHeadingCopy, errorMessagePair.first.orEmpty(), errorMessagePair.second.orEmpty())
        }
    }

    private fun showCallUsError(errorHeadingCopy: String, errorMessage: String, phoneNumber: String) {
        fireEvent(
            ViewModelEvent.ShowCallUsErrorDialog(errorHeadingCopy, errorMessage, phoneNumber)
        )
    }

    private fun trackBottomSheetClick(buttonTitle: String) {
        analytics.trackBottomSheetButtonClick(
            parentMenuItem?.intent.orEmpty(),
            menuIntent,
            buttonTitle,
            selectedLineOfBusiness.orEmpty()
        )
    }

    private fun trackListPage(menuItem: ClickToCallMenuItem) {
        analytics.trackIntentListPage(checkNotNull(menuItem.intent))
    }

    private fun trackMenuItem(menuItem: ClickToCallMenuItem) {
        analytics.trackSelfServiceInteraction(menuIntent, checkNotNull(menuItem.intent), null)
    }

    private fun trackSelfServiceButton(menuTitle: String) {
        analytics.trackSelfServiceInteraction(
            menuIntent,
            menuTitle,
            parentMenuItem?.intent.orEmpty()
        )
    }

    private fun tractLineOfBusinessInteraction(menuLob: MenuLineOfBusiness) {
        analytics.trackPliaLineOfBusinessAction(
            parentMenuItem?.intent.orEmpty(),
            menuIntent,
            menuLob.lobTitle.orEmpty()
        )
    }

    private fun updateCta(
        lobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness
    ) {
        // Any action of button type "2" means the queue must be queried first; without one, a
        // message-only sheet is shown straight away and no queue info is fetched.
        if (lobActionList.any { it.buttonType == "2" }) {
            getQueueWaitTime(lobActionList, menuLob)
        } else {
            updateMessageCellOnly(lobActionList, menuLob)
        }
    }

    private fun updateMaintenanceView(pageTitle: String, maintenancePhoneNumber: String) {
        // Loading is emitted and then immediately replaced by the maintenance sheet, because the
        // mapping is synchronous.
        updateViewState {
            UiState.Loading
        }
        val bottomSheetList = clickToCallModel.mapC2CMaintenanceData(maintenancePhoneNumber)
        setUpBottomSheetView(pageTitle, bottomSheetList)
    }

    private fun updateMessageCellOnly(
        lobActionList: List<MenuLOBActions>,
        menuLob: MenuLineOfBusiness
    ) {
        updateViewState {
            UiState.Loading
        }
        mapBottomSheetResponse(
            lobActionList,
            menuLob,
            null,
            PLIABottomSheetItemType.MESSAGE_CELL_TYPE
        )
    }

    private fun updateTenDayCheckView(pageTitle: String, tenDayCheckPhoneNumber: String) {
        // As with maintenance, Loading is replaced at once by the ten-day-check sheet built from
        // the given number.
        updateViewState {
            UiState.Loading
        }
        val bottomSheetList = clickToCallModel.mapC2CtenDayData(tenDayCheckPhoneNumber)
        setUpBottomSheetView(pageTitle, bottomSheetList)
    }

    private fun updateView(
        menuItem: ClickToCallMenuItem,
        menuList: List<ClickToCallMenuItem>
    ) {
        // Sections take priority: the model builds the section-level list from the whole menu.
        // Without sections, lines of business give the line-of-business level, and an item with
        // neither goes straight to the success page.
        if (!menuItem.menuSections.isNullOrEmpty()) {
            val v4MenuList = clickToCallModel.getV4MenuList(menuItem, menuList)
            updateViewState {
                UiState.SetUpViewForSectionLvl(
                    menuItem.titleCopy.orEmpty(),
                    isNavigationFromDeepLink() ?: false,
                    clickToCallModel.mapC2CLevel1MenuList(v4MenuList)
                )
            }
        } else {
            if (!menuItem.menuLineOfBusiness.isNullOrEmpty()) {
                updateViewState {
                    UiState.SetUpViewForLOBLvl(
                        menuItem,
                        isNavigationFromDeepLink() ?: false,
                        clickToCallModel.mapC2CLevel3MenuList(menuItem)
                    )
                }
            } else {
                navigateToSuccessPage(menuItem)
            }
        }
    }

    override fun onCleared() {
        // Disposes every queue and phone-number subscription that was registered through
        // `addDisposable`.
        compositeDisposable.dispose()
    }

    companion object {
        private val LOG_TAG = C2CProblemLedViewModel::class.java.simpleName
        private const val topicId = "topicId"
        /**
         * Topic used when the saved topic id is missing or greater than the menu size.
         */
        private const val menuFirstLevel = "0"
        private const val IS_FROM_DEEPLINK = "is_from_deeplink"
    }
}
