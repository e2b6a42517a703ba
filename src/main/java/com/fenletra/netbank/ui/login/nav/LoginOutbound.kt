/*
 * Defines the exits from the login flow: subclasses supply the intent for each destination, and
 * the internal navigate methods decide whether and how to start it. Every navigate method does
 * nothing when its context is null, and several also skip when their payload (terms, CCM status,
 * biometric mode) is missing or unmatched. Destinations started through the caller's
 * ActivityResultLauncher deliver their outcome to that launcher's callback, while the rest use
 * startActivity and return nothing.
 */
package com.fenletra.netbank.ui.login.nav

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain
import com.fenletra.netbank.ui.login.viewmodel.LoginMode

/**
 * Used only by navigateToHelp, which hands it to BaseMvpActivity.openLink rather than building an
 * intent.
 */
private const val HELP_DEEPLINK = "cba.fenletra.phone://help?type=home"

/**
 * Subclasses only build intents. The null checks stay in the navigate methods, so each create
 * method is called with a non-null context.
 */
abstract class LoginOutbound {
    abstract fun createRegistrationIntent(context: Context): Intent
    abstract fun createForgotPasswordIntent(context: Context): Intent
    abstract fun createMobileNumberValidationIntent(context: Context): Intent
    abstract fun createTermsAndConditionsIntent(
        context: Context,
        termsAndConditionsDomain: TermsAndConditionsDomain
    ): Intent

    abstract fun createLegacyBiometricOnboardingIntent(context: Context): Intent
    abstract fun createBiometricOnboardingIntent(context: Context): Intent
    abstract fun createLegacyBiometricReactivationIntent(context: Context): Intent
    abstract fun createBiometricReactivationIntent(context: Context): Intent
    /**
     * loginMode may be null and is passed through unchanged, so the subclass decides how a null
     * mode shapes the intent.
     */
    abstract fun createChangePasswordIntent(context: Context, loginMode: LoginMode?): Intent
    abstract fun createDigitalInterruptionIntent(context: Context, ccmStatusResult: CcmStatusResult): Intent
    abstract fun createElectronicCustomerVerificationIntent(context: Context, hasOriginationWarning: Boolean): Intent
    abstract fun createTapAndPayIntent(context: Context): Intent
    abstract fun createRetrievingApplicationErrorIntent(context: Context, retry: Boolean): Intent
    abstract fun createWelcomeOnboardIntent(context: Context): Intent
    abstract fun createForceUpdateIntent(context: Context): Intent

    /**
     * Uses startActivity, so no result returns to the login flow.
     */
    internal fun navigateToRegistration(
        context: FragmentActivity?
    ) {
        context?.apply {
            startActivity(createRegistrationIntent(context))
        }
    }

    /**
     * The outcome arrives through the launcher's registered callback.
     */
    internal fun navigateToForgotPassword(
        context: FragmentActivity?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        context?.apply {
            launcher.launch(createForgotPasswordIntent(context))
        }
    }

    internal fun navigateToMobileNumberValidation(
        context: FragmentActivity?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        context?.apply {
            launcher.launch(createMobileNumberValidationIntent(context))
        }
    }

    /**
     * Launches only when both context and terms are non-null; with null terms nothing starts and
     * the launcher callback never fires.
     */
    internal fun navigateToTermsAndConditions(
        context: Context?,
        launcher: ActivityResultLauncher<Intent>,
        termsAndConditions: TermsAndConditionsDomain?
    ) {
        context?.apply {
            termsAndConditions?.let {
                launcher.launch(createTermsAndConditionsIntent(this, it))
            }
        }
    }

    internal fun navigateToBiometricOnboarding(
        context: Context?,
        launcher: ActivityResultLauncher<Intent>,
        biometricType: LoginMode?
    ) {
        // Only LEGACY_BIOMETRIC and BIOMETRIC map to an onboarding screen. For example, any other
        // LoginMode, or null, makes the call a no-op.
        context?.apply {
            biometricType?.apply {
                when (this) {
                    LoginMode.LEGACY_BIOMETRIC -> launcher.launch(createLegacyBiometricOnboardingIntent(context))
                    LoginMode.BIOMETRIC -> launcher.launch(createBiometricOnboardingIntent(context))
                    else -> Unit
                }
            }
        }
    }

    internal fun navigateToBiometricReactivation(
        context: Context?,
        biometricType: LoginMode?
    ) {
        // Unlike onboarding, reactivation uses startActivity, so no result comes back. The safe
        // call evaluates the create method only when context is non-null, so a null context skips
        // it even for a biometric mode.
        when (biometricType) {
            LoginMode.LEGACY_BIOMETRIC -> context?.startActivity(createLegacyBiometricReactivationIntent(context))
            LoginMode.BIOMETRIC -> context?.startActivity(createBiometricReactivationIntent(context))
            else -> Unit
        }
    }

    internal fun navigateToChangePassword(
        context: FragmentActivity?,
        launcher: ActivityResultLauncher<Intent>,
        loginMode: LoginMode?
    ) {
        context?.apply {
            launcher.launch(createChangePasswordIntent(context, loginMode))
        }
    }

    internal fun navigateToDigitalInterruption(
        context: FragmentActivity?,
        ccmStatusResult: CcmStatusResult?,
        launcher: ActivityResultLauncher<Intent>
    ) {
        context?.apply {
            // A null ccmStatusResult skips the launch, because the intent needs a non-null status.
            ccmStatusResult?.apply {
                launcher.launch(createDigitalInterruptionIntent(context, this))
            }
        }
    }

    internal fun navigateToEcvDashboard(
        context: FragmentActivity?,
        hasOriginationWarning: Boolean
    ) {
        context?.apply {
            startActivity(createElectronicCustomerVerificationIntent(context, hasOriginationWarning))
        }
    }

    internal fun navigateToTapAndPay(
        context: FragmentActivity?
    ) {
        context?.apply {
            startActivity(createTapAndPayIntent(context))
        }
    }

    /**
     * Only activities derived from BaseMvpActivity can open the help link; any other
     * FragmentActivity, or null, makes this a no-op.
     */
    internal fun navigateToHelp(context: FragmentActivity?) {
        (context as? BaseMvpActivity<*, *>)?.openLink(HELP_DEEPLINK)
    }

    internal fun navigateToWelcomeOnboard(context: FragmentActivity?) {
        context?.apply {
            startActivity(createWelcomeOnboardIntent(context))
        }
    }

    internal fun navigateToForceUpdate(context: FragmentActivity?) {
        context?.apply {
            startActivity(createForceUpdateIntent(context))
        }
    }

    /**
     * retry is forwarded unchanged to the subclass's error intent.
     */
    internal fun navigateToRetrievingApplicationError(
        context: FragmentActivity?,
        retry: Boolean
    ) {
        context?.apply {
            startActivity(createRetrievingApplicationErrorIntent(context, retry))
        }
    }
}
