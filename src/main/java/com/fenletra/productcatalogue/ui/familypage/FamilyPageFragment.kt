/*
 * Shows a product family page as one RecyclerView whose sections (heading, subheading,
 * subcategories, tools and calculators, offers, application reminder) the presenter pushes in
 * through the FamilyPageView methods. The presenter starts in onViewCreated with the navigation
 * arguments. It must call setFamilyPageAdapter before any show method, because those methods reach
 * the adapter through a safe cast and do nothing while no FamilyPageAdapter is set. List taps,
 * scroll offsets and dialog actions flow back to the presenter, while navigation and deep links
 * run here.
 */
package com.fenletra.productcatalogue.ui.familypage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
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
import com.fenletra.netbank.ui.base.R as CommonUiResources
import com.fenletra.netbank.widget.ApplicationProgressData
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonui.base.VerticalMarginItemDecoration
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer
import com.fenletra.productcatalogue.ui.R as ProductCatalogueResources
import com.fenletra.productcatalogue.ui.databinding.FragmentFamilyPageBinding
import com.google.android.material.transition.MaterialFadeThrough
import javax.inject.Inject

/**
 * Being the DialogHandler means button clicks on dialogs shown with this fragment arrive in
 * onDialogActionClicked.
 */
class FamilyPageFragment : Hilt_FamilyPageFragment<FamilyPageView, FamilyPagePresenter>(), FamilyPageView,
    DialogHandler {

    /**
     * Supplied by Hilt and returned from createPresenter as this fragment's presenter.
     */
    @Inject
    lateinit var familyPagePresenter: FamilyPagePresenter

    /**
     * Assigned in onViewCreated, and reading this lateinit property before then throws.
     */
    private lateinit var navController: NavController

    private var viewBinding: FragmentFamilyPageBinding by viewBinding()

    private val args: FamilyPageFragmentArgs by navArgs()

    override fun createPresenter() = familyPagePresenter

    // Define the spacing between view types
    private val recyclerViewSpacingMap
        get() = mapOf(
            listOf(FamilyPageAdapter.ViewType.Subcategory.ordinal) to R.dimen.spacing2x,
            listOf(
                FamilyPageAdapter.ViewType.ToolsAndCalculators.ordinal,
                FamilyPageAdapter.ViewType.FamilyPageOffer.ordinal,
                FamilyPageAdapter.ViewType.ApplicationReminder.ordinal,
                FamilyPageAdapter.ViewType.FamilyPageHeading.ordinal,
            ) to R.dimen.spacing4x
        )

    /**
     * Null means the header has not yet reported a height.
     */
    private var cachedHeaderHeight: Int? = null

    // Height of the first item (the header), used to decide whether the toolbar is shown. Read from
    // the header view holder until it yields a height, which is then cached for the life of this
    // fragment; until then the scroll listener does not report to the presenter.
    private val headerHeight: Int?
        get() = cachedHeaderHeight
            ?: (viewBinding.familyPageRecyclerView
                .findViewHolderForAdapterPosition(0)?.itemView?.height)
                .also { cachedHeaderHeight = it }

    /**
     * Sets the toolbar title and adds a new scroll listener on each call, so it runs from
     * showHeading once the heading text is known.
     */
    private fun prepareToolbar(heading: String) {
        viewBinding.toolbar.title = heading

        // This is the same spacing4x that the item decoration uses, and it is subtracted from the
        // scroll offset before reporting.
        val spacing = resources.getDimensionPixelSize(R.dimen.spacing4x)
        viewBinding.familyPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val yOffset = recyclerView.computeVerticalScrollOffset()
                headerHeight?.let {
                    // Nothing is reported until the header has a height. For example, with a
                    // spacing of 32 px and a scroll offset of 100 px, the presenter receives 68
                    // along with the header height.
                    presenter.onScrolled(
                        positionOfFirstVisibleChild,
                        yOffset - spacing,
                        it
                    )
                }
            }
        })
    }

    override val errorView: TemplateErrorCenter get() = viewBinding.errorView

    override val keylineLayer: KeylineLayer get() = viewBinding.keylineLayer

    override val recyclerView: RecyclerView
        get() = viewBinding.familyPageRecyclerView

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    /**
     * After the base error handling, hides the placeholder so that it does not show alongside the
     * error view.
     */
    override fun handleError() {
        super.handleError()
        viewBinding.placeholderContainer.isGone = true
    }

    /**
     * Sends the adapter a reminder item whose two arguments are null, through the same
     * add-or-update call that showApplicationReminder uses.
     */
    override fun hideApplicationReminder() {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addOrUpdateApplicationReminder(
            FamilyPageDisplayItem.ApplicationReminderItem(
                null, null
            )
        )
    }

    /**
     * The product type comes from this fragment's navigation arguments rather than from a
     * parameter. Only the content path and product are filled in, and every other argument is null
     * or false.
     */
    override fun navigateToDetailPage(contentPath: String, product: String) {
        navController.navigate(
            FamilyPageFragmentDirections.actionFamilyPageFragmentToProductDetailFragment(
                null, null, args.productType, null, null, null, null, false,
                contentPath,
                product,
            )
        )
    }

    /**
     * Passes the content URI with fixed false and true flags to the snapshot destination.
     */
    override fun navigateToProductSnapshots(contentUri: String, productType: ProductType) {
        navController.navigate(
            FamilyPageFragmentDirections.actionFamilyPageFragmentToProductSnapshotFragment(
                contentUri,
                false,
                true
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enterTransition = MaterialFadeThrough()
        // Fades through on entry and sets no exit animation.
        exitTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the binding is kept in the delegate for later view
        // access.
        viewBinding = FragmentFamilyPageBinding.inflate(inflater)

        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.familyPageRecyclerView.applyEdgeToEdgePadding()
        // Added once each time the view is created, using the view-type-to-spacing map defined
        // above.
        viewBinding.familyPageRecyclerView.addItemDecoration(VerticalMarginItemDecoration(recyclerViewSpacingMap))

        return viewBinding.root
    }

    override fun onDialogActionClicked(
        dialogId: Int,
        dialogBundle: Bundle?,
        actionId: Int,
        actionBundle: Bundle?
    ) {
        // Only dialog 111 with action 222 finishes the host activity.
        if (dialogId == 111 && actionId == 222) {
            activity?.finish()
        } else {
            // Forwards only the action id, dropping the dialog id and both bundles. Actions 1 and
            // 2 from the more-options dialog reach the presenter this way.
            presenter.onDialogActionClicked(actionId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set the toolbar background colour, then start with background and title fully transparent
        context?.let { toolbar.setBackgroundColor(ContextCompat.getColor(it, R.color.background)) }
        setToolbarBackgroundAndTitleAlpha(0, 0F)

        // Must be set before the presenter starts, since the presenter's calls back into this view
        // may navigate or set up the toolbar.
        navController = Navigation.findNavController(view)
        presenter.onViewCreated(args.product, args.productType, args.productName, args.hasCloseButton)

        toolbar.setNavigationContentDescription(CommonUiResources.string.btn_back)
    }

    /**
     * Replaces the placeholder with the list and installs a fresh adapter. The show methods that
     * come later depend on this adapter.
     */
    override fun setFamilyPageAdapter(productType: ProductType) {
        viewBinding.placeholderContainer.isGone = true
        viewBinding.familyPageRecyclerView.isVisible = true

        viewBinding.familyPageRecyclerView.layoutManager = LinearLayoutManager(context)
        // Each list callback forwards to the presenter. Offers are also tagged with the page's
        // product type and the fixed "product-family" source string.
        viewBinding.familyPageRecyclerView.adapter = FamilyPageAdapter(
            { presenter.onSubcategoryClicked(it) },
            { presenter.onToolsCalculatorClicked(it) },
            { offer -> presenter.onOfferClicked(productType, "product-family", offer) },
            { presenter.onApplicationReminderClicked(it) },
            { presenter.onApplicationReminderMoreOptionsClick() }
        )
    }

    override fun setupToolbarWithNavController() {
        toolbar.setupWithNavController(navController)
    }

    /**
     * Opens the reminder's action URI as a deep link, but only when the host is a BaseMvpActivity
     * and the URI is present.
     */
    override fun showApplication(applicationReminderData: ApplicationProgressData) {
        (activity as? BaseMvpActivity<*, *>)?.let { activity ->
            applicationReminderData?.actionUri?.let { actionUri ->
                uiAppComponent.uiDeepLink.openDeepLink(activity, actionUri)
            }
        }
    }

    /**
     * Does nothing while the fragment has no context.
     */
    override fun showApplicationMoreOptions() {
        context?.let { context ->
            val applicationReminderMoreOptionsTitle =
                context.getString(ProductCatalogueResources.string.options_dialog_title)
            val applicationReminderMoreOptionsRemindMeLaterText =
                context.getString(ProductCatalogueResources.string.remind_me_later)
            val applicationReminderMoreOptionsDismissText =
                context.getString(ProductCatalogueResources.string.action_dismiss)
            // Shows a dialog titled with the options title and two actions: 1 for remind me later
            // and 2 for dismiss. Because it is shown with this fragment, clicks on them come back
            // through onDialogActionClicked.
            DialogActions.newInstance(
                0,
                null,
                applicationReminderMoreOptionsTitle,
                "",
                "",
                "",
                0,
                ArrayList(
                    listOf(
                        DialogAction(
                            1,
                            null,
                            applicationReminderMoreOptionsRemindMeLaterText
                        ),
                        DialogAction(
                            2,
                            null,
                            applicationReminderMoreOptionsDismissText
                        )
                    )
                )
            )
                .show(this)
        }
    }

    /**
     * Adds or updates the reminder row in place, and does nothing if the adapter is not a
     * FamilyPageAdapter.
     */
    override fun showApplicationReminder(applicationReminderItem: FamilyPageDisplayItem.ApplicationReminderItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addOrUpdateApplicationReminder(
            applicationReminderItem
        )
    }

    override fun showFamilyPageOffers(familyPageOffers: FamilyPageDisplayItem.OfferDisplayItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addOrUpdateFamilyPageOffers(
            familyPageOffers
        )
    }

    /**
     * Adds the heading row first, then titles the toolbar and starts listening for scrolls.
     */
    override fun showHeading(heading: FamilyPageDisplayItem.FamilyPageHeadingItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addHeading(heading)
        prepareToolbar(heading.heading)
    }

    override fun showSubHeading(subHeading: FamilyPageDisplayItem.FamilyPageSubHeadingItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addSubHeading(subHeading)
    }

    override fun showSubcategories(subcategories: FamilyPageDisplayItem.SubcategoriesDisplayItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addSubcategoriesItem(subcategories)
    }

    override fun showToolsAndCalculators(toolsAndCalculators: FamilyPageDisplayItem.ToolsAndCalculatorsDisplayItem) {
        (viewBinding.familyPageRecyclerView.adapter as? FamilyPageAdapter)?.addToolsAndCalculatorsItem(
            toolsAndCalculators
        )
    }
}

/**
 * Same value as the dialog id checked in onDialogActionClicked.
 */
private const val ACTION_DIALOG_GO_TO_DASHBOARD = 111

/**
 * Same value as the action id checked alongside 111 in onDialogActionClicked.
 */
private const val SECONDARY_ACTION_DIALOG_AFFIRMATIVE = 222
