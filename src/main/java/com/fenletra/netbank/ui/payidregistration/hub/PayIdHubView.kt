package com.fenletra.netbank.ui.payidregistration.hub

import com.fenletra.netbank.base.BaseMvpView

/**
 * Presents the PayID hub view
 */
interface PayIdHubView : BaseMvpView {

    /**
     * close the hub view
     */
    fun closeHub()

    fun initView()

    fun showDialer()

    /**
     * Makes the view display an error and to close afterwards
     */
    fun showGenericErrorAndClose()

    fun showHowItWorks()

    /**
     * The list holds only PayID rows; the adapter adds its own header row at position 0.
     */
    fun showHub(payIdItemDataList: List<PayIdItemData>)

    fun showMaximumPayIdError()

    /**
     * Shows the onboarding view
     */
    fun showOnBoarding()

    /**
     * Shows the PayID registration flow
     */
    fun showRegistration()


    /**
     *  Showa the settings view
     */
    fun showSettingsPage(payIdData: PayIdItemData)

    fun showStepUpPage()

    /**
     * The flag tells the selection page whether a PHONE alias already exists.
     */
    fun showTypeSelectionPage(isMobileRegistered: Boolean)
}
