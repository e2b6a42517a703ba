/*
 * Hosts the account management screen in an activity that requires authentication. On first
 * creation it reads an Account from the launching intent's "account" extra and shows the fragment
 * for it. If the extra is missing, it shows a generic error instead.
 */
package com.fenletra.accounts.management.ui

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.content.IntentCompat
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R

class AccountManageActivity : Hilt_AccountManageActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // An anonymous subclass with no members of its own, so the presenter adds nothing beyond
        // the base class.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it here would discard its state.
        if (savedInstanceState == null) {
            showAccountManageFragment()
        }
        supportActionBar?.hide()
    }

    private fun showAccountManageFragment() {
        // Null when the extra is absent or not an Account. The fragment is tagged with its
        // canonical class name so it can be looked up later.
        IntentCompat.getParcelableExtra(intent, "account", Account::class.java)?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    R.id.master_fragment_placeholder,
                    AccountManageFragment.newInstance(it),
                    AccountManageFragment::class.java.canonicalName
                )
                .commit()
        } ?: run {
            showGenericErrorLegacy()
        }
    }
}
