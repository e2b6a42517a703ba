package com.fenletra.billsense.ui

/**
 * A fatal exception will be thrown if the bill info is missed.
 */
internal object BillInfoMissException : Throwable()
