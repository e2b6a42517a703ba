/*
 * Qualifier that separates the page-number Int? binding from other Int bindings.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.di

import javax.inject.Qualifier

@Retention(AnnotationRetention.BINARY)
@Qualifier
internal annotation class OriginationPageNumber
