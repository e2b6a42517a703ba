/*
 * Shows one step of the notification-settings onboarding, chosen by the SwitchStatus carried in
 * the launching intent. onCreate and onResume each read that extra and pass it to the presenter,
 * and the three show methods lay out the shared onboarding page. The off and on layouts relaunch
 * this same activity with ONBOARDING_CONFIRMATION for a result. The completion layout finishes
 * with RESULTCODE, and onActivityResult passes that code back, so finishing on the last screen
 * closes every instance in the chain.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.databinding.ActivityNotificationsSettingsOnboardingConfirmationBinding
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsOnboardingConfirmationPresenter
import javax.inject.Inject

class NotificationSettingsOnboardingConfirmationActivity :
    Hilt_NotificationSettingsOnboardingConfirmationActivity<NotificationSettingsOnboardingConfirmationView,
            NotificationSettingsOnboardingConfirmationPresenter>(),
    NotificationSettingsOnboardingConfirmationView {
    @Inject
    lateinit var notificationSettingsOnboardingConfirmationPresenter:
            NotificationSettingsOnboardingConfirmationPresenter

    /**
     * Inflated on first access, which is setContentView in onCreate; LazyThreadSafetyMode.NONE
     * skips locking, so it relies on being used only from the main thread.
     */
    private val viewBinding: ActivityNotificationsSettingsOnboardingConfirmationBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) { ActivityNotificationsSettingsOnboardingConfirmationBinding.inflate(layoutInflater) }

    /**
     * Returns the Hilt-injected instance; the lateinit field throws if the base class asks for it
     * before injection has run.
     */
    override fun createPresenter(): NotificationSettingsOnboardingConfirmationPresenter {
        return notificationSettingsOnboardingConfirmationPresenter
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this exact pair closes the screen. For example, a child that finishes with 1001 for
        // request 1000 makes this instance also return 1001 and finish; any other result code
        // leaves it open.
        if (REQUESTCODE == requestCode && RESULTCODE == resultCode) {
            setResult(RESULTCODE)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        val switchStatus: SwitchStatus? = intent.extras?.let {
            // API 33 and above use the class-typed getSerializable; older versions only have the
            // untyped call, hence the cast.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    SWITCH_STATUS_EXTRA,
                    SwitchStatus::class.java
                )
            } else {
                it.getSerializable(SWITCH_STATUS_EXTRA) as SwitchStatus?
            }
        }

        // The extra is required: if it is missing, the non-null cast throws before the presenter
        // is reached.
        presenter.onViewCreated(switchStatus as SwitchStatus)
    }

    override fun onResume() {
        // Read again from the same intent rather than kept from onCreate, so both presenter calls
        // get the same value.
        val switchStatus: SwitchStatus? = intent.extras?.let {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    SWITCH_STATUS_EXTRA,
                    SwitchStatus::class.java
                )
            } else {
                it.getSerializable(SWITCH_STATUS_EXTRA) as SwitchStatus?
            }
        }

        super.onResume()

        // Runs on every resume, including after a launched child returns without closing this
        // screen.
        presenter.onPageLoad(switchStatus as SwitchStatus)
    }

    override fun showOnboardingConfirmationOff() {
        viewBinding.notificationSettingsOnboardingPage.apply {
            setTitle(NetbankResourceIds.string.notifications_settings_onboarding_notifications_off_title)
            setSubtitle(NetbankResourceIds.string.notifications_settings_onboarding_notifications_off_subtitle)
            setImage(ResourcesCompat.getDrawable(resources, R.drawable.icon_message_info64, null))
            setButton(NetbankResourceIds.string.btn_next)
            // Inside apply, super still means the activity's superclass, not the page view.
            setBackButtonListener {
                super.onBackPressed()
            }
            setButtonListener {
                val intent = createIntent(
                    this@NotificationSettingsOnboardingConfirmationActivity,
                    SwitchStatus.ONBOARDING_CONFIRMATION
                )
                // Starts a new instance of this activity for the confirmation step; its result
                // comes back to onActivityResult above.
                startActivityForResult(intent, REQUESTCODE)
            }
            show()
        }
    }

    override fun showOnboardingConfirmationOn() {
        viewBinding.notificationSettingsOnboardingPage.apply {
            setTitle(NetbankResourceIds.string.notifications_settings_onboarding_notifications_on_title)
            setSubtitle(NetbankResourceIds.string.notifications_settings_onboarding_notifications_on_subtitle)
            setImage(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.icon_message_success64,
                    null
                )
            )
            setButton(NetbankResourceIds.string.btn_next)
            setBackButtonListener {
                super.onBackPressed()
            }
            setButtonListener {
                val intent = createIntent(
                    this@NotificationSettingsOnboardingConfirmationActivity,
                    SwitchStatus.ONBOARDING_CONFIRMATION
                )
                startActivityForResult(intent, REQUESTCODE)
            }
            show()
        }
    }


    override fun showOnboardingConfirmationPage() {
        viewBinding.notificationSettingsOnboardingPage.apply {
            setTitle(NetbankResourceIds.string.notifications_settings_onboarding_complete_title)
            setImage(
                ResourcesCompat.getDrawable(
                    resources,
                    NetbankResourceIds.drawable.ic_notification_settings,
                    null
                )
            )
            setButton(NetbankResourceIds.string.notifications_settings_onboarding_complete_button)
            setBackButtonListener {
                super.onBackPressed()
            }
            // Ends the chain: RESULTCODE makes each waiting instance finish in onActivityResult as
            // well.
            setButtonListener {
                setResult(RESULTCODE)
                finish()
            }
            show()
        }
    }

    companion object {
        /**
         * Key that createIntent writes and that onCreate and onResume read.
         */
        const val SWITCH_STATUS_EXTRA: String = "SwitchStatus_Extra"
        const val REQUESTCODE = 1000
        const val RESULTCODE = 1001

        fun createIntent(
            context: Context,
            switchStatus: SwitchStatus
        ): Intent {
            val intent = Intent(
                context,
                NotificationSettingsOnboardingConfirmationActivity::class.java
            )
            // Enum values are Serializable, so this uses the Serializable overload that the
            // readers above expect.
            intent.putExtra(SWITCH_STATUS_EXTRA, switchStatus)
            return intent
        }
    }
}
