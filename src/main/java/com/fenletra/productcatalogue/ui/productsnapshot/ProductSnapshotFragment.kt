/*
 * Shows a product catalogue's snapshot list in a RecyclerView whose content, keyline and errors
 * are driven by a Hilt-injected presenter through the ProductSnapshotView callbacks. Once the view
 * exists, onViewCreated sets up the toolbar and hands the navigation arguments to the presenter.
 * The presenter then calls back into showProductSnapshots, shimmerKeyline or drawKeyline,
 * showOfferImageModule and handleError. Taps on card and cardless items either open the item's
 * secondary URL as a deeplink or navigate to the product detail screen with shared-element
 * transitions. Scroll offsets go back to the presenter only after the first row's height has been
 * measured.
 */
package com.fenletra.productcatalogue.ui.productsnapshot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.CardView
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.TemplateErrorCenter
import com.fenletra.honeycomb.transitions.TransitionsHoneycomb
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonbusiness.ToolCalculator
import com.fenletra.productcatalogue.commonui.base.VerticalMarginItemDecoration
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer
import com.fenletra.productcatalogue.commonui.keyline.KeylineScrollListener
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDetailDto
import com.fenletra.productcatalogue.ui.databinding.FragmentProductSnapshotBinding
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ItemType
import com.fenletra.productcatalogue.ui.productsnapshot.viewholder.ProductSnapshotDisplayItem

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Acts as the presenter's view and as the adapter's SnapshotItemActionListener, so item taps from
 * the list land in the overrides below.
 */
@AndroidEntryPoint
class ProductSnapshotFragment :
    Hilt_ProductSnapshotFragment<ProductSnapshotView, ProductSnapshotPresenter>(),
    ProductSnapshotView,
    SnapshotItemActionListener {

    @Inject
    lateinit var productSnapshotPresenter: ProductSnapshotPresenter

    /**
     * Hands the base class the injected instance instead of building a new presenter.
     */
    override fun createPresenter(): ProductSnapshotPresenter = productSnapshotPresenter

    /**
     * Supplies contentPath, shouldSetupToolbar, shouldShimmerKeyline and hasCloseButton, which are
     * passed unchanged to presenter.onViewCreated.
     */
    val args: ProductSnapshotFragmentArgs by navArgs()

    /**
     * Keeps the drawn keyline so that later navigation to the detail screen can pass the same
     * value on.
     */
    override fun drawKeyline(keyline: String?) {
        super.drawKeyline(keyline)
        this.keyline = keyline
    }

    private lateinit var navController: NavController

    private var viewBinding: FragmentProductSnapshotBinding by viewBinding()

    /**
     * Last keyline received from drawKeyline or shimmerKeyline; it stays null until one of them
     * runs and is forwarded as-is in both detail navigations.
     */
    private var keyline: String? = null

    override val errorView: TemplateErrorCenter
        get() = viewBinding.errorView

    override val keylineLayer: KeylineLayer
        get() = viewBinding.keylineLayer

    override val recyclerView: RecyclerView
        get() = viewBinding.productSnapshotRecyclerView

    override val toolbar: Toolbar
        get() = viewBinding.toolbar

    /**
     * Read from position 0 until a view holder there yields a height, which is then cached for
     * the fragment's lifetime. Until then the scroll callback does not forward offsets to the
     * presenter.
     */
    private var cachedHeaderHeight: Int? = null

    /**
     * A null lookup writes null back into the cache, so the next read tries position 0 again. For
     * example, a first row 320 px tall is cached as 320 and then returned even after that row has
     * scrolled out of view.
     */
    val headerHeight: Int?
        get() = cachedHeaderHeight
            ?: (viewBinding.productSnapshotRecyclerView.findViewHolderForAdapterPosition(0)?.itemView?.height)
                .also { cachedHeaderHeight = it }

    /**
     * Keys are lists of ItemType ordinals and values are dimension resource IDs. The getter builds
     * a new map on every read, and it is read only when the decoration is created.
     */
    private val recyclerViewSpacingMap: Map<List<Int>, Int>
        get() = mapOf(
            listOf(
                ItemType.CARD.ordinal,
                ItemType.CARDLESS.ordinal,
                ItemType.RATE_HIGHLIGHT.ordinal,
                ItemType.ICON_SNAPSHOT.ordinal,
                ItemType.SNAPSHOT_SUB_HEADING.ordinal,
            ) to R.dimen.spacing3x,
            listOf(
                ItemType.OFFER_IMAGE.ordinal,
                ItemType.TOOLS_CALCULATOR.ordinal,
                ItemType.SNAPSHOT_HEADING.ordinal
            ) to R.dimen.spacing4x
        )

    /**
     * Besides the base error handling, hides the placeholder container so it does not stay on
     * screen next to the error view.
     */
    override fun handleError() {
        super.handleError()
        viewBinding.placeholderContainer.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No exit transition is set, so on leaving this screen only the shared elements passed
        // with the detail navigation animate.
        enterTransition = TransitionsHoneycomb.enterFadeTransition
        exitTransition = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The decoration is added to the binding that has just been inflated, so each recreated
        // view gets exactly one.
        viewBinding = FragmentProductSnapshotBinding.inflate(inflater)
        viewBinding.productSnapshotRecyclerView.addItemDecoration(
            VerticalMarginItemDecoration(recyclerViewSpacingMap)
        )
        return viewBinding.root
    }

    override fun onPrimaryButtonClicked(primaryUrl: String, productId: String) {
        presenter.onPrimaryButtonClicked(primaryUrl, productId)
    }

    override fun onSecondaryButtonClickedOnCard(
        productType: ProductType,
        productSnapshotDisplayItem: ProductSnapshotDisplayItem.CardItem,
        cardContainer: CardView,
        cardImageView: ImageView,
        actionName: String
    ) {
        // A non-empty secondaryUrl wins and opens a deeplink. Otherwise the app navigates to the
        // detail screen, passing each transition name both as an argument and as a shared-element
        // extra so the two sides can be matched.
        if (productSnapshotDisplayItem.secondaryUrl.isNotEmpty()) {
            openDeeplink(productSnapshotDisplayItem.secondaryUrl)
        } else {
            val action =
                ProductSnapshotFragmentDirections.actionProductSnapshotFragmentToProductDetailFragment(
                    productDetails = productSnapshotDisplayItem.productDetails.toTypedArray(),
                    productName = productSnapshotDisplayItem.name,
                    productType = productType,
                    cardContainerTransitionName = cardContainer.transitionName,
                    cardImageUrl = productSnapshotDisplayItem.cardImageUrl,
                    cardImageViewTransitionName = cardImageView.transitionName,
                    productId = productSnapshotDisplayItem.productId,
                    shouldSetupToolbar = false,
                    keyline = keyline,
                    cardImageContentDescription = productSnapshotDisplayItem.imageAccessibilityText
                )

            // Both the card container and the card image take part in the shared-element
            // transition.
            val extras = FragmentNavigatorExtras(
                cardContainer to cardContainer.transitionName,
                cardImageView to cardImageView.transitionName
            )

            findNavController().navigate(action, extras)
        }
        // Runs in either branch, so the presenter is told about the tap whether a deeplink or a
        // navigation followed.
        presenter.onSecondaryButtonClicked(productSnapshotDisplayItem.productId)
    }

    override fun onSecondaryButtonClickedOnCardless(
        productType: ProductType,
        productId: String,
        snapshotName: String,
        secondaryUrl: String?,
        productDetails: List<SnapshotDetailDto>,
        cardContainer: CardView,
        actionName: String
    ) {
        // Here the branches are reversed: a null or empty URL navigates and anything else opens a
        // deeplink. The cardless destination gets no image URL, image transition name or image
        // description.
        if (secondaryUrl.isNullOrEmpty()) {
            val action =
                ProductSnapshotFragmentDirections.actionProductSnapshotFragmentToProductDetailFragment(
                    productDetails = productDetails.toTypedArray(),
                    productName = snapshotName,
                    productType = productType,
                    cardContainerTransitionName = cardContainer.transitionName,
                    productId = productId,
                    shouldSetupToolbar = false,
                    keyline = keyline
                )
            // Only the container is shared, because cardless items have no image view.
            val extras = FragmentNavigatorExtras(
                cardContainer to cardContainer.transitionName,
            )
            findNavController().navigate(action, extras)
        } else {
            openDeeplink(secondaryUrl)
        }
        presenter.onSecondaryButtonClicked(productId)
    }

    /**
     * Returns a lambda rather than handling a click, so the adapter can pass in the ToolCalculator
     * that was tapped.
     */
    override fun onToolsAndCalculatorClicked(): (ToolCalculator) -> Unit =
        { calculator -> presenter.onToolCalculatorClicked(calculator) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The background colour is applied only while the fragment has a context.
        context?.let { ctx ->
            toolbar.setBackgroundColor(ContextCompat.getColor(ctx, R.color.background))
        }
        // The toolbar starts with background and title alpha at zero.
        setToolbarBackgroundAndTitleAlpha(0, 0f)
        navController = Navigation.findNavController(view)
        toolbar.setupWithNavController(navController)
        toolbar.applyEdgeToEdgePadding()
        // Starts the presenter's work with the four navigation arguments once the toolbar is bound
        // to the NavController.
        presenter.onViewCreated(
            args.contentPath,
            args.shouldSetupToolbar,
            args.shouldShimmerKeyline,
            args.hasCloseButton
        )

        // Runs last, so this description is applied after the toolbar has been bound to the
        // NavController.
        toolbar.setNavigationContentDescription(BaseR.string.btn_back)
    }

    /**
     * Stores the keyline for later detail navigation, pads the list on the left edge, and connects
     * the keyline layer to list scrolling through KeylineScrollListener before starting the
     * shimmer.
     */
    override fun shimmerKeyline(keyline: String?) {
        this.keyline = keyline
        val layer = keylineLayer
        recyclerView.applyEdgeToEdgePadding(left = true)
        recyclerView.addOnScrollListener(KeylineScrollListener(layer, keyline))
        layer.shimmerKeyline(keyline)
    }

    override fun showOfferImageModule(offerImageItem: ProductSnapshotDisplayItem.OfferImageItem) {
        // Until showProductSnapshots has installed a ProductSnapshotAdapter, the cast yields null
        // and the offer image is dropped without effect.
        val adapter = viewBinding.productSnapshotRecyclerView.adapter as? ProductSnapshotAdapter
        adapter?.addOrUpdateOfferImage(offerImageItem)
    }

    override fun showProductSnapshots(
        productType: ProductType,
        productSnapshots: List<ProductSnapshotDisplayItem>,
        title: String
    ) {
        // Swaps the placeholder for the list before the content is bound.
        viewBinding.placeholderContainer.isVisible = false
        viewBinding.productSnapshotRecyclerView.isVisible = true
        toolbar.title = title
        // spacing4x in pixels, subtracted from the raw scroll offset. For example, an offset of
        // 200 px with a 32 px spacing gives 168, and offsets below the spacing give negative
        // positions.
        val toolbarHeaderHeight = resources.getDimensionPixelSize(R.dimen.spacing4x)
        viewBinding.productSnapshotRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val scrollPosition =
                    recyclerView.computeVerticalScrollOffset() - toolbarHeaderHeight
                // Nothing is sent to the presenter until headerHeight can be read from a laid-out
                // first row.
                headerHeight?.let { headerHeight ->
                    presenter.onScrolled(
                        positionOfFirstVisibleChild,
                        scrollPosition,
                        headerHeight
                    )
                }
            }
        })
        // The layout manager is set before the adapter, and each call replaces both with new
        // instances built from the given list.
        context.let {
            viewBinding.productSnapshotRecyclerView.layoutManager = LinearLayoutManager(it)
            // The adapter receives a mutable copy, which lets addOrUpdateOfferImage change its
            // items. Offer taps are reported with the fixed page label "product-snapshot" and the
            // current productType.
            viewBinding.productSnapshotRecyclerView.adapter =
                ProductSnapshotAdapter(
                    productSnapshots = productSnapshots.toMutableList(),
                    offerClickListener = { product: TargetedOffer ->
                        presenter.onOfferClicked(
                            productType = productType,
                            page = "product-snapshot",
                            targetedOffer = product
                        )
                    },
                    snapshotItemActionListener = this@ProductSnapshotFragment,
                    productType = productType
                )
        }
    }
}
