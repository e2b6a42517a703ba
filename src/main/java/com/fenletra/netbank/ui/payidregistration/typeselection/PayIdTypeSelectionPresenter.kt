package com.fenletra.netbank.ui.payidregistration.typeselection

import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.model.PayIdRegistrationModel
import com.fenletra.netbank.ui.payidregistration.payidsuggestion.PayIdGetSuggestionPresenter
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics

/** [com.hannesdorfmann.mosby3.mvp.MvpPresenter] for handling user input and logic in [PayIdTypeSelectionFragment]. */
class PayIdTypeSelectionPresenter

/** Injected properties. */
constructor(
    private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics,
    private val model: PayIdRegistrationModel,
) : PayIdGetSuggestionPresenter<PayIdTypeSelectionView>(payIdRegistrationAnalytics, model) {

    /**
     * Show the hub when navigated from it, then close registration.
     */
    fun onBackClicked(isNavigatedFromHub: Boolean) {
        // The hub is started before closeRegistration, so it becomes the screen shown once
        // registration finishes.
        if (isNavigatedFromHub) {
            view.showHub()
        }
        view.closeRegistration()
    }

    /** Notify view of selection of email PayID type. */
    fun onEmailTypeSelected() {
        // The interaction is tracked before navigation so it is recorded even if the next screen
        // fails to show.
        payIdRegistrationAnalytics.trackInteraction(
                "select-payid-type",
                "email-payid",
                AliasType.EMAIL
        )
        view.showEmailRegistration()
    }

    /**
     * Track loaded page.
     */
    fun onLoad(isMobileRegistered: Boolean) {
        // An already registered mobile PayID leaves email as the only selectable type.
        if (isMobileRegistered) {
            view.hideMobileTypeSelection()
        }
        // The page is tracked on every load, whether or not the mobile option was hidden.
        payIdRegistrationAnalytics.trackPage("select-payid-type", null)
    }

    /** Notify view of selection of mobile PayID type. */
    fun onMobileTypeSelected() {
        payIdRegistrationAnalytics.trackInteraction(
                "select-payid-type",
                "mobile-payid",
                AliasType.PHONE
        )
        view.showMobileRegistration()
    }
}
