/*
 * Hosts the accounts dashboard fragment and guards it with a login check. In onCreate an
 * unauthenticated user is sent to the login flow and this activity finishes. Otherwise the layout
 * is inflated and AccountsFragment is added. The presenter is an empty BaseMvpPresenter, so the
 * activity holds no presentation logic of its own.
 */
package com.fenletra.netbank.ui.accounts

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.fenletra.accounts.dashboard.ui.view.AccountsFragment
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.navigation.LoginNav
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountsActivity : Hilt_AccountsActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    @Inject
    lateinit var loginNav: LoginNav

    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() { }

    /**
     * Shows the accounts dashboard fragment
     */
    private fun showAccountsFragment() {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.master_fragment_placeholder,
                AccountsFragment(),
                AccountsFragment::class.java.canonicalName
            )
            .commit()
    }

    override fun activityRequiresAuthentication() = true
    override fun shouldShowErrorEvent() = false
    override fun shouldShowResilienceMessage() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // If the user has not been logged in, log them in and finish this activity
        if (!uiAuthTools.userIsAuthenticated()) {
            // The login intent is built around an intent for this same activity.
            startActivity(loginNav.createLoginIntent(Intent(this, AccountsActivity::class.java)))
            finish()
            // Returning here keeps setContentView and the fragment transaction from running on a
            // finishing activity.
            return
        }
        setContentView(R.layout.activity_accounts)
        // After recreation the fragment manager restores the existing AccountsFragment, so adding
        // it again would stack a duplicate.
        if (savedInstanceState == null) {
            showAccountsFragment()
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AccountsActivity::class.java)
    }
}
