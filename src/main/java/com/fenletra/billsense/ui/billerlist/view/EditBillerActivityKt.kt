@file:JvmName("EditBillerActivityKt")

package com.fenletra.billsense.ui.billerlist.view

/**
 * BILL_INFO
 */
const val BILL_INFO = "billInfo"

/**
 * NEW_RELATED_ACCOUNT
 */
const val NEW_RELATED_ACCOUNT = "newRelatedAccount"

/**
 * UPDATE_MODE
 */
private const val UPDATE_MODE = "updateMode"

/**
 * ACTION_ID_DELETE_MANUAL_BILL
 */
private const val ACTION_ID_DELETE_MANUAL_BILL = 1

/**
 * ACTION_ID_DELETE_ACTION_CANCEL
 */
private const val ACTION_ID_DELETE_ACTION_CANCEL = 2

/**
 * EDIT_END_DATE_ACTION_ID_ON_DATE
 */
private const val EDIT_END_DATE_ACTION_ID_ON_DATE = 6

/**
 * EDIT_END_DATE_ACTION_ID_NO_END
 */
private const val EDIT_END_DATE_ACTION_ID_NO_END = 7

/**
 * DELETE_ACTION_DIALOG_ID
 */
private const val DELETE_ACTION_DIALOG_ID = 105

/**
 * EDIT_END_DATE_ACTION_DIALOG_ID
 */
private const val EDIT_END_DATE_ACTION_DIALOG_ID = 106

/**
 * END_DATE_PICKER_DIALOG_ID
 */
private const val END_DATE_PICKER_DIALOG_ID = 107
