/*
 * Runs a multi-page travel insurance flow: it checks eligibility, walks the user through form
 * pages, submits an itinerary and opens a vendor quote page. onTravelActivityCreate must run
 * first, because it loads travelFormPages and starts the eligibility request; until then
 * currentPage() returns null and every page-based tracking call is skipped. The field position
 * indexes travelFormPages: moving forward increments it, back presses decrement it, and summary
 * edits jump it to the page being edited while isInEditMode is set on model.data. Each Rx call
 * observes on the injected scheduler before touching the view, and its disposable is registered
 * with the base presenter.
 */
package com.fenletra.netbank.feature.travel.presenter

import android.content.Context
import android.text.InputType
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.digitalplatform.services.travelinsurance.EligibleCard
import com.fenletra.digitalplatform.services.travelinsurance.VendorUrlRequest
import com.fenletra.helix.services.travel.AllianzSSOrequest
import com.fenletra.helix.services.travel.Country
import com.fenletra.helix.services.travel.TravelInsuranceNotEligibleCopy
import com.fenletra.helix.services.travel.TravelResponse
import com.fenletra.helix.services.travel.TravelSummaryRequest
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.travel.model.TravelFormPages
import com.fenletra.netbank.feature.travel.model.TravelInsuranceModel
import com.fenletra.netbank.feature.travel.model.TravelSummaryData
import com.fenletra.netbank.feature.travel.utils.NotificationUtils
import com.fenletra.netbank.feature.travel.view.TravelNotificationView
import com.fenletra.netbank.featureflag.SwitchConstants
import com.fenletra.netbank.utils.ListUtils
import com.fenletra.netbank.utils.deeplink.sso.SSODeepLink
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Delivers results from the model's Rx streams to the view on observeOnScheduler, and a feature
 * switch read through switchbladeManager chooses between two ways of fetching the vendor URL.
 */
class TravelInsurancePresenter(
    private val model: TravelInsuranceModel,
    private val ssoDeepLink: SSODeepLink,
    private val observeOnScheduler: Scheduler,
    private val analytics: Analytics,
    private val switchbladeManager: SwitchbladeManager
) : BaseMvpPresenter<TravelNotificationView>() {

    /**
     * True while the country list fragment is showing. onCountryFragmentCreateView sets it, and
     * updateSelectedCountries and onActivityBackPressed clear it; it is passed to the model when
     * form field values are read.
     */
    private var onCountryListFragment = false
    /**
     * Makes the page list load and the eligibility request happen once per presenter instance;
     * later activity creations only reset the action bar and show progress.
     */
    private var launchedFirstTime = true
    /**
     * Index of the current page in travelFormPages; it is compared with TravelFormPages position
     * values, so those values must match list indices.
     */
    private var position: Int = 0
    /**
     * Stays null until onTravelActivityCreate, and helpers that read it return null or an empty
     * tag instead of failing.
     */
    private var travelFormPages: List<TravelFormPages>? = null

    /**
     * Tags the interaction with the current page, and drops it silently when no page list is
     * loaded yet.
     */
    private fun omniTrackInteraction(interaction: String) {
        val page = currentPage()
        if (page != null) {
            omniTrackInteraction(buildPageTag(page), interaction)
        }
    }

    /**
     * Takes an explicit page name, used by the dismiss and remind-me events that do not belong to
     * a form page.
     */
    private fun omniTrackInteraction(page: String, interaction: String) {
        analytics.trackInteraction(
            TrackInteractionDto.Builder()
                .pageName(page)
                .interaction(interaction)
                .build()
        )
    }

    private fun omniTrackPage(page: String) {
        analytics.trackPage(
            TrackPageDto.Builder()
                .pageName(page)
                .section("travel")
                .build()
        )
    }

    /**
     * Same as omniTrackPage(String) but builds the page name from the current page, so nothing is
     * sent before the page list exists.
     */
    private fun omniTrackPage() {
        val page = currentPage()
        if (page != null) {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(buildPageTag(page))
                    .section("travel")
                    .build()
            )
        }
    }

    /**
     * Adds the model's initiation method to the page event; only onResumeTravelInitFragment uses
     * this variant.
     */
    private fun omniTrackPageWithEvar27() {
        val page = currentPage()
        if (page != null) {
            analytics.trackPage(
                TrackPageDto.Builder()
                    .pageName(buildPageTag(page))
                    .section("travel")
                    .evar27(model.initiationMethod)
                    .build()
            )
        }
    }

    /**
     * Marks the start milestone and attaches the model's product id; the Get Started click sends
     * it.
     */
    private fun omniTrackStartSelfService(interaction: String) {
        val page = currentPage()
        if (page != null) {
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .section("travel")
                    .pageName(buildPageTag(page))
                    .interaction(interaction)
                    .productId(model.getProductId())
                    .milestone("start-selfservice")
                    .build()
            )
        }
    }
    /**
     * Marks the complete milestone; both the quote click and the submit-insurance click send it
     * just before the vendor URL request.
     */
    private fun omniTrackCompleteSelfService(interaction: String) {
        val page = currentPage()
        if (page != null) {
            analytics.trackInteraction(
                TrackInteractionDto.Builder()
                    .section("travel")
                    .pageName(buildPageTag(page))
                    .interaction(interaction)
                    .productId(model.getProductId())
                    .milestone("complete-selfservice")
                    .build()
            )
        }
    }

    /**
     * Prefixes the page's tag suffix with the eligibility state, so a suffix "X" yields
     * "eligibleX" or "noneligibleX".
     */
    private fun buildPageTag(page: TravelFormPages): String {
        return "" +
            (if (model.eligibleForTravelInsurance) "eligible" else "noneligible") +
            page.omniturePageTag
    }

    /**
     * Indexes the list directly, so position must stay within the list's bounds whenever a page
     * list is loaded.
     */
    private fun currentPage(): TravelFormPages? {
        val currentPage = travelFormPages
        if (currentPage != null) {
            return currentPage[position]
        }
        return null
    }

    /**
     * Empty string when no page list is loaded.
     */
    private fun currentPageTag(): String {
        return currentPage()?.pageTag ?: ""
    }

    /**
     * Fetches the vendor quote URL from the collected form data, and does nothing beyond showing
     * progress when model.data is null.
     */
    private fun getAllianzSSO() {
        view.showProgressView()

        model.data?.let { data ->
            var accountNumber: String? = null
            var productCode: String? = null
            var eligibleCard: EligibleCard? = null

            // Non-eligible users send no account number or product code.
            if (data.isEligibleForTI) {
                accountNumber = data.eligibleAccount?.accountNumber
                productCode = data.eligibleAccount?.productCode
            }

            // Switch-on path: the date strings are parsed as millis and formatted as yyyy-MM-dd in
            // the device's default time zone, since the formatter sets none. toLong throws on an
            // empty or non-numeric string.
            if (switchbladeManager.isFeatureEnabled(SwitchConstants.establishNetBankSession)) {
                val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

                val depart = formatter.format(Date(data.departDateMillis.toLong()))
                val arrive = formatter.format(Date(data.returnDateMillis.toLong()))

                // The card is attached only when both values are present; otherwise the request
                // carries a null card.
                if (accountNumber != null && productCode != null) {
                    eligibleCard = EligibleCard(accountNumber, productCode)
                }
                val countryList = data.countryList
                model.getVendorUrl(
                    VendorUrlRequest(
                        eligibleCard,
                        depart,
                        countryList,
                        arrive
                    )
                )
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        { success ->
                            view.hideProgressView()
                            // The returned URL is opened through the SSO deep link helper, not
                            // handed to the view.
                            ssoDeepLink.openDeepLink(success.url)
                        },
                        { error ->
                            view.hideProgressView()
                            // If the base presenter's handleException does not take the error, the
                            // generic legacy error is shown.
                            if (!handleException(error)) {
                                view.showGenericErrorLegacy()
                            }
                        }
                    )
                    .addDisposable()
            } else {
                // Switch-off path: the millis strings and the contact address go out unformatted,
                // and on success the SSO URL is passed to the view.
                model.getAllianzSSO(
                    AllianzSSOrequest(
                        data.departDateMillis,
                        data.returnDateMillis,
                        data.countryList,
                        data.contactAddress,
                        accountNumber,
                        productCode
                    )
                )
                    .observeOn(observeOnScheduler)
                    .subscribe(
                        { response ->
                            view.hideProgressView()
                            // A failed response shows its error message and sets no URL.
                            if (response.validateTravelResponse(true)) {
                                view.setAllianzSsoUrl(response.ssoUrl)
                            }
                        },
                        { error -> error.handleResponseError(true) }
                    )
                    .addDisposable()
            }
        }
    }

    /**
     * Delegates to the model together with the country-list flag, so the same tag can resolve
     * differently while the country list is showing.
     */
    private fun getFormFragmentInputFieldValue(fragmentTag: String): String {
        return model.getFormFragmentInputFieldValue(onCountryListFragment, fragmentTag)
    }

    /**
     * Uses the base subscribe helper; on error it passes null, so every dialog field falls back to
     * its string resource.
     */
    private fun getNonEligibleCopy() {
        subscribe(
            model.getNonEligibleCopy(),
            { response ->
                view.hideProgressView()
                handleNonEligibleCopyResponse(response)
            },
            { error ->
                view.hideProgressView()
                handleNonEligibleCopyResponse(null)
            }
        )
    }

    /**
     * Maps a fragment tag to its page through the enum position; an unknown tag or a missing page
     * list gives null.
     */
    private fun getPageByTag(fragmentTag: String): TravelFormPages? {
        var page: TravelFormPages? = null
        when (fragmentTag) {
            "TravelDeparture" -> page = travelFormPages?.get(TravelFormPages.TravelDeparture.position)
            "TravelReturn" -> page = travelFormPages?.get(TravelFormPages.TravelReturn.position)
            "TravelContact" -> page = travelFormPages?.get(TravelFormPages.TravelContact.position)
            "TravelSummary" -> page = travelFormPages?.get(TravelFormPages.TravelSummary.position)
            "TravelDestinations" -> page = travelFormPages?.get(TravelFormPages.TravelDestinations.position)
        }
        return page
    }

    /**
     * Caches countries in the model and fetches them only while that cache is empty, so later
     * visits reuse the first list.
     */
    private fun getTravelDestinations() {
        if (ListUtils.isEmpty(model.countryList)) {
            view.showProgressView()
            model.getDestinations()
                .observeOn(observeOnScheduler)
                .subscribe(
                    { response ->
                        view.hideProgressView()
                        if (response.validateTravelResponse(true)) {
                            // The action bar height is adjusted before the list is shown, and only
                            // when the response succeeded.
                            view.setActionBarHeight()
                            model.countryList = response.mCountryList
                            view.updateCountryList(response.mCountryList, model.data?.selectedCountries)
                        }
                    },
                    { error -> error.handleResponseError(true)
                    }
                )
                .addDisposable()
        } else {
            view.updateCountryList(model.countryList, model.data?.selectedCountries)
        }
    }

    /**
     * Resets eligibility state to null on any failure. A successful but invalid response shows no
     * message and still continues to handleTravelEligibilityResponse, while a thrown error
     * continues only when handleResponseError reports that the base handler took it.
     */
    private fun getTravelInsuranceEligibility() {
        view.forceShowProgressView()
        model.getInsuranceEligibility()
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    if (response.validateTravelResponse(false))
                        model.updateTravelEligibilityState(response)
                    else
                        model.updateTravelEligibilityState(null)
                    handleTravelEligibilityResponse()
                },
                { error ->
                    model.updateTravelEligibilityState(null)
                    if (error.handleResponseError(false)) {
                        handleTravelEligibilityResponse()
                    }
                }
            )
            .addDisposable()
    }

    /**
     * Each of the three texts falls back independently, so a partial response mixes server copy
     * with local strings.
     */
    private fun handleNonEligibleCopyResponse(nonEligibleCopy: TravelInsuranceNotEligibleCopy?) {

        val title = nonEligibleCopy?.title ?: view.getString(R.string.travel_not_eligible_dialog_title_fallback)
        val message = nonEligibleCopy?.message ?: view.getString(R.string.travel_not_eligible_dialog_message_fallback)
        val btnShowMe = nonEligibleCopy?.actionTitle ?: view.getString(R.string.travel_not_eligible_dialog_btn_show_me_fallback)
        view.showNonEligibleDialog(title, message, btnShowMe)
    }

    /**
     * Logs the error and hides progress, then returns true when the base handler consumed it; only
     * an unconsumed error with showErrorMessage set reaches showErrorUi.
     */
    private fun Throwable.handleResponseError(showErrorMessage: Boolean): Boolean {
        Timber.d(this, "TravelService Exception: %s", message)
        view.hideProgressView()
        if (handleException(this)) {
            return true
        } else if (showErrorMessage) {
            view.showErrorUi(message)
        }
        return false
    }

    /**
     * Eligible clients go to the init page and progress is hidden here; otherwise the non-eligible
     * copy request hides progress in its callbacks.
     */
    private fun handleTravelEligibilityResponse() {
        if (model.isClientAllowedToTravelForm()) {
            sendClientToTravelForm()

            view.hideProgressView()
        } else {
            getNonEligibleCopy()
        }
    }

    /**
     * Increments position before reading the page, so the launched fragment is the one after the
     * current one, and the page decides whether it joins the back stack.
     */
    private fun launchNextFragment() {
        position++
        val page = currentPage()
        if (page != null) {
            view.launchFragment(currentPageTag(), true, page.shouldGoToStack())
        }
    }

    /**
     * In edit mode the user came from the summary, so the summary is restored by popping the stack
     * instead of advancing, and position is left for onSummaryFragmentResume to reset.
     */
    private fun onPageValidationSuccess() {
        if (model.data?.isInEditMode == true) {
            view.popBackStackImmediate()
            model.data?.isInEditMode = false
        } else {
            launchNextFragment()
        }
    }

    /**
     * Replaces model.data with fresh data, discarding anything entered before, copies the eligible
     * account for eligible users only, and restarts at the init page.
     */
    private fun sendClientToTravelForm() {
        model.data = TravelSummaryData(model.eligibleForTravelInsurance)
        if (model.eligibleForTravelInsurance) {
            model.data?.eligibleAccount = model.eligibleAccount
        }
        position = TravelFormPages.TravelInit.position
        val travelFormPage = travelFormPages?.get(position)
        val tag = travelFormPage?.pageTag
        val stack = currentPage()?.shouldGoToStack()
        if (tag != null && stack != null) {
            view.launchFragment(tag, true, stack)
        }
    }

    /**
     * The caller has already moved position past the summary; a successful response launches the
     * confirmation fragment.
     */
    private fun submitTravelData(data: TravelSummaryData) {
        view.showProgressView()
        model.createItinerary(TravelSummaryRequest(data.departDateMillis, data.returnDateMillis, data.countryList, data.contactAddress))
            .observeOn(observeOnScheduler)
            .subscribe(
                { response ->
                    view.hideProgressView()
                    if (response.validateTravelResponse(true)) {
                        view.launchFragment("TravelConfirm", true, true)
                    }
                },
                { error -> error.handleResponseError(true) }
            )
            .addDisposable()
    }

    /**
     * Returns the response's success flag and, on failure, shows its error message only when asked
     * to.
     */
    private fun TravelResponse.validateTravelResponse(showErrorMessage: Boolean): Boolean {
        if (isSuccessful) {
            return true
        } else if (showErrorMessage) {
            view.showErrorUi(this.errorMessage)
        }
        return false
    }

    /**
     * Contact input needs no validation, so it always counts as a success.
     */
    private fun validateFormContactFragment() {
        onPageValidationSuccess()
    }

    /**
     * Advances only when a destination is selected; otherwise the current page's validationError
     * is shown on the destinations fragment.
     */
    private fun validateFormDestinationsFragment() {
        if (model.data?.isDestinationSelected == true) {
            onPageValidationSuccess()
        } else {
            currentPage()?.run {
                view.showError("TravelDestinations", validationError)
            }
        }
    }

    /**
     * Once countries are chosen, position returns to the summary in edit mode and otherwise to the
     * destinations page.
     */
    fun completeCountryUpdateOnSummary() {
        if (model.data?.isInEditMode == true) {
            model.data?.isInEditMode = false
            position = TravelFormPages.TravelSummary.position
        } else {
            position = TravelFormPages.TravelDestinations.position
        }
    }

    /**
     * Three cases: leaving the country list clears both flags without moving position; outside
     * edit mode position steps back and is restored if the view's back handler returns true; edit
     * mode or null data delegates without changing position.
     */
    fun onActivityBackPressed() {
        view.setDefaultActionbar()
        if (onCountryListFragment) {
            onCountryListFragment = false
            if (model.data?.isInEditMode == true) {
                model.data?.isInEditMode = false
            }
            view.handleBackPressed()
        } else if (model.data?.isInEditMode == false) {
            --position
            if (view.handleBackPressed()) {
                ++position
            }
        } else {
            view.handleBackPressed()
        }
    }

    fun onCancelDismissClicked() {
        omniTrackInteraction("traveldismiss", "traveldismiss:cancel")
    }

    fun onConfirmationFragmentCreateView() {
        omniTrackPage()
        if (model.eligibleForTravelInsurance) {
            view.setEligibleConfirmationPageView(model.eligibleAccount?.accountName)
        } else {
            view.setNonEligibleConfirmationPageView()
        }
    }

    fun onConfirmationFragmentResume() {
        view.setDefaultActionbar()
    }

    fun onCountriesSelectedDone(selectedCountries: List<Country>) {
        model.data?.countryList = selectedCountries
        updateSelectedCountries()
    }

    fun onCountryFragmentCreateView() {
        onCountryListFragment = true
        getTravelDestinations()
    }

    fun onCountryListFragmentResume() {
        view.animateActionBar()
    }

    fun onDismissClicked() {
        omniTrackInteraction("traveldismiss", "traveldismiss:dismiss")
    }

    /**
     * In edit mode a back press drops the typed value and only clears the flag; otherwise the
     * value is stored in the data under the fragment tag.
     */
    fun onFormFragmentBackPressed(dataString: String, tag: String) {
        val data = model.data
        if (data != null) {
            when {
                data.isInEditMode -> data.isInEditMode = false
                else -> data.setFieldValueByTag(dataString, tag)
            }
        }
    }

    /**
     * Position 4 is the slot that onTravelFormFragmentNextClicked reads as the contact address, so
     * that page gets an extra view correction.
     */
    fun onFormFragmentCreate(fragmentTag: String) {
        omniTrackPage()
        val page = getPageByTag(fragmentTag)
        page?.apply {
            view.setFormFragmentPageView(this, model.data?.isInEditMode == true, getFormFragmentInputFieldValue(fragmentTag))
        }
        if (position == 4) {
            view.correctFormFragmentPageViewForContact(currentPageTag())
        }
    }

    /**
     * Picks the control from the page's input type: date pages open the departure or return
     * picker, with the return picker given the departure date, and the multi-line text type opens
     * the country selector. The page error is always cleared with the page hint.
     */
    fun onFormFragmentEnterDetailsClick() {
        currentPage()?.run {
            when {
                inputType == InputType.TYPE_DATETIME_VARIATION_DATE && pageTag === "TravelDeparture" -> view.showDepartureDatePicker(dialogTitle)
                inputType == InputType.TYPE_DATETIME_VARIATION_DATE && pageTag === "TravelReturn" -> model.data?.run { view.showReturnDatePicker(dialogTitle, departureDate) }
                inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE) -> view.showCountrySelector()
            }
            view.onFormFragmentClearError(currentPageTag(), hint)
        }
    }

    fun onGetQuoteClick() {
        omniTrackCompleteSelfService("travelquote")
        getAllianzSSO()
    }

    fun onGetStartedClick() {
        omniTrackStartSelfService("tellusnow")
        launchNextFragment()
    }

    /**
     * Short-circuits, so showRemindMeLater is called only when the travel flow has not started and
     * the initiation method equals that literal; the result is true only when the view also
     * returns true.
     */
    fun onInitFragmentBackPressed(travelInitiated: Boolean): Boolean {
        return !travelInitiated && model.initiationMethod == "PSH" && view.showRemindMeLater()
    }

    /**
     * The eligible account name is set only when both eligibility and the account are present; the
     * common page view is set in every case.
     */
    fun onInitFragmentCreateView() {
        if (model.eligibleForTravelInsurance && model.eligibleAccount != null) {
            view.setInitFragmentPageViewEligible(model.eligibleAccount?.accountName)
        }
        view.setInitFragmentPageView()
    }

    fun onRemindMeLaterClicked() {
        omniTrackInteraction("traveldismiss", "traveldismiss:remindmelater")
    }

    fun onRemindMeLaterDialogPoppedUp() {
        omniTrackPage("traveldismiss")
    }

    fun onRemindMeOptionCancelClicked() {
        omniTrackInteraction("traveldismiss", "travelremindme:cancel")
    }

    /**
     * The three remind-me options differ only in the tag sent; each schedules a delayed
     * notification at the given time in millis.
     */
    fun onRemindMeOptionOneClicked(context: Context, timeMillis: Long) {
        NotificationUtils.createTravelDelayedNotification(timeMillis, context)
        omniTrackInteraction("traveldismiss", "travelremindme:option1")
    }

    fun onRemindMeOptionThreeClicked(context: Context, timeMillis: Long) {
        NotificationUtils.createTravelDelayedNotification(timeMillis, context)
        omniTrackInteraction("traveldismiss", "travelremindme:option3")
    }

    fun onRemindMeOptionTwoClicked(context: Context, timeMillis: Long) {
        NotificationUtils.createTravelDelayedNotification(timeMillis, context)
        omniTrackInteraction("traveldismiss", "travelremindme:option2")
    }

    /**
     * Returning to the init page clears any form data entered so far.
     */
    fun onResumeTravelInitFragment() {
        model.data?.clear()
        view.setInitFragmentActionbar()
        omniTrackPageWithEvar27()
    }

    fun onSubmitInsuranceClick() {
        omniTrackCompleteSelfService("activate")
        getAllianzSSO()
    }

    /**
     * Blocks submission when either date string is empty. Position is set one past the summary
     * before the request, so a later back press steps back to the summary.
     */
    fun onSubmitTravelDataClick() {
        if (model.data?.departDateMillis?.isEmpty() == true || model.data?.returnDateMillis?.isEmpty() == true) {
            view.showDefaultError()
        } else {
            omniTrackInteraction("next")
            position = TravelFormPages.TravelSummary.position + 1
            model.data?.run { submitTravelData(this) }
        }
    }

    /**
     * Enters edit mode and points position at the contact page, so onPageValidationSuccess pops
     * back to the summary afterwards.
     */
    fun onSummaryFragmentContactDetailsClick() {
        model.data?.isInEditMode = true
        position = TravelFormPages.TravelContact.position
        view.launchFragment("TravelContact", false, true)
    }

    fun onSummaryFragmentCreateView() {
        omniTrackPage()
        model.data?.run {
            view.setSummaryFragmentPageView(this)
        }
    }

    fun onSummaryFragmentDepartureDateClick() {
        model.data?.isInEditMode = true
        position = TravelFormPages.TravelDeparture.position
        view.launchFragment("TravelDeparture", false, true)
    }

    /**
     * Leaves position unchanged; completeCountryUpdateOnSummary sets it once countries are chosen.
     */
    fun onSummaryFragmentDestinationClick() {
        model.data?.isInEditMode = true
        view.showCountrySelector()
    }

    /**
     * Resets position to the summary only when a destination is selected; otherwise the
     * destination error is shown and position stays where it was.
     */
    fun onSummaryFragmentResume() {
        model.data?.apply {
            view.setSummaryFragmentPageView(this)
            if (isDestinationSelected) {
                position = TravelFormPages.TravelSummary.position
            } else {
                view.showDestinationError("Tap to select each destination")
            }
        }
    }

    fun onSummaryFragmentReturnDateClick() {
        model.data?.isInEditMode = true
        position = TravelFormPages.TravelReturn.position
        view.launchFragment("TravelReturn", false, true)
    }

    /**
     * The destination check treats null data as passing, and the data is submitted only when the
     * view reports no departure date error.
     */
    fun onSummaryPageSubmitTravelDataClick(departureDateErrorMessage: CharSequence?) {
        if (model.data?.isDestinationSelected == false) {
            view.showDestinationError("Tap to select each destination")
        } else if (departureDateErrorMessage.isNullOrEmpty()) {
            onSubmitTravelDataClick()
        }
    }

    fun onTellMeMoreClick() {
        omniTrackInteraction("tellmemore")
        view.launchEligibleTravelLink()
    }

    /**
     * Progress is shown on every creation, but the eligibility request that eventually hides it
     * runs only on the first.
     */
    fun onTravelActivityCreate(initMethod: String) {
        view.setDefaultActionbar()
        view.showProgressView()
        if (launchedFirstTime) {
            launchedFirstTime = false
            model.initiationMethod = initMethod
            travelFormPages = TravelFormPages.getPages()
            getTravelInsuranceEligibility()
        }
    }

    /**
     * The position cases 1 to 4 follow the form page order; other positions do nothing, and "next"
     * is tracked only outside edit mode.
     */
    fun onTravelFormFragmentNextClicked() {
        model.data?.run {
            when {
                !isInEditMode -> omniTrackInteraction("next")
            }
            when (position) {
                1 -> {
                    this.departureDate = view.readDepartureDate()
                    this.departDateMillis = view.readDepartureDateMillis()
                    onPageValidationSuccess()
                }
                2 -> {
                    this.returnDate = view.readReturnDate()
                    this.setReturnDatemillis(view.readReturnDateMillis())
                    onPageValidationSuccess()
                }
                3 -> {
                    ArrayList<Any?>().add(view.readCountries())
                    validateFormDestinationsFragment()
                }
                4 -> {
                    this.contactAddress = view.readContact()
                    validateFormContactFragment()
                }
            }
        }
    }

    /**
     * Fills the current fragment with the stored value for the current position.
     */
    fun onTravelFormFragmentResume() {
        view.setTravelInitiatedFlag()
        view.setDefaultActionbar()
        val data = model.data
        if (data != null) {
            view.setFormFragmentValue(
                currentPageTag(),
                data.getValue(position)
            )
        }
    }

    /**
     * Refreshes the destination fragment from the data and marks the country list as closed.
     */
    fun updateSelectedCountries() {
        model.data?.run { view.refreshDestinationFragment(this) }
        onCountryListFragment = false
    }

    /**
     * Renamed on the JVM, because the extension would otherwise compile to the same one-argument
     * signature as the addDisposable it calls.
     */
    @JvmName("addToDisposables")
    private fun Disposable.addDisposable() = addDisposable(this)
}
