/*
 * Holds the channel header value and relative endpoint path for NameCheckConfirmationService.
 */
package com.fenletra.netbank.payments.data.service

internal const val FENLETRA_APP_CHANNEL_NAME = "CA"
internal const val NAME_CHECK_XAPI = "xapi/simple-money-movement/v1/payee/confirm"
