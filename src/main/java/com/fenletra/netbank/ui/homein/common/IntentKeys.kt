/*
 * Intent extra keys for the application number and optional offer code.
 */
package com.fenletra.netbank.ui.homein.common

internal const val APPLICATION_NUMBER: String = "applicationNumber"

internal const val OFFER_CODE: String = "OfferCode"
