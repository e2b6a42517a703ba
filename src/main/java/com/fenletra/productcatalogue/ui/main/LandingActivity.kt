/*
 * Hosts the product catalogue's navigation graph and decides, from an optional deep link URI,
 * which screen it opens first. On creation it reads the URI path and query parameters and hands
 * them to the presenter, which calls back at most one of the start methods. Each of those methods
 * sets the graph's start destination and arguments, so the controller and graph must be ready
 * before the presenter runs. Back presses first pop the fragment manager's back stack, then the
 * navigation back stack, and finish the activity when neither has anything left.
 */
package com.fenletra.productcatalogue.ui.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.fenletra.productcatalogue.ui.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LandingActivity : Hilt_LandingActivity<LandingActivityView, LandingActivityPresenter>(), LandingActivityView {

    companion object {
        /**
         * The intent carries no data URI, so the presenter routes to the landing page with no tab
         * and no close button.
         */
        fun createIntent(context: Context): Intent = Intent(context, LandingActivity::class.java)
    }

    private lateinit var controller: NavController
    private lateinit var graph: NavGraph

    @Inject
    lateinit var landingActivityPresenter: LandingActivityPresenter

    override fun createPresenter(): LandingActivityPresenter = landingActivityPresenter

    /**
     * The start destination must be changed before setGraph, because setGraph shows the graph's
     * start destination with the bundle as its arguments; the session ID and the tab, possibly
     * null, are added to every bundle.
     */
    private fun setNavGraphWithBundle(
        startDestination: Int,
        bundle: Bundle,
        sessionId: String,
        tab: String? = null
    ) {
        graph.setStartDestination(startDestination)
        bundle.apply {
            putString(SESSION_ID, sessionId)
            putString(TAB, tab)
        }
        controller.setGraph(graph, bundle)
    }

    override fun activityRequiresAuthentication(): Boolean = true

    @Suppress("DeprecatedCallableAddReplaceWith")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        with(supportFragmentManager) {
            // With fragments on the manager's back stack, popBackStack() handles back instead of the default
            // behaviour.
            if (backStackEntryCount > 0) popBackStack() else super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_products)

        // Requires the layout set above to contain a NavHostFragment with this ID; the cast throws
        // otherwise.
        controller = (supportFragmentManager.findFragmentById(R.id.products_fragment_host) as NavHostFragment).navController
        graph = controller.navInflater.inflate(R.navigation.products_nav_graph)

        // Without deep link data the presenter falls back to the landing page
        val data: Uri? = intent.data
        // Missing query values arrive as null, and hasCloseButton becomes false when there is no
        // URI or the parameter is absent. For example, a URI with path /family and product=x
        // starts the family page for x.
        presenter.onCreate(
            data?.path,
            data?.getQueryParameter("product"),
            data?.getQueryParameter("path"),
            data?.getQueryParameter(TAB),
            data?.getBooleanQueryParameter(HAS_CLOSE_BUTTON, false) ?: false
        )

        onBackPressedDispatcher.addCallback(
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // popBackStack returns false when the navigation back stack has nothing left
                    // to pop, so the activity closes instead of staying on an empty host.
                    if (!controller.popBackStack()) {
                        finish()
                    }
                }
            }
        )
    }

    override fun startOnDetailPageFragment(
        sessionId: String,
        path: String,
        productNameToFind: String
    ) {
        setNavGraphWithBundle(
            R.id.productDetailFragment,
            bundleOf(
                CONTENT_PATH to path,
                PRODUCT_NAME_TO_FIND to productNameToFind
            ),
            sessionId
        )
    }

    override fun startOnFamilyPageFragment(
        sessionId: String,
        productName: String,
        hasCloseButton: Boolean
    ) {
        setNavGraphWithBundle(
            R.id.familyPageFragment,
            bundleOf(
                PRODUCT_NAME to productName,
                HAS_CLOSE_BUTTON to hasCloseButton
            ),
            sessionId
        )
    }

    override fun startOnLandingPageFragment(
        sessionId: String,
        tab: String?,
        hasCloseButton: Boolean
    ) {
        setNavGraphWithBundle(
            R.id.landingFragment,
            bundleOf(HAS_CLOSE_BUTTON to hasCloseButton),
            sessionId,
            tab
        )
    }

    override fun startOnSnapshotPageFragment(
        sessionId: String,
        path: String,
        hasCloseButton: Boolean
    ) {
        setNavGraphWithBundle(
            R.id.productSnapshotFragment,
            bundleOf(
                CONTENT_PATH to path,
                HAS_CLOSE_BUTTON to hasCloseButton
            ),
            sessionId
        )
    }
}
