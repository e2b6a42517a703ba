/*
 * Shows one account's overdraw notification switch and hands each change the user makes to the
 * presenter. onCreate reads the Account stored by createIntent, disables the switch and asks the
 * presenter to read the setting. The presenter answers through showNotificationSetting,
 * showOptOutText and showToggleConfirmation. While the presenter sets the switch's state, the
 * switch's listener is detached, so only the user's own taps reach onToggleChanged.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityOverdrawNotificationToggleBinding
import com.fenletra.netbank.domain.Account
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The overdraw notification setting of one account: a toggle to turn the notifications on or off.
 */
@AndroidEntryPoint
class OverdrawNotificationToggleActivity :
    Hilt_OverdrawNotificationToggleActivity<OverdrawNotificationToggleView, OverdrawNotificationTogglePresenter>(),
    OverdrawNotificationToggleView {

    /**
     * createPresenter returns this injected instance, and the activity then calls it through
     * presenter.
     */
    @Inject
    lateinit var overdrawNotificationTogglePresenter: OverdrawNotificationTogglePresenter

    private lateinit var viewBinding: ActivityOverdrawNotificationToggleBinding

    /**
     * One instance is kept so that showNotificationSetting can reattach it after removing it.
     */
    private val onToggleChanged = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        presenter.onToggleChanged(isChecked)
    }

    override fun createPresenter(): OverdrawNotificationTogglePresenter = overdrawNotificationTogglePresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is turned on before the content is set. The toolbar's padding set below
        // keeps it clear of the system bars.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityOverdrawNotificationToggleBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()
        viewBinding.toolbar.applyEdgeToEdgePadding()
        supportActionBar?.setTitle(R.string.overdraw_notification_title)

        // requireNotNull throws when the extra is missing, so the activity must be started with
        // the intent from createIntent.
        val account = requireNotNull(IntentCompat.getParcelableExtra(intent, EXTRA_ACCOUNT, Account::class.java))
        viewBinding.overdrawSubtext.text = account.accountName
        // The toggle takes changes once the account's setting has been read.
        viewBinding.overdrawToggleSwitch.isEnabled = false
        // The presenter stores the account here, and every later save uses it.
        presenter.onViewCreated(account)
    }

    /**
     * Runs after the first read and again after a failed save. Setting isChecked with no listener
     * attached keeps this change from starting another save. Enabling the switch here is the first
     * point where it takes input.
     */
    override fun showNotificationSetting(isEnabled: Boolean) {
        with(viewBinding.overdrawToggleSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            this.isEnabled = true
            setOnCheckedChangeListener(onToggleChanged)
        }
    }

    override fun showOptOutText(isVisible: Boolean) {
        viewBinding.overdrawOptOutText.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun showToggleConfirmation() {
        Snackbar.make(viewBinding.root, R.string.overdraw_toggle_confirmation_text, Snackbar.LENGTH_LONG).show()
    }

    companion object {
        /**
         * The same key writes the Account in createIntent and reads it back in onCreate.
         */
        private const val EXTRA_ACCOUNT = "accountExtra"

        fun createIntent(context: Context, account: Account): Intent =
            Intent(context, OverdrawNotificationToggleActivity::class.java).putExtra(EXTRA_ACCOUNT, account)
    }
}
