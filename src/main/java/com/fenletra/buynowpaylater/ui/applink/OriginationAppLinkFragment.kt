/*
 * Handles a buy-now-pay-later deep link. It reads the URL from its arguments, passes it to the
 * presenter and carries out whichever navigation the presenter picks. Each navigation finishes the
 * host activity afterwards. For the product page it rebuilds the link under its own scheme, adding
 * the default product and path parameters only when the incoming link does not already forward
 * them.
 */
package com.fenletra.buynowpaylater.ui.applink

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenletra.buynowpaylater.ui.databinding.BuyNowPayLaterOriginationApplinkFragmentBinding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpFragment
import com.fenletra.netbank.navigation.DashboardNav
import com.fenletra.netbank.navigation.ProductsNav

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Scheme, authority, path and default query values of the product deep link built in
 * buildProductDeeplink.
 */
private const val CBA_DEEPLINK_SCHEME = "cba.fenletra.phone"

private const val CATEGORY_PRODUCT = "products"

private const val PATH_DETAIL = "detail"

private const val PATH_VALUE_CONTENT_API_BUY_NOW_PAY_LATER =
    "content/api/app/products/snapshotdetail/buynowpaylater.jsoncnt.json"

private const val PATH_KEY = "path"

private const val PRODUCT_VALUE_BUY_NOW_PAY_LATER = "StepPay"

private const val PRODUCT_KEY = "product"

// Query parameters whose value is an unfilled "{...}" placeholder are not forwarded
val queryKeyValueRegex = ".*=\\{.*\\}".toRegex()

@AndroidEntryPoint
class OriginationAppLinkFragment :
    BaseMvpFragment<OriginationAppLinkView, OriginationAppLinkPresenter>(),
    OriginationAppLinkView {

    @Inject
    lateinit var appLinkPresenter: OriginationAppLinkPresenter

    @Inject
    lateinit var dashboardNav: DashboardNav

    @Inject
    lateinit var productsNav: ProductsNav

    private var viewBinding: BuyNowPayLaterOriginationApplinkFragmentBinding by viewBinding()

    override fun createPresenter(): OriginationAppLinkPresenter {
        return appLinkPresenter
    }

    companion object {
        val FRAGMENT_TAG = OriginationAppLinkFragment::class.java.canonicalName

        @JvmStatic
        fun newInstance(deepLinkUrl: String): OriginationAppLinkFragment {
            val appLinkFragment = OriginationAppLinkFragment()
            val args = Bundle()
            args.putString("stepPayProductDeepLinkUrl", deepLinkUrl)
            appLinkFragment.arguments = args
            return appLinkFragment
        }
    }

    override fun closePage() {
        baseMvpActivity?.finish()
    }

    override fun navigateToDashboard() {
        startActivity(dashboardNav.createDashboardIntent())
        closePage()
    }

    override fun navigateToProductPage(deepLinkUrl: String) {
        val newDeepLink = buildProductDeeplink(deepLinkUrl)
        startActivity(productsNav.createIntentForDeeplink(newDeepLink))
        closePage()
    }

    private fun buildProductDeeplink(deepLinkUrl: String): Uri {
        val uriBuilder = Uri.Builder().apply {
            scheme(CBA_DEEPLINK_SCHEME)
            authority(CATEGORY_PRODUCT)
            appendPath(PATH_DETAIL)
            if (!hasForwardedParameter(deepLinkUrl, PRODUCT_KEY)) appendQueryParameter(
                PRODUCT_KEY,
                PRODUCT_VALUE_BUY_NOW_PAY_LATER
            )
            if (!hasForwardedParameter(deepLinkUrl, PATH_KEY)) appendQueryParameter(
                PATH_KEY,
                PATH_VALUE_CONTENT_API_BUY_NOW_PAY_LATER
            )
        }.also { builder ->
            deepLinkUrl.substringAfter("?", "").split("&")
                .filter { it.isNotEmpty() }
                .filterNot { it.contains(queryKeyValueRegex) }
                .map { it.split("=", limit = 2) }
                .forEach {
                    builder.appendQueryParameter(
                        Uri.decode(it.first()),
                        Uri.decode(it.last())
                    )
                }
        }.build()

        return uriBuilder
    }

    // Uses the same placeholder filter as the forwarding step, so a key whose value is a
    // placeholder counts as absent and receives the default. Keys are decoded before the
    // comparison.
    private fun hasForwardedParameter(deepLinkUrl: String, key: String): Boolean =
        deepLinkUrl.substringAfter("?", "").split("&")
            .filterNot { it.contains(queryKeyValueRegex) }
            .any { Uri.decode(it.substringBefore("=")) == key }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BuyNowPayLaterOriginationApplinkFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read with the key that newInstance writes. If the argument is absent, the presenter is
        // never called and the host activity finishes.
        val deepLinkUrl = arguments?.getString("stepPayProductDeepLinkUrl")
        deepLinkUrl?.let {
            presenter.onReceiveBuyNowPayLaterDeepLink(deepLinkUrl)
        } ?: baseMvpActivity?.finish()
    }

    override fun openBuyNowPayLaterOriginationSsoLink(deepLinkSSOUrl: String) {
        openSsoLink(deepLinkSSOUrl)
        closePage()
    }
}
