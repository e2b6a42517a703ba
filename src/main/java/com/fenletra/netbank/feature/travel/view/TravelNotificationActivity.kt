/*
 * Hosts a multi-page travel notification flow in which fragments are swapped into one placeholder
 * and looked up again by string tag, with a Dagger-built presenter deciding which page shows while
 * this activity acts as its view. On creation it derives an entry code from the launching intent
 * and sends unauthenticated users from push, local-push or message entries to login. Otherwise it
 * hands the code to the presenter, but only on a fresh start. Most view methods find the tagged
 * fragment and forward data, errors or page states to it, and do nothing when it is absent. Back
 * presses go to the presenter first, and the remind-me and dismiss dialogs report button choices
 * to the presenter and record them in the shared keepOpen flag.
 */
package com.fenletra.netbank.feature.travel.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.fenletra.helix.services.travel.Country
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.alert.DialogAlert
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.events.ErrorEvent
import com.fenletra.netbank.feature.travel.fragments.CountryListFragment
import com.fenletra.netbank.feature.travel.fragments.TravelConfirmationFragment
import com.fenletra.netbank.feature.travel.fragments.TravelFormFragment
import com.fenletra.netbank.feature.travel.fragments.TravelInitFragment
import com.fenletra.netbank.feature.travel.fragments.TravelSummaryFragment
import com.fenletra.netbank.feature.travel.inject.DaggerTravelComponent
import com.fenletra.netbank.feature.travel.inject.TravelModule
import com.fenletra.netbank.feature.travel.model.TravelFormPages
import com.fenletra.netbank.feature.travel.model.TravelSummaryData
import com.fenletra.netbank.feature.travel.presenter.TravelInsurancePresenter
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.legacywidgets.CommonDialog
import com.fenletra.netbank.utils.LooperProvider
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.fenletra.netbank.utils.deeplink.SSOActionListener
import com.fenletra.netbank.widget.FragmentBackHandler
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import androidx.annotation.CallSuper

class TravelNotificationActivity : AppBaseMvpActivity<TravelNotificationView, TravelInsurancePresenter>(),
        PresenterProvider<TravelInsurancePresenter>, TravelNotificationView, SSOActionListener {

    /**
     * Set by the back-press helpers and returned by handleBackPressed; it is true only when the
     * init page's own handler chose to keep the user on screen.
     */
    private var stayedOnThePage = false
    /**
     * True when entered through the "NLD" code or after setTravelInitiatedFlag; it is passed to
     * TravelInitFragment and switches off that page's own back handling.
     */
    private var travelInitiated = false
    /**
     * Holds the last dialog choice: false after a choice that leaves the page (reminder times,
     * dismiss), true after a cancel choice.
     */
    private var keepOpen = true

    /**
     * Lazy, so uiAppComponent is only read when a login redirect is actually built.
     */
    private val loginNav: LoginNav by lazy { uiAppComponent.loginNav }

    /**
     * Empty when the activity was started without a data URI, for example through createIntent.
     */
    private val intentDataURL: String
        get() = intent.data?.toString() ?: ""

    /**
     * Recomputed on every read. Without a data URI it is "DSH" if a MessageId extra exists, else
     * "HAM". With a URI, the decoded text after the first '=' is matched in order;
     * "productCatalogue" is checked first, and "localPush" must match exactly while the others
     * only need to be contained. Example: "...?from=search&x=1" decodes to "search&x=1", which
     * gives "SCH", but "...?from=localPush&x=1" matches none of the checks and gives "OTH".
     */
    private val initMethod: String
        get() = if (intentDataURL.isEmpty()) {
            if (intent.hasExtra("MessageId")) "DSH" else "HAM"
        } else {
            var categoryFrom: String
            try {
                // A malformed percent-escape makes URLDecoder throw IllegalArgumentException, so
                // both failure paths fall back to the product catalogue code "PCA".
                categoryFrom = getQueryParamValue(intentDataURL)
            } catch (e: UnsupportedEncodingException) {
                categoryFrom = "productCatalogue"
            } catch (e: IllegalArgumentException) {
                categoryFrom = "productCatalogue"
            }
            if (categoryFrom.contains("productCatalogue")) {
                "PCA"
            } else if (categoryFrom == "localPush") {
                "NLD"
            } else if (categoryFrom.contains("pushNotification")) {
                "PSH"
            } else if (categoryFrom.contains("search")) {
                "SCH"
            } else if (categoryFrom.contains("travelHub")) {
                "THU"
            } else {
                "OTH"
            }
        }

    /**
     * The TravelModule is given this activity, so the presenter's view dependency is this
     * instance.
     */
    public override fun createPresenter() = DaggerTravelComponent.builder()
            .appComponent(appComponent)
            .travelModule(TravelModule(this))
            .build().getTravelInsurancePresenter()

    override fun providePresenter() = presenter

    /**
     * Calls the framework's back behaviour directly, skipping this class's onBackPressed override,
     * which would only route the press to the presenter again.
     */
    private fun goBack() {
        super.onBackPressed()
    }

    private fun hideActionBar() {
        supportActionBar?.hide()
    }

    /**
     * Only push ("PSH"), local push ("NLD") and message ("DSH") entries require a login redirect;
     * the other entry codes continue even when the user is not authenticated.
     */
    private fun ifAuthenicationToBeDone(): Boolean {
        return !uiAuthTools.userIsAuthenticated() &&
                (initMethod == "PSH" ||
                        initMethod == "NLD" ||
                        initMethod == "DSH")
    }

    /**
     * Any tag not listed, including TravelDeparture, TravelReturn, TravelDestinations and
     * TravelContact, gets a TravelFormFragment whose page content is applied later through
     * setFormFragmentPageView.
     */
    private fun initFragment(pageTag: String): Fragment {
        when (pageTag) {
            "TravelSummary" -> return TravelSummaryFragment.newInstance()
            "TravelConfirm" -> return TravelConfirmationFragment.newInstance()
            "TravelInit" -> return TravelInitFragment.newInstance(travelInitiated)
            else -> return TravelFormFragment.newInstance()
        }
    }

    /**
     * Finishes after opening the link so this activity is not left behind the product screen.
     */
    private fun launchTravelOptionsFragment() {
        val travelOptionsDeepLink = "bankapp.phone://products/details?category=Travel%20insurance&product=Bank%20Travel%20Insurance"
        DeepLinkHelper.build(this).openDeepLink(travelOptionsDeepLink)
        finish()
    }

    /**
     * Returns false when the tagged fragment is missing or hidden, which lets handleBackPressed
     * try the next tag. Only a visible TravelInitFragment with travel not yet initiated may veto
     * the press through its FragmentBackHandler; otherwise the default back behaviour runs.
     */
    private fun needToHandleAndStayBackPress(tag: String): Boolean {
        var stayed = false
        val currentFragment = getFragmentByTag<Fragment>(tag)
        if (currentFragment != null && currentFragment.isVisible) {
            if (currentFragment is TravelInitFragment && !travelInitiated) {
                stayed = (currentFragment as? FragmentBackHandler)?.onBackPressed() ?: false
            }
            if (!stayed) {
                stayedOnThePage = false
                super.onBackPressed()
            } else {
                stayedOnThePage = true
            }
        }
        return stayed
    }

    /**
     * For a visible fragment, the fragment's handler result is ignored, the default back runs and
     * true is returned, which stops the handleBackPressed chain; stayedOnThePage is still cleared,
     * so the activity then reports that it left the page.
     */
    private fun needToHandleBackPress(tag: String): Boolean {
        var stayed = false
        val currentFragment = getFragmentByTag<Fragment>(tag)
        if (currentFragment != null && currentFragment.isVisible) {
            (currentFragment as? FragmentBackHandler)?.onBackPressed()
            super.onBackPressed()
            stayedOnThePage = false
            stayed = true
        }
        return stayed
    }

    /**
     * Returns "" when the tagged fragment is missing, is not a form page, or has no value.
     */
    private fun readInputData(tag: String): String {
        val fragment = getFragmentByTag<Fragment>(tag)
        return if (fragment is TravelFormFragment) {
            fragment.readInputData() ?: ""
        } else {
            ""
        }
    }

    /**
     * Same lookup as readInputData, but reads the fragment's date value, which callers treat as
     * the millis form of the date.
     */
    private fun readInputDate(tag: String): String {
        val fragment = getFragmentByTag<Fragment>(tag)
        return if (fragment is TravelFormFragment) {
            fragment.readInputDate() ?: ""
        } else {
            ""
        }
    }

    /**
     * Every button shares one listener, which tells them apart by view id. The dialog is not
     * cancelable, so it closes only through a button. Passing -1 as optionFour hides the fourth
     * button, giving a three-option dialog.
     */
    @SuppressLint("RtlHardcoded")
    private fun showFourButtonDialog(
            title: Int,
            optionOne: Int,
            optionTwo: Int,
            optionThree: Int,
            optionFour: Int,
            listener: View.OnClickListener,
            dialogTag: String?
    ) {
        val config = CommonDialog.Config()
        config.setCustomView(com.fenletra.netbank.R.layout.dialog_travel_reminder_material) { dialog, view ->
            val titleView = view.findViewById<View>(com.fenletra.netbank.R.id.dialog_title) as? TextView
            val optionOneButton = view.findViewById<View>(com.fenletra.netbank.R.id.button_one) as? Button
            val optionTwoButton = view.findViewById<View>(com.fenletra.netbank.R.id.button_two) as? Button
            val optionThreeButton = view.findViewById<View>(com.fenletra.netbank.R.id.button_three) as? Button
            val optionFourButton = view.findViewById<View>(com.fenletra.netbank.R.id.button_four) as? Button
            optionOneButton?.gravity = Gravity.RIGHT
            optionTwoButton?.gravity = Gravity.RIGHT
            optionThreeButton?.gravity = Gravity.RIGHT
            optionFourButton?.gravity = Gravity.RIGHT
            titleView?.setText(title)
            optionOneButton?.setText(optionOne)
            optionTwoButton?.setText(optionTwo)
            optionThreeButton?.setText(optionThree)
            // -1 means the dialog only has three options
            if (optionFour == -1) {
                optionFourButton?.visibility = View.GONE
            } else {
                optionFourButton?.setText(optionFour)
            }
        }.setViewClickListener(com.fenletra.netbank.R.id.button_one, listener)
                .setViewClickListener(com.fenletra.netbank.R.id.button_two, listener)
                .setViewClickListener(com.fenletra.netbank.R.id.button_three, listener)
                .setViewClickListener(com.fenletra.netbank.R.id.button_four, listener)
                .setTheme(R.style.DialogTheme)
                .setCancelable(false)
        CommonDialog.create(config).show(this, dialogTag)
    }

    /**
     * Each reminder choice passes a SystemClock.elapsedRealtime-based target, which counts time
     * since boot rather than wall-clock time: +1,800,000 ms (30 min), +3,600,000 ms (1 h) or
     * +86,400,000 ms (24 h). The Int products fit in Int before being added to the Long.
     */
    private fun showTravelReminderDialog(): Boolean {
        showFourButtonDialog(
                com.fenletra.netbank.R.string.travel_notify_again_dialog_title,
                com.fenletra.netbank.R.string.travel_remind_first_opt,
                com.fenletra.netbank.R.string.travel_remind_second_opt,
                com.fenletra.netbank.R.string.travel_remind_third_opt,
                com.fenletra.netbank.R.string.travel_remind_cancel,
                View.OnClickListener { view ->

                    when (view.getId()) {
                        com.fenletra.netbank.R.id.button_one -> {
                            keepOpen = false
                            presenter.onRemindMeOptionOneClicked(this, SystemClock.elapsedRealtime() + 30 * 60 * 1000)
                            goBack()
                        }
                        com.fenletra.netbank.R.id.button_two -> {
                            keepOpen = false
                            presenter.onRemindMeOptionTwoClicked(this, SystemClock.elapsedRealtime() + 60 * 60 * 1000)
                            goBack()
                        }
                        com.fenletra.netbank.R.id.button_three -> {
                            keepOpen = false
                            presenter.onRemindMeOptionThreeClicked(this, SystemClock.elapsedRealtime() + 24 * 60 * 60 * 1000)
                            goBack()
                        }
                        else -> {
                            keepOpen = true
                            presenter.onRemindMeOptionCancelClicked()
                        }
                    }
                },
                null
        )
        // The click listener runs later, so this returns keepOpen as it stands when the dialog is
        // shown.
        return keepOpen
    }
    
    private fun startLogonActivity() {

        val currentIntent = intent
        // The login intent is built from the current intent when one exists, and the no-flags
        // variant is used otherwise.
        val nextIntent = currentIntent?.let {
            loginNav.createLoginIntent(it, this)
        } ?: loginNav.createLoginIntentNoFlags(this)
        startActivity(nextIntent)
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    /**
     * Waits 400 ms before restyling the bar for country selection and removing the list's dummy
     * space. The list fragment may no longer be present when the callback runs, so it is looked up
     * again inside it.
     */
    override fun animateActionBar() {
        // Execute after delay with current or main thread looper
        Handler(LooperProvider.getCurrentOrMainLooper()).postDelayed({
            val color = ContextCompat.getColor(this@TravelNotificationActivity, R.color.background)
            val actionBar = supportActionBar
            if (actionBar != null) {
                actionBar.show()
                actionBar.setBackgroundDrawable(ColorDrawable(color))
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setTitle(getString(com.fenletra.netbank.R.string.action_bar_choose_countries))
            }
            val countryListFragment = getFragmentByTag(CountryListFragment::class.java.name) as CountryListFragment?
            if (countryListFragment != null) {
                countryListFragment.hideDummySpace()
            }
        }, 400L)
    }

    /**
     * Does nothing when the tagged page is missing; a non-form fragment under that tag would fail
     * the cast.
     */
    override fun correctFormFragmentPageViewForContact(curPageTag: String) {
        val fragment = getFragmentByTag(curPageTag) as TravelFormFragment?
        if (fragment != null) {
            fragment.correctFormFragmentPageViewContact()
        }
    }

    override fun forceShowProgressView() {
        val message = getString(R.string.default_progress_dialog_message)
        showProgressDialog(message, true)
    }

    /**
     * Decodes everything after the first '=', including any later parameters. With no '=', indexOf
     * returns -1 and the whole URI is decoded. Example: "a?from=travelHub%20x" gives "travelHub
     * x".
     */
    @Throws(UnsupportedEncodingException::class)
    fun getQueryParamValue(uri: String): String {
        val encodedCategoryType = uri.substring(uri.indexOf("=") + 1)
        return URLDecoder.decode(encodedCategoryType, "UTF-8")
    }

    /**
     * Tags are tried in this order and || stops at the first helper that returns true. When none
     * handles the press, the default back runs. The result is true only when the init page kept
     * the user on screen.
     */
    override fun handleBackPressed(): Boolean {
        val pageStays = (needToHandleAndStayBackPress("TravelInit")
                || needToHandleBackPress("TravelConfirm")
                || needToHandleBackPress("TravelDeparture")
                || needToHandleBackPress("TravelReturn")
                || needToHandleBackPress("TravelDestinations")
                || needToHandleBackPress("TravelContact"))
        if (!pageStays) {
            super.onBackPressed()
            stayedOnThePage = false
        }
        return stayedOnThePage
    }

    override fun hideProgressView() {
        super.hideProgressDialog()
    }

    override fun launchEligibleTravelLink() {
        DeepLinkHelper.build(this)
                .openDeepLink("bankapp.phone://products/details?category=Travel%20insurance&product=Included%20International%20Travel%20Insurance")
    }

    /**
     * An existing fragment under the tag is reused, so its state survives a return. The tag is
     * used both for lookups and as the back-stack entry name. commitAllowingStateLoss lets the
     * commit happen after state is saved, at the risk of it being lost on restore.
     */
    override fun launchFragment(pageTag: String, animateToTheRight: Boolean, backStack: Boolean) {
        val fragment = getFragmentByTag<Fragment>(pageTag) ?: initFragment(pageTag)

        // Load the fragment
        val trasaction = supportFragmentManager.beginTransaction()

        // Add animation
        if (animateToTheRight) {
            trasaction.setCustomAnimations(com.fenletra.netbank.R.anim.slide_in_left_animation,
                    com.fenletra.netbank.R.anim.slide_out_left_animation,
                    com.fenletra.netbank.R.anim.slide_in_right_animation,
                    com.fenletra.netbank.R.anim.slide_out_right_animation)
        } else {
            trasaction.setCustomAnimations(com.fenletra.netbank.R.anim.slide_in_right_animation,
                    com.fenletra.netbank.R.anim.slide_out_right_animation,
                    com.fenletra.netbank.R.anim.slide_in_left_animation,
                    com.fenletra.netbank.R.anim.slide_out_left_animation)
        }

        trasaction.replace(com.fenletra.netbank.R.id.master_fragment_placeholder, fragment, pageTag)
        trasaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        if (backStack) {
            trasaction.addToBackStack(pageTag)
        }
        trasaction.commitAllowingStateLoss()
    }

    /**
     * Every back press, including the toolbar's, is sent to the presenter; the framework's default
     * back only runs through goBack or the helpers.
     */
    @CallSuper
    override fun onBackPressed() {
        presenter.onActivityBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        // The redirect finishes and returns before the presenter is started, so no travel page
        // loads for a user who still has to log in.
        if (ifAuthenicationToBeDone()) {
            startLogonActivity()
            finish()
            return
        }
        // Recomputed on every creation, including recreation; the presenter start below runs only
        // on a fresh launch because the restored fragments already exist.
        travelInitiated = initMethod == "NLD"
        if (savedInstanceState == null) {
            presenter.onTravelActivityCreate(initMethod)
        }
    }

    /**
     * Handles only the non-eligible alert: "show me" opens the product page and finishes, cancel
     * just finishes, and any other action is ignored.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?,
                                       actionId: Int, actionBundle: Bundle?) {
        if (dialogId == DIALOG_ALERT_ID_NON_ELIGIBLE) {
            if (actionId == DIALOG_ALERT_ID_SHOW_ME) {
                launchTravelOptionsFragment()
            } else if (actionId == DIALOG_ALERT_ID_CANCEL) {
                finish()
            }
        }
    }

    override fun onFormFragmentClearError(curPageTag: String, hint: Int) {
        val fragment = getFragmentByTag(curPageTag) as TravelFormFragment?
        if (fragment != null) {
            fragment.onFormFragmentClearError(hint)
        }
    }

    override fun popBackStackImmediate() {
        supportFragmentManager.popBackStackImmediate()
    }

    /**
     * The form getters map fields to page tags: contact, destinations, departure and return.
     */
    override fun readContact(): String {
        return readInputData("TravelContact")
    }

    override fun readCountries(): String {
        return readInputData("TravelDestinations")
    }

    override fun readDepartureDate(): String {
        return readInputData("TravelDeparture")
    }

    override fun readDepartureDateMillis(): String {
        return readInputDate("TravelDeparture")
    }

    override fun readReturnDate(): String {
        return readInputData("TravelReturn")
    }

    override fun readReturnDateMillis(): String {
        return readInputDate("TravelReturn")
    }

    /**
     * Pops the country selector first so the destinations form is back in place before its value
     * is written, then lets the presenter finish the summary update.
     */
    override fun refreshDestinationFragment(data: TravelSummaryData) {
        supportFragmentManager.popBackStackImmediate()
        setDefaultActionbar()
        val fragment = getFragmentByTag("TravelDestinations") as TravelFormFragment?
        if (fragment != null) {
            fragment.setInputFieldValue(data.countryListString)
        }
        providePresenter().completeCountryUpdateOnSummary()
    }

    /**
     * Does nothing unless both the action bar and the country list exist.
     */
    override fun setActionBarHeight() {
        val countryListFragment = getFragmentByTag(CountryListFragment::class.java.name) as CountryListFragment?
        val actionBar = supportActionBar
        if (actionBar != null && countryListFragment != null) {
            countryListFragment.setActionBarHeight(actionBar.height)
        }
    }

    /**
     * The progress view is hidden before the URL is handed on, even when the confirmation fragment
     * is absent.
     */
    override fun setAllianzSsoUrl(ssoUrl: String) {
        hideProgressView()
        val fragment = getFragmentByTag("TravelConfirm") as TravelConfirmationFragment?
        if (fragment != null) {
            fragment.setAllianzSsoUrl(ssoUrl)
        }
    }

    override fun setDefaultActionbar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle("")
        }
    }

    override fun setEligibleConfirmationPageView(accountName: String?) {
        val fragment = getFragmentByTag("TravelConfirm") as TravelConfirmationFragment?
        if (fragment != null) {
            fragment.setEligibleConfirmationPageView()
        }
    }

    /**
     * Uses the page's own tag, so it applies only to a form fragment already launched under that
     * tag.
     */
    override fun setFormFragmentPageView(page: TravelFormPages, isInEditMode: Boolean?, value: String) {
        val fragment = getFragmentByTag(page.pageTag) as TravelFormFragment?
        if (fragment != null) {
            fragment.setFormFragmentPage(page, isInEditMode)
            fragment.setInputFieldValue(value)
        }
    }

    override fun setFormFragmentValue(tag: String, value: String) {
        val fragment = getFragmentByTag<Fragment>(tag) as TravelFormFragment?
        if (fragment != null) {
            fragment.setInputFieldValue(value)
        }
    }

    override fun setInitFragmentActionbar() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setTitle(getString(com.fenletra.netbank.R.string.travel_form_action_bar_title))
        }
    }

    override fun setInitFragmentPageView() {
        val fragment = getFragmentByTag("TravelInit") as TravelInitFragment?
        if (fragment != null) {
            fragment.setInitFragmentPageView()
        }
    }

    override fun setInitFragmentPageViewEligible(accountName: String?) {
        val fragment = getFragmentByTag("TravelInit") as TravelInitFragment?
        if (fragment != null) {
            fragment.setInitFragmentPageViewEligible(accountName)
        }

    }

    override fun setNonEligibleConfirmationPageView() {
        val fragment = getFragmentByTag("TravelConfirm") as TravelConfirmationFragment?
        if (fragment != null) {
            fragment.setNonEligibleConfirmationPageView()
        }
    }

    override fun setSummaryFragmentPageView(travelSummaryData: TravelSummaryData) {
        val fragment = getFragmentByTag("TravelSummary") as TravelSummaryFragment?
        if (fragment != null) {
            fragment.setPageView(travelSummaryData)
            fragment.clearErrors()
        }
    }

    override fun setTravelInitiatedFlag() {
        travelInitiated = true
    }

    /**
     * The action bar is hidden for the full-screen list. Only the enter and pop-exit animations
     * are set. The entry is added to the back stack without a name so that
     * refreshDestinationFragment's popBackStackImmediate removes it, and it is tagged with the
     * class name for later lookups.
     */
    override fun showCountrySelector() {
        hideActionBar()

        // Prepare a transaction to show the country selector
        val transaction = supportFragmentManager.beginTransaction()

        // Add animation
        transaction.setCustomAnimations(com.fenletra.netbank.R.anim.slide_to_top_animation_long,
                0,
                0,
                com.fenletra.netbank.R.anim.slide_from_top_animation)

        val fragment = CountryListFragment.newInstance()
        transaction.replace(com.fenletra.netbank.R.id.master_fragment_placeholder, fragment, CountryListFragment::class.java.name)
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    override fun showDefaultError() {
        showGenericErrorLegacy()
    }

    override fun showDepartureDatePicker(dialogTitle: Int) {
        val fragment = getFragmentByTag("TravelDeparture") as TravelFormFragment?
        if (fragment != null) {
            fragment.showDepartureDatePicker(dialogTitle)
        }
    }

    override fun showDestinationError(error: String) {
        val fragment = getFragmentByTag("TravelSummary") as TravelSummaryFragment?
        if (fragment != null) {
            fragment.showError(error)
        }
    }

    /**
     * A null tag or a non-form fragment shows nothing; errorAsset is a string resource id.
     */
    override fun showError(pageTag: String?, errorAsset: Int) {
        val fragment = pageTag?.let { getFragmentByTag<Fragment>(it) }
        if (fragment is TravelFormFragment) {
            fragment.showError(getString(errorAsset))
        }
    }

    override fun showErrorUi(error: String?) {
        processErrorEvents(ErrorEvent(error))
    }

    /**
     * The action ids set here are the ones onDialogActionClicked checks to finish the page or open
     * the product page.
     */
    override fun showNonEligibleDialog(title: String, message: String, actionTitle: String) {
        val cancelButtonText = getString(com.fenletra.netbank.ui.base.R.string.btn_cancel)
        val dialogAction1 = DialogAction(DIALOG_ALERT_ID_CANCEL, null, cancelButtonText)
        val dialogAction2 = DialogAction(DIALOG_ALERT_ID_SHOW_ME, null, actionTitle)
        DialogAlert.newInstance(DIALOG_ALERT_ID_NON_ELIGIBLE, null, title,
                title, message, null, dialogAction1, dialogAction2)
                .show(this)
    }

    override fun showProgressView() {
        super.showProgressDialog()
    }

    /**
     * Reports the dialog to the presenter before showing three options. "Remind me later" opens
     * the reminder-time dialog on top and stores that call's return. Dismiss leaves the page, and
     * cancel keeps it open.
     */
    override fun showRemindMeLater(): Boolean {
        presenter.onRemindMeLaterDialogPoppedUp()
        showFourButtonDialog(
                com.fenletra.netbank.R.string.travel_dismiss_dialog_title,
                com.fenletra.netbank.R.string.travel_remind_me_later_button,
                com.fenletra.netbank.R.string.travel_dismiss_button,
                com.fenletra.netbank.R.string.travel_remind_cancel,
                -1,
                View.OnClickListener { view ->
                    when (view.getId()) {
                        com.fenletra.netbank.R.id.button_one -> {
                            presenter.onRemindMeLaterClicked()
                            keepOpen = showTravelReminderDialog()
                        }
                        com.fenletra.netbank.R.id.button_two -> {
                            presenter.onDismissClicked()
                            keepOpen = false
                            goBack()
                        }
                        com.fenletra.netbank.R.id.button_three -> {
                            presenter.onCancelDismissClicked()
                            keepOpen = true
                        }
                        else -> {
                        }
                    }
                },
                null
        )
        return keepOpen
    }

    override fun showReturnDatePicker(dialogTitle: Int, departureDate: String) {
        val fragment = getFragmentByTag("TravelReturn") as TravelFormFragment?
        if (fragment != null) {
            fragment.showReturnDatePicker(dialogTitle, departureDate)
        }
    }

    /**
     * Always finishes this activity and returns false.
     */
    override fun ssoDone(jumpUrl: String): Boolean {
        finish()
        return false
    }

    override fun updateCountryList(countryList: List<Country>?, preselectedCountries: Array<String>?) {
        val countryListFragment = getFragmentByTag(CountryListFragment::class.java.name) as CountryListFragment?
        if (countryListFragment != null) {
            countryListFragment.setCountryList(countryList, preselectedCountries)
        }
    }

    companion object {
        /**
         * Dialog id and action ids matched in onDialogActionClicked.
         */
        private const val DIALOG_ALERT_ID_NON_ELIGIBLE = 21
        private const val DIALOG_ALERT_ID_SHOW_ME = 1
        private const val DIALOG_ALERT_ID_CANCEL = 2

        @JvmStatic
        fun createIntent(context: Context, notificationId: String): Intent {
            return Intent(context, TravelNotificationActivity::class.java)
                    .putExtra("MessageId", notificationId)
        }
    }
}
