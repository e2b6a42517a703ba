package com.fenletra.billsense.ui.editbill.view

const val UPDATE_MODE = "updateMode"
const val RESULT_BILL_REMOVED = 3
const val CANCEL = 2
const val REMOVE_BILL_ACTION = 1
const val BILL = "billToEdit"
const val BILLER = "billerToEdit"
const val EDITED_BILL = "editedBill"
/**
 * Action and dialog ids share one integer space per kind, so each value must stay distinct from
 * the others in its group.
 */
private const val ACTION_ID_DELETE_MANUAL_BILL = 4
private const val ACTION_ID_DELETE_ACTION_CANCEL = 5
private const val EDIT_END_DATE_ACTION_ID_ON_DATE = 6
private const val EDIT_END_DATE_ACTION_ID_NO_END = 7
/**
 * Dialog ids start at 101 so they stay apart from the action ids and result codes above.
 */
const val REMOVE_BILL_DIALOG_ID = 101
const val FREQUENCY_DIALOG_ID = 102
const val SAVE_AMOUNT_DIALOG_ID = 103
const val DATE_PICKER_DIALOG_ID = 104
private const val DELETE_ACTION_DIALOG_ID = 105
private const val EDIT_END_DATE_ACTION_DIALOG_ID = 106
private const val END_DATE_PICKER_DIALOG_ID = 107
