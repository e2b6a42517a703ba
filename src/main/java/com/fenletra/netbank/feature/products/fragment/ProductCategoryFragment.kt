/*
 * Shows the product catalogue's top-level categories in a RecyclerView and hands clicks to the
 * host activity. Dependencies are injected in onCreate and the host is captured as the click
 * listener in onAttach. onViewCreated builds the adapter from any cached categories and leaves the
 * progress bar showing if there are none. onStart asks the presenter to load only when nothing is
 * cached. The presenter then calls back through showProductCatalogue, which caches the list,
 * pushes it into the adapter and reveals the list, or through showEmptyProductCatalogue, which
 * shows an error dialog.
 */
package com.fenletra.netbank.feature.products.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.business.switchblade.SwitchbladeManager
import com.fenletra.business.targetedcontent.TargetedContentModel
import com.fenletra.helix.services.content.ProductCategory
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.NetbankResourceIds
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.base.AppBaseMvpFragment
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.databinding.FragmentProductCategoryBinding
import com.fenletra.netbank.dialogs.ErrorDialog
import com.fenletra.netbank.domain.CustomerInfo
import com.fenletra.netbank.feature.onboarding.manager.OnboardingManager
import com.fenletra.netbank.feature.products.adapter.AbstractCategoryAdapter
import com.fenletra.netbank.feature.products.adapter.ProductCategoryAdapter
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent
import com.fenletra.netbank.feature.products.di.ProductsComponent
import com.fenletra.netbank.feature.products.presenter.ProductsCatalogueMvp
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter
import com.fenletra.netbank.ui.animationextension.AnimHelper
import com.fenletra.netbank.utils.RecyclerItemDecoration
import com.fenletra.storage.DataStorage
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ProductCategoryFragment : AppBaseMvpFragment<ProductsCatalogueMvp.FragmentView,
        ProductsCataloguePresenter>(), ProductsCatalogueMvp.FragmentView {

    /**
     * The host activity must implement this, or onAttach throws.
     */
    interface OnProductCategoryClickListener {
        fun onProductCategoryClick(productCategory: ProductCategory)
        fun onRewardsItemClick()
        fun onMBoxOfferItemClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ProductCategoryFragment {
            return ProductCategoryFragment()
        }
    }

    /**
     * Built in onCreate; createPresenter reads it, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productsComponent: ProductsComponent
    /**
     * Non-null only between onCreateView and onDestroyView, so every view access goes through a
     * safe call.
     */
    private var binding: FragmentProductCategoryBinding? = null
    private var onProductCategoryClickListener: OnProductCategoryClickListener? = null
    /**
     * Null until the presenter delivers a list; it outlives the view, so a recreated view is
     * filled at once without reloading.
     */
    private var productCategories: List<ProductCategory>? = null
    private var productCategoryAdapter: AbstractCategoryAdapter? = null
    /**
     * Keeps the offers-badge impression to one per view setup; onPause clears it so the next
     * onViewCreated can track it again.
     */
    private var isMBoxImpressionTracked: Boolean = false
    /**
     * True from onPause until the next onResume.
     */
    private var isPaused: Boolean = false

    @Inject
    internal lateinit var analytics: Analytics

    @Inject
    @AppPreferencesStorage
    internal lateinit var appPreferences: DataStorage

    @Inject
    internal lateinit var accountsModel: AccountsModel

    @Inject
    internal lateinit var customerInfo: CustomerInfo

    @Inject
    internal lateinit var productAnalytics: ProductAnalytics

    @Inject
    internal lateinit var switchBladeManager: SwitchbladeManager

    @Inject
    internal lateinit var targetedContentModel: TargetedContentModel

    @Inject
    internal lateinit var onboardingManager: OnboardingManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        val inflatedBinding = FragmentProductCategoryBinding.inflate(inflater, container, false)
        binding = inflatedBinding
        return inflatedBinding.root
    }

    override fun createPresenter(): ProductsCataloguePresenter {
        // The presenter comes from the component built in onCreate.
        return productsComponent.productsCataloguePresenter
    }

    private fun animateShowView(viewToAnimate: View) {
        // Fades the view in over the platform's short animation duration.
        AnimHelper.fadeViewIn(
                viewToAnimate,
                resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    /**
     * Fetch icon images bitmap
     */
    private fun fetchCategoryIcons(productCategories: List<ProductCategory>) {
        // Categories without an icon path are skipped: three categories with one null path give
        // two fetches.
        val iconUrls = productCategories
            .mapNotNull { it.categoryIconFullImagePath }

        // fetch the icons bitmap
        iconUrls.forEach { Picasso.get().load(it).fetch() }
    }

    private fun hasOffersBadge(): Boolean {
        val offer = targetedContentModel.getProductCatalogueOffersBadgeMBoxOffer()
        if (offer != null && offer.isShowBadge) {
            return true
        }
        return false
    }

    private fun setUpProductCategoryAdapter() {
        // Cleared first, so if no listener is attached the RecyclerView gets a null adapter rather
        // than a stale one.
        productCategoryAdapter = null
        // With no cached data the adapter starts empty and the progress bar stays up until
        // showProductCatalogue arrives.
        val tmpProductCategoryList = productCategories ?: ArrayList()
        if (productCategories != null) {
            showProductCategories()
        }
        val finalProductCategoryList = tmpProductCategoryList

        fetchCategoryIcons(finalProductCategoryList)

        onProductCategoryClickListener?.let {
            // Built only when the host listener is set; onAttach runs before onViewCreated, so it
            // normally is.
            productCategoryAdapter = ProductCategoryAdapter(
                activity,
                finalProductCategoryList,
                it,
                true,
                analytics
            )
        }

        // RecyclerView defaults
        binding?.productCategoryList?.let {
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(RecyclerItemDecoration(it.context))
            it.adapter = productCategoryAdapter
        }

        // Tracks at most once per setup and only when an offers badge is shown.
        if (hasOffersBadge() && !isMBoxImpressionTracked) {
            trackMBoxImpression()
        }
    }

    private fun showProductCategories() {
        // Hiding the progress bar and fading the list in are shared by the success path and the
        // empty path.
        binding?.productCategoryProgressBar?.visibility = View.GONE
        binding?.productCategoryList?.let {
            animateShowView(it)
        }
    }

    private fun trackMBoxImpression() {
        presenter.trackMBoxBadgeImpression()
        isMBoxImpressionTracked = true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a listener gets a ClassCastException that names its class.
            onProductCategoryClickListener = context as OnProductCategoryClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.javaClass.name +
                    " must implement OnProductCategoryClickListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component must be built and injected before super.onCreate, because createPresenter
        // reads productsComponent.
        productsComponent = DaggerProductsComponent.builder()
                .appComponent(appComponent)
                .build()
        productsComponent.inject(this)
        super.onCreate(savedInstanceState)

        // load the accounts in the background; the result is not used here
        accountsModel.loadAccountsWithCallback {}
        // This fragment contributes no items to the options menu.
        setHasOptionsMenu(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view is gone but the fragment may live on in the back stack, so the binding is
        // dropped.
        binding = null
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Reset so that returning to this screen counts as a new impression.
        isMBoxImpressionTracked = false
    }

    override fun onResume() {
        super.onResume()
        // set title for toolbar and accessibility
        AccessibilityUtils.setTitleAndNavigationDescription(activity,
            resources.getString(NetbankResourceIds.string.product_category_heading),
            NetbankResourceIds.string.back_button // set default description for back button
        )

        // track product category screen name
        productAnalytics.trackPageWithExperimentData(
            "product-catalog",
            "product-categories-tier1"
        )

        if (isPaused) {
            isPaused = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Returning to the fragment with categories already cached triggers no new load.
        if (productCategories == null) {
            presenter.onStart()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // turn off change animations of the list
        val itemAnimator = binding?.productCategoryList?.itemAnimator
        // Change animations are switched off only when the animator is a SimpleItemAnimator, so
        // that list updates do not cross-fade the items.
        if (itemAnimator is SimpleItemAnimator) {
            itemAnimator.supportsChangeAnimations = false
        }

        setUpProductCategoryAdapter()
    }

    override fun showEmptyProductCatalogue() {
        // The progress bar is hidden even on failure, so the screen does not sit loading behind
        // the dialog.
        showProductCategories()
        // Show error dialog message
        val dialog: ErrorDialog = ErrorDialog.newInstance(
            getString(NetbankResourceIds.string.error),
            getString(NetbankResourceIds.string.products_error_message)
        )
        dialog.show(this, null)
    }

    override fun showProductCatalogue(productCategories: List<ProductCategory>) {
        // Cached first, so a later view recreation or onStart uses this list instead of loading
        // again.
        this.productCategories = productCategories
        // The adapter may be null if no listener was attached; the list is still cached and shown.
        productCategoryAdapter?.updateProductCategories(productCategories)
        showProductCategories()
    }

    fun trackMboxBadgeInteraction() {
        // Public hook that lets the host report a tap on the offers badge through the presenter.
        presenter.trackMBoxBadgeInteraction()
    }
}
