/*
 * Shows the screen that follows a successful PayID registration and forwards every user action to
 * an injected PayIdSuccessPresenter, which drives the view through the PayIdSuccessView methods.
 * The presenter is started from onViewCreated. Its requests come back as calls to show a two-page
 * how-it-works walkthrough for a mobile or an email PayID, open the PayID hub, or finish the
 * hosting activity. Each walkthrough is an OnboardingGenerator kept in a field until completion
 * dismisses and clears it. Page changes, completion and cancellation are all reported back to the
 * presenter.
 */
package com.fenletra.netbank.ui.payidregistration.view

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator.Builder
import com.fenletra.netbank.feature.onboarding.view.OnboardingGenerator.Entity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.legacy.R as LegacyResources
import com.fenletra.netbank.ui.payidregistration.R as PayIdRegistrationResources
import com.fenletra.netbank.ui.payidregistration.databinding.FragmentPayidRegistrationSuccessBinding
import com.fenletra.netbank.ui.payidregistration.hub.PayIdHubActivity
import com.fenletra.netbank.ui.payidregistration.presenter.PayIdSuccessPresenter
import com.fenletra.netbank.widget.FragmentBackHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Side length in dp of the walkthrough images; it is converted to pixels per display density, so a
 * screen with density 2.0 gets 320 px.
 */
private const val IMAGE_DIMENSION = 160f

@AndroidEntryPoint
class PayIdSuccessFragment : Hilt_PayIdSuccessFragment<PayIdSuccessView, PayIdSuccessPresenter>(), PayIdSuccessView,
        FragmentBackHandler {

    private var viewBinding: FragmentPayidRegistrationSuccessBinding by viewBinding()

    @Inject
    lateinit var payIdSuccessPresenter: PayIdSuccessPresenter

    /**
     * Holds the walkthrough on screen, or null when none is shown; each show call replaces it and
     * onBoardingComplete clears it.
     */
    private var onboardingGenerator: OnboardingGenerator? = null

    companion object {
        fun newInstance() = PayIdSuccessFragment().apply {
            // An empty arguments bundle, so the fragment carries no input state.
            arguments = Bundle()
        }
    }

    override fun createPresenter() = payIdSuccessPresenter

    /**
     * Shared by both walkthroughs; reports which page is shown so the presenter can track each
     * step.
     */
    private val callback = object : OnboardingGenerator.OnboardingCallback {

        override fun onDismiss() {
        }

        override fun onEntityUpdate(position: Int, size: Int, forwards: Boolean, stubLayout: View?) {
            // Position is zero-based over the two added entities, so 0 is the first page and 1 the
            // second; any other position reports nothing.
            when (position) {
                0 -> presenter.onHowItWorksStep1Loaded()
                1 -> presenter.onHowItWorksStep2Loaded()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back navigation is always delegated to the presenter, and true is returned in every
        // case.
        presenter.onBackClicked()
        return true
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching, since the fragment framework attaches the returned root
        // itself.
        viewBinding = FragmentPayidRegistrationSuccessBinding.inflate(layoutInflater, container, false)
        c.C(viewBinding.howItWorksButton) { presenter.onHowItWorksClicked() }
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter starts only once the view hierarchy exists, so any show call it makes can
        // use the binding and context.
        presenter.onLoad()
    }

    override fun showHowMobileWorks() {
        val entity1 = Entity()
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)
        val entity2 = Entity()
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)

        // Null when the fragment has no context, and the entity then gets a null image.
        val shareMobileImage = context?.let {
            AnimatedVectorDrawableCompat.create(it, PayIdRegistrationResources.drawable.pictogram_payid_share_mobile)
        }
        val receiveImage = context?.let {
            AnimatedVectorDrawableCompat.create(it, PayIdRegistrationResources.drawable.pictogram_payid_bank_payment_received)
        }
        // Converts IMAGE_DIMENSION from dp to px and rounds it; for example, density 1.5 gives
        // 240.0, which rounds to 240.
        val dimenPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                IMAGE_DIMENSION, resources.displayMetrics
        )
        val imageSize = Math.round(dimenPx)

        // A cancelable two-page walkthrough: completion goes through onBoardingComplete,
        // cancellation goes straight to the presenter, and page changes go through callback.
        onboardingGenerator = Builder()
                .setActivity(activity)
                .setCancelable(true)
                .setThemeRes(LegacyResources.style.OnboardingTheme)
                .setBackgroundColor(R.color.background)
                .setExitButtonRes(R.drawable.icon_control_close24)
                .setIndicatorColor(LegacyResources.color.cba_black_transparent_70)
                .setNextButtonRes(LegacyResources.drawable.ic_next_onboarding)
                .setOnCompleteListener { isFinished ->
                    onBoardingComplete(isFinished)
                }
                .setDoneButtonText(getString(BaseResources.string.ok_got_it))
                .setDefaultImageSize(imageSize, imageSize)
                .addEntity(
                        entity1.setMessage(getString(PayIdRegistrationResources.string.payid_registration_howitworks_description_1))
                                .setAnimatedImage(shareMobileImage)
                )
                .addEntity(
                        entity2.setMessage(getString(PayIdRegistrationResources.string.payid_registration_howitworks_description_2))
                                .setAnimatedImage(receiveImage)
                )
                .setCallback(callback)
                .setOnCancelListener { presenter.onHowItWorksCancelClicked() }
                .build()
        // The field keeps the walkthrough so that onBoardingComplete can dismiss it.
        onboardingGenerator?.activate()
    }

    override fun showHowEmailWorks() {
        val entity1 = Entity()
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)
        val entity2 = Entity()
                .setTextStyle(LegacyResources.style.HeadingStyle2_Light)

        val dimenPx = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                IMAGE_DIMENSION, resources.displayMetrics
        )
        val imageSize = Math.round(dimenPx)

        // Same setup as the mobile walkthrough, except that the first message differs and both
        // pages play Lottie animations from asset paths instead of drawables.
        onboardingGenerator = Builder()
                .setActivity(activity)
                .setCancelable(true)
                .setThemeRes(LegacyResources.style.OnboardingTheme)
                .setBackgroundColor(R.color.background)
                .setExitButtonRes(R.drawable.icon_control_close24)
                .setIndicatorColor(LegacyResources.color.cba_black_transparent_70)
                .setNextButtonRes(LegacyResources.drawable.ic_next_onboarding)
                .setOnCompleteListener { isFinished ->
                    onBoardingComplete(isFinished)
                }
                .setDoneButtonText(getString(BaseResources.string.ok_got_it))
                .setDefaultImageSize(imageSize, imageSize)
                .addEntity(
                        entity1.setMessage(getString(PayIdRegistrationResources.string.payid_registration_howemailworks_description))
                                .setLottieAnimationPath("lottie/payid/payid_share_email.json")
                )
                .addEntity(
                        entity2.setMessage(getString(PayIdRegistrationResources.string.payid_registration_howitworks_description_2))
                                .setLottieAnimationPath("lottie/payid/payid_bank_payment_received.json")
                )
                .setCallback(callback)
                .setOnCancelListener { presenter.onHowItWorksCancelClicked() }
                .build()
        onboardingGenerator?.activate()
    }

    /**
     * True is reported to the presenter as done and false as cancel; either way the walkthrough is
     * dismissed and the field cleared, so the next show call builds a new one.
     */
    private fun onBoardingComplete(isFinished: Boolean) {
        if (isFinished) {
            presenter.onHowItWorksDoneClicked()
        } else {
            presenter.onHowItWorksCancelClicked()
        }
        onboardingGenerator?.dismiss()
        onboardingGenerator = null
    }

    override fun showPayIdHub() {
        // Opens the hub and then finishes the hosting activity, so this success screen is not left
        // underneath the hub.
        startActivity(Intent(context, PayIdHubActivity::class.java))
        closeRegistration()
    }

    override fun closeRegistration() {
        activity?.finish()
    }

}
