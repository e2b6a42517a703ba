/*
 * Models every row a bottom sheet can show as a closed set of variants, each passing its fixed
 * PLIABottomSheetItemType to the superclass so callers can branch on itemType or on the subclass.
 * Four variants carry MenuLOBActions; the others carry a phone number or queue info.
 */
package com.fenletra.contactus.business.model

import com.fenletra.contactus.data.repository.models.ClickToCallQueueInfo
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import java.io.Serializable

/**
 * Every variant inherits Serializable, so serializing one also requires its MenuLOBActions or
 * ClickToCallQueueInfo to be serializable.
 */
sealed class PliaBottomSheetDisplayItem(
    val itemType: PLIABottomSheetItemType
) : Serializable {

    data class PLIACallCellView(val menuLOBActions: MenuLOBActions) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.CALL_CELL_TYPE)

    data class PLIAMessageCellView(val menuLOBActions: MenuLOBActions) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.MESSAGE_CELL_TYPE)

    data class PLIAPriorityCellView(val menuLOBActions: MenuLOBActions) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.PRIORITY_CELL_TYPE)

    data class PLIAErrorCellView(
        val menuLOBActions: MenuLOBActions,
        val isErrorInEmergencyTime: Boolean
    ) : PliaBottomSheetDisplayItem(PLIABottomSheetItemType.ERROR_CELL_TYPE)

    data class PLIATenDayCellView(val tenDayPhoneNumber: String) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.TEN_DAY_CHECK_TYPE)

    data class PLIAAfterHourCellView(val queueInfo: ClickToCallQueueInfo) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.AFTER_HOUR_TYPE)

    data class PLIAMaintenanceCellView(val maintenancePhoneNumber: String) :
        PliaBottomSheetDisplayItem(PLIABottomSheetItemType.MAINTENANCE_TYPE)
}
