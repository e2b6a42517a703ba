/*
 * Two kinds of pay button, carried in onClickPayButtonType.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list.model

internal enum class PayButtonType {
    NEXT_PAYMENT_HEADER, INSTALMENT
}
