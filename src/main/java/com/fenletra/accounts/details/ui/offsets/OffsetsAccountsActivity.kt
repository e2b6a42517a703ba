/*
 * Hosts the offset accounts fragment for one account. createIntent packs the account and its
 * offset accounts into intent extras, and onCreate reads them back and places the fragment under
 * the toolbar. The activity has no logic of its own, so its presenter is an empty anonymous one.
 */
package com.fenletra.accounts.details.ui.offsets

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.content.IntentCompat

import com.fenletra.accounts.details.data.service.dto.HomeLoanDetails
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OffsetsAccountsActivity : Hilt_OffsetsAccountsActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        showOffsetsAccountsFragment()
    }

    @SuppressLint("CommitTransaction")
    private fun showOffsetsAccountsFragment() {
        intent.apply {
            val offsetsAccounts = IntentCompat.getParcelableArrayListExtra(
                this,
                OFFSETS_ACCOUNT_KEY,
                HomeLoanDetails.OffsetAccount::class.java
            )
            val account = IntentCompat.getParcelableExtra(this, ACCOUNT_KEY, Account::class.java)

            // If either extra is missing or unreadable, no fragment is added and the screen shows
            // only the toolbar layout.
            if (offsetsAccounts != null && account != null) {
                // Using replace rather than add means a recreated activity swaps in a new fragment
                // instead of stacking a second one over the restored one.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.master_fragment_placeholder,
                        OffsetsAccountsFragment.newInstance(account, offsetsAccounts),
                        OffsetsAccountsFragment::class.java.canonicalName
                    )
                    .commit()
            }
        }
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    companion object {
        private const val OFFSETS_ACCOUNT_KEY = "offsets"
        private const val ACCOUNT_KEY = "account"

        fun createIntent(
            context: Context,
            account: Account,
            offsetsAccounts: List<HomeLoanDetails.OffsetAccount>
        ): Intent {
            val intent = Intent(context, OffsetsAccountsActivity::class.java)
            // Copied into an ArrayList because the parcelable array list extra needs one. The
            // fragment later receives the copy read back from the intent.
            intent.putParcelableArrayListExtra(OFFSETS_ACCOUNT_KEY, ArrayList(offsetsAccounts))
            intent.putExtra(ACCOUNT_KEY, account)
            return intent
        }

    }
}
