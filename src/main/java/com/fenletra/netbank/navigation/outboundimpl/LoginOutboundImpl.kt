/*
 * Turns each navigation request from the login flow into an Intent and returns it without starting
 * anything. Some methods forward to the injected biometric onboarding, digital interruption,
 * tokenisation and welcome navigators. The rest build intents for concrete activities, adding
 * flags and extras where needed. No state is kept beyond those navigators, so the methods can be
 * called in any order.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import android.content.Intent
import com.fenletra.business.authentication.AuthenticationManager.LoginType
import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.business.authentication.dto.ForgottenFlowType
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.business.login.model.TermsAndConditionsDomain
import com.fenletra.netbank.dialogs.DialogActivity
import com.fenletra.netbank.feature.dashboard.view.FingerprintOnboardingActivity
import com.fenletra.netbank.feature.ecvdashboard.EcvDashboardActivity
import com.fenletra.netbank.feature.forgottenidpassword.activity.ForgottenIdPasswordActivity
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordActivity
import com.fenletra.netbank.feature.login.view.FingerprintChangeNotificationActivity
import com.fenletra.netbank.feature.origination.digitalactivation.activity.ErrorViewActivity
import com.fenletra.netbank.feature.registration.view.LoginTncActivity
import com.fenletra.netbank.feature.registration.view.RegistrationActivity
import com.fenletra.netbank.feature.validatemobilenumber.view.ValidateMobileNumberActivity
import com.fenletra.netbank.navigation.BiometricOnboardingNav
import com.fenletra.netbank.navigation.DigitalInterruptionNav
import com.fenletra.netbank.navigation.TokenisationNav
import com.fenletra.netbank.navigation.WelcomeNav
import com.fenletra.netbank.ui.login.nav.LoginOutbound
import com.fenletra.netbank.ui.login.viewmodel.LoginMode
import com.fenletra.netbank.ui.newtodigital.R as NewToDigitalResources
import javax.inject.Inject

internal class LoginOutboundImpl @Inject constructor(
    private val biometricOnboardingNav: BiometricOnboardingNav,
    private val digitalInterruptionNav: DigitalInterruptionNav,
    private val tokenisationNav: TokenisationNav,
    private val welcomeNav: WelcomeNav
) : LoginOutbound() {

    override fun createBiometricOnboardingIntent(context: Context) =
        biometricOnboardingNav.createBiometricReOnboardingIntent()

    override fun createBiometricReactivationIntent(context: Context) =
        biometricOnboardingNav.createBiometricChangeNotificationIntent()

    override fun createChangePasswordIntent(context: Context, loginMode: LoginMode?): Intent {
        // A non-null loginMode is mapped to a LoginType: PASSWORD maps to PASSWORD, PIN maps to
        // PIN, and every other mode maps to BIOMETRIC_TOKEN. A new LoginMode entry therefore lands
        // on BIOMETRIC_TOKEN unless it is added to the when. A null loginMode skips the mapping,
        // and createIntent receives an empty string instead.
        return loginMode?.let {
            ChangePasswordActivity.createIntent(
                context,
                when (it) {
                    LoginMode.PASSWORD -> LoginType.PASSWORD
                    LoginMode.PIN -> LoginType.PIN
                    else -> LoginType.BIOMETRIC_TOKEN
                }
            )
        } ?: ChangePasswordActivity.createIntent(context, "")
    }

    /**
     * Only the status and expiryDate of the result reach the navigator.
     */
    override fun createDigitalInterruptionIntent(
        context: Context,
        ccmStatusResult: CcmStatusResult
    ) = digitalInterruptionNav.createDigitalInterruptionIntent(
        ccmStatusResult.status,
        ccmStatusResult.expiryDate
    )

    /**
     * The title and button text are resolved here from the new-to-digital resources, so they
     * follow the context's locale. The image goes as a resource id, hasOriginationWarning is
     * forwarded, and every other argument is null.
     */
    override fun createElectronicCustomerVerificationIntent(
        context: Context,
        hasOriginationWarning: Boolean
    ) = EcvDashboardActivity.createIntent(
        context,
        context.getString(NewToDigitalResources.string.ecv_dashboard_title_after_login),
        NewToDigitalResources.drawable.cba_staff_full_layer_with_ecv_login,
        context.getString(NewToDigitalResources.string.ecv_button),
        null,
        null,
        null,
        null,
        hasOriginationWarning,
        null
    )

    override fun createForceUpdateIntent(context: Context) = Intent(context, DialogActivity::class.java).apply {
        // NEW_TASK lets this intent start from a non-activity context. CLEAR_TOP removes any
        // activities above an existing DialogActivity, so the dialog ends up on top of the task.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        putExtra("dialog_type", "type_force_update")
    }

    override fun createForgotPasswordIntent(context: Context) =
        ForgottenIdPasswordActivity.createIntent(
            context,
            ForgottenFlowType.PASSWORD,
            "dashboard"
        )

    /**
     * The legacy variants build activity intents directly, instead of going through
     * biometricOnboardingNav as the non-legacy onboarding and reactivation methods do.
     */
    override fun createLegacyBiometricOnboardingIntent(context: Context) =
        FingerprintOnboardingActivity.createFingerprintReactivationIntent(context)

    override fun createLegacyBiometricReactivationIntent(context: Context) =
        Intent(context, FingerprintChangeNotificationActivity::class.java)

    override fun createMobileNumberValidationIntent(context: Context) =
        Intent(context, ValidateMobileNumberActivity::class.java)

    override fun createRegistrationIntent(context: Context) =
        Intent(context, RegistrationActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK empties the current task, so RegistrationActivity
            // becomes its root and Back cannot return to the login screens.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

    override fun createRetrievingApplicationErrorIntent(context: Context, retry: Boolean): Intent {
        // With retry, the error shows the can-retry text and the sad image, with no button text.
        // Without retry, the first boolean is true and the id-check text, licence image and
        // nearest-branch button are used. The !! throws if createIntent returns null.
        return if (retry) {
            ErrorViewActivity.createIntent(
                context,
                false,
                false,
                context.getString(NetbankResourceIds.string.can_retry_error),
                NetbankResourceIds.drawable.cba_staff_full_layer_sad,
                null,
                2
            )!!
        } else {
            ErrorViewActivity.createIntent(
                context,
                true,
                false,
                context.getString(NetbankResourceIds.string.id_check_info),
                NetbankResourceIds.drawable.cba_staff_full_layer_license,
                context.getString(NetbankResourceIds.string.nearest_branch_button),
                2
            )!!
        }
    }

    override fun createTapAndPayIntent(context: Context) = tokenisationNav.createTokenisationIntent()

    /**
     * Chained putExtra calls return the same Intent, so this expression yields the filled intent.
     * The broadcast messages are turned into an array because putExtra has array overloads but
     * none for a List.
     */
    override fun createTermsAndConditionsIntent(
        context: Context,
        termsAndConditionsDomain: TermsAndConditionsDomain
    ) = Intent(context, LoginTncActivity::class.java)
        .putExtra("termsAndConditions", termsAndConditionsDomain.termsAndConditions)
        .putExtra("broadcastMessages",
            termsAndConditionsDomain.broadcastMessage.toTypedArray())
        .putExtra("ccmDigitalInterruptionStatusResult", termsAndConditionsDomain.ccmStatusResult)

    override fun createWelcomeOnboardIntent(context: Context) = welcomeNav.createWelcomeIntent(context, true)
}
