package com.fenletra.digitalwallet.tapandpay.ui.wallet.impl

/**
 * Log tags used for the CloudPay client's initialisation, notification, card, payment, diagnostic
 * and operation events.
 */
private const val TAG_CP_CLIENT_INIT = "cpClient_init"
private const val TAG_CP_CLIENT_NOTIFICATION = "cpClient_notification"
private const val TAG_CP_CLIENT_CARD_EVENT = "cpClient_card"
private const val TAG_CP_CLIENT_PAYMENT_EVENT = "cpClient_payment"
private const val TAG_CP_CLIENT_DIAGNOSTIC_DATA = "cpClient_diagnostic"
private const val TAG_CP_CLIENT_OPERATION_EVENT = "cpClient_operation"
