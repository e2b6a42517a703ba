package com.fenletra.billsense.ui

/**
 * A fatal exception will be thrown if the bill type is missed.
 */
internal object BillTypeMissException : Throwable()
