/*
 * Forwards the user into the overseas payments feature and then closes itself. On creation it
 * passes the launching intent's URI to the routing model, and starts either the native account
 * selector or the fixed web deep link. The injected fields are read only after super.onCreate,
 * which is where Hilt injection takes place.
 */
package com.fenletra.overseaspayments.ui.activity

import android.os.Bundle
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.overseaspayments.business.featureflagging.OverSeasRoutingModel
import com.fenletra.overseaspayments.ui.navigation.OverseasPaymentsInbound
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val OVERSEAS_TRANSFER_DEEPLINK =
    "netbank://netbank/IMT/InternationalMoneyTransfer.aspx?Container=Helix&imt=new&hxthm=ua.v1"

/**
 * This proxy activity does the job of act as only start destination for overseas payments feature
 */
@AndroidEntryPoint
class OverseasPaymentsProxyActivity : Hilt_OverseasPaymentsProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {
    @Inject
    lateinit var overseasPaymentsInbound: OverseasPaymentsInbound

    @Inject
    lateinit var overSeasRoutingModel: OverSeasRoutingModel

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> {
        // An empty anonymous presenter, because all of this screen's work happens in onCreate.
        return object : BaseMvpPresenter<BaseMvpView>() {}
    }

    override fun activityRequiresAuthentication() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the intent has no URI, intent.data.toString() yields the string "null", so the
        // routing check still receives a non-null value.
        if (overSeasRoutingModel.isOverseasPaymentsNativeFlowEnabled(intent.data.toString())) {
            startActivity(overseasPaymentsInbound.createAccountSelectorIntent())
        } else {
            openLink(OVERSEAS_TRANSFER_DEEPLINK)
        }
        // Runs on both branches, so the proxy does not stay on the back stack behind the screen it
        // opened.
        finish()
    }
}
