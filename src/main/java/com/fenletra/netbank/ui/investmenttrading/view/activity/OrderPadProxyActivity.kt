package com.fenletra.netbank.ui.investmenttrading.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.investmenttrading.R

class OrderPadProxyActivity : Hilt_OrderPadProxyActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>(),
    DialogHandler {

    /**
     * Read on first access, so a launch without the extra (one not built by createIntent) fails
     * with IllegalArgumentException from requireNotNull when onCreate navigates.
     */
    private val orderPadProxyBundle: Bundle by lazy {
        requireNotNull(
            IntentCompat.getParcelableExtra(intent, ORDER_PAD_PARAMETERS, Bundle::class.java)
        )
    }

    /**
     * This screen only forwards into the order pad navigation graph, so it is opened without
     * requiring authentication first.
     */
    override fun activityRequiresAuthentication(): Boolean = false

    override fun createPresenter() = object : BaseMvpPresenter<BaseMvpView>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_pad_proxy)

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_host_fragment
        ) as NavHostFragment

        // The graph is set with the launch bundle as its start arguments; this runs after
        // setContentView so the NavHostFragment exists.
        navHostFragment.navController.setGraph(
            R.navigation.nav_graph_investment_trading_proxy, orderPadProxyBundle
        )

        AccessibilityUtils.setTitle(this, R.string.order_pad_accessibility_screen_loading)
    }

    /**
     * Any dialog dismissal closes the whole activity, whatever the dialogId.
     */
    override fun onDialogDismissed(dialogId: Int, dialogBundle: Bundle?) {
        finish()
    }

    companion object {
        /**
         * The Intent extra key under which the [orderPadProxyBundle] is stored.
         */
        private const val ORDER_PAD_PARAMETERS = "orderPadProxyBundle"

        /**
         * Create an Intent that can be used to launch this Activity.
         *
         * @param context who is asking to launch the Activity.
         * @param orderPadProxyBundle the custom OrderPadProxyActivity parameters containing the data required to initiate
         * the launch of the Order Pad experience.
         * @return a custom Intent that can be used to launch this Activity.
         */
        fun createIntent(context: Context, orderPadProxyBundle: Bundle): Intent {
            // The bundle travels as a Parcelable extra under ORDER_PAD_PARAMETERS, which is where
            // orderPadProxyBundle reads it back.
            return Intent(context, OrderPadProxyActivity::class.java)
                .putExtra(ORDER_PAD_PARAMETERS, orderPadProxyBundle)
        }
    }
}
