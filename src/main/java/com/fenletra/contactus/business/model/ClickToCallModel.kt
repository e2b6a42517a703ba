/*
 * Turns repository data about a click-to-call contact menu into display items for each screen
 * level and for the call bottom sheet, and passes queue-info and phone-number requests through to
 * the repository. Most callers first fetch the whole menu with getPLIAMenuResponse, then pick a
 * topic with getMenuFromTopicId or getParentMenuTopic. getV4MenuList with mapC2CLevel1MenuList
 * builds a sectioned list, and mapC2CLevel3MenuList and getL4StaticPageList build the deeper
 * levels. For a chosen line of business, getLobActions and mapC2CBottomSheetType build the bottom
 * sheet cells. Apart from the injected repository and text flag, the class holds only fixed
 * comparators, so each call depends only on its arguments.
 */
package com.fenletra.contactus.business.model

import io.reactivex.Flowable
import io.reactivex.Single
import com.fenletra.contactus.business.flag.ClickToCallTextUpdateFlag
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem.C2CProblemLedLOBContentView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem.C2CProblemLedLOBHeaderView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem.C2CProblemLedSelfServiceContentView
import com.fenletra.contactus.business.model.C2CProblemLedLvl3DisplayItem.C2CProblemLedSelfServiceHeaderView
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem.C2CProblemLedStaticInsurenceView
import com.fenletra.contactus.business.model.C2CProblemLedStaticPageItem.C2CProblemLedStaticPageView
import com.fenletra.contactus.business.model.ClickToCallV4MaintenanceType.BUSINESS_BANKING
import com.fenletra.contactus.business.model.ClickToCallV4MaintenanceType.GENERAL_ENQUIRY
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem.ClickToCallV4DrillTypeView
import com.fenletra.contactus.business.model.ClickToCallV4MenuDisplayItem.ClickToCallV4HeaderView
import com.fenletra.contactus.business.model.PLIABottomSheetItemType.AFTER_HOUR_TYPE
import com.fenletra.contactus.business.model.PLIABottomSheetItemType.ERROR_CELL_TYPE
import com.fenletra.contactus.business.model.PLIABottomSheetItemType.PRIORITY_CELL_TYPE
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIAAfterHourCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIACallCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIAErrorCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIAMaintenanceCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIAMessageCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIAPriorityCellView
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem.PLIATenDayCellView
import com.fenletra.contactus.data.repository.ClickToCallRepository
import com.fenletra.contactus.data.repository.models.ClickToCallMenu
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItem
import com.fenletra.contactus.data.repository.models.ClickToCallMenuItemWrapper
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberRequest
import com.fenletra.contactus.data.repository.models.ClickToCallPhoneNumberResponse
import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.data.repository.models.MenuButton
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.data.repository.models.MenuLineOfBusiness
import com.fenletra.contactus.data.repository.models.MenuSections
import com.fenletra.contactus.data.repository.models.MenuSelfServiceButtons
import javax.inject.Inject

/**
 * Holds no menu state between calls; menu lists are always passed in by the caller.
 */
class ClickToCallModel @Inject constructor(
    private val repository: ClickToCallRepository,
    private val clickToCallTextUpdateFlag: ClickToCallTextUpdateFlag,
) {
    /**
     * Five ordered indices; nothing in this class reads them.
     */
    enum class WaitTimeIndex {
        ZERO,
        ONE,
        TWO,
        THREE,
        FOUR,
    }

    /**
     * Succeeds only when the repository reports success and its data is a non-null
     * ClickToCallMenu; an unsuccessful response or a null body both give Failure. Data of any
     * other type makes the cast throw ClassCastException instead of returning Failure.
     */
    suspend fun getPLIAMenuResponse(): ClickToCallMenuResult {
        val menuResponse = repository.retrievePLIAMenu()
        return if (menuResponse.isSuccessful) {
            val responseBody = menuResponse.data as ClickToCallMenu?
            if (responseBody != null) {
                ClickToCallMenuResult.Success(responseBody)
            } else {
                ClickToCallMenuResult.Failure
            }
        } else {
            ClickToCallMenuResult.Failure
        }
    }

    /**
     * A null or non-numeric sectionDisplayOrder counts as 0, so such sections sort before "1".
     * Because sortedWith is stable, ties keep their input order; for example orders "2", null, "1"
     * sort as null, "1", "2".
     */
    private val sectionMenuComparator =
        Comparator<MenuSections> { p0, p1 ->
            val firstOrder = p0.sectionDisplayOrder?.toIntOrNull() ?: 0
            val secondOrder = p1.sectionDisplayOrder?.toIntOrNull() ?: 0
            return@Comparator firstOrder.compareTo(secondOrder)
        }

    /**
     * Same rule for menu items: a missing or unparsable displayOrder counts as 0 and ties keep
     * list order.
     */
    private val menuItemComparator =
        Comparator<ClickToCallMenuItem> { p0, p1 ->
            val firstOrder = p0.displayOrder?.toIntOrNull() ?: 0
            val secondOrder = p1.displayOrder?.toIntOrNull() ?: 0
            return@Comparator firstOrder.compareTo(secondOrder)
        }

    /**
     * Orders actions by buttonDisplayOrder by subtraction rather than compareTo; missing or
     * non-numeric values count as 0.
     */
    private val lobActionListComparator =
        Comparator<MenuLOBActions> { p0, p1 ->
            val firstOrder = p0.buttonDisplayOrder?.toIntOrNull() ?: 0
            val secondOrder = p1.buttonDisplayOrder?.toIntOrNull() ?: 0
            return@Comparator firstOrder - secondOrder
        }

    /**
     * Returns null when the parent item has no menuLOBAction list, and an empty list when none of
     * its actions carry this lobId.
     */
    fun getLobActions(
        parentMenuItem: ClickToCallMenuItem,
        lobId: String,
    ): List<MenuLOBActions>? {
        return parentMenuItem.menuLOBAction?.filter { it.lobID == lobId }
    }

    /**
     * Builds a one-item sheet holding only the maintenance cell for the given number.
     */
    fun mapC2CMaintenanceData(maintenancePhoneNumber: String): List<PliaBottomSheetDisplayItem> {
        return listOf(PLIAMaintenanceCellView(maintenancePhoneNumber))
    }

    /**
     * Builds a one-item sheet holding only the ten-day cell for the given number.
     */
    fun mapC2CtenDayData(tenDayPhoneNumber: String): List<PliaBottomSheetDisplayItem> {
        return listOf(PLIATenDayCellView(tenDayPhoneNumber))
    }

    /**
     * Only the after-hours branch reads queueInfo, and only the error branch reads
     * isErrorInEmergencyTime. Any other item type falls through to the default sheet built from
     * all actions.
     */
    fun mapC2CBottomSheetType(
        lobActionList: List<MenuLOBActions>,
        queueInfo: ClickToCallQueueInfo?,
        pliaBottomSheetItemType: PLIABottomSheetItemType,
        isErrorInEmergencyTime: Boolean = false,
    ): List<PliaBottomSheetDisplayItem> {
        return when (pliaBottomSheetItemType) {
            AFTER_HOUR_TYPE -> addBottomSheetAfterHourCell(queueInfo, lobActionList)
            ERROR_CELL_TYPE ->
                addBottomSheetErrorCell(lobActionList, isErrorInEmergencyTime)
            PRIORITY_CELL_TYPE -> addPriorityCell(lobActionList)
            else -> addDefaultCellType(lobActionList)
        }
    }

    /**
     * Requires at least one action whose buttonType is "2", because first throws
     * NoSuchElementException otherwise. The first such action becomes the leading priority cell,
     * and it is followed by a message cell for every action that is not type "2", in input order.
     */
    private fun addPriorityCell(listMenuActionList: List<MenuLOBActions>):
        List<PliaBottomSheetDisplayItem> {
        val priorityFirstCategoryType =
            listMenuActionList.first { it.buttonType == BUTTON_TYPE_TWO }
        val priorityListWithVisaCell =
            mutableListOf<PliaBottomSheetDisplayItem>(
                PLIAPriorityCellView(
                    priorityFirstCategoryType,
                ),
            )

        // Message cells here keep the given list order, unlike the default sheet, which sorts by
        // buttonDisplayOrder.
        val visaListMsgCellOnly = filterMessageCellOnly(listMenuActionList)

        priorityListWithVisaCell.addAll(
            visaListMsgCellOnly.mapNotNull { listMenuActionItem ->
                addLobMessageCell(listMenuActionItem)
            },
        )

        return priorityListWithVisaCell
    }

    /**
     * Same layout as the priority sheet, but the leading cell is an error cell that carries the
     * emergency-time flag. It also throws NoSuchElementException when no action has buttonType
     * "2".
     */
    private fun addBottomSheetErrorCell(
        listMenuActionList: List<MenuLOBActions>,
        isErrorInEmergencyTime: Boolean,
    ): List<PliaBottomSheetDisplayItem> {
        val callCellWithErrorMessageType =
            listMenuActionList.first { it.buttonType == BUTTON_TYPE_TWO }
        val errorListWithVisaCell =
            mutableListOf<PliaBottomSheetDisplayItem>(
                PLIAErrorCellView(callCellWithErrorMessageType, isErrorInEmergencyTime),
            )

        val visaListMsgCellOnly = filterMessageCellOnly(listMenuActionList)

        errorListWithVisaCell.addAll(
            visaListMsgCellOnly.mapNotNull { listMenuActionItem ->
                addLobMessageCell(listMenuActionItem)
            },
        )

        return errorListWithVisaCell
    }

    /**
     * Sorts all actions by buttonDisplayOrder first. Each type "2" action becomes a call cell and
     * every other type becomes a message cell, so the sheet can hold several call cells
     * interleaved with message cells.
     */
    private fun addDefaultCellType(
        lobActionList: List<MenuLOBActions>,
    ): List<PliaBottomSheetDisplayItem> {
        val lobActionListSorted = lobActionList.sortedWith(lobActionListComparator)

        return lobActionListSorted.mapNotNull { listMenuActionItem ->
            when (listMenuActionItem.buttonType == BUTTON_TYPE_TWO) {
                true -> addLobCallCell(listMenuActionItem)
                else -> addLobMessageCell(listMenuActionItem)
            }
        }
    }

    /**
     * Keeps every action whose buttonType is not "2", including actions with a null buttonType.
     */
    private fun filterMessageCellOnly(listMenuActionList: List<MenuLOBActions>):
        List<MenuLOBActions> {
        return listMenuActionList.filter {
            it.buttonType != BUTTON_TYPE_TWO
        }
    }

    /**
     * A null queueInfo gives an empty sheet, with no message cells either. Otherwise the
     * after-hours cell comes first, followed by message cells in input order.
     */
    private fun addBottomSheetAfterHourCell(
        queueInfo: ClickToCallQueueInfo?,
        listMenuActionList: List<MenuLOBActions>,
    ): List<PliaBottomSheetDisplayItem> {
        return queueInfo?.let { info ->
            val errorListWithVisaCell =
                mutableListOf<PliaBottomSheetDisplayItem>(PLIAAfterHourCellView(info))
            val visaListMsgCellOnly = filterMessageCellOnly(listMenuActionList)
            // add msg cell to bottom sheet
            errorListWithVisaCell.addAll(
                visaListMsgCellOnly.mapNotNull { listMenuActionItem ->
                    addLobMessageCell(listMenuActionItem)
                },
            )
            errorListWithVisaCell
        } ?: emptyList()
    }

    /**
     * Never returns null even though the type allows it, so mapNotNull in the callers drops
     * nothing.
     */
    private fun addLobCallCell(menuAction: MenuLOBActions):
        PliaBottomSheetDisplayItem.PLIACallCellView? {
        return PLIACallCellView(menuAction)
    }

    private fun addLobMessageCell(menuAction: MenuLOBActions):
        PliaBottomSheetDisplayItem.PLIAMessageCellView? {
        return PLIAMessageCellView(menuAction)
    }

    fun getErrorMessageAndPhoneNumber(
        errorCopy: String,
    ): Pair<String, String?> {
        val errorMessage = getErrorMessage(errorCopy)
        val errorPhoneNumber = getErrorPhoneNumber(errorCopy)
        return Pair(errorMessage, errorPhoneNumber)
    }

    /**
     * Spaces become non-breaking so the number is not wrapped across lines when shown.
     */
    private fun getErrorPhoneNumber(errorCopy: String): String? {
        val phoneNumber = removeBrackets(errorCopy)
        return phoneNumber?.replace(' ', '\u00A0') // set none breaking space
    }

    /**
     * Without any '<', substringBefore returns the whole copy, so the message is the entire
     * string.
     */
    private fun getErrorMessage(
        errorCopy: String,
    ): String = errorCopy.substringBefore('<')

    /**
     * With a non-null argument this never returns null. When the delimiters are absent,
     * substringAfter and substringBefore return their whole input, so copy without brackets comes
     * back unchanged, and a later phone-number lookup then holds the entire text.
     */
    private fun removeBrackets(errorCopy: String?): String? {
        val contentInsideBrackets = errorCopy?.substringAfter('<')
        return contentInsideBrackets?.substringBefore('>')
    }

    /**
     * Returns the repository's Single as is; subscribing and threading are left to the caller.
     */
    fun getQueueInfo(queName: String): Single<ClickToCallQueueInfo> {
        return repository.retrieveQueueInfo(queName)
    }

    fun getMenuFromTopicId(
        topicId: String,
        menuList: List<ClickToCallMenuItem>,
    ): ClickToCallMenuItem {
        // Matches when the item's topicId equals the given id, and returns the
        // first such item in list order. Throws NoSuchElementException when nothing matches;
        // getParentMenuTopic is the null-returning lookup that needs an exact match.
        return menuList.first { it.topicId == topicId }
    }

    /**
     * Any wrapper that is not a MenuSections is cast to ClickToCallMenuItem, so another wrapper
     * subtype would throw ClassCastException. Sections become header views and items become
     * drill-down views, keeping their order from getV4MenuList.
     */
    fun mapC2CLevel1MenuList(
        clickToCallMenuItem: List<ClickToCallMenuItemWrapper>,
    ): List<ClickToCallV4MenuDisplayItem> {
        return clickToCallMenuItem
            .mapNotNull {
                when (it) {
                    is MenuSections -> {
                        addMenuSectionData(it)
                    }
                    else -> {
                        addDrillDownData(it as ClickToCallMenuItem)
                    }
                }
            }
    }

    /**
     * Produces headers followed by their items. It takes the children whose parentTopicID equals
     * this item's topicId, each sorted by displayOrder, and groups them under this item's sections
     * sorted by sectionDisplayOrder. For example, sections S2(order 2) and S1(order 1) with
     * children A(S1, order 2), B(S2, order 1) and C(S1, order 1) give S1, C, A, S2, B. Without
     * sections the result is empty, and children whose sectionID matches no section are dropped.
     */
    fun getV4MenuList(
        clickToCallMenuItem: ClickToCallMenuItem,
        menuList: List<ClickToCallMenuItem>,
    ): List<ClickToCallMenuItemWrapper> {
        val clickToCallV4MenuListResponse = mutableListOf<ClickToCallMenuItemWrapper>()
        // A null topicId becomes "", which then matches children whose parentTopicID is null or
        // empty.
        val topicId = clickToCallMenuItem.topicId ?: ""
        val filterMenuListFromTopicResponse = getMenuListFromTopicId(topicId, menuList)
        val sectionsBasedOnTopic = getSectionsBasedOnTopic(clickToCallMenuItem)
        if (sectionsBasedOnTopic.isNotEmpty()) {
            clickToCallV4MenuListResponse.addAll(
                getConcatResponseFromSectionAndTopic(sectionsBasedOnTopic, filterMenuListFromTopicResponse),
            )
        }
        return clickToCallV4MenuListResponse
    }

    /**
     * A null parentTopicID is compared as "", so such items match an empty topicId.
     */
    private fun getMenuListFromTopicId(
        topicId: String,
        menuList: List<ClickToCallMenuItem>,
    ): List<ClickToCallMenuItem> {
        val parentTopicIdMenuList = mutableListOf<ClickToCallMenuItem>()
        menuList.forEach { menuItem ->
            val parentTopicId = menuItem.parentTopicID ?: ""
            if (topicId == parentTopicId) {
                parentTopicIdMenuList.add(menuItem)
            }
        }
        return parentTopicIdMenuList.sortedWith(menuItemComparator).toList()
    }

    /**
     * A null menuSections list yields an empty list, which makes getV4MenuList return nothing.
     */
    private fun getSectionsBasedOnTopic(clickToCallMenuItem: ClickToCallMenuItem): List<MenuSections> {
        return clickToCallMenuItem.menuSections
            ?.sortedWith(sectionMenuComparator)
            ?.toList() ?: emptyList()
    }

    /**
     * Items appear once for each section they match, so duplicate sectionIDs across sections would
     * list the same item twice.
     */
    private fun getConcatResponseFromSectionAndTopic(
        sectionList: List<MenuSections>,
        filterMenuList: List<ClickToCallMenuItem>,
    ): List<ClickToCallMenuItemWrapper> {
        val filteredConcatSectionAndMenuListResponse = mutableListOf<ClickToCallMenuItemWrapper>()
        sectionList.forEach { section ->
            filteredConcatSectionAndMenuListResponse.addAll(
                getMenuWithSameSectionId(section, filterMenuList),
            )
        }
        return filteredConcatSectionAndMenuListResponse.toList()
    }

    private fun getMenuWithSameSectionId(
        section: MenuSections,
        listMenuItem: List<ClickToCallMenuItem>,
    ): List<ClickToCallMenuItemWrapper> {
        // Matches when the item's sectionID equals the section's sectionID, so each item is
        // listed only under its own section.
        val filteredMenuList =
            listMenuItem.filter { item -> item.sectionID?.let { it == section.sectionID } == true }
                .toMutableList<ClickToCallMenuItemWrapper>()
        // The section itself is placed at index 0 so its header precedes its items; a section with
        // no matching items still appears as a lone header.
        filteredMenuList.add(0, section)
        return filteredMenuList
    }

    private fun addMenuSectionData(sectionData: MenuSections): ClickToCallV4MenuDisplayItem.ClickToCallV4HeaderView {
        return ClickToCallV4HeaderView(sectionData)
    }

    private fun addDrillDownData(menuItem: ClickToCallMenuItem): ClickToCallV4MenuDisplayItem.ClickToCallV4DrillTypeView {
        return ClickToCallV4DrillTypeView(menuItem)
    }

    /**
     * Builds the level-three list in a fixed order: the self-service header only when its heading
     * is non-blank, then one cell for each self-service button, then the line-of-business header
     * followed by one cell for each line of business. Each group is skipped when its source is
     * null or empty, so the result can be empty.
     */
    fun mapC2CLevel3MenuList(
        clickToCallMenuItem: ClickToCallMenuItem,
    ): List<C2CProblemLedLvl3DisplayItem> {
        val problemLedMenuItem = mutableListOf<C2CProblemLedLvl3DisplayItem>()
        clickToCallMenuItem.selfServiceHeading?.takeIf { it.isNotBlank() }?.let {
            problemLedMenuItem.add(addSelfServiceHeader(clickToCallMenuItem))
        }
        clickToCallMenuItem.menuSelfServiceButtons?.takeIf { it.isNotEmpty() }?.let { selfServiceButtonsList ->
            problemLedMenuItem.addAll(addSelfServiceButtons(selfServiceButtonsList))
        }
        clickToCallMenuItem.menuLineOfBusiness?.takeIf { it.isNotEmpty() }?.let { lineOfBusiness ->
            problemLedMenuItem.add(addLineOfBusinessHeader())
            problemLedMenuItem.addAll(addLOBContentView(lineOfBusiness))
        }
        return problemLedMenuItem
    }

    private fun addSelfServiceHeader(
        clickToCallMenuItem: ClickToCallMenuItem,
    ): C2CProblemLedSelfServiceHeaderView {
        // The null fallbacks cannot apply to the heading here, since the caller only calls this
        // after checking that it is non-blank; the sub-heading may still be null and becomes "".
        val heading = clickToCallMenuItem.selfServiceHeading ?: ""
        val subHeading = clickToCallMenuItem.selfServiceSubHeading ?: ""
        return C2CProblemLedSelfServiceHeaderView(heading, subHeading)
    }

    private fun addSelfServiceButtons(
        selfServiceButtonsList: List<MenuSelfServiceButtons>,
    ): List<C2CProblemLedSelfServiceContentView> {
        val selfServiceButtonsContentList = mutableListOf<C2CProblemLedSelfServiceContentView>()
        selfServiceButtonsList.forEach { selfServiceButtons ->
            selfServiceButtonsContentList.add(C2CProblemLedSelfServiceContentView(selfServiceButtons))
        }
        return selfServiceButtonsContentList
    }

    private fun addLineOfBusinessHeader(): C2CProblemLedLvl3DisplayItem.C2CProblemLedLOBHeaderView {
        // The header text comes from the flag's variation, read anew on every call.
        return C2CProblemLedLOBHeaderView(clickToCallTextUpdateFlag.variation())
    }

    private fun addLOBContentView(
        lineOfBusinessList: List<MenuLineOfBusiness>,
    ): List<C2CProblemLedLOBContentView> {
        val lineOfBusinessContentList = mutableListOf<C2CProblemLedLOBContentView>()
        lineOfBusinessList.forEach { lineOfBusiness ->
            lineOfBusinessContentList.add(C2CProblemLedLOBContentView(lineOfBusiness))
        }
        return lineOfBusinessContentList
    }

    /**
     * Buttons with buttonType "4" become insurance views and all others become standard static
     * views, keeping input order.
     */
    fun getL4StaticPageList(
        menuButtons: List<MenuButton>,
    ): List<C2CProblemLedStaticPageItem> {
        val staticMenuList = mutableListOf<C2CProblemLedStaticPageItem>()
        menuButtons.forEach { menuItem ->
            if (menuItem.buttonType == INSURENCE_TYPE) {
                staticMenuList.add(addStaticInsurenceData(menuItem))
            } else {
                staticMenuList.add(addPliaL4StaticData(menuItem))
            }
        }
        return staticMenuList
    }

    private fun addPliaL4StaticData(staticMenuItem: MenuButton): C2CProblemLedStaticPageView {
        return C2CProblemLedStaticPageView(staticMenuItem)
    }

    private fun addStaticInsurenceData(staticMenuItem: MenuButton): C2CProblemLedStaticInsurenceView {
        return C2CProblemLedStaticInsurenceView(staticMenuItem)
    }

    /**
     * Returns true when the LOB's maintenance switch type resolves to a category whose switch is
     * enabled, checking business banking, then insurance, then general enquiry. A null switch type
     * is passed to fromValue as "".
     */
    fun isMaintenanceForPliaEnable(
        menuLob: MenuLineOfBusiness,
        isGeneralEnquiriesSwitchEnabled: Boolean,
        isBusinessBankingSwitchEnabled: Boolean,
        isCommInsureSwitchEnabled: Boolean,
    ): Boolean {
        when {
            isMaintenanceModeEnableForBusinessbanking(
                isBusinessBankingSwitchEnabled,
                menuLob.lobMaintenanceSwitchType ?: "",
            ) -> return true

            isMaintenanceModeEnableForCommInsurence(
                isCommInsureSwitchEnabled,
                menuLob.lobMaintenanceSwitchType ?: "",
            ) -> return true

            isMaintenanceModeEnableForGeneralEnquiry(
                isGeneralEnquiriesSwitchEnabled,
                menuLob.lobMaintenanceSwitchType ?: "",
            ) -> return true
            else -> return false
        }
    }

    private fun isMaintenanceModeEnableForBusinessbanking(
        isBusinessBankingEnable: Boolean,
        maintenanceModeSwitchBladeType: String,
    ): Boolean {
        return isBusinessBankingEnable &&
            ClickToCallV4MaintenanceType.fromValue(maintenanceModeSwitchBladeType) ==
            BUSINESS_BANKING
    }

    private fun isMaintenanceModeEnableForCommInsurence(
        isCommInsureMaintenanceEnable: Boolean,
        maintenanceModeSwitchBladeType: String,
    ): Boolean {
        return isCommInsureMaintenanceEnable &&
            ClickToCallV4MaintenanceType.fromValue(
                maintenanceModeSwitchBladeType,
            ) ==
            ClickToCallV4MaintenanceType.INSURANCE
    }

    private fun isMaintenanceModeEnableForGeneralEnquiry(
        isGeneralEnquiryEnable: Boolean,
        maintenanceModeSwitchBladeType: String,
    ): Boolean {
        return isGeneralEnquiryEnable &&
            ClickToCallV4MaintenanceType.fromValue(
                maintenanceModeSwitchBladeType,
            ) == GENERAL_ENQUIRY
    }

    /**
     * Unlike getMenuFromTopicId, this returns null when nothing matches. It also compares a null
     * topicId as "", so an empty parentTopicId can match an item that has no topicId.
     */
    fun getParentMenuTopic(menuList: List<ClickToCallMenuItem>, parentTopicId: String): ClickToCallMenuItem? {
        return menuList.firstOrNull { parentTopicId == (it.topicId ?: "") }
    }

    /**
     * Returns the repository's Flowable unchanged; each subscriber gets what the repository emits.
     */
    fun getPhoneNumber(request: ClickToCallPhoneNumberRequest): Flowable<ClickToCallPhoneNumberResponse> {
        return repository.retrievePhoneNumber(request)
    }

    companion object {
        /**
         * Button type marking call actions; every other type is treated as a message action in the
         * bottom sheet.
         */
        const val BUTTON_TYPE_TWO = "2"
        const val QUEUE_INFO_PUBLIC_HOLIDAY = "PH"
        const val QUEUE_INFO_AFTER_HOURS = "AH"
        const val QUEUE_INFO_EMERGENCY = "EMG"

        /**
         * Button type that getL4StaticPageList maps to the insurance static view.
         */
        const val INSURENCE_TYPE = "4"

        // wait times in seconds
        const val WAIT_TIME_LESS_THAN_2_MIN = 120
        /**
         * These thresholds rise in order, 120, 240, 360, 1500, 3000, and
         * WAIT_TIME_MAX_LIMIT_IN_SECONDS is the top bound at 10000.
         */
        const val WAIT_TIME_LESS_THAN_4_MIN = 240
        const val WAIT_TIME_LESS_THAN_6_MIN = 360
        const val WAIT_TIME_LESS_THAN_25_MIN = 1500
        const val WAIT_TIME_LESS_THAN_50_MIN = 3000
        const val WAIT_TIME_MAX_LIMIT_IN_SECONDS = 10000
    }
}
