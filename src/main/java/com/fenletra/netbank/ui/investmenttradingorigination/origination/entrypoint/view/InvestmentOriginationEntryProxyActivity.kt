/*
 * Hosts the investment origination entry point fragment in an activity that requires
 * authentication, passing the fragment the offeringcode query parameter read from the launching
 * intent's data URI.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.entrypoint.view

import android.os.Bundle
import androidx.core.os.bundleOf
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView

class InvestmentOriginationEntryProxyActivity :
    Hilt_InvestmentOriginationEntryProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    companion object {
        fun newInstance(offeringCode: String?): InvestmentOriginationEntryPointFragment {
            return InvestmentOriginationEntryPointFragment().apply {
                // A missing query parameter or a null intent data URI stores null under the
                // offeringcode key.
                arguments = bundleOf("offeringcode" to offeringCode)
            }
        }
    }

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores it and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    newInstance(intent.data?.getQueryParameter("offeringcode")),
                    "InvestmentOriginationEntryPointFragment"
                )
                .commit()
        }
    }
}
