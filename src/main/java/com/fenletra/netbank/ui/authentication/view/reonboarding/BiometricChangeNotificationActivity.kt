/*
 * Shows a notice that biometric login has changed and asks the user to log in with their PIN or
 * password instead. The activity asks the presenter which credential applies, builds both the
 * button label and the description from it, and hands the button tap to the presenter. The
 * presenter records analytics and then calls back through the view interface to finish the screen.
 * The presenter's pageLoaded call runs once per onCreate, before any text is set.
 */
package com.fenletra.netbank.ui.authentication.view.reonboarding

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.ui.authentication.R
import com.fenletra.netbank.ui.authentication.databinding.ActivityBiometricChangeNotificationBinding
import com.fenletra.netbank.ui.authentication.inject.AuthenticationComponent
import com.fenletra.netbank.ui.authentication.inject.DaggerAuthenticationComponent
import com.fenletra.widgets.AnimUtils

class BiometricChangeNotificationActivity :
    BaseMvpActivity<BiometricChangeNotificationView, BiometricChangeNotificationPresenter>(),
    BiometricChangeNotificationView {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, BiometricChangeNotificationActivity::class.java)
        }
    }

    /**
     * Lazy without synchronization, since it is first read in onCreate on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBiometricChangeNotificationBinding.inflate(layoutInflater)
    }

    private val authenticationComponent: AuthenticationComponent by lazy {
        DaggerAuthenticationComponent.builder().uiAppComponent(uiAppComponent).build()
    }

    override fun createPresenter() = authenticationComponent.biometricChangeNotificationPresenter

    /**
     * Tells the base activity that this screen needs no authenticated session, so it can appear
     * before the user logs in again.
     */
    override fun activityRequiresAuthentication() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        // Records the page view for every onCreate, so a recreated activity reports it again.
        presenter.pageLoaded()

        // The same credential word goes into both templates, for example the PIN string when login
        // PIN is enabled and the password string otherwise, so the label and description always
        // match.
        if (presenter.isPinEnabled()) {
            viewBinding.logInButton.text = getString(
                R.string.biometric_change_notification_login,
                getString(R.string.biometric_change_pin)
            )
            viewBinding.biometricChangDescription.text = getString(
                R.string.biometric_change_notification_description,
                getString(R.string.biometric_change_pin)
            )
        } else {
            viewBinding.logInButton.text = getString(
                R.string.biometric_change_notification_login,
                getString(R.string.biometric_change_password)
            )

            viewBinding.biometricChangDescription.text = getString(
                R.string.biometric_change_notification_description,
                getString(R.string.biometric_change_password)
            )
        }

        // Once the animation ends, focus moves to the title so a screen reader announces it after
        // the motion rather than during it.
        viewBinding.biometricChangeAnimation.addAnimatorListener(object : AnimUtils.AnimatorCallback() {
            override fun onAnimationEnd() {
                viewBinding.biometricChangeTitle.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        })

        // The click is passed to the presenter, which tracks it and then calls finishActivity
        // below.
        viewBinding.logInButton.setOnClickListener {
            presenter.logInSelected()
        }
    }

    override fun finishActivity() {
        finish()
    }
}
