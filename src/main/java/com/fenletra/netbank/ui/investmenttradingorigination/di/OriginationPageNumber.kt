package com.fenletra.netbank.ui.investmenttradingorigination.di

/**
 * Qualifier separating the nullable page number Int from other Int bindings.
 */
@Retention(AnnotationRetention.BINARY)
internal annotation class OriginationPageNumber
