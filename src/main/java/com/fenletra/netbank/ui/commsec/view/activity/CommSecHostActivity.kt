/*
 * Hosts the CommSec screens in a Navigation host and picks, for each launching or new intent,
 * which screen to show. setNavGraph either forwards a domestic asset-overview deep link to a
 * separate screen and finishes, or inflates the CommSec graph with a start destination and
 * arguments taken from the intent extras. onCreate must bind navController before it calls
 * setNavGraph, and onNewIntent repeats the same routing for later intents. The companion builders
 * write the extras that setNavGraph reads.
 */
package com.fenletra.netbank.ui.commsec.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.ui.commsec.R
import com.fenletra.netbank.ui.commsec.databinding.ActivityCommsecHostBinding
import com.fenletra.netbank.ui.commsec.flag.DomesticAssetOverviewLumenUpliftFlag
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecPortfolioFragmentArgs
import com.fenletra.netbank.ui.commsec.view.navigation.InvestingDomesticAssetOverviewNav
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class CommSecHostActivity : Hilt_CommSecHostActivity<BaseMvpView, BaseMvpPresenter<BaseMvpView>>() {

    override fun createPresenter(): BaseMvpPresenter<BaseMvpView> = object : BaseMvpPresenter<BaseMvpView>() {}

    private val viewBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommsecHostBinding.inflate(layoutInflater) }
    private lateinit var navController: NavController

    @Inject
    lateinit var domesticAssetOverviewLumenUpliftFlag: DomesticAssetOverviewLumenUpliftFlag

    @Inject
    lateinit var investingDomesticAssetOverviewNav: InvestingDomesticAssetOverviewNav

    /**
     * The forward happens only when the link matches and the flag variation is true. For example,
     * data containing "commsec/domestic/assetoverview?stockCode=ABC" starts the new overview with
     * stockCode ABC and passes the missing exchangeCode and marketPlace as null, then finishes
     * this activity. Any other intent falls through to the graph branch.
     */
    private fun setNavGraph(intent: Intent) {
        val data = intent.data
        if (data != null && data.toString().contains("commsec/domestic/assetoverview") && domesticAssetOverviewLumenUpliftFlag.variation()) {
            val intentToNav = investingDomesticAssetOverviewNav.createIntentToNewDomesticAssetOverview(
                this,
                data.getQueryParameter("stockCode"),
                data.getQueryParameter("exchangeCode"),
                data.getQueryParameter("marketPlace"),
                null
            )
            startActivity(intentToNav)
            finish()
        } else {
            val graph = navController.navInflater.inflate(R.navigation.nav_graph_commsec)
            // When the intent comes from createIntent, the extras carry the start id. The whole
            // extras bundle, including that start id, then becomes the start destination's
            // arguments.
            intent.extras?.let { bundle ->
                graph.setStartDestination(bundle.getInt(EXTRA_START_DESTINATION_ID))
            }
            navController.setGraph(graph, intent.extras)
        }
    }

    override fun activityRequiresAuthentication(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Hilt has injected the flag and nav fields by the time super.onCreate returns, so they
        // are ready when setNavGraph reads them below.
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        navController = navHostFragment.navController

        setNavGraph(intent)

        applyEdgeToEdgePadding(viewBinding.root.rootView)
    }

    /**
     * Reruns the routing for an intent delivered to an instance that is already running, and
     * replaces the current graph.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setNavGraph(intent)
    }

    companion object {

        private const val EXTRA_START_DESTINATION_ID = "startDestinationId"

        /**
         * The destination defaults to the portfolio fragment. The arguments are merged after the
         * start id, so an entry in arguments under the same key would replace it.
         */
        fun createIntent(context: Context, destination: Int = R.id.commSecPortfolioFragment, arguments: Bundle?): Intent =
            Intent(context, CommSecHostActivity::class.java).apply {
                putExtra(EXTRA_START_DESTINATION_ID, destination)
                arguments?.let { putExtras(it) }
            }

        fun createIntent(context: Context, account: Account, page: String? = null): Intent =
            createIntent(context, arguments = CommSecPortfolioFragmentArgs(account, page).toBundle())
    }
}
