/*
 * Hosts the learn-about-redraw screen. createIntent stores an Account extra under
 * ACCOUNT_FOR_REDRAW, and onCreate reads it back and places a LearnRedrawFragment built from that
 * Account into the master_fragment_placeholder container. The activity has no logic of its own, so
 * its presenter is an empty anonymous BaseMvpPresenter.
 */
package com.fenletra.accounts.details.ui.learnredraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.base.R.id.master_fragment_placeholder
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LearnRedrawActivity :
    Hilt_LearnRedrawActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    companion object {
        fun createIntent(context: Context, account: Account): Intent =
            Intent(context, LearnRedrawActivity::class.java)
                .putExtra(ACCOUNT_FOR_REDRAW, account)
    }

    private fun showLearnRedrawFragment() {
        // The typed IntentCompat lookup returns null if the extra is missing or is not an Account.
        val account = IntentCompat.getParcelableExtra(intent, ACCOUNT_FOR_REDRAW, Account::class.java)
        if (account != null) {
            // replace, not add, so at most one fragment occupies the placeholder.
            supportFragmentManager.beginTransaction()
                .replace(
                    master_fragment_placeholder,
                    LearnRedrawFragment.newInstance(account),
                    LearnRedrawFragment::class.java.canonicalName
                ).commit()
        } else {
            showGenericErrorLegacy()
        }
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewWithToolbar()
        // Runs on every onCreate, including recreation, so a new fragment replaces whichever one
        // the fragment manager restored.
        showLearnRedrawFragment()
    }
}
