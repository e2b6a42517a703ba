/*
 * Declares the operations a travel notification presenter can call on its screen. These cover
 * fragment navigation and back-stack handling, action bar setup, progress and error display, and
 * the date pickers and country selector. It also includes readers that return the entered form
 * values as strings, along with the page views for the form, the summary, and the eligible and
 * non-eligible confirmations. Because it extends BaseMvpView, any implementation also provides the
 * base view contract.
 */
package com.fenletra.netbank.feature.travel.view

import com.fenletra.helix.services.travel.Country
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.feature.travel.model.TravelFormPages
import com.fenletra.netbank.feature.travel.model.TravelSummaryData

interface TravelNotificationView : BaseMvpView {

    fun setDefaultActionbar()

    /**
     * The caller gives the page tag, the slide direction and whether the transaction joins the
     * back stack.
     */
    fun launchFragment(pageTag: String, animateToTheRight: Boolean, backStack: Boolean)

    fun popBackStackImmediate()

    fun setActionBarHeight()

    fun animateActionBar()

    fun setTravelInitiatedFlag()

    /**
     * This lets a presenter resolve string resources through the view.
     */
    fun getString(resId: Int): String

    fun showRemindMeLater(): Boolean

    fun handleBackPressed(): Boolean

    fun showErrorUi(error: String?)

    fun showError(pageTag: String?, errorAsset: Int)

    fun showProgressView()

    fun hideProgressView()

    fun forceShowProgressView()

    fun setInitFragmentActionbar()

    fun setInitFragmentPageView()

    fun setSummaryFragmentPageView(travelSummaryData: TravelSummaryData)

    fun refreshDestinationFragment(data: TravelSummaryData)

    fun showDepartureDatePicker(dialogTitle: Int)

    /**
     * The return picker receives the chosen departure date as a string along with its dialog
     * title.
     */
    fun showReturnDatePicker(dialogTitle: Int, departureDate: String)

    fun showDestinationError(error: String)

    fun onFormFragmentClearError(curPageTag: String, hint: Int)

    /**
     * The date readers return both display text and millisecond values, and each is returned as a
     * String.
     */
    fun readDepartureDate(): String

    fun readReturnDate(): String

    fun readCountries(): String

    fun readReturnDateMillis(): String

    fun readDepartureDateMillis(): String

    fun readContact(): String

    fun setFormFragmentValue(tag: String, value: String)

    fun correctFormFragmentPageViewForContact(curPageTag: String)

    fun setAllianzSsoUrl(ssoUrl: String)

    fun setEligibleConfirmationPageView(accountName: String?)

    fun launchEligibleTravelLink()

    fun setNonEligibleConfirmationPageView()

    fun setInitFragmentPageViewEligible(accountName: String?)

    fun setFormFragmentPageView(page: TravelFormPages, isInEditMode: Boolean?, value: String)

    fun showCountrySelector()

    /**
     * Both arguments are nullable, so an implementation must accept a missing list or no
     * preselection.
     */
    fun updateCountryList(countryList: List<Country>?, preselectedCountries: Array<String>?)

    fun showDefaultError()

    fun showNonEligibleDialog(title: String, message: String, actionTitle: String)
}
