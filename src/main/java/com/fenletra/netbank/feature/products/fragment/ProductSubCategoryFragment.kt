/*
 * Shows a list of product subcategories that arrive in the fragment's arguments and forwards taps
 * on them to the host activity. onAttach takes the host as the click listener, and onCreate builds
 * the Dagger component and reads the arguments. onCreateView sets up the RecyclerView,
 * onViewCreated fades it in, and onStart asks the presenter to turn the stored subcategories into
 * adapter items. onResume sends a page-tracking call each time the screen returns to the
 * foreground.
 */
package com.fenletra.netbank.feature.products.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenletra.helix.services.content.ProductCategory
import com.fenletra.helix.services.content.ProductSubCategory
import com.fenletra.netbank.base.AppBaseMvpFragment
import com.fenletra.netbank.databinding.FragmentProductSubCategoryBinding
import com.fenletra.netbank.feature.products.adapter.ProductSubCategoryAdapter
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent
import com.fenletra.netbank.feature.products.di.ProductsComponent
import com.fenletra.netbank.feature.products.presenter.ProductsCatalogueMvp
import com.fenletra.netbank.feature.products.presenter.ProductsCataloguePresenter
import com.fenletra.netbank.ui.animationextension.AnimHelper
import com.fenletra.netbank.utils.RecyclerItemDecoration

/**
 * Implements the catalogue FragmentView, but both catalogue callbacks are empty because this
 * screen only renders the subcategories it was given.
 */
class ProductSubCategoryFragment : AppBaseMvpFragment<ProductsCatalogueMvp.FragmentView, ProductsCataloguePresenter>(),
        ProductsCatalogueMvp.FragmentView {

    /**
     * The host activity must implement this interface, because onAttach casts the context to it
     * and fails otherwise.
     */
    interface OnProductSubCategoryClickListener {
        fun onProductSubCategoryClick(productSubCategory: ProductSubCategory)
    }

    /**
     * Read by createPresenter, so it must be assigned in onCreate before anything asks for the
     * presenter, or the lateinit access throws.
     */
    private lateinit var productsComponent: ProductsComponent

    /**
     * Assigned in onCreateView; onViewCreated and onStart both read it, so they must run after the
     * view exists.
     */
    private lateinit var productSubCategoryRecyclerView: RecyclerView
    private var onProductSubCategoryClickListener: OnProductSubCategoryClickListener? = null

    private var headerTitle: String? = null
    private var headerStrapLine: String? = null
    private var productSubCategories: List<ProductSubCategory>? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var viewBinding: FragmentProductSubCategoryBinding? = null
    private var subCategoryName: String? = null
    private var subCategoryTitle: String? = null
    private var categoryTier: Int = 0
    private var showMbox = false

    override fun createPresenter(): ProductsCataloguePresenter = productsComponent.productsCataloguePresenter

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): FrameLayout {
        // Passing false for attach leaves it to the fragment manager to add the root to the
        // container.
        val productSubCategoryLayout = FragmentProductSubCategoryBinding.inflate(inflater, container, false)

        productSubCategoryRecyclerView = productSubCategoryLayout.productSubCategoryList
        productSubCategoryRecyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecor = RecyclerItemDecoration(context)
        productSubCategoryRecyclerView.addItemDecoration(itemDecor)

        viewBinding = productSubCategoryLayout

        (productSubCategoryRecyclerView.itemAnimator as? SimpleItemAnimator)
            ?.setSupportsChangeAnimations(false)

        return productSubCategoryLayout.root
    }

    private fun animateShowView(view: View) {
        // The duration comes from the platform's short animation time resource and is converted to
        // Long for the helper.
        AnimHelper.fadeViewIn(view, resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    override fun showEmptyProductCatalogue() {
        // not required
    }

    override fun showProductCatalogue(productCategories: List<ProductCategory>) {
        // this fragment does not show any product categories info
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener is rethrown as a ClassCastException
            // whose message names the host class and the required interface.
            onProductSubCategoryClickListener = context as OnProductSubCategoryClickListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                    "${context.javaClass.name} must implement " +
                            OnProductSubCategoryClickListener::class.java.getName()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built before super.onCreate so that productsComponent is already set if
        // presenter creation happens during that call.
        productsComponent = DaggerProductsComponent.builder()
                .appComponent(appComponent)
                .build()
        super.onCreate(savedInstanceState)

        // Each value falls back when the arguments or the key are missing: strings and the list
        // become null, showMbox becomes false and categoryTier becomes 0.
        subCategoryName = arguments?.getString("productSubCategoryName")
        subCategoryTitle = arguments?.getString("productSubCategoryTitle")
        headerTitle = arguments?.getString("productSubCategoryHeaderTitle")
        headerStrapLine = arguments?.getString("productSubCategoryHeaderStrapLine")
        // BundleCompat takes the element class explicitly, so the same call works across API
        // levels.
        productSubCategories = arguments?.let { bundle ->
            BundleCompat.getParcelableArrayList(bundle, "productSubCategoryList", ProductSubCategory::class.java)
        }
        showMbox = arguments?.getBoolean("productSubCategoryShowMbox") ?: false
        categoryTier = arguments?.getInt("productSubCategoryTier") ?: 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy.
        viewBinding = null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen records the page again.
        presenter.trackSubCategoryPage(categoryTier, subCategoryName)
    }

    override fun onStart() {
        super.onStart()

        // The adapter is rebuilt on every onStart; a null subcategory list is passed to the
        // presenter unchanged.
        val productSubCategoriesItems = presenter.getProductSubCategoriesItems(productSubCategories)
        productSubCategoryRecyclerView.adapter = ProductSubCategoryAdapter(
                productSubCategoriesItems,
                onProductSubCategoryClickListener
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Animates only when the binding set in onCreateView is present.
        viewBinding?.let {
            animateShowView(productSubCategoryRecyclerView)
        }
    }

    companion object {

        /**
         * These annotations let Java callers use ProductSubCategoryFragment.newInstance(). It sets
         * no arguments, so unless a caller adds them, every field read in onCreate keeps its
         * fallback.
         */
        @JvmName("newInstance")
        @JvmStatic
        fun newInstance(): ProductSubCategoryFragment {
            return ProductSubCategoryFragment()
        }
    }
}
