/*
 * Binds the shared PayIdGetSuggestionPresenter logic to PayIdGetSuggestionView as an injectable
 * type, passing the analytics and registration model straight through unchanged.
 */
package com.fenletra.netbank.ui.payidregistration.payidsuggestion

import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics
import javax.inject.Inject

class PayIdMobileSuggestionPresenter @Inject constructor(analytics: PayIdRegistrationAnalytics, model: PayIdRegistrationModel) :
    PayIdGetSuggestionPresenter<PayIdGetSuggestionView>(analytics, model)
