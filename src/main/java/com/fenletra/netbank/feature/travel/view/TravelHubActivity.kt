/*
 * Hosts the travel hub list and implements TravelHubView, so the presenter drives progress, list
 * visibility and errors through it. The presenter is built from a Dagger component with a
 * TravelModule that receives this activity. onCreate binds the layout and prepares the list before
 * it asks the presenter to load, so updateView always finds an adapter. Row clicks go back to the
 * presenter by index, and onResume triggers page tracking.
 */
package com.fenletra.netbank.feature.travel.view

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.helix.services.content.TravelMenu
import com.fenletra.netbank.R as NetbankResourceIds
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityTravelHubBinding
import com.fenletra.netbank.dialogs.DialogUtils
import com.fenletra.netbank.feature.travel.adapter.TravelHubAdapter
import com.fenletra.netbank.feature.travel.inject.DaggerTravelComponent
import com.fenletra.netbank.feature.travel.inject.TravelModule
import com.fenletra.netbank.feature.travel.presenter.TravelHubPresenter
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.utils.RecyclerItemDecoration
import com.fenletra.netbank.utils.deeplink.DeepLinkHelper

class TravelHubActivity : AppBaseMvpActivity<TravelHubView, TravelHubPresenter>(),
    PresenterProvider<TravelHubPresenter>,
    TravelHubView, TravelHubAdapter.OnItemClickListener {

    private lateinit var viewBinding: ActivityTravelHubBinding
    /**
     * Every error dialog uses this listener, so confirming an error closes the hub.
     */
    private var dismissClickListener = DialogInterface.OnClickListener { _, _ ->
        finish()
    }

    private var travelHubAdapter: TravelHubAdapter? = null

    /**
     * A new component is built on each call, and TravelModule receives this activity.
     */
    override fun createPresenter(): TravelHubPresenter {
        return DaggerTravelComponent.builder()
            .appComponent(appComponent)
            .travelModule(TravelModule(this))
            .build()
            .getTravelHubPresenter()
    }

    public override fun providePresenter(): TravelHubPresenter {
        return presenter
    }

    override fun showErrorUi(message: String?) {
        // A null message falls back to the generic error string.
        DialogUtils.showOneButtonDialog(this, null,
            message ?: getString(BaseResources.string.generic_error_message),
            BaseResources.string.btn_okay, dismissClickListener, null, DialogUtils.isCustom())
    }

    override fun activityRequiresAuthentication(): Boolean = true

    /**
     * This overload always shows the connection-timeout text through the String overload, so it
     * gets the same dismissing dialog.
     */
    override fun showErrorUi(res: Int) {
        showErrorUi(getString(NetbankResourceIds.string.fenletra_app_connection_timeout))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = ActivityTravelHubBinding.bind(
                setContentViewWithToolbar(NetbankResourceIds.layout.activity_travel_hub)
        )
        // The adapter must exist before the presenter loads, because updateView writes to it.
        setupListView()
        // Loading starts only on a fresh launch, not when the activity is restored from saved
        // state.
        if (savedInstanceState == null) {
            presenter.onActivityCreate()
        }
    }

    override fun showProgressView() {
        viewBinding.travelHubProgressBar.visibility = View.VISIBLE
    }

    override fun hideProgressView() {
        viewBinding.travelHubProgressBar.visibility = View.GONE
    }

    override fun showListView() {
        viewBinding.travelHubContentList.visibility = View.VISIBLE
    }

    override fun actionUri(uri: String) {
        DeepLinkHelper.build(this).openDeepLink(uri)
    }

    override fun setActionbar() {
        supportActionBar?.run {
            // A color of 0 is fully transparent ARGB, so the content shows through the action bar.
            setBackgroundDrawable(ColorDrawable(0))
            setHomeAsUpIndicator(NetbankResourceIds.drawable.abc_ic_ab_back_mtrl_am_alpha_white)
            title = ""
        }
    }

    private fun setupListView() {
        travelHubAdapter = TravelHubAdapter(this)
        viewBinding.travelHubContentList.layoutManager = LinearLayoutManager(this)
        viewBinding.travelHubContentList.addItemDecoration(RecyclerItemDecoration(this))
        viewBinding.travelHubContentList.adapter = travelHubAdapter
        // The adapter has no menu yet at this point; rows arrive later through updateView.
        travelHubAdapter?.notifyDataSetChanged()
    }

    override fun updateView(menu: TravelMenu) {
        // The presenter passes the same TravelMenu object it keeps, so the adapter rows match the
        // indices the presenter uses on click.
        travelHubAdapter?.updateList(menu)
    }

    override fun onItemClick(index: Int) {
        presenter.onTravelHubItemClicked(index)
    }

    override fun onResume() {
        super.onResume()
        presenter.onActivityResume()
    }
}
