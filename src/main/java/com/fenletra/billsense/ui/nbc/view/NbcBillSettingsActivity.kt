/*
 * Hosts the bill notification settings flow. It reads a view mode and an optional eligibility
 * value from its launch intent, hands the mode to the presenter, and swaps a fragment into one
 * placeholder when the presenter calls back. The eligibility value is read once in showView and
 * held in a field, then passed to the fragments that take it. The main settings fragment replaces
 * the placeholder without a back stack entry. Both switches screens are added to the back stack,
 * so back returns to the fragment they replaced.
 */
package com.fenletra.billsense.ui.nbc.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import com.fenletra.billsense.data.model.BillsNotificationPreferences
import com.fenletra.billsense.data.model.NbcPreferencesViewMode
import com.fenletra.billsense.ui.databinding.ActivityDroppedBillsBinding
import com.fenletra.billsense.ui.nbc.presenter.BillNotificationSettingsPresenter
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsEligibility
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NbcBillSettingsActivity : Hilt_NbcBillSettingsActivity<BillNotificationSettingsView, BillNotificationSettingsPresenter>(),
    BillNotificationSettingsView {

    @Inject
    lateinit var billNotificationSettingsPresenter: BillNotificationSettingsPresenter

    /**
     * Set from the intent in showView and null when the extra is absent. It is read later by
     * showNbcBillsSettings and showPredictedAndBPayBillsNotificationSettings.
     */
    private var bPayViewBillsEligibilityInfo: NotificationSettingsEligibility? = null
    private lateinit var viewBinding: ActivityDroppedBillsBinding

    override fun createPresenter(): BillNotificationSettingsPresenter = billNotificationSettingsPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before super.onCreate. The toolbar then gets padding so it
        // sits clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityDroppedBillsBinding.inflate(layoutInflater)
        viewBinding.toolbar.applyEdgeToEdgePadding()
        setContentView(viewBinding.root)
        setUpToolbar()
        // Runs last so the toolbar and content view already exist when the presenter starts
        // calling the show methods.
        showView()
    }

    private fun setUpToolbar() {
        setupToolbar()
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(baseContext, R.color.backgroundSecondary)))
            setElevation(0f)
        }
    }

    private fun showView() {
        // From API 33 the typed getSerializableExtra is used. Older releases use the deprecated
        // untyped call with a cast to a non-null type, so on those releases the view-mode extra
        // must be present.
        val viewMode = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(
                PREDICTED_BILLS_PREFERENCES_VIEW_MODE,
                NbcPreferencesViewMode::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(PREDICTED_BILLS_PREFERENCES_VIEW_MODE) as NbcPreferencesViewMode
        }

        // The cast is to a nullable type, so a missing eligibility extra gives null on both API
        // paths.
        bPayViewBillsEligibilityInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(BPAY_VIEW_BILLS_ELIGIBILITY_INFO, NotificationSettingsEligibility::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(BPAY_VIEW_BILLS_ELIGIBILITY_INFO) as NotificationSettingsEligibility?
        }
        presenter.apply {
            onViewVisible(viewMode)
        }
    }

    /**
     * Replaces with no back stack entry, so this becomes the base screen of the placeholder. It is
     * tagged with the fragment's canonical class name.
     */
    override fun showNbcBillsSettings() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.fenletra.billsense.ui.R.id.master_fragment_placeholder,
                NbcBillSettingsFragment.createInstance(bPayViewBillsEligibilityInfo),
                NbcBillSettingsFragment::class.java.canonicalName
            )
            .commit()
    }

    /**
     * Opens the switches screen in NOTIFICATION mode with no preferences or eligibility, and adds
     * it to the back stack.
     */
    override fun showPredictedBillsNotificationSettings() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.fenletra.billsense.ui.R.id.master_fragment_placeholder,
                NbcOnboardingSwitchesFragment.createInstance(viewMode = NbcPreferencesViewMode.NOTIFICATION),
                NbcOnboardingSwitchesFragment::class.java.canonicalName
            ).addToBackStack(null)
            .commit()
    }

    /**
     * Opens the switches screen in SETTINGS mode with the given preferences and the eligibility
     * held from the intent. Back returns to the previous fragment.
     */
    override fun showPredictedAndBPayBillsNotificationSettings(preferences: BillsNotificationPreferences?) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                com.fenletra.billsense.ui.R.id.master_fragment_placeholder,
                NbcOnboardingSwitchesFragment.createInstance(
                    preferences = preferences,
                    viewMode = NbcPreferencesViewMode.SETTINGS,
                    bPayViewBillsEligibilityInfo = bPayViewBillsEligibilityInfo
                ),
                NbcOnboardingSwitchesFragment::class.java.canonicalName
            ).addToBackStack(null)
            .commit()
    }

    companion object {

        /**
         * Keys shared by createIntent and showView. The settings fragment reads the same
         * "bpayViewInfo" literal from its own arguments.
         */
        const val BPAY_VIEW_BILLS_ELIGIBILITY_INFO = "bpayViewInfo"
        const val PREDICTED_BILLS_PREFERENCES_VIEW_MODE = "viewMode"

        /**
         * Both values are stored as serializable extras and read back in showView. A null
         * eligibility is stored as is and read back as null.
         */
        fun createIntent(
            context: Context,
            bPayViewBillsEligibility: NotificationSettingsEligibility?,
            viewMode: NbcPreferencesViewMode
        ) =
            Intent(context, NbcBillSettingsActivity::class.java).also {
                it.putExtra(BPAY_VIEW_BILLS_ELIGIBILITY_INFO, bPayViewBillsEligibility)
                it.putExtra(PREDICTED_BILLS_PREFERENCES_VIEW_MODE, viewMode)
            }
    }
}
