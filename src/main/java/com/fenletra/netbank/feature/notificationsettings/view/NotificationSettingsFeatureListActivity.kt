/*
 * An Android screen that lists notification feature tiles and push category switches, and renders
 * whatever state the presenter pushes to it through the view interface. onCreate binds the layout,
 * installs click listeners that forward taps to the presenter, and then calls onViewCreated;
 * onResume calls onPageLoad each time the screen comes back to the foreground. The presenter
 * drives the loading, list and error states for the whole page and for each tile (bills, ES push,
 * alerts, reminders, tips), and asks the activity to open other screens, dialogs or a snackbar. ES
 * push results come back through two request codes in onActivityResult. isBillsFeatureDisabled and
 * billsError carry bills tile state from one presenter callback to a later click or dialog.
 */
package com.fenletra.netbank.feature.notificationsettings.view

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.nbc.view.NbcBillSettingsActivity
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSetting
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.honeycomb.R as HoneycombR
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.tile.TileSwitchDescription
import com.fenletra.netbank.R as NetbankR
import com.fenletra.netbank.R.string
import com.fenletra.netbank.databinding.ActivityNotificationSettingsFeatureListBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp.OverdrawNotificationSettingsActivity
import com.fenletra.netbank.feature.accountnotifications.transactionnotification.mvp.TransactionNotificationSettingsActivity
import com.fenletra.netbank.feature.espushpreferenceonboarding.view.ESPushPreferenceOnboardingActivity
import com.fenletra.netbank.feature.notificationsettings.presenter.NotificationSettingsFeatureListPresenter
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.utils.IntentUtils
import com.fenletra.netbank.utils.SnackBarUtils
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * createPresenter returns the injected presenter, so both injected fields must be set before the
 * base class needs a presenter.
 */
@AndroidEntryPoint
class NotificationSettingsFeatureListActivity :
    Hilt_NotificationSettingsFeatureListActivity<NotificationSettingsFeatureListView,
        NotificationSettingsFeatureListPresenter>(),
    NotificationSettingsFeatureListView {

    @Inject
    public lateinit var notificationSettingsFeatureListPresenter: NotificationSettingsFeatureListPresenter

    /**
     * Decides whether tapping ES push opens the onboarding screen or the settings screen.
     */
    @Inject
    public lateinit var onboardingManager: UIOnboardingManager

    /**
     * Assigned in onCreate; calling any view method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ActivityNotificationSettingsFeatureListBinding
    /**
     * Set by showBillsSetUp and showBillsNotSetUp, and read by the bills tile listener at tap
     * time. Because it defaults to false, a tap that comes before the presenter reports goes to
     * onBillsSetUpClicked.
     */
    private var isBillsFeatureDisabled: Boolean = false
    /**
     * Last message given to showBillsError, shown later by showBillsErrorDialog. It stays empty
     * until the first error, and the dialog then falls back to the generic message.
     */
    private var billsError = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is built from a view that is already in the window, so the layout named by
        // getLayoutResId must be inflated before this line runs.
        viewBinding = ActivityNotificationSettingsFeatureListBinding.bind(
            findViewById(NetbankR.id.notification_settings_feature_list_root_container)
        )
        // setupView runs before onViewCreated so that listeners and tinting exist before the
        // presenter starts pushing state.
        setupView()
        presenter.onViewCreated()
    }

    override fun createPresenter() = notificationSettingsFeatureListPresenter

    override fun getLayoutResId(): Int = NetbankR.layout.activity_notification_settings_feature_list

    private fun setupView() {
        // SRC_IN draws the brand colour only where the spinner drawable has pixels, so the spinner
        // keeps its shape but takes on the brand colour.
        viewBinding.progressBar.indeterminateDrawable.setColorFilter(
            ContextCompat.getColor(this, HoneycombR.color.brand),
            PorterDuff.Mode.SRC_IN
        )
        // During onCreate the lifecycle is not yet STARTED, so this announcement is normally
        // skipped here; it only fires if setupView is called later.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(R.string.loading) + getString(string.notifications_title)
            )
        }
        viewBinding.tryAgain.setOnClickListener {
            presenter.onTryAgainClicked()
        }
        // The flag is read on each tap, not when the listener is set. showBillsError and
        // showBillsNotAvailable replace this listener, and neither showBillsSetUp nor
        // showBillsNotSetUp installs it again.
        viewBinding.billsFeature.setOnClickListener {
            if (isBillsFeatureDisabled) {
                presenter.onBillsNotSetUpClicked()
            } else {
                presenter.onBillsSetUpClicked()
            }
        }
        viewBinding.billsGlobalFeature.setOnClickListener {
            presenter.onGlobalBillsTileClicked()
        }
        viewBinding.accountsFeature.setOnClickListener {
            presenter.onAccountsClicked()
        }

        // Clearing these listeners means no switch reports to the presenter until
        // showAlertsSetting, showRemindersSetting or showTipsAndInsightsSetting attaches one for
        // an editable setting.
        viewBinding.alertsSwitch.onCheckedChangeListener = null
        viewBinding.remindersSwitch.onCheckedChangeListener = null
        viewBinding.tipsSwitch.onCheckedChangeListener = null
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result with data is handled. requireNotNull throws IllegalArgumentException
        // if the extras or the "PREFERENCES" entry are missing. The cast to
        // List<NotificationSetting> is unchecked, so the element types are not verified here.
        if (requestCode == ES_SETTINGS_UPDATE_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            presenter.handleESPushPreference(
                requireNotNull(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.extras?.getSerializable("PREFERENCES", ArrayList::class.java)
                    } else {
                        data.extras?.getSerializable("PREFERENCES")
                    }
                ) as List<NotificationSetting>
            )
        }
        // After onboarding, no data is read; the ES status is fetched again instead.
        if (requestCode == ES_SETTINGS_ONBOARDING_REQUEST && resultCode == Activity.RESULT_OK) {
            presenter.getESPreferenceSwitchStatus()
        }
    }

    /**
     * The three page states (loading, list, error) each set all four containers, so exactly one of
     * progress, content or error is visible afterwards.
     */
    override fun showFeatureLoading() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(R.string.loading) + getString(string.notifications_title)
            )
        }
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.featureContainer.visibility = View.GONE
        viewBinding.settingsContainer.visibility = View.GONE
        // Unlike the list and error states, this announcement includes the loading prefix.
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun showFeatureList() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(string.notifications_title)
            )
        }
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.GONE
        viewBinding.featureContainer.visibility = View.VISIBLE
        viewBinding.settingsContainer.visibility = View.VISIBLE
    }

    override fun showFeatureError() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                getString(string.notifications_title)
            )
        }
        viewBinding.progressBar.visibility = View.GONE
        viewBinding.featureContainer.visibility = View.GONE
        viewBinding.settingsContainer.visibility = View.GONE
        viewBinding.errorLayout.visibility = View.VISIBLE
    }

    /**
     * Only the tile's own spinner is shown. showBillsSetUp, showBillsNotSetUp, showBillsError and
     * showBillsNotAvailable each clear it.
     */
    override fun showBillsLoading() {
        viewBinding.billsFeature.isLoading = true
    }

    /**
     * Marks bills as set up, so the bills tile listener routes taps to onBillsSetUpClicked.
     */
    override fun showBillsSetUp() {
        val billsFeature = viewBinding.billsFeature
        isBillsFeatureDisabled = false
        billsFeature.setDescription(string.notifications_feature_enabled)
        billsFeature.isLoading = false
    }

    /**
     * Marks bills as not set up, so the bills tile listener routes taps to onBillsNotSetUpClicked.
     */
    override fun showBillsNotSetUp() {
        val billsFeature = viewBinding.billsFeature
        isBillsFeatureDisabled = true
        billsFeature.setDescription(string.notifications_feature_disabled)
        billsFeature.isLoading = false
    }

    override fun showBillsError() {
        showBillsError(getString(R.string.generic_error_message))
    }

    override fun showBillsError(error: String) {
        val billsFeature = viewBinding.billsFeature
        // An empty message is stored as the generic text. For example, showBillsError("") leaves
        // billsError equal to generic_error_message.
        billsError = if (error.isEmpty()) getString(R.string.generic_error_message) else error
        billsFeature.error = true
        billsFeature.isLoading = false
        // Replaces the set-up or not-set-up listener from setupView, so taps now go to the error
        // handler.
        billsFeature.setOnClickListener {
            presenter.onBillsErrorClicked()
        }
    }

    /**
     * Uses the same error styling as showBillsError but leaves billsError untouched and routes
     * taps elsewhere.
     */
    override fun showBillsNotAvailable() {
        val billsFeature = viewBinding.billsFeature
        billsFeature.error = true
        billsFeature.isLoading = false
        billsFeature.setOnClickListener {
            presenter.onBillsNotAvailableClicked()
        }
    }

    /**
     * Clears only the error styling; the click listener from the last error or unavailable call
     * stays in place.
     */
    override fun hideBillsError() {
        viewBinding.billsFeature.error = false
    }

    override fun hideEligibilityList() {
        viewBinding.eligibilityContainer.visibility = View.GONE
    }

    override fun showEligibilityList() {
        viewBinding.eligibilityContainer.visibility = View.VISIBLE
    }

    /**
     * Reveals the tile and immediately asks for the ES status. updateESStatus is what later fills
     * the tile's description and click listener.
     */
    override fun showESNotification() {
        val esNotificationFeature = viewBinding.esNotificationFeature
        esNotificationFeature.isLoading = false
        esNotificationFeature.visibility = View.VISIBLE
        presenter.getESPreferenceSwitchStatus()
    }

    @Suppress("DEPRECATION")
    override fun showESNotificationSettings(esPreferences: ArrayList<NotificationSetting>?) {
        // If onboarding is due, it opens with request 102, and its OK result only re-queries the
        // ES status rather than opening settings.
        if (onboardingManager.shouldShowFeatureOnboarding("ESSENTIAL_SUPER_PUSH_NOTIFICATION_ONBOARDING")) {
            startActivityForResult(
                ESPushPreferenceOnboardingActivity.createIntent(this),
                ES_SETTINGS_ONBOARDING_REQUEST
            )
        } else {
            // Opens the ES settings with the current preferences (which may be null) under request
            // 101. An OK result hands the returned list back to the presenter in onActivityResult.
            startActivityForResult(
                NotificationSettingsFeatureActivity.createIntent(
                    this,
                    Feature.ESSENTIALSUPER,
                    false,
                    esPreferences
                ),
                ES_SETTINGS_UPDATE_REQUEST
            )
        }
    }

    /**
     * Error taps go to onESErrorClicked until updateESStatus replaces this listener.
     */
    override fun showESNotificationError() {
        val esNotificationFeature = viewBinding.esNotificationFeature
        esNotificationFeature.error = true
        esNotificationFeature.isLoading = false
        esNotificationFeature.setOnClickListener {
            presenter.onESErrorClicked()
        }
    }

    override fun hideESStatusError() {
        viewBinding.esNotificationFeature.error = false
    }

    override fun showESStatusLoading() {
        viewBinding.esNotificationFeature.isLoading = true
    }

    /**
     * Only the three switches are hidden; their checked state and listeners are kept.
     */
    override fun hidePushCategorySettings() {
        viewBinding.alertsSwitch.visibility = View.GONE
        viewBinding.remindersSwitch.visibility = View.GONE
        viewBinding.tipsSwitch.visibility = View.GONE
    }

    override fun showPushCategorySettings() {
        // showFeatureList runs first, so showing the switches also leaves the loading or error
        // page state.
        showFeatureList()
        viewBinding.alertsSwitch.visibility = View.VISIBLE
        viewBinding.remindersSwitch.visibility = View.VISIBLE
        viewBinding.tipsSwitch.visibility = View.VISIBLE
    }

    override fun showAlertsSettingLoading() {
        viewBinding.alertsSwitch.isLoading = true
    }

    override fun showAlertsSetting(notificationSetting: NotificationSetting) {
        val alertsSwitch = viewBinding.alertsSwitch
        // The listener is removed before setChecked so that this programmatic update cannot reach
        // the presenter as a user change. A read-only setting is disabled and given a click
        // listener. An editable one gets the checked listener again, while any click listener from
        // an earlier call stays in place.
        alertsSwitch.onCheckedChangeListener = null
        alertsSwitch.setChecked(notificationSetting.isEnabled)
        if (notificationSetting.isReadOnly) {
            alertsSwitch.isEnabled = false
            alertsSwitch.setOnClickListener {
                presenter.onAlertsSettingDisabledClicked()
            }
        } else {
            alertsSwitch.isEnabled = true
            alertsSwitch.onCheckedChangeListener = alertsCheckedChangeListener
        }
        alertsSwitch.isLoading = false
        alertsSwitch.error = false
    }

    /**
     * Taps on the switch now go to the alerts error handler.
     */
    override fun showAlertsSettingError() {
        val alertsSwitch = viewBinding.alertsSwitch
        alertsSwitch.error = true
        alertsSwitch.setOnClickListener {
            presenter.onAlertsSettingErrorClicked()
        }
    }

    override fun hideAlertsSettingError() {
        viewBinding.alertsSwitch.error = false
    }

    override fun showRemindersSettingLoading() {
        viewBinding.remindersSwitch.isLoading = true
    }

    /**
     * Follows the same steps as showAlertsSetting for the reminders switch and its own presenter
     * callbacks.
     */
    override fun showRemindersSetting(notificationSetting: NotificationSetting) {
        val remindersSwitch = viewBinding.remindersSwitch
        remindersSwitch.onCheckedChangeListener = null
        remindersSwitch.setChecked(notificationSetting.isEnabled)
        if (notificationSetting.isReadOnly) {
            remindersSwitch.isEnabled = false
            remindersSwitch.setOnClickListener {
                presenter.onRemindersSettingDisabledClicked()
            }
        } else {
            remindersSwitch.isEnabled = true
            remindersSwitch.onCheckedChangeListener = remindersCheckedChangeListener
        }
        remindersSwitch.isLoading = false
        remindersSwitch.error = false
    }

    /**
     * Taps on the switch now go to the reminders error handler.
     */
    override fun showRemindersSettingError() {
        val remindersSwitch = viewBinding.remindersSwitch
        remindersSwitch.error = true
        remindersSwitch.setOnClickListener {
            presenter.onRemindersSettingErrorClicked()
        }
    }

    override fun hideRemindersSettingError() {
        viewBinding.remindersSwitch.error = false
    }

    override fun showTipsAndInsightsSettingLoading() {
        viewBinding.tipsSwitch.isLoading = true
    }

    /**
     * Follows the same steps as showAlertsSetting for the tips switch and its own presenter
     * callbacks.
     */
    override fun showTipsAndInsightsSetting(notificationSetting: NotificationSetting) {
        val tipsSwitch = viewBinding.tipsSwitch
        tipsSwitch.onCheckedChangeListener = null
        tipsSwitch.setChecked(notificationSetting.isEnabled)
        if (notificationSetting.isReadOnly) {
            tipsSwitch.isEnabled = false
            tipsSwitch.setOnClickListener {
                presenter.onTipsAndInsightsSettingDisabledClicked()
            }
        } else {
            tipsSwitch.isEnabled = true
            tipsSwitch.onCheckedChangeListener = tipsAndInsightsCheckedChangeListener
        }
        tipsSwitch.isLoading = false
        tipsSwitch.error = false
    }

    /**
     * Taps on the switch now go to the tips error handler.
     */
    override fun showTipsAndInsightsSettingError() {
        val tipsSwitch = viewBinding.tipsSwitch
        tipsSwitch.error = true
        tipsSwitch.setOnClickListener {
            presenter.onTipsAndInsightsSettingErrorClicked()
        }
    }

    override fun hideTipsAndInsightsSettingError() {
        viewBinding.tipsSwitch.error = false
    }

    /**
     * Hides the accounts tile, so its click listener from setupView can no longer be reached.
     */
    override fun showAccountsDisabled() {
        viewBinding.accountsFeature.visibility = View.GONE
    }

    override fun showAccountsSettings() {
        // Opens the in-app deep link held in ACCOUNTS_SETTINGS_URL instead of starting an activity
        // directly.
        DeepLinkHelper.build(this).openDeepLink(ACCOUNTS_SETTINGS_URL)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onCreate, so the presenter always
        // receives onViewCreated and then onPageLoad. It also runs again after returning from any
        // screen this activity opens.
        presenter.onPageLoad()
    }

    override fun showNotificationsDisabled() {
        // Only the positive button reaches the presenter; cancel just closes the dialog.
        DialogUtils.showTwoButtonDialog(
            this, null, getString(
                string.notifications_settings_onboarding_notifications_message
            ), string.btn_settings, R.string.btn_cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onGoToSettingsClicked()
            }
        }
    }

    override fun showBillsErrorDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            if (billsError.isEmpty()) getString(R.string.generic_error_message) else billsError,
            R.string.btn_try_again,
            R.string.btn_cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onBillsErrorRetryClicked()
                DialogInterface.BUTTON_NEGATIVE -> presenter.onBillsErrorCancelClicked()
            }
        }
    }

    override fun showESErrorDialog() {
        DialogUtils.showTwoButtonDialog(
            this, null, getString(
                R.string.generic_error_message
            ), R.string.btn_try_again, R.string.btn_cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onESErrorRetryClicked()
                DialogInterface.BUTTON_NEGATIVE -> presenter.onESErrorCancelClicked()
            }
        }
    }

    /**
     * As in the reminders and tips dialogs, only Try again reaches the presenter; cancel closes
     * the dialog without a callback.
     */
    override fun showAlertsErrorDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(R.string.generic_error_message),
            R.string.btn_try_again,
            string.cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onAlertsSettingTryAgainClicked()
            }
        }
    }

    override fun showRemindersErrorDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(R.string.generic_error_message),
            R.string.btn_try_again,
            string.cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onRemindersSettingTryAgainClicked()
            }
        }
    }

    override fun showTipsAndInsightsErrorDialog() {
        DialogUtils.showTwoButtonDialog(
            this,
            null,
            getString(R.string.generic_error_message),
            R.string.btn_try_again,
            string.cancel
        ) { _, clickedButton ->
            when (clickedButton) {
                DialogInterface.BUTTON_POSITIVE -> presenter.onTipsAndInsightsSettingTryAgainClicked()
            }
        }
    }

    /**
     * Reveals the tile and routes its taps to the presenter, which decides whether to open the
     * settings.
     */
    override fun showTransactionNotification() {
        val transactionNotificationFeature = viewBinding.transactionNotificationFeature
        transactionNotificationFeature.visibility = View.VISIBLE
        transactionNotificationFeature.setOnClickListener {
            presenter.onTransactionNotificationClicked()
        }
    }

    /**
     * Passes null as the second argument to createIntent.
     */
    override fun showTransactionNotificationSettings() {
        startActivity(
            TransactionNotificationSettingsActivity.createIntent(
                this,
                null
            )
        )
    }

    /**
     * Reveals the tile and routes its taps to the presenter.
     */
    override fun showOverdrawNotification() {
        val overdrawNotificationFeature = viewBinding.overdrawFeature
        overdrawNotificationFeature.visibility = View.VISIBLE
        overdrawNotificationFeature.setOnClickListener {
            presenter.onOverdrawNotificationClicked()
        }
    }

    override fun showOverdrawNotificationSettings() {
        startActivity(
            OverdrawNotificationSettingsActivity.createIntent(
                this
            )
        )
    }

    /**
     * The global bills entry replaces the standard bills tile, so the isBillsFeatureDisabled
     * routing no longer applies.
     */
    override fun showGlobalBillsNotificationsEntryPoint() {
        viewBinding.billsFeature.visibility = View.GONE
        viewBinding.billsGlobalFeature.visibility = View.VISIBLE
        viewBinding.billsGlobalFeature.setDescription(string.notifications_feature_list_global_bills_desc)
    }

    /**
     * The eligibility value is passed on unchanged and may be null.
     */
    override fun showGlobalBillsSettings(bPayViewBillsEligibility: NotificationSettingsEligibility?) {
        startActivity(
            NbcBillSettingsActivity.createIntent(
                this,
                bPayViewBillsEligibility,
                NbcPreferencesViewMode.SETTINGS
            )
        )
    }

    override fun showBillsNotAvailableScreen() {
        // The third argument true is the only difference from showBillsSettings, which leaves it
        // at its default.
        startActivity(NotificationSettingsFeatureActivity.createIntent(this, Feature.BILLS, true))
    }

    override fun showBillsSettings() {
        startActivity(NotificationSettingsFeatureActivity.createIntent(this, Feature.BILLS))
    }

    override fun showBillsSetupScreen() {
        startActivity(NotificationSettingsFeatureSetupActivity.createIntent(this, Feature.BILLS))
    }

    override fun showNativeSettings() {
        // The package name and app uid identify this app to the system notification settings
        // screen.
        startActivity(IntentUtils.createNotificationSettingsIntent(packageName, applicationInfo.uid))
    }

    override fun showPartialFailureMessage() {
        // Shown on the window's content root with an indefinite duration, so it stays until the
        // user taps OK.
        SnackBarUtils.showSnackBar(
            findViewById(android.R.id.content),
            getString(string.notifications_settings_unable_to_retrieve_settings),
            R.string.btn_okay,
            ContextCompat.getColor(this, HoneycombR.color.textAction),
            Snackbar.LENGTH_INDEFINITE,
        )
    }

    /**
     * Clears the error and loading state, picks the description from the flag, and replaces any
     * error click listener with onESNotificationClick.
     */
    override fun updateESStatus(isPreferenceOn: Boolean) {
        val esNotificationFeature = viewBinding.esNotificationFeature
        esNotificationFeature.error = false
        esNotificationFeature.isLoading = false
        if (isPreferenceOn) {
            esNotificationFeature.setDescription(string.notifications_settings_es_super_push_notification_turned_on)
        } else {
            esNotificationFeature.setDescription(string.notifications_settings_es_super_push_notification_turned_off)
        }
        esNotificationFeature.setOnClickListener { presenter.onESNotificationClick() }
    }

    /**
     * These property initializers run when the activity is constructed, before onCreate, so they
     * are already non-null whenever a showXSetting method attaches them. Each one passes only the
     * new checked state to the presenter.
     */
    private val alertsCheckedChangeListener: (TileSwitchDescription, Boolean) -> Unit =
            { _, isChecked -> presenter.onAlertsSettingUpdated(isChecked) }

    private val remindersCheckedChangeListener: (TileSwitchDescription, Boolean) -> Unit =
            { _, isChecked -> presenter.onRemindersSettingUpdated(isChecked) }

    private val tipsAndInsightsCheckedChangeListener: (TileSwitchDescription, Boolean) -> Unit =
            { _, isChecked -> presenter.onTipsAndInsightsSettingUpdated(isChecked) }

    companion object {

        private const val ACCOUNTS_SETTINGS_URL =
            "netbank://netbank/ESD/Alerts.SetPreference/ContainerLaunch/1?os=android"
        /**
         * The two request codes must differ, because onActivityResult tells the ES results apart
         * by comparing them.
         */
        private const val ES_SETTINGS_ONBOARDING_REQUEST = 102
        private const val ES_SETTINGS_UPDATE_REQUEST = 101

        /**
         * Builds a plain explicit intent with no extras; this activity reads nothing from its
         * launch intent.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationSettingsFeatureListActivity::class.java)
        }
    }
}
