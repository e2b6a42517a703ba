/*
 * Shows the user's PayIDs and passes every hub action to the presenter, which answers by calling
 * one of this activity's view methods: list, onboarding, step-up, registration, settings or an
 * error. onCreate sets the layout and toolbar, then calls presenter.onLoad. initView wires the
 * list adapter's add and settings clicks back to the presenter. A step-up result either reloads
 * through onLoad or reports a failure. onboardingGenerator holds whichever onboarding or
 * how-it-works overlay is active and is cleared when that overlay completes.
 */
package com.fenletra.netbank.ui.payidregistration.hub

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.events.factory.GetResilienceMessageEvent
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.FeedbackBar
import com.fenletra.netbank.ui.legacy.R as LegacyResources
import com.fenletra.netbank.ui.payidregistration.R as PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.ActivityPayidHubBinding
import com.fenletra.netbank.ui.payidregistration.email.settings.PayIdSettingsActivity
import com.fenletra.netbank.ui.payidregistration.navigation.PayIdRegistrationOutbound
import com.fenletra.netbank.ui.payidregistration.view.PayIdRegistrationActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PayIdHubActivity : Hilt_PayIdHubActivity<PayIdHubView, PayIdHubPresenter>(),
    PayIdHubView {

    /**
     * Returned as this screen's presenter by createPresenter.
     */
    @Inject
    lateinit var payIdHubPresenter: PayIdHubPresenter

    @Inject
    lateinit var payIdRegistrationOutbound: PayIdRegistrationOutbound

    /**
     * Inflated on first access. Mode NONE takes no lock, so it must only be read from the main
     * thread.
     */
    private val viewBinding: ActivityPayidHubBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPayidHubBinding.inflate(layoutInflater)
    }

    /**
     * The overlay currently shown, or null when none is active. onBoardingComplete and
     * offBoardingComplete dismiss it and set it back to null.
     */
    private var onboardingGenerator: OnboardingGenerator? = null

    /**
     * Assigned in initView. showHub reads it, so initView must run first or the lateinit access
     * throws.
     */
    private lateinit var payIdAdapter: PayIdListAdapter

    companion object {

        /**
         * Sent with the step-up screen in showStepUpPage and matched in onActivityResult to
         * recognise its result.
         */
        private const val PAYID_STEP_UP_REQUEST_CODE = 101

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PayIdHubActivity::class.java)
        }
    }

    override fun createPresenter(): PayIdHubPresenter {
        return payIdHubPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The content view must be set before setActionBar, which looks up the toolbar by id
        // inside it.
        setContentView(viewBinding.root)
        setActionBar()
        // Starts loading. The presenter replies through the view methods below, such as showHub,
        // showOnBoarding or showStepUpPage.
        presenter.onLoad()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to the hub from another screen records the page
        // again.
        presenter.trackPage()
    }

    override fun activityRequiresAuthentication() = true

    @Deprecated("Deprecated in Java")
    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Only the step-up request code is handled. Results for any other code do nothing here.
        when (requestCode) {
            PAYID_STEP_UP_REQUEST_CODE -> {
                // RESULT_OK reloads exactly as on first creation. Any other result code, including
                // a cancel, goes to onStepUpFailed.
                if (resultCode == Activity.RESULT_OK) {
                    presenter.onLoad()
                } else {
                    presenter.onStepUpFailed()
                }
            }
        }
    }

    /**
     * Returns false for every event, so this screen never shows a resilience message.
     */
    override fun shouldShowResilienceMessage(resilienceMessageEvent: GetResilienceMessageEvent) = false

    override fun initView() {
        // The first lambda handles the add action. The second receives the clicked PayID and
        // forwards it to onSettingsClicked.
        payIdAdapter = PayIdListAdapter(
            { presenter.onAddPayIdClicked() },
            { payId -> presenter.onSettingsClicked(payId) }
        )

        viewBinding.hubView.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.backgroundSecondary
            )
        )

        val recyclerView = viewBinding.yourPayids

        recyclerView.adapter = payIdAdapter

        recyclerView.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
    }

    private fun setActionBar() {
        // The cast assumes the view with this id is a Toolbar.
        val toolbar = findViewById<View>(PayIdRegistrationResources.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        applyEdgeToEdgePadding(toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The title stays hidden until showHub calls setTitle, so no title appears while
            // loading.
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun setTitle(title: String) {
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(true)
            this.title = title
        }
    }

    /**
     * Started for a result so that onActivityResult receives the outcome under
     * PAYID_STEP_UP_REQUEST_CODE.
     */
    override fun showStepUpPage() {
        startActivityForResult(
            payIdRegistrationOutbound.getNetcodeStepUpIntent(
                this
            ), PAYID_STEP_UP_REQUEST_CODE
        )
    }

    override fun showTypeSelectionPage(isMobileRegistered: Boolean) {
        // The hub stays on the back stack here, unlike in showRegistration. The intent carries
        // isMobileRegistered and a fixed true flag.
        startActivity(PayIdRegistrationActivity.createIntent(this, isMobileRegistered, true))
    }

    /**
     * Opens registration with no extras and finishes the hub, so pressing back from registration
     * does not return here.
     */
    override fun showRegistration() {
        startActivity(Intent(this, PayIdRegistrationActivity::class.java))
        finish()
    }

    override fun showSettingsPage(payId: PayIdItemData) {
        startActivity(PayIdSettingsActivity.createIntent(this, payId))
    }

    override fun showProgressDialog() {
        showProgressDialog(getString(PayIdRegistrationResources.string.progress_content_description), true)
    }

    override fun closeHub() {
        finish()
    }

    override fun showHub(payIdItemDataList: List<PayIdItemData>) {
        // The title is turned on only once the list is ready. A fresh header entry is handed to
        // the adapter together with the items.
        setTitle(getString(PayIdRegistrationResources.string.payid_registration_your_payids))

        val headerData = PayIdListAdapter.PayIdHeaderData()
        payIdAdapter.setPayIdList(payIdItemDataList, headerData)

        // FeedbackBar.create can return null, and then no feedback bar is shown.
        FeedbackBar.create(
            activity = this,
            config = FeedbackType.PAYID,
            container = viewBinding.root,
        )?.showNow()
    }

    override fun showOnBoarding() {
        // Builds a three-page overlay and stores it before activating it. The image size is passed
        // as 0 and 160dp in pixels; at a density of 2.0 the 160dp becomes 320. Completion forwards
        // the finished flag to onBoardingComplete, and a cancel closes the hub.
        onboardingGenerator = OnboardingGenerator.Builder()
            .setActivity(this)
            .setCancelable(true)
            .setThemeRes(LegacyResources.style.OnboardingTheme)
            .setBackgroundColor(R.color.background)
            .setExitButtonRes(R.drawable.icon_control_close24)
            .setIndicatorColor(LegacyResources.color.cba_black_transparent_70)
            .setNextButtonRes(LegacyResources.drawable.ic_next_onboarding)
            .setOnCompleteListener { isFinished: Boolean -> onBoardingComplete(isFinished) }
            .setDoneButtonText(getString(PayIdRegistrationResources.string.payid_registration_onboarding_done_button))
            .setDefaultImageSize(0, Math.round(
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 160F,
                    resources.displayMetrics
                ))
            )
            .addEntity(OnboardingGenerator.Entity()
                .setTitle(getString(PayIdRegistrationResources.string.payid_generic_registration_onboarding_title_1))
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)
                .setLottieAnimationPath("lottie/payid/payid_pictogram_bank_transfer.json"))
            .addEntity(OnboardingGenerator.Entity()
                .setTitle(getString(PayIdRegistrationResources.string.payid_generic_registration_onboarding_title_2))
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)
                .setLottieAnimationPath("lottie/payid/payid_pictogram_shield.json"))
            .addEntity(OnboardingGenerator.Entity()
                .setTitle(getString(PayIdRegistrationResources.string.payid_generic_registration_onboarding_title_3))
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)
                .setLottieAnimationPath("lottie/payid/payid_pictogram_mobile_email.json"))
            .setCallback(object : OnboardingGenerator.OnboardingCallback {
                // Dismissal needs no handling here. Completion and cancel are handled by the
                // listeners set on the builder.
                override fun onDismiss() {}

                override fun onEntityUpdate(
                    position: Int, numberOfEntities: Int,
                    firstToLastEntityTransition: Boolean, stubLayout: View?,
                ) {
                    // Positions are zero based: pages 0, 1 and 2 each report their own step, and
                    // any other position records nothing.
                    when (position) {
                        0 -> presenter.onOnBoardingStep1Loaded()
                        1 -> presenter.onOnBoardingStep2Loaded()
                        2 -> presenter.onOnBoardingStep3Loaded()
                    }
                }
            })
            .setOnCancelListener { closeHub() }
            .build()
        // The safe call is only needed because the property is nullable; it was assigned just
        // above.
        onboardingGenerator?.activate()
    }

    override fun showMaximumPayIdError() {
        showErrorDialog(
            getString(PayIdRegistrationResources.string.payid_email_registration_maximum_registrations_title),
            getString(PayIdRegistrationResources.string.payid_email_registration_maximum_registrations_body)
        ) {
            // Confirming the dialog hands control back to the presenter.
            presenter.onMaxPayIdReachedErrorConfirmed()
        }
    }

    /**
     * Builds a two-page overlay that follows the same pattern as showOnBoarding. Completion goes
     * to offBoardingComplete, which ignores how the overlay ended. Unlike showOnBoarding, no
     * cancel listener is set.
     */
    override fun showHowItWorks() {
        val onboardingMessage: OnboardingGenerator.Entity = OnboardingGenerator.Entity()
            .setTextStyle(LegacyResources.style.HeadingStyle2_Light)

        val onboardingMessage2: OnboardingGenerator.Entity = OnboardingGenerator.Entity()
            .setTextStyle(LegacyResources.style.HeadingStyle2_Light)

        // create returns null if the drawable cannot be loaded, and that null is passed on to
        // setAnimatedImage.
        val sharePayIdMobile: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(
            baseContext,
            PayIdRegistrationResources.drawable.pictogram_payid_share_mobile
        )

        val bankTransfer: AnimatedVectorDrawableCompat? = AnimatedVectorDrawableCompat.create(
            baseContext,
            PayIdRegistrationResources.drawable.pictogram_payid_bank_payment_received
        )

        // Both sides are 160dp converted to pixels and rounded; at a density of 3.0 that gives 480
        // by 480.
        onboardingGenerator =
            OnboardingGenerator.Builder()
                .setActivity(this)
                .setCancelable(true)
                .setThemeRes(LegacyResources.style.OnboardingTheme)
                .setBackgroundColor(R.color.background)
                .setExitButtonRes(R.drawable.icon_control_close24)
                .setIndicatorColor(LegacyResources.color.cba_black_transparent_70)
                .setNextButtonRes(LegacyResources.drawable.ic_next_onboarding)
                .setOnCompleteListener { offBoardingComplete() }
                .setDoneButtonText(getString(BaseResources.string.ok_got_it))
                .setDefaultImageSize(
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            160F,
                            resources.displayMetrics
                        )
                    ),
                    Math.round(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            160F,
                            resources.displayMetrics
                        )
                    )
                )
                .addEntity(
                    onboardingMessage
                        .setMessage(getString(PayIdRegistrationResources.string.payid_registration_howitworks_description_1))
                        .setAnimatedImage(sharePayIdMobile)
                )
                .addEntity(
                    onboardingMessage2
                        .setMessage(getString(PayIdRegistrationResources.string.payid_registration_howitworks_description_2))
                        .setAnimatedImage(bankTransfer)
                )
                .setCallback(object : OnboardingGenerator.OnboardingCallback {
                    // Dismissal needs no handling here.
                    override fun onDismiss() {

                    }

                    override fun onEntityUpdate(
                        position: Int, numberOfEntities: Int,
                        firstToLastEntityTransition: Boolean, stubLayout: View?,
                    ) {
                        // Only pages 0 and 1 are tracked.
                        when (position) {
                            0 -> presenter.onHowItWorksStep1Loaded()
                            1 -> presenter.onHowItWorksStep2Loaded()
                        }
                    }
                })
                .build()
        onboardingGenerator?.activate()

    }

    override fun showDialer() {
        // ACTION_DIAL opens the dialer with the number from the resource string, parsed as the
        // intent's URI. It does not place the call.
        try {
            startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.parse(
                        resources.getString(
                            PayIdRegistrationResources.string.payid_registration_call_number
                        )
                    )
                )
            )
        } catch (e: ActivityNotFoundException) {
            // No app on this device can dial.
        }
    }

    override fun showGenericErrorAndClose() {
        // The presenter's connectivity check chooses between the no-network dialog and the generic
        // error. Both dialogs call closeHub from their callbacks.
        if (!presenter.isNetworkConnectedOrConnecting()) {
            showErrorDialog(
                getString(BaseResources.string.no_network_dialog_title),
                getString(BaseResources.string.no_network_dialog_content),
            ) {
                closeHub()
            }
        } else {
            // The generic error dialog is shown without a title.
            showErrorDialog(
                null,
                getString(
                    BaseResources.string.generic_error_message
                )
            ) { closeHub() }
        }

    }

    /**
     * true goes to onOnBoardingDoneClicked and false to onOnBoardingCancelClicked. Either way, the
     * overlay is then dismissed and the reference cleared.
     */
    private fun onBoardingComplete(isFinished: Boolean) {
        if (isFinished) {
            presenter.onOnBoardingDoneClicked()
        } else {
            presenter.onOnBoardingCancelClicked()
        }

        onboardingGenerator?.dismiss()
        // Once this is null, a later dismiss through the safe call does nothing.
        onboardingGenerator = null
    }

    /**
     * Used by the how-it-works overlay. No presenter call is made; the overlay is only dismissed
     * and cleared.
     */
    private fun offBoardingComplete() {
        onboardingGenerator?.dismiss()
        onboardingGenerator = null
    }
}
