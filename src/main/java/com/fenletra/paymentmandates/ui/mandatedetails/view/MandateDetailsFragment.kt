package com.fenletra.paymentmandates.ui.mandatedetails.view

/**
 * Bundle keys for the decline reason and status. Changing them breaks reading back values saved
 * under the old keys.
 */
private const val KEY_DECLINE_REASON_CODE = "reasoncode"
private const val KEY_DECLINE_REASON_MESSAGE = "reasonmessage"
private const val KEY_MANDATE_STATUS = "status"

/**
 * Dialog and action IDs are compared against each other, so every value must stay distinct.
 */
private const val ID_DIALOG_AUTHORISE = 10
private const val ID_DIALOG_DECLINE = 11
private const val ID_DIALOG_ACTIVE_REAUTHORISE = 12
private const val ID_DIALOG_SUSPENDED_REAUTHORISE = 13
private const val ID_DIALOG_ACTIVE_REAUTHORISE_DECLINE = 14
private const val ID_DIALOG_SUSPENDED_REAUTHORISE_DECLINE = 15
private const val ID_ACTION_CONFIRM = 20
private const val ID_ACTION_CANCEL = 21
private const val ID_DIALOG_ACTIONS_DECLINE = 30
private const val ID_DIALOG_ACTION_REASON = 31
private const val ID_DIALOG_ACTION_OTHER = 32
private const val ID_DIALOG_ACTIONS_REAUTHORISATION_DECLINE = 40
private const val ID_DIALOG_ERROR = 50
private const val ID_DIALOG_ERROR_DISMISS = 51
private const val ID_DIALOG_UNLIMITED_AMOUNT_AND_DURATION_WARNING = 52

private const val CLICK_TO_CALL_DEEPLINK_URL = "example.phone://clicktocall"
private const val CONTACT_US = "contact"
private const val CLICK_TO_CALL_TOPIC_ID = "15"
private const val CLICK_TO_CALL_PLIA_TOPIC_ID = "31"
