/*
 * Wraps one resourceName string in a dedicated data class for icons.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class AssetIcon(val resourceName: String)
