package com.fenletra.netbank.ui.login.viewmodel

/**
 * Query parameter key read from a URL.
 */
private const val URL_PRODUCT_PARAMETER = "product"
