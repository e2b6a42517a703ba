/*
 * Hosts the expanded bills timeline: a Hilt-injected presenter, a toolbar and a vertical
 * RecyclerView whose BillsTimelineAdapter receives rows through showBillsTimeline. The activity
 * acts as the adapter's Behaviour, so a selected bill goes to presenter.onBillSelected. It also
 * shows a full-page error view when asked.
 */
package com.fenletra.billsense.ui.billstimeline.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.billsense.data.model.Bill
import com.fenletra.billsense.ui.R
import com.fenletra.billsense.ui.billstimeline.presenter.BillsTimelinePresenter
import com.fenletra.billsense.ui.databinding.ActivityBillsTimelineBinding
import com.fenletra.extensions.applyEdgeToEdgePadding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.fenletra.honeycomb.R as HoneycombR

@AndroidEntryPoint
class BillsTimelineActivity :
    Hilt_BillsTimelineActivity<BillsTimelineView, BillsTimelinePresenter>(),
    BillsTimelineView,
    BillsTimelineAdapter.Behaviour {

    @Inject
    lateinit var billsTimelinePresenter: BillsTimelinePresenter

    private lateinit var viewBinding: ActivityBillsTimelineBinding
    /**
     * Null until setupView runs, so a showBillsTimeline call made before then is dropped by the
     * safe call.
     */
    var adapter: BillsTimelineAdapter? = null

    override fun activityRequiresAuthentication() = true

    /**
     * Returns the injected instance, so the base class works with the presenter Hilt supplied.
     */
    override fun createPresenter(): BillsTimelinePresenter = billsTimelinePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The layout is inflated and set as content before the adapter and action bar are
        // configured. setupToolbar runs inside this block, ahead of the supportActionBar settings
        // below.
        viewBinding = ActivityBillsTimelineBinding.inflate(layoutInflater).apply {
            toolbar.applyEdgeToEdgePadding()
            setContentView(root)
            setupToolbar()
            recyclerViewTimeline.applyEdgeToEdgePadding(true)
        }

        // The activity is passed in as Behaviour, which is how bill holders reach onBillSelected.
        adapter = BillsTimelineAdapter(this)
        viewBinding.recyclerViewTimeline.adapter = adapter
        viewBinding.recyclerViewTimeline.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            title = getString(R.string.bill_hub_timeline_title)
            setBackgroundDrawable(
                ColorDrawable(ContextCompat.getColor(baseContext, HoneycombR.color.background))
            )
        }
    }

    override fun onBillSelected(bill: Bill) {
        presenter.onBillSelected(bill)
    }

    override fun showBillsTimeline(billListItem: List<BillListItem>) {
        adapter?.setData(billListItem)
    }

    override fun showFullPageError() {
        // The error view is focused and made visible; rows already in the timeline are not cleared
        // here.
        viewBinding.fullPageError.root.apply {
            requestFocus()
            isVisible = true
        }
    }

    companion object {
        /**
         * Builds an explicit intent for this screen with no extras.
         */
        fun createIntent(context: Context) =
            Intent(context, BillsTimelineActivity::class.java)
    }
}
