/*
 * String constants internal to this module: page names, a form-type key and its bsb value,
 * interaction labels and a section name, none of which are read in this file.
 */
package com.fenletra.netbank.ui.payments.unsuccessful

internal const val UNSUCCESSFUL_PAYMENT_PAGE_NAME = "unsuccessful-payment"
internal const val UNSUCCESSFUL_PAYMENT_PAGE_NAME_UNUSED = "unsuccessful-payment-unused"
internal const val UNSUCCESSFUL_PAYMENT_HANDLED_ERROR_PAGE_NAME = "unsuccessful-payment-handled-error"
internal const val UNSUCCESSFUL_PAYMENT_GENERIC_ERROR_PAGE_NAME = "unsuccessful-payment-generic-error"
/**
 * Key string whose matching value is UNSUCCESSFUL_PAYMENT_FORM_TYPE_BSB below.
 */
internal const val UNSUCCESSFUL_PAYMENT_FORM_TYPE = "formtype"
internal const val UNSUCCESSFUL_PAYMENT_FORM_TYPE_BSB = "bsb"
internal const val INT_OK = "ok"
internal const val INT_CLOSE = "close"
internal const val INT_PAY_NOW = "pay-now"
internal const val NPP_SECTION_NAME = "npp"
