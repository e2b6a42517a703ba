/*
 * Exception carrying an ErrorMessageType and an error code, with no message or cause.
 */
package com.fenletra.netbank.business.investmentnotification

class ErrorException(
    val type: ErrorMessageType,
    val errorCode: String,
) : Exception()
