/*
 * Shows a side-by-side comparison of exactly two products. newInstance packs a category name and
 * an optional list of ApplyProduct into the arguments, and onCreate reads them back after
 * injecting the analytics fields. onCreateView sets the activity title and inflates the layout.
 * onActivityCreated then either shows an error dialog that finishes the activity or fills the
 * table from the left product's SideComparisonTable. analyticsPageName is set during that setup
 * and is read later by onResume and by both kinds of button click, and each click reports
 * analytics before handing off to the host activity through ApplyProductComparatorListener.
 */
package com.fenletra.netbank.feature.products.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.BundleCompat
import com.fenletra.helix.services.content.ApplyProduct
import com.fenletra.helix.services.content.SideComparisonTable
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.R
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.analytics.TrackInteractionDto
import com.fenletra.netbank.analytics.TrackPageDto
import com.fenletra.netbank.base.AppBaseMvpFragment
import com.fenletra.netbank.databinding.FragmentProductComparatorBinding
import com.fenletra.netbank.databinding.ProductComparatorDataRowBinding
import com.fenletra.netbank.dialogs.ErrorDialog
import com.fenletra.netbank.feature.products.analytics.ProductAnalytics
import com.fenletra.netbank.feature.products.di.DaggerProductsComponent
import com.fenletra.netbank.feature.products.di.ProductsModule
import com.fenletra.netbank.feature.products.presenter.ApplyProductListingPresenter
import com.fenletra.netbank.feature.products.view.ApplyProductListingView
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.squareup.picasso.Picasso
import javax.inject.Inject

class ProductComparatorFragment : AppBaseMvpFragment<ApplyProductListingView, ApplyProductListingPresenter>() {
    // region Fields

    @Inject
    lateinit var analytics: Analytics
    @Inject
    lateinit var productAnalytics: ProductAnalytics

    private var viewBinding: FragmentProductComparatorBinding by viewBinding()
    private lateinit var comparisonTableView: LinearLayout
    /**
     * Assigned in onAttach only when the host context implements the interface, but both click
     * handlers read it unconditionally, so the hosting activity must implement
     * ApplyProductComparatorListener.
     */
    private lateinit var applyProductListingListener: ApplyProductComparatorListener

    private var categoryName: String? = null
    private var applyProductList: List<ApplyProduct>? = null
    /**
     * Built from the two product names in setupProductComparator; it stays null when the list is
     * missing or does not hold exactly two products.
     */
    private var analyticsPageName: String? = null

    // endregion

    // region Companion Object

    /**
     * Companion object containing the newInstance.
     */
    companion object {
        private const val CATEGORY_NAME_KEY = "ProductComparatorFragment.categoryName.key"
        private const val APPLY_PRODUCT_LIST_KEY = "ProductComparatorFragment.contentPath.key"
        private const val ERROR_DIALOG_TITLE = "Error"
        private const val INTERACTION_LEFT = "left"
        private const val INTERACTION_RIGHT = "right"

        /**
         * Creates a new instance of the ProductComparatorFragment.
         */
        @JvmOverloads
        fun newInstance(
            categoryName: String,
            applyProductList: List<ApplyProduct>? = null
        ): ProductComparatorFragment {
            val fragment = ProductComparatorFragment()
            val args = Bundle()
            args.putString(CATEGORY_NAME_KEY, categoryName)
            // The list is optional. When it is null no entry is written, so onCreate reads back
            // null and onActivityCreated shows the error dialog instead of a table.
            if (applyProductList != null) {
                // putParcelableArrayList needs an ArrayList, so the incoming List is copied into
                // one.
                args.putParcelableArrayList(APPLY_PRODUCT_LIST_KEY, ArrayList(applyProductList))
            }
            fragment.arguments = args
            return fragment
        }
    }

    // endregion

    override fun createPresenter(): ApplyProductListingPresenter {
        // The presenter comes from a component built with ProductsModule, which is a separate
        // build from the one used for field injection in onCreate.
        return DaggerProductsComponent
            .builder()
            .appComponent(appComponent)
            .productsModule(ProductsModule())
            .build()
            .applyProductListingPresenter
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (applyProductList == null) {
            showErrorDialog()
        } else {
            setupProductComparator()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ApplyProductComparatorListener) {
            applyProductListingListener = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Field injection runs before super.onCreate, so analytics and productAnalytics are set
        // before onResume or any click handler reads them.
        DaggerProductsComponent
            .builder()
            .appComponent(appComponent)
            .build()
            .inject(this)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)

        categoryName = arguments?.getString(CATEGORY_NAME_KEY)
        // BundleCompat gives type-checked parcelable retrieval across API levels; the result is
        // null when there are no arguments or the key is absent.
        applyProductList = arguments?.let {
            BundleCompat.getParcelableArrayList(it, APPLY_PRODUCT_LIST_KEY, ApplyProduct::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title comes from the first product's comparison table and falls back to categoryName
        // when that title is null or blank.
        val sideComparisonTitle = applyProductList?.firstOrNull()?.sideComparisonTable?.sideComparisonTitle
        AccessibilityUtils.setTitleAndNavigationDescription(
            activity,
            if (!sideComparisonTitle.isNullOrBlank()) sideComparisonTitle else categoryName,
            R.string.back_button
        )

        viewBinding = FragmentProductComparatorBinding.inflate(inflater, container, false)
        // Kept so that feature rows can be inserted into the table later in
        // setupProductComparator.
        comparisonTableView = viewBinding.productComparatorTable

        return viewBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume with the page name built during setup, which is still null if
        // setup ended in the error dialog.
        analytics.trackPage(
            TrackPageDto
                .Builder()
                .pageName(analyticsPageName)
                .section("product-comparison")
                .build()
        )
    }

    /**
     * A null or blank path skips loading and leaves the view as the layout defines it; otherwise
     * the image is resized to the dimension resources, and centerInside keeps its aspect ratio
     * within those bounds.
     */
    private fun loadImage(imagePath: String?, imageView: ImageView) {
        if (!imagePath.isNullOrBlank()) {
            Picasso
                .get()
                .load(imagePath)
                .resize(
                    resources.getDimensionPixelOffset(R.dimen.product_comparator_image_width),
                    resources.getDimensionPixelOffset(R.dimen.product_comparator_image_height)
                )
                .centerInside()
                .into(imageView)
        }
    }

    /**
     * With a context the screen reader hears the value plus the column it belongs to, for example
     * data "2.5%" and context "Card A" give "2.5% for Card A"; without one only the text is set.
     */
    private fun setFeatureData(textView: TextView, accessibilityContext: String?, data: String?) {
        textView.text = data
        accessibilityContext?.let {
            textView.contentDescription = "$data for $it"
        }
    }

    private fun setupDisclaimer(comparisonTable: SideComparisonTable?) {
        // The disclaimer appears only when both its title and its text are non-blank; otherwise
        // the container keeps whatever visibility the layout gives it.
        if (!comparisonTable?.disclaimerTitle.isNullOrBlank() && !comparisonTable?.disclaimerText.isNullOrBlank()) {
            viewBinding.apply {
                productComparatorDisclaimerContainer.visibility = View.VISIBLE
                productComparatorDisclaimerTitle.text = comparisonTable?.disclaimerTitle
                // The disclaimer text is treated as HTML and loaded into a web view with a null
                // base URL, and the prepended style removes the default body margin so the text
                // lines up with the title.
                productComparatorDisclaimerText.loadDataWithBaseURL(
                    null, "<style>body { margin: 0px; }</style>${comparisonTable?.disclaimerText}", "text/html", "UTF-8", null
                )
            }
        }
    }

    private fun setupPrimaryButton(
        applyProduct: ApplyProduct?,
        accessibilityContext: String?,
        primaryButton: Button?,
        isLeft: Boolean
    ) {
        // Labels the button with the primary action's long name, and the content description adds
        // the column context when one exists.
        primaryButton?.apply {
            text = applyProduct?.primaryAction?.longName
        }
        accessibilityContext?.let {
            primaryButton?.apply {
                contentDescription = "${applyProduct?.primaryAction?.longName} for $it"
            }
        }

        primaryButton?.setOnClickListener {
            // The name joins uniqueName, the action's long name and the side; for example
            // "gold-Apply now-left" before sanitising. The same name goes to lead tracking and to
            // the listener.
            val buttonName =
                OmnitureAnalyticsUtils.sanitiseName(
                    "${applyProduct?.uniqueName}-${applyProduct?.primaryAction?.longName}" +
                        "-${if (isLeft) INTERACTION_LEFT else INTERACTION_RIGHT}"
                )
            productAnalytics.trackLeadGeneration(
                "product-comparison",
                analyticsPageName,
                buttonName,
                OmnitureAnalyticsUtils.sanitiseName(applyProduct?.productId)
            )
            applyProductListingListener.onPrimaryActionClickedOnComparator(
                applyProduct?.primaryAction?.actionUri,
                buttonName
            )
        }
    }

    private fun setupProductComparator() {
        // There can only be 2 at a time for a comparison.
        if (applyProductList?.size != 2) {
            showErrorDialog()
        } else {
            applyProductList?.let {
                val leftProduct = it[0]
                val rightProduct = it[1]

                // For products "Card A" and "Card B" this sanitises "Card A-Card B"; the same
                // value tags the page view and every button interaction.
                analyticsPageName = OmnitureAnalyticsUtils.sanitiseName("${leftProduct?.productName}-" +
                    "${rightProduct?.productName}")

                // Headings, feature rows, image overrides, accessibility context and the
                // disclaimer all come from the left product's table only, and the right product's
                // table is never read.
                val comparisonTable = leftProduct?.sideComparisonTable
                val headings = comparisonTable?.headingRow
                val dataRows = comparisonTable?.featureRows

                // Headings are written only when there are at least two; otherwise both heading
                // views keep their layout text.
                if (null != headings && 2 <= headings.size) {
                    viewBinding.productComparatorHeadingLeft.text = headings[0]
                    viewBinding.productComparatorHeadingRight.text = headings[1]
                }

                viewBinding.productComparatorProductNameLeft.text = leftProduct?.productName
                viewBinding.productComparatorProductNameRight.text = rightProduct?.productName

                // For each side, a non-blank image path in the comparison table wins; otherwise
                // the product's own icon path is used, and that may still be blank, in which case
                // loadImage skips it.
                val leftComparisonFullImagePath =
                    if (
                        comparisonTable
                            ?.leftComparisonFullImagePath
                            .isNullOrBlank()
                    ) {
                        leftProduct?.productIconFullImagePath
                    } else {
                        comparisonTable
                            ?.leftComparisonFullImagePath
                    }
                val rightComparisonFullImagePath =
                    if (
                        comparisonTable
                            ?.rightComparisonFullImagePath
                            .isNullOrBlank()
                    ) {
                        rightProduct?.productIconFullImagePath
                    } else {
                        comparisonTable
                            ?.rightComparisonFullImagePath
                    }

                loadImage(leftComparisonFullImagePath, viewBinding.productComparatorImageLeft)
                loadImage(rightComparisonFullImagePath, viewBinding.productComparatorImageRight)

                val accessibilityContext = comparisonTable?.accessibilityContext
                // getOrNull turns a short or missing list into null contexts, which leaves the
                // matching content descriptions unset.
                val leftAccessibilityContext = accessibilityContext?.getOrNull(0)
                val rightAccessibilityContext = accessibilityContext?.getOrNull(1)

                val inflater = LayoutInflater.from(context)

                dataRows?.forEach { rowData ->
                    val rowBinding = ProductComparatorDataRowBinding.inflate(inflater, null, false)

                    // Position 0 is the feature name, 1 the left value and 2 the right value; any
                    // further entries are ignored, and a shorter row leaves the missing views as
                    // inflated.
                    rowData.forEachIndexed { index, item ->
                        when (index) {
                            0 -> rowBinding.productComparatorFeatureHeading.text = item
                            1 -> setFeatureData(rowBinding.productComparatorFeatureDataLeft, leftAccessibilityContext, item)
                            2 -> setFeatureData(rowBinding.productComparatorFeatureDataRight, rightAccessibilityContext, item)
                        }
                    }

                    val row = rowBinding.root
                    // Each row goes in just before the table's last three children, so the layout
                    // must hold at least three. For example, with 5 children the first row lands
                    // at index 2 and the next at index 3, which keeps the rows in data order above
                    // the trailing three views.
                    comparisonTableView.addView(row, comparisonTableView.childCount - 3)
                }

                setupSecondaryButton(
                    leftProduct,
                    leftAccessibilityContext,
                    viewBinding.secondaryButtonLeft,
                    true
                )
                setupSecondaryButton(
                    rightProduct,
                    rightAccessibilityContext,
                    viewBinding.secondaryButtonRight,
                    false
                )

                setupPrimaryButton(
                    leftProduct,
                    leftAccessibilityContext,
                    viewBinding.primaryButtonLeft,
                    true
                )
                setupPrimaryButton(
                    rightProduct,
                    rightAccessibilityContext,
                    viewBinding.primaryButtonRight,
                    false
                )

                // Runs last and only touches the disclaimer views, so the table and the buttons
                // are already filled whether or not a disclaimer is shown.
                setupDisclaimer(comparisonTable)
            }
        }
    }

    /**
     * This mirrors the primary button, but the click records a generic interaction rather than a
     * lead, and it passes the chosen product together with the whole list to the listener instead
     * of a URI.
     */
    private fun setupSecondaryButton(
        applyProduct: ApplyProduct?,
        accessibilityContext: String?,
        secondaryButton: TextView?,
        isLeft: Boolean
    ) {
        secondaryButton?.apply {
            text = applyProduct?.secondaryAction?.longName
        }
        accessibilityContext?.let {
            secondaryButton?.apply {
                contentDescription = "${applyProduct?.secondaryAction?.longName} for $it"
            }
        }

        secondaryButton?.setOnClickListener {
            analytics.trackInteraction(
                TrackInteractionDto
                    .Builder()
                    .section("product-comparison")
                    .pageName(analyticsPageName)
                    .interaction(
                        OmnitureAnalyticsUtils.sanitiseName(
                            "${applyProduct?.uniqueName}-${applyProduct?.secondaryAction?.longName}" +
                                "-${if (isLeft) INTERACTION_LEFT else INTERACTION_RIGHT}"
                        )
                    )
                    .build()
            )
            // The full list goes with the product, so the host can act on the selected side with
            // both compared products available.
            applyProductListingListener.onSecondaryActionClicked(applyProduct, applyProductList)
        }
    }

    /**
     * Dismissing the dialog finishes the host activity, so an invalid product list ends the whole
     * screen rather than leaving an empty table.
     */
    private fun showErrorDialog() {
        // we show a dialog indicating the error to user, and then finish activity on dismiss.
        val errorDialog: ErrorDialog =
            ErrorDialog.newInstance(ERROR_DIALOG_TITLE, getString(R.string.products_error_message))
        errorDialog.setDismissDialogListener {
            activity?.finish()
        }
        errorDialog.show(activity, null)
    }

    /**
     * Interface for Activities that contain this fragment, to allow them to respond to the link tap.
     */
    interface ApplyProductComparatorListener {
        /**
         * Receives the primary action's URI, which is null when the product or its action is null,
         * together with the sanitised button name used for tracking.
         */
        fun onPrimaryActionClickedOnComparator(url: String?, productName: String)
        fun onSecondaryActionClicked(applyProduct: ApplyProduct?, applyProductList: List<ApplyProduct>?)
    }
}
