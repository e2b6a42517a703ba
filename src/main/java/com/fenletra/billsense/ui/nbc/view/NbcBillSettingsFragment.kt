/*
 * Shows the bill notification settings list with a predicted bills row and a BPAY view bills row.
 * Each row is revealed and wired only when the presenter asks. In onViewCreated the fragment reads
 * an optional eligibility value from its arguments and passes it to the presenter. From then on
 * the presenter drives the BPAY row's loading, error and description states, the retry dialog and
 * navigation to other screens through the view methods. The switches screen is swapped into the
 * host's placeholder on the back stack.
 */
package com.fenletra.billsense.ui.nbc.view

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.databinding.FragmentNbcBillsSettingsBinding
import com.fenletra.billsense.ui.nbc.presenter.NbcBillSettingsPresenter
import com.fenletra.digitalplatform.services.notificationsettings.Feature
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.confirmation.DialogConfirmation
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.ui.base.R as BaseResources
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Ids that onDialogActionClicked matches. The error dialog uses 1, with try-again 2 and cancel 3.
 */
private const val ID_DIALOG_ERROR = 1

private const val ID_ACTION_TRY_AGAIN = 2

private const val ID_ACTION_CANCEL = 3

@AndroidEntryPoint
class NbcBillSettingsFragment : Hilt_NbcBillSettingsFragment<NbcBillSettingsView, NbcBillSettingsPresenter>(), NbcBillSettingsView,
    DialogHandler {

    @Inject
    lateinit var nbcBillSettingsPresenter: NbcBillSettingsPresenter

    /**
     * Assigned in onCreateView and read by every show method, so those methods depend on the view
     * having been created.
     */
    private var nbcBillsSettingsBinding: FragmentNbcBillsSettingsBinding by viewBinding()

    override fun createPresenter(): NbcBillSettingsPresenter = nbcBillSettingsPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        nbcBillsSettingsBinding = FragmentNbcBillsSettingsBinding.inflate(inflater, container, false)
        return nbcBillsSettingsBinding.root
    }

    /**
     * Only try-again on the error dialog reaches the presenter. Cancel and any other dialog or
     * action id do nothing here.
     */
    override fun onDialogActionClicked(dialogId: Int, dialogBundle: Bundle?, actionId: Int, actionBundle: Bundle?) {
        when {
            dialogId == ID_DIALOG_ERROR && actionId == ID_ACTION_TRY_AGAIN -> {
                presenter.onGetBPayViewEligibilityRetryClicked()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the same API 33 split as the host activity. The "bpayViewInfo" key must match
        // createInstance. Missing arguments or a missing value give null, which is passed on to
        // the presenter.
        val eligibility = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("bpayViewInfo", NotificationSettingsEligibility::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("bpayViewInfo") as NotificationSettingsEligibility?
        }
        // Sets the title's spoken description by putting the header text into the heading
        // description string.
        nbcBillsSettingsBinding.apply {
            title.contentDescription =
                getString(R.string.heading_content_description, getString(R.string.nbc_bills_settings_header))
        }
        // Called last so the binding, title and arguments are ready before the presenter starts
        // calling back.
        presenter.onViewVisible(eligibility)
    }

    /**
     * Each call shows the row and sets a new click listener, which replaces any earlier one.
     */
    override fun showBPayViewBills() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.visibility = View.VISIBLE
        nbcBillsSettingsBinding.drillDownBpayViewBills.setOnClickListener {
            presenter.onBPayViewBillsClicked()
        }
    }

    /**
     * Marks the row as failed and stops its spinner. showBillsLoading reverses both flags.
     */
    override fun showBPayViewBillsError() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.error = true
        nbcBillsSettingsBinding.drillDownBpayViewBills.isLoading = false
    }

    /**
     * A null message falls back to the generic error text, which is used as the dialog title.
     * Try-again comes back through onDialogActionClicked as a retry.
     */
    override fun showBPayViewBillsErrorDialog(errorMessage: String?) {
        val errorDialogMessage = errorMessage ?: getString(BaseResources.string.generic_error_message)
        val actionTryAgain = DialogAction(
            id = ID_ACTION_TRY_AGAIN,
            label = getString(BaseResources.string.btn_try_again)
        )
        val actionCancel = DialogAction(
            id = ID_ACTION_CANCEL,
            label = getString(BaseResources.string.btn_cancel)
        )

        DialogConfirmation.newInstance(
            dialogId = ID_DIALOG_ERROR,
            title = errorDialogMessage,
            confirmationAction = actionTryAgain,
            cancellationAction = actionCancel
        ).show(this)
    }

    /**
     * Leaves the row in the same error, not-loading state as showBPayViewBillsError.
     */
    override fun showBPayViewBillsNotAvailable() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.isLoading = false
        nbcBillsSettingsBinding.drillDownBpayViewBills.error = true
    }

    /**
     * Opens the bills feature screen with isUnavailable set. showBPayViewBillsSettingsScreen opens
     * the same screen without that flag.
     */
    override fun showBPayViewBillsNotAvailableScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav.createNotificationSettingsFeatureActivityIntent(
                Feature.BILLS,
                isUnavailable = true
            )
        )
    }

    /**
     * Stops loading and shows the disabled description. The error flag is not touched, so it stays
     * as the last call left it.
     */
    override fun showBPayViewBillsNotSetUp() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.isLoading = false
        nbcBillsSettingsBinding.drillDownBpayViewBills.setDescription(
            R.string.nbc_bpay_bills_notifications_feature_disabled
        )
    }

    /**
     * Opens the bills feature setup screen.
     */
    override fun showBPayViewBillsNotSetUpScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav.createNotificationSettingsFeatureSetupActivityIntent(Feature.BILLS)
        )
    }

    /**
     * Stops loading and shows the enabled description. As with the not-set-up case, the error flag
     * is left as it was.
     */
    override fun showBPayViewBillsSetUp() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.isLoading = false
        nbcBillsSettingsBinding.drillDownBpayViewBills.setDescription(
            R.string.nbc_bpay_bills_notifications_feature_enabled
        )
    }

    override fun showBPayViewBillsSettingsScreen() {
        startActivity(
            uiAppComponent.notificationSettingsNav.createNotificationSettingsFeatureActivityIntent(Feature.BILLS)
        )
    }

    /**
     * Clears the error flag, so a retry starts from a plain loading row.
     */
    override fun showBillsLoading() {
        nbcBillsSettingsBinding.drillDownBpayViewBills.isLoading = true
        nbcBillsSettingsBinding.drillDownBpayViewBills.error = false
    }

    /**
     * Stops the row's loading, makes it visible and routes taps to the presenter.
     */
    override fun showPredictedBills() {
        nbcBillsSettingsBinding.drillDownPredictedBills.isLoading = false
        nbcBillsSettingsBinding.drillDownPredictedBills.visibility = View.VISIBLE
        nbcBillsSettingsBinding.drillDownPredictedBills.setOnClickListener {
            presenter.onPredictedBillsClicked()
        }
    }

    /**
     * Uses parentFragmentManager so the switches screen replaces this fragment in the host's
     * placeholder. It opens in SETTINGS mode with no eligibility, and back returns here.
     */
    override fun showPredictedBillsNotificationSettings(preferences: BillsNotificationPreferences?) {
        parentFragmentManager
            .beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                NbcOnboardingSwitchesFragment.createInstance(
                    viewMode = NbcPreferencesViewMode.SETTINGS,
                    preferences = preferences
                ),
                NbcOnboardingSwitchesFragment::class.java.canonicalName
            )
            .addToBackStack(null)
            .commit()
    }

    companion object {

        /**
         * Stores the eligibility under "bpayViewInfo", which onViewCreated reads back. A null
         * value is stored and read back as null.
         */
        fun createInstance(bPayViewBillsEligibilityInfo: NotificationSettingsEligibility?): NbcBillSettingsFragment {
            val nbcBillsSettingsFragment = NbcBillSettingsFragment()
            val bundle = Bundle()
            bundle.putSerializable("bpayViewInfo", bPayViewBillsEligibilityInfo)
            nbcBillsSettingsFragment.arguments = bundle
            return nbcBillsSettingsFragment
        }
    }
}
