/*
 * Builds one product catalogue page for a product type and category read from the fragment
 * arguments, lists the category's sections in a RecyclerView and forwards user actions to
 * ProductPresenter. Create it through createProductFragment so that both argument keys are filled.
 * onViewCreated hands the category to the presenter, which calls back showProductSections to
 * install the adapter and may later show or hide the application reminder inside that adapter. A
 * choice made in the options dialog from showApplicationMoreOptions comes back through
 * onDialogActionClicked and reaches the presenter only when a product type is present.
 */
package com.fenletra.productcatalogue.ui.product

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.dialog.DialogAction
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.dialog.actions.DialogActions
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.TemplateErrorCenter
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.business.ProductCategory
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.GenericProduct
import com.fenletra.productcatalogue.commonbusiness.ModuleType
import com.fenletra.productcatalogue.commonbusiness.ProductSection
import com.fenletra.productcatalogue.commonui.base.VerticalMarginItemDecoration
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.databinding.FragmentProductBinding
import com.fenletra.productcatalogue.ui.main.LandingFragmentDirections
import javax.inject.Inject

/**
 * Implements DialogHandler so that the options dialog, shown with show(this), reports the chosen
 * action back to this fragment.
 */
internal class ProductFragment : Hilt_ProductFragment<ProductView, ProductPresenter>(), ProductView, DialogHandler {

    @Inject
    lateinit var productPresenter: ProductPresenter

    /**
     * These base-class members are set to null here; the list this page uses is reached through
     * viewBinding instead.
     */
    override val toolbar: Toolbar? = null
    override val recyclerView: RecyclerView? = null
    override val keylineLayer: KeylineLayer? = null
    override val errorView: TemplateErrorCenter? = null

    /**
     * Hands the injected presenter to the base class, and the fragment's calls use it as
     * presenter.
     */
    override fun createPresenter(): ProductPresenter = productPresenter

    private var viewBinding by viewBinding<FragmentProductBinding>()

    /**
     * Read again from the arguments on every access; it is null when there are no arguments or the
     * key is missing.
     */
    private val productCategoryName: ProductCategory?
        get() = arguments?.let {
            BundleCompat.getParcelable(it, PRODUCTS_CATEGORY_KEY, ProductCategory::class.java)
        }

    private val productType: ProductType?
        get() = arguments?.let {
            // From API 33 the typed getSerializable is used; older versions use the deprecated
            // untyped call with a cast, which throws ClassCastException if the stored value is not
            // a ProductType.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(PRODUCT_TYPE_KEY, ProductType::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getSerializable(PRODUCT_TYPE_KEY) as ProductType?
            }
        }

    /**
     * Groups ModuleType ordinals by the vertical spacing they get: tile lists get spacing1_5x, and
     * reminder and powered-by modules get spacing4x.
     */
    private val recyclerViewSpacingMap
        get() = mapOf(
            listOf(ModuleType.PRODUCT_TILES_LIST.ordinal) to R.dimen.spacing1_5x,
            listOf(
                ModuleType.CEE_APP_REMINDER.ordinal, ModuleType.POWERED_BY_FENLETRA.ordinal
            ) to R.dimen.spacing4x
        )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root and the framework
        // attaches it.
        viewBinding = FragmentProductBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.productList) { applyEdgeToEdgePadding() }
        // The category may be null, and in that case the presenter shows nothing.
        presenter.onViewCreated(productCategoryName)
    }

    override fun onResume() {
        super.onResume()
        // The title is set on every resume, so each time this page comes to the front it sets the
        // activity title again.
        activity?.title = getString(ProductCatalogueResources.string.products_page_title)
    }

    override fun navigateToDetailPage(contentPath: String, product: String) {
        findNavController().navigate(
            LandingFragmentDirections.actionLandingFragmentToProductDetailFragment(
                contentPath = contentPath,
                productName = product
            )
        )
    }

    /**
     * Falls back to PERSONAL when the arguments hold no product type.
     */
    override fun navigateToFamilyPage(product: GenericProduct) {
        findNavController().navigate(
            LandingFragmentDirections.actionLandingFragmentToFamilyPageFragment(
                product,
                productType ?: ProductType.PERSONAL
            )
        )
    }

    override fun navigateToSnapshotPage(contentPath: String) {
        findNavController().navigate(
            LandingFragmentDirections.actionLandingFragmentToProductSnapshotFragment(
                contentPath, false, false
            )
        )
    }

    override fun openDeeplink(deepLink: String) {
        // Does nothing when baseMvpActivity is null.
        baseMvpActivity?.openLink(deepLink)
    }

    /**
     * Acts only when the host activity is a BaseMvpActivity and the data carries an actionUri; in
     * any other case the click is ignored.
     */
    override fun showApplication(applicationReminderData: ApplicationProgressData) {
        val activity = activity
        if (activity is BaseMvpActivity<*, *>) {
            applicationReminderData.actionUri?.let {
                uiAppComponent.uiDeepLink.openDeepLink(activity, it)
            }
        }
    }

    /**
     * The as? cast means the update is dropped if the list has no ProductAdapter yet. The
     * presenter calls showProductSections before it fetches offers, so the adapter is normally in
     * place by then.
     */
    override fun showApplicationReminder(applicationProgressData: ApplicationProgressData) {
        (viewBinding.productList.adapter as? ProductAdapter)
            ?.notifyApplicationProgressData(applicationProgressData)
    }

    override fun hideApplicationReminder() {
        (viewBinding.productList.adapter as? ProductAdapter)
            ?.hideApplicationReminder()
    }

    override fun showProductSections(sections: List<ProductSection>) {
        // Skipped when the fragment is not attached and context is null.
        context?.let {
            val productAdapter = ProductAdapter(
                productSections = sections,
                onProductTileClick = { product ->
                    presenter.onProductTileClick(product, productType)
                },
                onPoweredByFenleTraCardClick = { product ->
                    presenter.onPoweredByFenleTraCardClick(product, productType)
                },
                applicationClickListener = { data ->
                    productType?.let {
                        // A reminder click reaches the presenter only when a product type argument
                        // exists.
                        presenter.onApplicationReminderClicked(it, data)
                    }
                },
                applicationMoreOptionsClickListener = {
                    presenter.onApplicationReminderMoreOptionsClick(productType)
                }
            )
            // The spacing for each module group comes from recyclerViewSpacingMap.
            viewBinding.productList.addItemDecoration(
                VerticalMarginItemDecoration(recyclerViewSpacingMap)
            )
            viewBinding.productList.layoutManager = LinearLayoutManager(context)
            viewBinding.productList.adapter = productAdapter
        }
    }

    override fun showApplicationMoreOptions() {
        context?.let {
            val title = it.getString(ProductCatalogueResources.string.options_dialog_title)
            val option1 = it.getString(ProductCatalogueResources.string.remind_me_later)
            val option2 = it.getString(ProductCatalogueResources.string.action_dismiss)
            // The ids ACTION_REMINDER and ACTION_DISMISS are the values ProductPresenter compares
            // when the user makes a choice.
            val options = arrayOf(
                DialogAction(ACTION_REMINDER, null, option1),
                DialogAction(ACTION_DISMISS, null, option2)
            )
            // The chosen DialogAction id comes back through onDialogActionClicked, because this
            // fragment is passed as the handler.
            DialogActions.newInstance(
                0, null, title, "", "", "", 0,
                ArrayList(options.asList())
            ).show(this)
        }
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // The selection is dropped when the arguments hold no product type.
        productType?.let { presenter.onDialogActionClicked(it, actionId) }
    }

    companion object {
        fun createProductFragment(
            productType: ProductType,
            productCategory: ProductCategory
        ): Fragment {
            // Stores the type as Serializable and the category as Parcelable under the keys the
            // productType and productCategoryName getters read.
            return ProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(PRODUCT_TYPE_KEY, productType)
                    putParcelable(PRODUCTS_CATEGORY_KEY, productCategory)
                }
            }
        }
    }
}

private const val PRODUCT_TYPE_KEY = "productsTypeKey"

private const val PRODUCTS_CATEGORY_KEY = "productsCategoryKey"

/**
 * Public so that ProductPresenter can map the dialog action id to the feedback it sends.
 */
const val ACTION_REMINDER = 1

const val ACTION_DISMISS = 2
