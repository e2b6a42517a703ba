/*
 * Hosts the biometric onboarding flow as one activity that swaps its enable, enable-later and
 * success fragments in a single container. The re-activation flag is read from the launching
 * intent. It is passed both to the presenter, which logs the matching analytics variant, and to
 * each fragment the activity creates. A state change goes from the activity to the presenter and
 * back to the activity's show methods, so analytics are recorded before each fragment replace.
 * Creating the activity also marks this onboarding as shown.
 */
package com.fenletra.netbank.ui.authentication.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.authentication.R
import com.fenletra.netbank.ui.authentication.inject.AuthenticationComponent
import com.fenletra.netbank.ui.authentication.inject.DaggerAuthenticationComponent
import com.fenletra.netbank.ui.authentication.presenter.BiometricOnboardingPresenter

class BiometricOnboardingActivity :
    BaseMvpActivity<BiometricOnboardingView, BiometricOnboardingPresenter>(),
    BiometricOnboardingView, BiometricOnboardingStateChangedListener {

    override fun activityRequiresAuthentication() = false

    // Authentication component for this activity
    private val authenticationComponent: AuthenticationComponent by lazy {
        // Built on first access from createPresenter, so uiAppComponent must already be available
        // when the base class asks for the presenter.
        DaggerAuthenticationComponent
            .builder()
            .uiAppComponent(uiAppComponent)
            .build()
    }

    /**
     * Set from the intent extra in onCreate before any state is shown; the intent is kept across
     * recreation, so the same value is read again.
     */
    private var reActivation = false

    override fun createPresenter(): BiometricOnboardingPresenter {
        return authenticationComponent.biometricOnboardingPresenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_biometrics_onboarding)
        // A missing extra, as with createIntent, yields false, which selects the first-time flow.
        reActivation = intent.getBooleanExtra(EXTRA_RE_ACTIVATION, false)
        // The enable state is shown first on a fresh create; a recreated activity keeps its restored state.
        if (savedInstanceState == null) presenter.enableScreenStarted(reActivation)

        // Mark the biometrics on-boarding step as being shown
        uiAppComponent.uiOnboardingManager.setFeatureOnboardingShown(BIOMETRIC_ONBOARDING, true)
    }

    /**
     * Replaces whatever fragment is in the container and tags the new one with its class's
     * canonical name. Like the other two show methods, it uses commit, which throws
     * IllegalStateException if called after the activity has saved its state.
     */
    override fun showBiometricEnable() {
        // Switch the fragment to the "enable" state
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.onboardingStateFragmentContainer,
                BiometricOnboardingEnableFragment.createInstance(reActivation),
                BiometricOnboardingEnableFragment::class.java.canonicalName
            )
            .commit()
    }

    /**
     * The fragment receives the same re-activation flag as the activity.
     */
    override fun showBiometricEnableLater() {
        // Switch the fragment to the "enable later" state
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.onboardingStateFragmentContainer,
                BiometricOnboardingEnableLaterFragment.createInstance(reActivation),
                BiometricOnboardingEnableLaterFragment::class.java.canonicalName
            )
            .commit()
    }

    override fun showBiometricSuccess() {
        // Switch the fragment to the "successful" state
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.onboardingStateFragmentContainer,
                BiometricOnboardingSuccessFragment.createInstance(reActivation),
                BiometricOnboardingSuccessFragment::class.java.canonicalName
            )
            .commit()
    }

    /**
     * Does not swap fragments itself: the presenter logs the enable-later page view and then calls
     * showBiometricEnableLater.
     */
    override fun showEnableLater() {
        // Present the enable later screen
        presenter.enableLaterScreenStarted(reActivation)
    }

    /**
     * Goes through the presenter for the same reason, ending in showBiometricSuccess after the
     * success page view is logged.
     */
    override fun showEnableSuccess() {
        // Present the enable success screen
        presenter.enableSuccessScreenStarted(reActivation)
    }

    companion object {
        /**
         * Key passed to the onboarding manager when onCreate marks this onboarding as shown.
         */
        private const val BIOMETRIC_ONBOARDING = "BiometricOnboarding"
        /**
         * Extra read in onCreate; only createReactiveIntent sets it.
         */
        private const val EXTRA_RE_ACTIVATION = "re-activation"

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BiometricOnboardingActivity::class.java)
        }

        /**
         * Same target as createIntent, plus the extra set to true, which switches the presenter's
         * analytics and the created fragments to the re-activation variant.
         */
        fun createReactiveIntent(context: Context): Intent {
            return Intent(context, BiometricOnboardingActivity::class.java)
                .putExtra(EXTRA_RE_ACTIVATION, true)
        }
    }
}
