/*
 * Constant string tags for UI elements of the repayment screens. As const vals they are inlined
 * wherever they are used, so a changed value takes effect only in code that is rebuilt.
 */
package com.fenletra.betterbusinessloan.ui.util

internal object Constants {
    const val TAG_WHAT_IS_MINIMUM_REQUIRED_DESCRIPTION = "WhatIsMinimumRequiredDescription"
    const val TAG_PAY_MINIMUM_INFO_BANNER = "PayMinimumInfoBanner"
    const val TAG_PAY_MINIMUM_LIST_ITEM = "PayMinimumListItem"
    const val TAG_PAY_MORE_THAN_MINIMUM_LIST_ITEM = "PayMoreThanMinimumListItem"
    const val TAG_PAY_MINIMUM_TEXT_BODY = "PayMinimumTextBody"
    const val TAG_CHANGE_REPAYMENT_AMOUNT_INFO = "changeRepaymentAmountInfo"
    /**
     * Any code that matches on this tag must use the value, which does not spell out the
     * constant's name.
     */
    const val TAG_PAY_MINIMUM_WHAT_IS_REPAYMENT_TILE = "PayMinimumWhatsPayMinimumTile"
    const val TAG_REPAYMENT_FLOW_TOOLBAR = "toolbar"
    const val TAG_MORE_PAY_THAN_MINIMUM_TEXT_FIELD = "moreThanRepaymentAmount"

    const val TAG_CONFIRMATION_DIALOG = "ConfirmationDialog"
    const val TAG_RESULT_TEMPLATE = "ResultTemplate"
}
