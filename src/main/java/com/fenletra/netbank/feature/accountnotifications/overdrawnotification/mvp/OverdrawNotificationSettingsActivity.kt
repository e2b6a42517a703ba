/*
 * Lists the accounts eligible for overdraw notifications and opens the toggle of the account
 * tapped. onCreate sets up the layout and asks the presenter for the accounts. The presenter
 * answers through showEligibleAccounts, which puts a list fragment in the placeholder. The
 * fragment reports taps and title changes back through its listener.
 */
package com.fenletra.netbank.feature.accountnotifications.overdrawnotification.mvp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.R
import com.fenletra.netbank.databinding.ActivityTransactionNotificationSettingsBinding
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.accountnotifications.fragment.EligibleAccountListFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import javax.inject.Inject

/**
 * The overdraw notification settings: the accounts eligible for overdraw notifications; an account
 * opens its toggle.
 */
@AndroidEntryPoint
class OverdrawNotificationSettingsActivity :
    Hilt_OverdrawNotificationSettingsActivity<OverdrawNotificationSettingsView, OverdrawNotificationSettingsPresenter>(),
    OverdrawNotificationSettingsView,
    EligibleAccountListFragment.EligibleAccountListFragmentListener {

    @Inject
    lateinit var overdrawNotificationSettingsPresenter: OverdrawNotificationSettingsPresenter

    private lateinit var viewBinding: ActivityTransactionNotificationSettingsBinding

    override fun createPresenter(): OverdrawNotificationSettingsPresenter = overdrawNotificationSettingsPresenter

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTransactionNotificationSettingsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setupToolbar()
        viewBinding.toolbar.applyEdgeToEdgePadding()
        // The device notifications check belongs to the transaction notifications.
        viewBinding.activityTransactionNotificationSettingsFeatureCheck.hide()
        // Called after the layout is set, since the presenter's answer puts a fragment into this
        // layout's placeholder.
        presenter.onViewCreated()
    }

    override fun showEligibleAccounts(accountList: ArrayList<Account>) {
        // replace rather than add, so a repeated answer swaps the list instead of stacking a
        // second one.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                EligibleAccountListFragment.newInstance(accountList, getString(R.string.overdraw_notifications))
            )
            .commit()
    }

    override fun onAccountClicked(selectedAccount: Account) {
        // The tap is tracked before the toggle screen opens.
        presenter.onAccountClicked()
        startActivity(OverdrawNotificationToggleActivity.createIntent(this, selectedAccount))
    }

    override fun onUpdateActionBar(title: String, shouldUpdate: Boolean) {
        // The fragment may report a title without wanting it shown; the action bar only changes
        // when shouldUpdate is true.
        if (shouldUpdate) {
            supportActionBar?.title = title
        }
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, OverdrawNotificationSettingsActivity::class.java)
    }
}
