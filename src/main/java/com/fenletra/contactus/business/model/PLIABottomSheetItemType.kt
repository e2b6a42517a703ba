/*
 * Names seven bottom-sheet cell kinds, with ordinals 0 to 6 in declared order.
 */
package com.fenletra.contactus.business.model

enum class PLIABottomSheetItemType {
    PRIORITY_CELL_TYPE,
    AFTER_HOUR_TYPE,
    CALL_CELL_TYPE,
    MESSAGE_CELL_TYPE,
    ERROR_CELL_TYPE,
    TEN_DAY_CHECK_TYPE,
    MAINTENANCE_TYPE
}
