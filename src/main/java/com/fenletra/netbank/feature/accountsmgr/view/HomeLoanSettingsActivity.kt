/*
 * Authenticated screen that lists home loan actions. onCreate sets up edge-to-edge drawing, the
 * binding, the toolbar and inset padding, then calls presenter.onCreate. The presenter calls back
 * into showHomeLoanSettingsDetails to fill the RecyclerView through an ActionsAdapter. Tapping an
 * action ends in onLinkPressed, which passes the url to openLink. The presenter comes from a newly
 * built component linked to appComponent.
 */
package com.fenletra.netbank.feature.accountsmgr.view

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.enableEdgeToEdge
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityHomeloanSettingsBinding
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsPresenter
import com.fenletra.netbank.feature.accountsmgr.HomeLoanSettingsView
import com.fenletra.netbank.feature.accountsmgr.inject.DaggerHomeLoanSettingsComponent
import com.fenletra.netbank.feature.accountsmgr.model.ActionInfo

class HomeLoanSettingsActivity : AppBaseMvpActivity<HomeLoanSettingsView, HomeLoanSettingsPresenter>(),
    HomeLoanSettingsView {

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, HomeLoanSettingsActivity::class.java)
    }

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so the binding should only be read on the
     * main thread.
     */
    private val viewBinding: ActivityHomeloanSettingsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHomeloanSettingsBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): HomeLoanSettingsPresenter =
        DaggerHomeLoanSettingsComponent.builder()
            .appComponent(appComponent)
            .build()
            .presenter

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            title = getString(NetbankResourceIds.string.action_bar_title_manage_loan)
        }
        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.homeLoanSettingsList.applyEdgeToEdgePadding()

        // Runs last, after the binding is set as content, because the presenter immediately calls
        // showHomeLoanSettingsDetails, which uses homeLoanSettingsList.
        presenter.onCreate()
    }

    override fun onLinkPressed(url: String) {
        openLink(url)
    }

    override fun showHomeLoanSettingsDetails(data: List<ActionInfo>) {
        // Each call sets a new adapter and LinearLayoutManager, replacing any earlier list.
        val adapter = ActionsAdapter()
        adapter.setActions(data)
        viewBinding.homeLoanSettingsList.apply {
            layoutManager = LinearLayoutManager(this@HomeLoanSettingsActivity)
            this.adapter = adapter
        }
    }
}
