/*
 * Hosts the sites-and-apps screen by inflating its layout binding in onCreate; it needs no sign-in
 * and uses the shared empty presenter.
 */
package com.fenletra.profile.ui.legacy.main

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.base.EmptyPresenter
import com.fenletra.profile.ui.databinding.ActivityFenletraAppsSitesBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FenleTraLinkActivity : Hilt_FenleTraLinkActivity<BaseMvpView, EmptyPresenter>() {

    /**
     * NONE skips locking; the binding is first read in onCreate, on the main thread.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityFenletraAppsSitesBinding.inflate(layoutInflater)
    }

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter.INSTANCE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
    }

    companion object {
        /**
         * Callers start the screen with this intent; it carries no extras.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, FenleTraLinkActivity::class.java)
        }
    }
}
