/*
 * Storage keys for the registered token, the secondary token, the push-enabled flag and the
 * encryption key.
 */
package com.fenletra.netbank.business.firebasepush

const val PROPERTY_EP_CBA_TOKEN = "EP.FCM.CBA.token"

const val PROPERTY_TAP_AND_PAY_TOKEN="TapAndPay.FCM.token"

const val PROPERTY_TOKEN_STATUS = "GCM.CBA.token.status"
const val PUSH_ENCRYPTION_KEY = "PUSH_ENCRYPTION_KEY"
