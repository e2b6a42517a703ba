package com.fenletra.netbank.twowaypush.ui.fraudtransaction

/**
 * Action names are lowercase and hyphenated, while YES_RESPONSE and NO_RESPONSE are uppercase, so
 * the two sets are not interchangeable.
 */
private const val ACTION_YES = "yes"
private const val ACTION_CALL = "call"
private const val ACTION_CANCEL = "cancel"
private const val ACTION_NOT_ME_CANCEL = "not-me-cancel"
private const val ACTION_NOT_ME_NO = "not-me-no"
private const val ACTION_BACK = "back"
private const val YES_RESPONSE = "YES"
private const val NO_RESPONSE = "NO"
