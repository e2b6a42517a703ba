/*
 * Holds the currency list heading, already filled with the country name.
 */
package com.fenletra.overseaspayments.business.model

data class CurrencyListPageHeading(val pageHeading: String)
