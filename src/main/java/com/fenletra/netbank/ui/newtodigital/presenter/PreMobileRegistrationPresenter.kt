/*
 * Shows the step before mobile registration, and its continue button simply forwards there. The
 * page is tracked under one of two names, chosen by the model's canSkipPasswordEntry. When it
 * returns true, the page is tracked as a resumed incomplete registration with the temp-password
 * resume milestone. When it returns false, the page is tracked as the password-successful page
 * that follows the password step.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.PreMobileRegistrationView
import javax.inject.Inject

class PreMobileRegistrationPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<PreMobileRegistrationView>() {

    fun onContinueClicked() = view.goToMobileRegistration()

    fun onPageLoad() {
        // This uses the same check that PasswordInfoPresenter uses to bypass password entry, so a
        // true result here means the user reached this screen without setting a password.
        if (newToDigitalModel.canSkipPasswordEntry()) {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .section("origination")
                    .subSection("registration-new-to-digital")
                    .pageName("incomplete-rego-resume")
                    .milestone("rego-temp-password-resume")
                    .build()
            )
        } else {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .section("origination")
                    .subSection("registration-new-to-digital")
                    .pageName("password-successful")
                    .build()
            )
        }
    }
}
