/*
 * Onboarding screen where the user picks alerts, reminders and tips notifications and then
 * continues. Each onResume asks the presenter to load the page. The presenter responds through the
 * view methods, switching between a progress bar, the feature container with its three switches, a
 * message for disabled phone notifications, and a retry dialog. Next and Try again send the three
 * switch states to the presenter, which can open a confirmation screen with request code 1000. A
 * 1001 result from that screen is passed back to this screen's caller and closes this screen.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Lifecycle
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityNotificationsSettingsOnboardingBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.IntentUtils
import javax.inject.Inject

class NotificationSettingsOnboardingActivity :
    Hilt_NotificationSettingsOnboardingActivity<NotificationSettingsOnboardingView,
        NotificationSettingsOnboardingPresenter>(),
    NotificationSettingsOnboardingView {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsOnboardingActivity::class.java)
        }
    }

    @Inject
    lateinit var notificationSettingsOnboardingPresenter:
        NotificationSettingsOnboardingPresenter

    /**
     * Built on first access, which is setContentView in onCreate; later uses get the same binding.
     * LazyThreadSafetyMode.NONE means the creation takes no lock.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNotificationsSettingsOnboardingBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): NotificationSettingsOnboardingPresenter {
        return notificationSettingsOnboardingPresenter
    }

    private fun setupView() {
        val settingsOnboardingViewBinding = viewBinding

        // Switch states are read when the button is tapped, so they reflect any changes made after
        // showFeatureList turned them all on.
        settingsOnboardingViewBinding.onboardingNext.setOnClickListener {
            presenter.onNextClicked(
                settingsOnboardingViewBinding.alertsSwitch.isChecked,
                settingsOnboardingViewBinding.remindersSwitch.isChecked,
                settingsOnboardingViewBinding.tipsSwitch.isChecked
            )
        }

        settingsOnboardingViewBinding.backButton.setOnClickListener {
            // Routes the on-screen back button through the same onBackPressed path as the system
            // back action.
            onBackPressed()
        }
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    // Request code 1000 is the onboarding confirmation screen; result code 1001 is passed back to the caller
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only this pair of codes closes the screen with a result. Every other request or result
        // is just passed to super, which also runs after finish() in the matching case.
        if (1000 == requestCode && 1001 == resultCode) {
            setResult(1001)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        setupView()
    }

    override fun onResume() {
        super.onResume()
        // Both calls run on every resume, including a return from the confirmation screen or from
        // system settings, so the page loads again each time.
        presenter.onViewResumed()
        presenter.onPageLoad()
    }

    override fun showFeatureList() {
        val settingsOnboardingViewBinding = viewBinding

        // The announcement is queued only while the activity is at least STARTED. A call that
        // arrives outside that state still changes the views but announces nothing.
        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(R.string.notifications_title)
            )
        }

        settingsOnboardingViewBinding.progressbar.visibility = View.GONE

        settingsOnboardingViewBinding.notificationSettingsOnboardingMessage
            .visibility = View.GONE

        // All three switches are set to on each time this runs, replacing any earlier choices on
        // screen.
        settingsOnboardingViewBinding.alertsSwitch.setChecked(true)

        settingsOnboardingViewBinding.remindersSwitch.setChecked(true)

        settingsOnboardingViewBinding.tipsSwitch.setChecked(true)

        settingsOnboardingViewBinding.featureContainer
            .visibility = View.VISIBLE
    }

    override fun showFeatureLoading() {
        val settingsOnboardingViewBinding = viewBinding

        if (this.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(BaseResources.string.loading) +
                    getString(R.string.notifications_title)
            )
        }

        settingsOnboardingViewBinding.progressbar.visibility = View.VISIBLE
        settingsOnboardingViewBinding
            .notificationSettingsOnboardingMessage.visibility = View.GONE
        settingsOnboardingViewBinding.featureContainer
            .visibility = View.GONE
    }

    override fun showNativeSettings() {
        // Passes this app's package name and uid to IntentUtils and starts the intent it returns.
        startActivity(
            IntentUtils.createNotificationSettingsIntent(
                this.packageName,
                this.applicationInfo.uid
            )
        )
    }

    override fun showOnboardingConfirmationOn() {
        // Request code 1000 lets onActivityResult recognise this screen's 1001 result. The ON and
        // OFF variants differ only in the SwitchStatus passed.
        startActivityForResult(
            NotificationSettingsOnboardingConfirmationActivity.createIntent(
                this,
                SwitchStatus.SWITCHON
            ),
            1000
        )
    }

    override fun showOnboardingConfirmationOff() {
        startActivityForResult(
            NotificationSettingsOnboardingConfirmationActivity.createIntent(
                this,
                SwitchStatus.SWITCHOFF
            ),
            1000
        )
    }

    override fun showOnboardingNotificationsDisabled() {
        val settingsOnboardingViewBinding = viewBinding
        val messageWidget = settingsOnboardingViewBinding.notificationSettingsOnboardingMessage

        messageWidget.setTitle(
            R.string.notifications_settings_onboarding_phone_notifications_off
        )
        messageWidget.setImage(
            ResourcesCompat.getDrawable(messageWidget.resources, R.drawable.ic_notification_settings_notification, null)
        )
        messageWidget.setButton(BaseResources.string.btn_go_to_settings)
        // Back on the message calls the inherited onBackPressed, while the message button asks the
        // presenter to open settings.
        messageWidget.setBackButtonListener {
            super.onBackPressed()
        }
        messageWidget.setButtonListener {
            presenter.onGoToSettingsClicked()
        }

        // The title, image, button and both listeners are all set before show is called.
        messageWidget.show()
    }

    override fun showTryAgainErrorDialog() {
        val settingsOnboardingViewBinding = viewBinding

        // The dialog has no title. Positive retries with the switch states as they are when
        // tapped, negative cancels through the presenter, and any other button value is ignored.
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(BaseResources.string.generic_error_message),
            BaseResources.string.btn_try_again,
            BaseResources.string.btn_cancel
        ) { _, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE ->
                    presenter.onTryAgainClicked(
                        settingsOnboardingViewBinding.alertsSwitch.isChecked,
                        settingsOnboardingViewBinding.remindersSwitch.isChecked,
                        settingsOnboardingViewBinding.tipsSwitch.isChecked
                    )
                DialogInterface.BUTTON_NEGATIVE ->
                    presenter.onTryAgainErrorCancelClicked()
            }
        }
        // The message widget is hidden as soon as the dialog is requested. The progress bar and
        // feature container keep their current visibility.
        settingsOnboardingViewBinding.notificationSettingsOnboardingMessage.visibility = View.GONE
    }
}
