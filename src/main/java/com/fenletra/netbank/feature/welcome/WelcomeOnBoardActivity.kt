/*
 * Hosts the pre-logon welcome screen: an auto-advancing carousel, a log-on button and a
 * become-a-customer button. The activity is the MVP view. It forwards lifecycle, page, touch and
 * button events to the injected presenter, which owns the carousel timer and calls back through
 * animateToNextSlide, updateCopy, startProductInfoActivity and startErrorViewActivity. On create,
 * a logo animation and a background animation run together: the background's end reveals the
 * layout and the logo's end starts the timer. The isActivityCreated flag lets onResume tell the
 * first resume after create from a later return to the screen.
 */
package com.fenletra.netbank.feature.welcome

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.appcompat.app.AppCompatDelegate
import androidx.viewpager.widget.ViewPager

import com.fenletra.honeycomb.common.mapThemesToValues
import com.fenletra.honeycomb.selection.Switch
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.application.BuildFlavor
import com.fenletra.netbank.business.meltatec.MeltaTecManager
import com.fenletra.netbank.databinding.ActivityLayoutWelcomeOnboardBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.events.LogonCompleteEvent
import com.fenletra.netbank.feature.origination.digitalactivation.activity.AccountSelectionActivity
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity
import com.fenletra.netbank.feature.registration.view.RegistrationActivity
import com.fenletra.netbank.feature.welcome.model.WelcomeCopy
import com.fenletra.netbank.ui.legacywidgets.CommonDialog

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the base class Hilt_WelcomeOnBoardActivity, which injects the fields below during
 * super.onCreate.
 */
@AndroidEntryPoint
class WelcomeOnBoardActivity : Hilt_WelcomeOnBoardActivity<
    WelcomeOnBoardMvpView,
    WelcomeOnBoardPresenter>(),
    WelcomeOnBoardMvpView {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var meltaTecManager: MeltaTecManager

    /**
     * Handed back by createPresenter, so injection must finish before the base class asks for a
     * presenter.
     */
    @Inject
    lateinit var welcomeOnBoardPresenter: WelcomeOnBoardPresenter

    /**
     * Inflated on first use by setContentView. NONE skips locking, because only the main thread
     * touches the binding.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLayoutWelcomeOnboardBinding.inflate(layoutInflater)
    }
    /**
     * True only from init in onCreate until the first onPause or onResume. While true, onResume
     * skips the carousel reset, because the logo animation starts the timer instead.
     */
    private var isActivityCreated = false

    private lateinit var mAdapter: WelcomeOnBoardPagerAdapter

    /**
     * Returns false so this screen can be shown without a logged-on session.
     */
    override fun activityRequiresAuthentication() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the stored AppTheme preference (default 0) applies when
        // views are first inflated.
        AppCompatDelegate.setDefaultNightMode(mapThemesToValues(uiAppComponent.appPreferences.get("AppTheme", 0)))

        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Sets isActivityCreated and wires both buttons before the animations and the pager start.
        init()

        // Both animations start at once, each delayed by START_OFFSET.
        startLogoAnimation()
        startBackgroundAnimation()
        presenter.onCreate()

        setPagerAdapter()

        // Develop builds only: a long-press on the root opens the automation-mode dialog.
        if (BuildFlavor.isDevelop()) {
            viewBinding.rootView.setOnLongClickListener {
                showConfiguration()
                true
            }
        }
    }

    override fun createPresenter(): WelcomeOnBoardPresenter = welcomeOnBoardPresenter

    /**
     * Called through the event bus once logon has completed; closes this screen.
     * @param event the logon complete event.
     */
    fun onEventMainThread(event: LogonCompleteEvent) {
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Cleared so that the next onResume treats the return as re-entry and resets the carousel.
        isActivityCreated = false

        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()

        presenter.clearTermsAndConditionsCacheContent()
        // Runs on every resume with the current touch-exploration state; the presenter decides
        // from it whether the timer is disabled.
        presenter.disableTimer(isTalkBackEnabled())

        // Skipped on the first resume after onCreate, where the logo animation's end callback
        // starts the timer.
        if (!isActivityCreated) {
            // go back to the first page when returning to this screen
            viewBinding.welcomeViewPager.setCurrentItem(0, false)
            // restart the carousel timer
            presenter.initTimer()
        }
        presenter.trackOnResume()
        // After the first resume the flag stays false, so every later resume returns to page 0 and
        // restarts the timer.
        isActivityCreated = false
    }

    fun isTimerEnabled() = presenter.isTimerEnabled

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // finishes onboarding activity if registration was successful
        if (requestCode == REQUEST_CODE_REGISTRATION && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun animateToNextSlide() {
        // Wraps around: with 3 pages, from index 2 the result is (2 + 1) % 3 = 0, back to the
        // first page.
        val toIndex = (viewBinding.welcomeViewPager.currentItem + 1) % mAdapter.count
        viewBinding.welcomeViewPager.setCurrentItem(toIndex, true)
    }

    /**
     * Labels come from the welcome copy when present, or else from string resources. Each button
     * press is tracked before it acts.
     */
    override fun startProductInfoActivity(welcomeCopy: WelcomeCopy?) {
        val existingCustomerText =
            welcomeCopy?.contentDocument?.newAccount?.existingCustomerText
                ?: getString(R.string.bank_with_fenletra)

        val newCustomerText =
            welcomeCopy?.contentDocument?.newAccount?.newCustomerText ?: getString(R.string.new_to_fenletra)

        // When this is null, the new-customer button opens AccountSelectionActivity instead of a
        // deep link.
        val newCustomerUrl = welcomeCopy?.contentDocument?.newAccount?.newCustomerUrl

        // The handler treats positive as existing customer, negative as new customer and neutral
        // as cancel.
        DialogUtils.showThreeButtonDialog(
            this,
            0,
            "",
            existingCustomerText,
            newCustomerText,
            getString(com.fenletra.netbank.ui.base.R.string.btn_cancel),
            { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        presenter.trackInteraction("get-account", "existing-customer-btn", "landing")
                        val url: String = getString(R.string.origination_existing_customer_url)
                        uiDeepLink.openDeepLink(this, url)
                    }
                    DialogInterface.BUTTON_NEGATIVE -> {
                        presenter.trackInteraction("get-account", "new-customer-btn", "landing")
                        if (newCustomerUrl != null) {
                            uiDeepLink.openDeepLink(this, newCustomerUrl)
                        } else {
                            startActivity(Intent(this, AccountSelectionActivity::class.java))
                        }
                    }
                    DialogInterface.BUTTON_NEUTRAL -> {
                        presenter.trackInteraction("get-account", "cancel", "landing")
                    }
                }
            },
            null
        )
    }

    /**
     * Each button label is replaced only when its copy section exists; otherwise the layout text
     * stays.
     */
    override fun updateCopy(
        welcomeCopy: WelcomeCopy
    ) {
        welcomeCopy?.contentDocument?.becomeCustomerCopy?.let {
            viewBinding.secondaryButton.text = it.becomeCustomerBtnTitle
        }
        welcomeCopy?.contentDocument?.logonCopy?.let {
            viewBinding.btnPrimary.text = it.logonBtnTitle
        }
    }

    override fun startErrorViewActivity() {
        val intent = ErrorViewActivity.createIntent(
            this,
            false,
            false,
            getString(R.string.registration_error_info_1),
            R.drawable.cba_staff_full_layer_thumbs_up,
            getString(R.string.btn_next),
            0
        )
        startActivity(intent)
        // Slides the error screen in from the left while this screen stays in place.
        overridePendingTransition(R.anim.slide_in_left_animation, R.anim.noanim_exit)
    }

    /**
     * True only when the SIM reports a two-letter country code other than AU, compared
     * case-insensitively. For example "nz" gives true, while "au" or "" gives false. A missing
     * TelephonyManager, a null ISO or an IllegalStateException all yield false.
     */
    override val isOverseasCustomer: Boolean get() {
        try {
            var country: String? = null
            val telephonyService = getSystemService(TELEPHONY_SERVICE)

            if (telephonyService is TelephonyManager) {
                country = telephonyService.simCountryIso
            }

            if (country != null) {
                if (country.length == 2 && !"AU".equals(country, ignoreCase = true)) {
                    return true
                }
            }
        } catch (ex: IllegalStateException) {
            Timber.w("Could not get Country from SIM: %s", ex.message)
        }
        return false
    }

    private fun init() {
        isActivityCreated = true

        setupPrimaryButton()
        setupSecondaryButton()
    }

    /**
     * Both checks are needed, because accessibility can be enabled by services that do not explore
     * by touch.
     */
    private fun isTalkBackEnabled(): Boolean {
        val accessibilityManager = getSystemService(ACCESSIBILITY_SERVICE) as AccessibilityManager
        return accessibilityManager.isEnabled && accessibilityManager.isTouchExplorationEnabled
    }

    private fun startLogoAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up_scale).apply {
            // Only the logo overrides its XML duration, so it ends 800 + 1200 = 2000 ms after it
            // starts.
            startOffset = START_OFFSET.toLong()
            duration = DURATION_MILLIS.toLong()
            // fillAfter keeps the logo in its final position instead of snapping back.
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    // The carousel timer starts only once the logo has settled.
                    presenter.initTimer()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }

        viewBinding.logo.startAnimation(animation)
    }

    /**
     * Swaps the background image for the full welcome layout. It runs when the background stretch
     * animation ends.
     */
    private fun makeLayoutVisible() {
        viewBinding.apply {
            ivwBackground.visibility = View.GONE
            layoutRoot.visibility = View.VISIBLE
            view1.visibility = View.VISIBLE
            view2.visibility = View.VISIBLE
            view3.visibility = View.VISIBLE
            btnPrimary.visibility = View.VISIBLE
            secondaryButton.visibility = View.VISIBLE
            welcomeViewPager.visibility = View.VISIBLE
            vpiIndicator.visibility = View.VISIBLE
        }
    }

    private fun startBackgroundAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.stretch_top).apply {
            startOffset = START_OFFSET.toLong()
            fillAfter = true
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    makeLayoutVisible()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }

        viewBinding.ivwBackground.startAnimation(animation)
    }

    /**
     * Runs after presenter.onCreate. The indicator is bound at page 0 to match the pager's
     * starting item.
     */
    private fun setPagerAdapter() {
        mAdapter = WelcomeOnBoardPagerAdapter(supportFragmentManager)
        viewBinding.welcomeViewPager.adapter = mAdapter
        viewBinding.welcomeViewPager.setCurrentItem(0, false)

        viewBinding.vpiIndicator.setViewPager(viewBinding.welcomeViewPager, 0)

        setOnPageChangeListener()
        setTouchListener()
    }

    private fun setOnPageChangeListener() {
        viewBinding.welcomeViewPager.addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                }

                override fun onPageSelected(position: Int) {
                    // Every selection reaches the presenter, whether it comes from a user swipe or
                    // from animateToNextSlide.
                    presenter.onPageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener() {
        // ACTION_DOWN notifies the presenter of the user's touch. Returning false leaves the event
        // to the pager, so swiping still works.
        viewBinding.welcomeViewPager.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                presenter.onTouchPage()
            }
            false
        }
    }

    private fun setupPrimaryButton() {
        viewBinding.btnPrimary.setOnClickListener {
            presenter.trackInteraction("landing", "log-on")
            // The result comes back to onActivityResult, where RESULT_OK closes this screen.
            startActivityForResult(
                Intent(this, RegistrationActivity::class.java),
                REQUEST_CODE_REGISTRATION
            )
        }
    }

    private fun setupSecondaryButton() {
        viewBinding.secondaryButton.setOnClickListener {
            // Passes the inherited appPreferences so the presenter can read stored settings for
            // this flow.
            presenter.onINeedABankAccountClick(appPreferences)
        }
    }

    private fun showConfiguration() {
        val config = CommonDialog.Config(
            DialogUtils.getStyle(),
            true
        ).apply {
            // The switch shows the stored OriginationAutomationTestingMode flag (default false).
            // OK saves the switch state and closes the dialog.
            setCustomView(R.layout.dialog_origination_login_retry_config) { dialog, view ->
                with(view) {
                    val automationSwitch = findViewById<Switch>(R.id.switchAutomationMode)
                    automationSwitch.isChecked =
                        appPreferences.get(
                            "OriginationAutomationTestingMode",
                            false
                        )

                    findViewById<View>(R.id.buttonOK).setOnClickListener {
                        try {
                            appPreferences.set(
                                "OriginationAutomationTestingMode",
                                automationSwitch.isChecked
                            )

                            dialog.dismiss()
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                }
            }
        }
        CommonDialog.create(config).show(this, "config")
    }

    companion object {
        /**
         * Both entry animations wait START_OFFSET ms, and the logo runs for DURATION_MILLIS ms.
         * REQUEST_CODE_REGISTRATION links the log-on result back to onActivityResult.
         */
        private const val START_OFFSET = 800
        private const val DURATION_MILLIS = 1200
        private const val REQUEST_CODE_REGISTRATION = 1001

        /**
         * JvmStatic lets Java callers use WelcomeOnBoardActivity.createIntent without going
         * through Companion.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent =
            Intent(context, WelcomeOnBoardActivity::class.java)
    }
}
