/*
 * Shared Throwable singleton that signals an unsuccessful result, with no message or cause.
 */
package com.fenletra.billsense.ui.moneyplan

object ResultUnsuccessfulException : Throwable()
