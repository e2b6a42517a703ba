/*
 * Handles the page that explains the temporary password, and its next button leads to password
 * entry. When the model says password entry can be skipped, the view goes straight to mobile
 * registration once it is created, and onPageLoad tracks nothing. Otherwise the page is tracked
 * with the temp-password start milestone.
 */
package com.fenletra.netbank.ui.newtodigital.presenter

import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.newtodigital.model.NewToDigitalModel
import com.fenletra.netbank.ui.newtodigital.view.PasswordInfoView
import javax.inject.Inject

class PasswordInfoPresenter @Inject constructor(
    private val newToDigitalModel: NewToDigitalModel,
    private val analytics: Analytics
) : BaseMvpPresenter<PasswordInfoView>() {

    fun onNextClicked() = view.showPasswordEntry()

    fun onPageLoad() {
        if (!newToDigitalModel.canSkipPasswordEntry()) {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .section("origination")
                    .subSection("registration-new-to-digital")
                    .pageName("password-info")
                    .milestone("rego-temp-password-start")
                    .build()
            )
        }
    }

    fun onViewCreated() {
        if (newToDigitalModel.canSkipPasswordEntry()) {
            view.showMobileRegistration()
        }
    }
}
