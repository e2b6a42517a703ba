/*
 * Records analytics for the PayID settings screen and tells the attached PayIdSettingsView what to
 * show. Each click handler sends trackInteraction with the page name, an action name and the alias
 * type, then calls a single view method. onLoad sends trackPage instead. The four step-loaded
 * handlers only call trackPage and never touch the view.
 */
package com.fenletra.netbank.ui.payidregistration.email.settings

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.data.services.payments.dto.AliasType
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdRegistrationAnalytics

class PayIdSettingsPresenter(private val payIdRegistrationAnalytics: PayIdRegistrationAnalytics) :
    BaseMvpPresenter<PayIdSettingsView>() {

    fun onLoad(aliasType: AliasType) {
        payIdRegistrationAnalytics.trackPage("payid-settings", aliasType)
        view.showView()
    }

    fun onCallActionClicked(aliasType: AliasType) {
        payIdRegistrationAnalytics.trackInteraction("payid-settings", "call-us", aliasType)
        view.showDialer()
    }

    fun onManagePayIdClicked(aliasType: AliasType) {
        payIdRegistrationAnalytics.trackInteraction("payid-settings", "manage-payid", aliasType)
        view.showNetbankManagePayIdPage()
    }

    fun onHowItWorksClicked(aliasType: AliasType) {
        payIdRegistrationAnalytics.trackInteraction("payid-settings", "how-it-works", aliasType)

        // Only PHONE and EMAIL open a how-it-works screen. Any other alias type is still tracked
        // above but shows nothing.
        when (aliasType) {
            AliasType.PHONE -> view.showHowMobileWorks()
            AliasType.EMAIL -> view.showHowEmailWorks()
            else -> return
        }
    }

    /**
     * The mobile steps always tag PHONE and the email steps always tag EMAIL, whatever alias type
     * the screen opened with. Both flows share the same offboarding page names.
     */
    fun onHowMobileWorksStep1Loaded() {
        payIdRegistrationAnalytics.trackPage("offboarding-1", AliasType.PHONE)
    }

    fun onHowMobileWorksStep2Loaded() {
        payIdRegistrationAnalytics.trackPage("offboarding-2", AliasType.PHONE)
    }

    fun onHowEmailWorksStep1Loaded() {
        payIdRegistrationAnalytics.trackPage("offboarding-1", AliasType.EMAIL)
    }

    fun onHowEmailWorksStep2Loaded() {
        payIdRegistrationAnalytics.trackPage("offboarding-2", AliasType.EMAIL)
    }

    fun onSharePayIdClicked(aliasType: AliasType) {
        payIdRegistrationAnalytics.trackInteraction("payid-settings", "share-payid", aliasType)
        view.showSharePayId()
    }
}
