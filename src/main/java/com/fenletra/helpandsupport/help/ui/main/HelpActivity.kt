package com.fenletra.helpandsupport.help.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenletra.helpandsupport.help.ui.R as HelpUiResources
import com.fenletra.helpandsupport.help.ui.databinding.ActivityHelpBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hosts the help page: the presenter asks for the page on create, and [HelpFragment] is placed in
 * the layout's placeholder once.
 */
@AndroidEntryPoint
class HelpActivity : Hilt_HelpActivity<HelpView, HelpPresenter>(), HelpView {

    @Inject
    lateinit var helpPresenter: HelpPresenter

    override fun createPresenter(): HelpPresenter = helpPresenter

    /**
     * Help is open to customers who haven't logged on.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityHelpBinding.inflate(layoutInflater).root)
        // After a configuration change the fragment manager has restored the page already.
        if (savedInstanceState == null) {
            presenter.onCreate()
        }
    }

    override fun showHelpView() {
        supportFragmentManager.beginTransaction()
            .replace(HelpUiResources.id.master_fragment_placeholder, HelpFragment.createInstance(intent.getStringExtra(EXTRA_TYPE)))
            .commit()
    }

    override fun finishPage() {
        finish()
    }

    companion object {
        private const val EXTRA_TYPE = "type"

        fun createIntent(context: Context, type: String? = null): Intent =
            Intent(context, HelpActivity::class.java).putExtra(EXTRA_TYPE, type)
    }
}
