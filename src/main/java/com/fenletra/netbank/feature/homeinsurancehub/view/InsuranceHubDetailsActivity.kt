/*
 * Shows the details of one insurance content item as a list. A caller builds the launch intent
 * with createIntent, and onCreate reads the item and a home-insurance flag back from it. It then
 * sets the screen title from the item's label and passes both to the presenter, which comes from
 * the Dagger component. The list is filled when showInsuranceDetails is called through
 * InsuranceDetailsView, and link taps in that list come back through the adapter callbacks, which
 * hand them to the presenter.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.netbank.R
import com.fenletra.netbank.base.AppBaseMvpActivity
import com.fenletra.netbank.databinding.ActivityInsuranceHubDetailsBinding
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsAdapter
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsPresenter
import com.fenletra.netbank.feature.homeinsurancehub.InsuranceDetailsView
import com.fenletra.netbank.feature.homeinsurancehub.inject.DaggerInsuranceHubComponent
import com.fenletra.netbank.feature.homeinsurancehub.model.ContentItem

class InsuranceHubDetailsActivity :
        AppBaseMvpActivity<InsuranceDetailsView, InsuranceDetailsPresenter>(),
        InsuranceDetailsView,
        InsuranceDetailsAdapter.InsuranceDetailsBehaviour {
    /**
     * Each call builds a new component from the shared app component and takes its presenter.
     */
    override fun createPresenter(): InsuranceDetailsPresenter = DaggerInsuranceHubComponent.builder()
            .appComponent(appComponent)
            .build()
            .presenter

    override fun activityRequiresAuthentication(): Boolean = true

    private lateinit var viewBinding: ActivityInsuranceHubDetailsBinding

    companion object {
        private const val EXTRA_DATA = "data"
        private const val EXTRA_IS_HOME_INSURANCE = "isHomeInsurance"

        @JvmStatic
        fun createIntent(
                context: Context,
                content: ContentItem,
                isHomeInsurance: Boolean
        ): Intent {
            // The item is stored as a Serializable extra, so onCreate must read it back under the
            // same EXTRA_DATA key and as a ContentItem.
            val intent = Intent(context, InsuranceHubDetailsActivity::class.java)
            intent.putExtra(EXTRA_DATA, content)
            intent.putExtra(EXTRA_IS_HOME_INSURANCE, isHomeInsurance)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val childView = setContentViewWithToolbar(R.layout.activity_insurance_hub_details)
        viewBinding = ActivityInsuranceHubDetailsBinding.bind(childView)

        // The typed lookup only exists from API 33 (TIRAMISU). Older versions use the untyped call
        // and a cast, which gives null when the extra is absent.
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(EXTRA_DATA, ContentItem::class.java)
        } else {
            intent.getSerializableExtra(EXTRA_DATA) as ContentItem?
        }
        // A missing flag is read as false, not as home insurance.
        val isHomeInsurance = intent.getBooleanExtra(EXTRA_IS_HOME_INSURANCE, false)
        // Without an item, neither the title nor the presenter is set up here, so nothing in this
        // method starts filling the list.
        data?.let {
            title = it.label
            presenter.onCreateView(it, isHomeInsurance)
        }
    }

    override fun onLinkPressed(url: String) {
        openLink(url)
    }

    override fun openLink(url: String, label: String, tag: String?) {
        presenter.openLink(url, label, tag)
    }

    /**
     * Each call replaces both the layout manager and the adapter, so the list shows only the
     * latest data and never appends to what was there before.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun showInsuranceDetails(data: List<ContentItem>) {
        with(viewBinding.insuranceDetailsList) {
            layoutManager = LinearLayoutManager(this@InsuranceHubDetailsActivity)
            adapter = InsuranceDetailsAdapter(data, this@InsuranceHubDetailsActivity)
            adapter?.notifyDataSetChanged()
        }
    }
}
