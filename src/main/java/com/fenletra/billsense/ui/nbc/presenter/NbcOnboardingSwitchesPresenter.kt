/*
 * Presenter for a screen of bill-notification switches that runs in one of three modes
 * (onboarding, settings, or a notification mode that loads everything itself). onViewVisible picks
 * the mode from which inputs arrive, loads any missing content or preferences through Rx Singles
 * passed to subscribe, and then configures the view. Switch callbacks record unsaved edits once
 * isViewLoaded is true, and that flag decides whether closing asks for confirmation. onNextClicked
 * saves the preferences and routes by mode. Dismissals of the generic error dialog are counted in
 * the session cache, and the screen closes once the limit is reached.
 */
package com.fenletra.billsense.ui.nbc.presenter

import io.reactivex.Single
import com.fenletra.billsense.business.BillsNotificationSettingsModel
import com.fenletra.billsense.business.NbcModel
import com.fenletra.billsense.business.switches.BillHubSwitch
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.extensions.turnedOn
import com.fenletra.billsense.ui.common.utils.isNbcOnboardingContentValid
import com.fenletra.billsense.ui.nbc.view.NbcOnboardingSwitchesView
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.storage.DataStorage
import com.fenletra.storage.SessionCache
import javax.inject.Inject

/**
 * Dismissal count at which onDismissGenericErrorDialogClicked gives up: with 2 stored, the next
 * dismissal makes 3, which is at least 3, so the screen closes.
 */
private const val MAXIMUM_NUMBER_ATTEMPTS = 3

class NbcOnboardingSwitchesPresenter @Inject constructor(
    private val analytics: BillHubAnalytics,
    private val onboardingManager: UIOnboardingManager,
    private val notificationSettingsModel: BillsNotificationSettingsModel,
    private val sessionCache: SessionCache,
    private val nbcModel: NbcModel,
    @AppPreferencesStorage private val dataStorage: DataStorage,
    private val billHubSwitch: BillHubSwitch,
) : BaseMvpPresenter<NbcOnboardingSwitchesView>() {

    /**
     * Set once the dismissal limit is reached, after which further dismissals return early;
     * nothing in this class resets it.
     */
    private var serviceUnrecoverable = false
    /**
     * Starts as default preferences until onViewVisible (settings mode) or manageNotificationFlow
     * stores real ones; onContentFetched pairs new content with whatever is stored here.
     */
    private var notificationPreferences: BillsNotificationPreferences = BillsNotificationPreferences()
    /**
     * Starts as ONBOARDING and is reassigned in onViewVisible; it picks the analytics page names,
     * the close navigation and the post-save routing.
     */
    private var screenViewMode: NbcPreferencesViewMode = NbcPreferencesViewMode.ONBOARDING

    /**
     * Analytics page name for onboarding; onBPayViewBillsClicked also uses it in every mode.
     */
    private val pageName = "predicted-bill-notification-preferences"
    private val settingsPageName = "predicted-bill-notification-settings"

    /**
     * Set only by switch callbacks after the view is loaded and never cleared here; when true,
     * closing outside onboarding shows the confirm-cancel dialog instead of closing.
     */
    private var isCustomerChangingSettings = false
    /**
     * setupSettingsFlow sets this only after setSwitchesValues, so switch callbacks fired
     * synchronously during that initial fill do not count as customer edits.
     */
    var isViewLoaded = false

    /**
     * Last eligibility result, kept so onBPayViewBillsClicked can route the tap; null until it is
     * supplied to onViewVisible or fetched.
     */
    var bPayViewEligibility: NotificationSettingsEligibility? = null

    // Static content
    var nbcSettingsContent = NbcOnboardingContent()

    /**
     * Stores the eligibility before branching, so a later tap sees it even when the status string
     * matches none of the four cases and the view is left unchanged.
     */
    private fun analyseBPayViewBillsStatus(eligibility: NotificationSettingsEligibility) {
        bPayViewEligibility = eligibility

        when (eligibility.status) {
            "NotEligible" -> view.showBPayViewBillsNotSetUp()
            "FeatureNotAvailable" -> view.showBPayViewBillsNotAvailable()
            "None" -> view.showBPayViewBillsError()
            "Eligible" -> view.showBPayViewBillsSetUp()
            else -> {}
        }
    }

    /**
     * Settings mode returns to the bills notifications list; onboarding and notification modes
     * close the screen instead.
     */
    private fun closeScreen() {
        if (screenViewMode == NbcPreferencesViewMode.SETTINGS) {
            view.goBackToBillsNotifications()
        } else {
            view.closeScreen()
        }
    }

    /**
     * A success with a null bills entry is handled like a failure, and both show the error state,
     * from which onGetBPayViewEligibilityRetryClicked re-enters here.
     */
    private fun getBillsEligibility() {
        view.showBillsLoading()
        subscribe(
            single = notificationSettingsModel.getNotificationSettingsEligibility(Feature.BILLS.value),
            onSuccess = {
                val bills = it.bills
                if (bills != null) {
                    analyseBPayViewBillsStatus(bills)
                } else {
                    view.showBPayViewBillsError()
                }
            },
            onError = {
                view.showBPayViewBillsError()
            }
        )
    }

    private fun getNbcOnboardingContent(): Single<NbcOnboardingContent> {
        return nbcModel.getNbcOnboardingContent()
    }

    private fun getNbcPreferences(): Single<BillsNotificationPreferences> {
        return notificationSettingsModel.getNbcPreferences()
    }

    /**
     * Used when neither usable content nor preferences were supplied, so both are fetched before
     * anything is shown.
     */
    private fun manageNotificationFlow() {
        view.forceShowProgressDialog()

        // Preferences and content are fetched together, so if either request fails neither is
        // applied and the generic error is shown.
        val preferencesWithContent = Single.zip(
            getNbcPreferences(),
            getNbcOnboardingContent()
        ) { preferences: BillsNotificationPreferences, content: NbcOnboardingContent, ->
            return@zip Pair(preferences, content)
        }

        subscribe(
            preferencesWithContent,
            {
                view.hideProgressDialog()

                // Both results are stored on the presenter so later saves and onContentFetched
                // reuse them; unlike manageSettingsFlow, the content is not checked with
                // isNbcOnboardingContentValid.
                notificationPreferences = it.first
                nbcSettingsContent = it.second
                setupSettingsFlow(nbcSettingsContent, notificationPreferences)
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Onboarding needs no network call because the content is passed in; no switch values are set
     * here.
     */
    private fun manageOnboardingFlow(nbcSettingsContent: NbcOnboardingContent) {
        view.showViewLoaded()

        view.setupOnboardingFlowView(
            isNewBillsSwitchEnabled = billHubSwitch.isNewBillsPreference(),
            content = nbcSettingsContent
        )
        isViewLoaded = true
    }

    /**
     * Preferences are already known, so only content is fetched; invalid content or a failed
     * request both hand over to the view's static-content path, and onContentFetched takes that
     * content and finishes the same setup.
     */
    private fun manageSettingsFlow(preferences: BillsNotificationPreferences) {
        view.forceShowProgressDialog()

        subscribe(
            getNbcOnboardingContent(),
            {
                view.hideProgressDialog()

                if (it.isNbcOnboardingContentValid()) {
                    nbcSettingsContent = it
                    setupSettingsFlow(nbcSettingsContent, preferences)
                } else {
                    view.fetchStaticContent()
                }
            },
            {
                view.hideProgressDialog()
                view.fetchStaticContent()
            }
        )
    }

    /**
     * Builds a local preferences object that decides between the done and offboarding screens and
     * feeds analytics; the stored notificationPreferences field is not updated.
     */
    private fun savePreferences(
        billsNewEnabled: Boolean,
        billsExtraEnabled: Boolean,
        billsReminderFortnightlyEnabled: Boolean,
        billsReminderMonthlyEnabled: Boolean,
        billsReminderQuarterlyEnabled: Boolean,
        billsReminderTwoSixTwelveMonthsEnabled: Boolean,
    ) {
        val preferences = BillsNotificationPreferences(
            billsNewEnabled,
            billsExtraEnabled,
            billsReminderFortnightlyEnabled,
            billsReminderMonthlyEnabled,
            billsReminderQuarterlyEnabled,
            billsReminderTwoSixTwelveMonthsEnabled
        )

        view.showProgressDialog()

        subscribe(
            notificationSettingsModel.setNbcPreferences(
                billsNewEnabled,
                billsExtraEnabled,
                billsReminderFortnightlyEnabled,
                billsReminderMonthlyEnabled,
                billsReminderQuarterlyEnabled,
                billsReminderTwoSixTwelveMonthsEnabled
            ),
            {
                view.hideProgressDialog()

                // Settings and notification modes just close; onboarding shows the done screen
                // when turnedOn() holds for the saved preferences, otherwise the offboarding
                // screen.
                if (screenViewMode != NbcPreferencesViewMode.ONBOARDING) {
                    closeScreen()
                } else {
                    if (preferences.turnedOn()) {
                        view.showNbcOnboardingDoneScreen(nbcSettingsContent, preferences)
                    } else {
                        view.showNbcOffboardingScreen(nbcSettingsContent)
                    }
                }
                // Runs only after a successful save in every mode: marks the onboarding feature as
                // shown, resets the stored visit count to 0, and clears the failure counter so a
                // later error starts counting from zero.
                onboardingManager.setFeatureOnboardingShown("BillHubNbcOnboardingFeatureKey", true)
                dataStorage.set("BillHubNumberOfVisits", 0)
                sessionCache.clear("numberOfSaveNbcCallsFailures")
                trackInteractionOnSuccessfulUpdate(preferences)
            },
            {
                // No counting happens here; the failure counter only moves when the resulting
                // dialog is dismissed.
                view.hideProgressDialog()
                view.showGenericErrorAlertDialog()
            }
        )
    }

    /**
     * Does nothing unless the uplift switch is on; a supplied eligibility is reused, otherwise it
     * is fetched.
     */
    private fun setUpBpayViewBills(bpayViewBillsEligibility: NotificationSettingsEligibility?) {
        if (isBillHubNotificationPreferencesUpliftEnabled()) {
            if (bpayViewBillsEligibility != null) {
                analyseBPayViewBillsStatus(bpayViewBillsEligibility)
            } else {
                getBillsEligibility()
            }
        }
    }

    /**
     * The view gets its layout and values first, and isViewLoaded flips only afterwards, so the
     * initial fill is not treated as an edit.
     */
    private fun setupSettingsFlow(
        nbcSettingsContent: NbcOnboardingContent,
        notificationPreferences: BillsNotificationPreferences
    ) {
        view.apply {
            setupSettingsFlowView(
                isNewBillsSwitchEnabled = billHubSwitch.isNewBillsPreference(),
                content = nbcSettingsContent
            )
            showViewLoaded()
            setSwitchesValues(notificationPreferences)
        }
        isViewLoaded = true

        // The settings header is only shown when the uplift switch is on.
        if (isBillHubNotificationPreferencesUpliftEnabled()) {
            view.setUpHeaderForSettingsFlow()
        }
    }

    /**
     * Fires on tap, before the save result is known, so the click is recorded even if the save
     * fails; a second event with preference context data follows only on success.
     */
    private fun trackInteractionOnSaveClick() {
        if (screenViewMode == NbcPreferencesViewMode.ONBOARDING) {
            analytics.trackInteractionV2(pageName, "int-next")
        } else {
            analytics.trackNotificationsInteraction(
                pageName = settingsPageName,
                interactionTag = "int-save"
            )
        }
    }

    /**
     * Sends the same interaction tag as the click event, plus context data built from the saved
     * preferences.
     */
    private fun trackInteractionOnSuccessfulUpdate(preferences: BillsNotificationPreferences) {
        if (screenViewMode == NbcPreferencesViewMode.ONBOARDING) {
            analytics.trackInteractionV2(
                pageName = pageName,
                interactionTag = "int-next",
                billsNotifications = analytics.getNbcPreferencesContextData(preferences)
            )
        } else {
            analytics.trackNotificationsInteraction(
                pageName = settingsPageName,
                interactionTag = "int-save",
                billsNotifications = analytics.getNbcPreferencesContextData(preferences)
            )
        }
    }

    private fun trackPageOnVisible() {
        if (screenViewMode == NbcPreferencesViewMode.ONBOARDING) {
            analytics.trackPageV2(pageName = pageName)
        } else {
            analytics.trackNotificationsPage(pageName = settingsPageName)
        }
    }

    fun checkBillReminderSwitchValue() {
        view.setBillReminderSwitchValue()
    }

    fun isBillHubNotificationPreferencesUpliftEnabled(): Boolean {
        return billHubSwitch.isBillhubNotificationPreferencesUpliftEnabled()
    }

    fun onBPayViewBillsClicked() {
        analytics.trackNotificationsInteraction(
            pageName = pageName,
            interactionTag = "int-bpay-view-bills"
        )
        bPayViewEligibility?.let {
            when (it.status) {
                "NotEligible" -> view.showBPayViewBillsNotSetUpScreen()
                "FeatureNotAvailable" -> view.showBPayViewBillsNotAvailableScreen()
                "None" -> view.showBPayViewBillsErrorDialog(
                    errorMessage = bPayViewEligibility?.message?.description
                )
                "Eligible" -> view.showBPayViewBillsSettingsScreen()
                else -> {}
            }
        } ?: view.showBPayViewBillsErrorDialog()
    }

    /**
     * The panel always follows the master switch, but only turning it on after load marks an edit
     * and turns on every level-two switch; turning it off only hides the panel.
     */
    fun onBillRemindersSwitchValueChanged(isBillRemindersSwitchOn: Boolean) {
        if (isBillRemindersSwitchOn) {
            view.showRemindersPanel(nbcSettingsContent)
        } else {
            view.hideRemindersPanel()
        }
        if (isViewLoaded && isBillRemindersSwitchOn) {
            isCustomerChangingSettings = true
            view.turnOnLevelTwoSwitches()
        }
    }

    /**
     * Outside onboarding, pending edits trigger a confirm dialog whose outcome arrives via
     * onConfirmCancelEditClicked or onKeepEditClicked.
     */
    fun onCloseButtonClicked() {
        // In onboarding mode this only navigates back, without the cancel dialog or closeScreen
        // below.
        if (screenViewMode == NbcPreferencesViewMode.ONBOARDING) {
            view.goBackToBillsNotifications()
            return
        }
        if (isCustomerChangingSettings) {
            view.showConfirmCancelDialog()
        } else {
            closeScreen()
        }
    }

    fun onConfirmCancelEditClicked() {
        analytics.trackNotificationsInteraction(
            pageName = settingsPageName,
            interactionTag = "int-confirm-discard"
        )
        closeScreen()
    }

    /**
     * Completes settings setup with content supplied by the view, paired with the preferences
     * already stored on the presenter.
     */
    fun onContentFetched(content: NbcOnboardingContent) {
        nbcSettingsContent = content
        setupSettingsFlow(nbcSettingsContent, notificationPreferences)
    }

    /**
     * Counts dismissals in the session cache: none stored gives 1, then 2 are stored; the third
     * makes 3, which marks the service unrecoverable, clears the counter and closes the screen.
     */
    fun onDismissGenericErrorDialogClicked() {
        if (serviceUnrecoverable) {
            return
        }

        val numberOfSaveNbcCallFailures =
            sessionCache.get<String, Any?>("numberOfSaveNbcCallsFailures") as Int?
        val updatedNumberOfSaveNbcCallFailures = (numberOfSaveNbcCallFailures ?: 0) + 1

        if (updatedNumberOfSaveNbcCallFailures >= MAXIMUM_NUMBER_ATTEMPTS) {
            serviceUnrecoverable = true
            sessionCache.clear("numberOfSaveNbcCallsFailures")
            closeScreen()
        } else {
            sessionCache.put(
                "numberOfSaveNbcCallsFailures",
                updatedNumberOfSaveNbcCallFailures
            )
        }
    }

    fun onExtraBillsSwitchValueChanged() {
        if (isViewLoaded) {
            isCustomerChangingSettings = true
        }
    }

    fun onGetBPayViewEligibilityRetryClicked() {
        getBillsEligibility()
    }

    fun onKeepEditClicked() {
        analytics.trackNotificationsInteraction(
            pageName = settingsPageName,
            interactionTag = "int-keep-editing"
        )
    }

    /**
     * The five flags only feed the all-off check and the edit flag; saving takes its values from
     * onNextClicked, not from here.
     */
    fun onLevelTwoBillRemindersSwitchValueChanged(
        isFortnightlyOn: Boolean,
        isMonthlyOn: Boolean,
        isQuarterlyOn: Boolean,
        isBiAnnuallyOn: Boolean,
        isAnnuallyOn: Boolean
    ) {
        if (isViewLoaded) {
            isCustomerChangingSettings = true
        }
        // All reminder switches off: hide the panel and turn off the master switch
        if (!isFortnightlyOn && !isMonthlyOn && !isQuarterlyOn && !isBiAnnuallyOn && !isAnnuallyOn) {
            view.hideRemindersPanel()
            view.switchOffBillRemindersMasterSwitch()
        }
    }

    fun onNewBillsSwitchValueChanged() {
        if (isViewLoaded) {
            isCustomerChangingSettings = true
        }
    }

    /**
     * Saving reads the switch states passed in by the view, not any state held by the presenter.
     */
    fun onNextClicked(
        billsNewEnabled: Boolean,
        billsExtraEnabled: Boolean,
        billsReminderFortnightlyEnabled: Boolean,
        billsReminderMonthlyEnabled: Boolean,
        billsReminderQuarterlyEnabled: Boolean,
        billsReminderTwoSixTwelveMonthsEnabled: Boolean
    ) {
        trackInteractionOnSaveClick()
        savePreferences(
            billsNewEnabled,
            billsExtraEnabled,
            billsReminderFortnightlyEnabled,
            billsReminderMonthlyEnabled,
            billsReminderQuarterlyEnabled,
            billsReminderTwoSixTwelveMonthsEnabled
        )
    }

    /**
     * Only a matching mode and non-null input select onboarding or settings. For example, SETTINGS
     * with null preferences falls through to NOTIFICATION mode and fetches both, and the BPay View
     * Bills eligibility is only used in the settings branch.
     */
    fun onViewVisible(
        nbcSettingsContent: NbcOnboardingContent?,
        notificationPreferences: BillsNotificationPreferences?,
        viewMode: NbcPreferencesViewMode,
        bPayViewBillsEligibilityInfo: NotificationSettingsEligibility?
    ) {
        // Called before screenViewMode is reassigned below, so the page it reports follows the
        // mode already held by the presenter.
        trackPageOnVisible()

        view.showViewLoading()

        // If there is missing data => get data on demand
        if (viewMode == NbcPreferencesViewMode.ONBOARDING && nbcSettingsContent != null) {
            this.nbcSettingsContent = nbcSettingsContent
            screenViewMode = NbcPreferencesViewMode.ONBOARDING
            manageOnboardingFlow(nbcSettingsContent)
        } else if (viewMode == NbcPreferencesViewMode.SETTINGS && notificationPreferences != null) {
            screenViewMode = NbcPreferencesViewMode.SETTINGS
            this.notificationPreferences = notificationPreferences
            manageSettingsFlow(notificationPreferences)

            setUpBpayViewBills(bPayViewBillsEligibilityInfo)
        } else {
            screenViewMode = NbcPreferencesViewMode.NOTIFICATION
            manageNotificationFlow()
        }
    }
}
