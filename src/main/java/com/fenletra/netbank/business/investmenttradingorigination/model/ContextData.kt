/*
 * Pairs an optional key with an optional value; either may be null.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ContextData(val key: String?, val value: String?)
