/*
 * Tells the injected visit-count Int apart from other Int bindings.
 */
package com.fenletra.investinghub.ui.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class InvestingHubNumberOfVisit
