/*
 * Shows one product's detail page. Navigation arguments go to the presenter in onViewCreated, and
 * the presenter sends back display items through showProductDetails, which fills a RecyclerView
 * with a ProductDetailAdapter. onAttach, onCreate and onCreateView together set up a
 * shared-element enter transition whose end hides the expansion card; the listener is kept so
 * onDestroyView can detach it. Once items arrive, a sticky CTA item is wired to a fixed bar, and
 * after layout the first item styles the page. A scroll listener then reports an offset based on
 * the banner header to the presenter, while every click is forwarded to the presenter.
 */
package com.fenletra.productcatalogue.ui.productdetail

import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition

import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.screenWidth
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.template.TemplateErrorCenter
import com.fenletra.honeycomb.transitions.TransitionsHoneycomb
import com.fenletra.netbank.utils.animations.androidx.EmptyTransitionListener
import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.commonui.base.VerticalPaddingItemDecoration
import com.fenletra.productcatalogue.commonui.keyline.KeylineLayer
import com.fenletra.productcatalogue.commonui.module.banner.BaseBanner
import com.fenletra.productcatalogue.commonui.productdetail.ProductDetailAdapter
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ItemType
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem.CtaModuleItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem.OfferModuleItem
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem.ProductDetailCardBanner
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem.ProductDetailImageBanner
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem.ProductDetailTextBanner
import com.fenletra.productcatalogue.ui.databinding.FragmentProductDetailBinding
import com.fenletra.productcatalogue.ui.util.doOnApplyWindowInsets
import javax.inject.Inject
import com.fenletra.netbank.ui.base.R as BaseR
import com.fenletra.productcatalogue.commonui.R as CommonUiR
import com.fenletra.productcatalogue.ui.R as ProductCatalogueR

/**
 * Fragment that acts as its own ProductDetailView; createPresenter hands the injected presenter to
 * the base class.
 */
class ProductDetailFragment :
    Hilt_ProductDetailFragment<ProductDetailView, ProductDetailPresenter>(),
    ProductDetailView {

    @Inject
    lateinit var productDetailPresenter: ProductDetailPresenter

    private val args: ProductDetailFragmentArgs by navArgs()

    /**
     * Assigned in onCreateView. The view overrides below and getToolbarHeight read through it, so
     * they need that assignment first.
     */
    private var viewBinding: FragmentProductDetailBinding by viewBinding()

    /**
     * Kept so that onDestroyView can remove the exact listener instance added in onAttach.
     */
    private var transitionListener: EmptyTransitionListener? = null

    override fun createPresenter(): ProductDetailPresenter = productDetailPresenter

    override val errorView: TemplateErrorCenter get() = viewBinding.errorView

    override val keylineLayer: KeylineLayer get() = viewBinding.keylineLayer

    override val recyclerView: RecyclerView get() = viewBinding.detailRecyclerview

    override val toolbar: Toolbar get() = viewBinding.toolbar

    /**
     * Adds to the base error handling by hiding the loading placeholder, so it does not stay
     * visible next to the error view.
     */
    override fun handleError() {
        super.handleError()
        viewBinding.placeholderContainer.visibility = View.GONE
    }

    /**
     * Runs when the shared-element enter transition ends, so the expanding card disappears once
     * the page has taken its place.
     */
    override fun hideExpansionCardView() {
        viewBinding.cardExpansionCardview.visibility = View.GONE
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        val transition = TransitionsHoneycomb.sharedElementTransition

        // onCreate runs after onAttach and sets this back to false, so false is the value in
        // effect when the enter transition runs.
        allowEnterTransitionOverlap = true
        sharedElementEnterTransition = transition

        val listener = object : EmptyTransitionListener() {
            override fun onTransitionEnd(transition: Transition) {
                hideExpansionCardView()
            }
        }
        transitionListener = listener

        (sharedElementEnterTransition as? Transition)?.addListener(listener)
        // Registers the bounce effect on the card banner image id that the adapter's banner uses.
        TransitionsHoneycomb.addSharedElementBounce(this, CommonUiR.id.card_banner_imageview)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Clearing these means leaving this page runs no fragment exit or return animation.
        exitTransition = null
        returnTransition = null
        allowEnterTransitionOverlap = false

        // Keep the shared card image and the root layout out of the fade.
        val enterTransition = TransitionsHoneycomb.enterFadeTransition
        // A null transition name skips this exclusion, so only the root layout is kept out of the
        // fade.
        args.cardImageViewTransitionName?.let { enterTransition.excludeTarget(it, true) }
        enterTransition.excludeTarget(ProductCatalogueR.id.root_layout, true)
        this.enterTransition = enterTransition
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TransitionsHoneycomb.postponeTransition(this)
        // No shared-element animation runs on the way back from this page.
        sharedElementReturnTransition = null

        viewBinding = FragmentProductDetailBinding.inflate(inflater)

        // This name must equal the one the source screen gave its card so the shared-element
        // transition can pair the two views.
        viewBinding.cardExpansionCardview.transitionName = args.cardContainerTransitionName
        viewBinding.detailRecyclerview.also { rv ->
            rv.applyEdgeToEdgePadding(top = true)
            rv.addItemDecoration(VerticalPaddingItemDecoration(getRecyclerViewSpacingMap()))
            rv.layoutManager = LinearLayoutManager(rv.context)
        }

        TransitionsHoneycomb.startPostponeEnterTransition(this, recyclerView)
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The transition object can outlive the view, so the listener is detached to stop
        // hideExpansionCardView from running against a destroyed binding.
        transitionListener?.let { (sharedElementEnterTransition as? Transition)?.removeListener(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single-space title stands in until showProductDetails sets detailName as the toolbar
        // title.
        toolbar.apply {
            setupWithNavController(view.findNavController())
            context?.apply {
                setBackgroundColor(ContextCompat.getColor(this, R.color.background))
                title = " "
            }
            applyEdgeToEdgePadding()

            setNavigationContentDescription(BaseR.string.btn_back)
        }

        // The toolbar starts fully transparent; the scroll listener added in setupPageForBanner
        // later reports offsets to the presenter.
        setToolbarBackgroundAndTitleAlpha(backgroundAlpha = 0, textAlpha = 0f)

        // Forwards every navigation argument to the presenter; the productDetails array becomes a
        // list, and a null array stays null.
        presenter.onViewCreated(
            productId = args.productId,
            productDetailName = args.productName,
            productType = args.productType,
            productDetails = args.productDetails?.toList(),
            keyline = args.keyline,
            shouldSetupToolbar = args.shouldSetupToolbar,
            cardImageUrl = args.cardImageUrl,
            contentPath = args.contentPath,
            productNameToFind = args.productNameToFind
        )
    }

    /**
     * Does nothing while no ProductDetailAdapter is set, as before the first showProductDetails
     * call, because the safe cast yields null.
     */
    override fun showOfferPictoModule(offerModuleItem: OfferModuleItem) {
        (recyclerView.adapter as? ProductDetailAdapter)
            ?.addOrUpdateOfferPictoModule(offerModuleItem)
    }

    /**
     * Builds a new adapter on every call. The card image URL prefers the navigation argument over
     * the presenter's value, while the content description prefers the presenter's value over the
     * argument.
     */
    override fun showProductDetails(
        productDetails: List<ProductDetailDisplayItem>,
        productId: String,
        detailName: String,
        cardImageUrl: String?,
        cardImageContentDescription: String?
    ) {
        // Swaps the loading placeholder for the list now that there is content.
        viewBinding.placeholderContainer.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE

        val detailsRecyclerView = recyclerView

        // Set title
        viewBinding.toolbar.title = detailName

        // Set adapter
        detailsRecyclerView.adapter =
            ProductDetailAdapter(
                productDetails = productDetails.toMutableList(),
                cardImageUrl = args.cardImageUrl ?: cardImageUrl,
                cardImageViewTransitionName = args.cardImageViewTransitionName,
                offerClickListener = { offer ->
                    presenter.onOfferClicked(productType, "product-details", offer)
                },
                buttonClickListener = { buttonText, deeplinkUrl ->
                    presenter.onButtonClicked(buttonText, deeplinkUrl)
                },
                contactUsClickListener = { contactDetails ->
                    presenter.onContactUsClicked(
                        contactDetails.description,
                        contactDetails.actionUri
                    )
                },
                carouselItemClickListener = { headline, uri -> presenter.onCarouselItemClicked(headline, uri) },
                linkClickListener = { headline, uri -> presenter.onLinkClicked(headline, uri) },
                cardImageContentDescription = cardImageContentDescription
                    ?: args.cardImageContentDescription
            )

        // Takes the first CtaModule item whose isSticky is true. indexOf searches the full list,
        // so the position matches the adapter position; with no match, setupCtaModule is never
        // called.
        val stickyItem = productDetails
            .filter { it.itemType == ItemType.CtaModule }
            .find { (it as? CtaModuleItem)?.isSticky == true }
        val stickyItemPosition = productDetails.indexOf(stickyItem)
        (stickyItem as? CtaModuleItem)?.let { setupCtaModule(it, stickyItemPosition) }

        // setupPageForBanner reads the view holder at position 0 and screen coordinates, which
        // only exist after layout. If layout is still pending, a one-shot listener waits for it
        // and then removes itself, so the setup runs only once.
        if (detailsRecyclerView.isLaidOut && !detailsRecyclerView.isLayoutRequested) {
            setupPageForBanner(productDetails.firstOrNull())
        } else {
            detailsRecyclerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setupPageForBanner(productDetails.firstOrNull())
                }
            })
        }
    }

    /**
     * As the base banner is first item in the recyclerview we need to calculate the
     * scroll offset from the top. This is needed to change toolbar background and title
     * alpha values based on the base banner's header coordinates. Here we are calculating the
     * verticalScrollOffset from the top of recyclerview.
     */
    private fun getVerticalScrollOffset(verticalScrollOffset: Int, headerTopY: Int): Int {
        // The result is scroll offset + toolbar height + keyline margin - (header top - list top),
        // all in pixels. For example, scroll 0, toolbar 56, margin 12, header at y 300 and list at
        // y 100 give 56 + 12 - 200 = -132.
        val keyLineMargin = resources.getDimensionPixelSize(R.dimen.spacing1_5x)
        // The list position is read on every scroll event, but headerTopY is the value captured
        // once in setupPageForBanner.
        val recyclerViewCoordinates = recyclerView.getViewCoordinates()
        return verticalScrollOffset +
            getToolbarHeight() +
            keyLineMargin -
            (headerTopY - recyclerViewCoordinates[1])
    }

    private fun getToolbarHeight(): Int {
        context?.let {
            // Measures the toolbar with at most the screen width and an unspecified height, so a
            // height exists even before layout. With no context, the toolbar's previous measured
            // height is returned.
            viewBinding.toolbar.measure(
                View.MeasureSpec.makeMeasureSpec(it.screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }

        return viewBinding.toolbar.measuredHeight
    }

    /**
     * Returns the x and y position of the view on screen.
     */
    private fun View.getViewCoordinates(): IntArray {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        val coordinates = IntArray(2)
        getLocationOnScreen(coordinates)
        return coordinates
    }

    /**
     * Registers a new listener on each call and passes the list to the lambda on every scroll
     * event.
     */
    private fun setScrollListenerOnDetailsRecyclerView(onScrolled: (recyclerView: RecyclerView) -> Unit) {
        recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    onScrolled(recyclerView)
                }
            }
        )
    }

    /**
     * Layer 0 is the round background, drawn under the back icon. Negative insets of spacing1x on
     * every side make it larger than the icon.
     */
    private fun setNavIconBackground() {
        context?.let {
            // Get the background drawable
            val background = ContextCompat.getDrawable(it, R.drawable.background_button_round_default)
            val stable = resources.getDimensionPixelSize(R.dimen.spacing1x)

            // Get the navigation icon (back button)
            val backButton = toolbar.navigationIcon

            // Create a layer drawable with the background and back button icon
            val layeredDrawable = LayerDrawable(arrayOf(background, backButton))

            // Set the background to be larger than the back button icon
            layeredDrawable.setLayerInset(0, -stable, -stable, -stable, -stable)

            // Set the layered drawable as the new navigation icon
            toolbar.navigationIcon = layeredDrawable
        }
    }

    /**
     * The padding's top is fixed at spacing3x, while left, right and bottom add system bar insets
     * to the initial padding so the buttons stay clear of the navigation bar.
     */
    private fun setupCtaModule(ctaModuleItem: CtaModuleItem, ctaPosition: Int) {
        viewBinding.fixedCtaModule.also { stickyCta ->
            stickyCta.doOnApplyWindowInsets { view, windowInsets, initialPadding ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(
                    /* left = */
                    initialPadding.left + insets.left,
                    /* top = */
                    resources.getDimensionPixelSize(R.dimen.spacing3x),
                    /* right = */
                    initialPadding.right + insets.right,
                    /* bottom = */
                    initialPadding.bottom + insets.bottom
                )
            }

            // Button taps on the fixed bar go to the same presenter handler as taps on in-list
            // buttons.
            viewBinding.fixedCtaModule.populateCTAModule(
                primaryButtonText = ctaModuleItem.primaryButtonText,
                primaryButtonDeeplink = ctaModuleItem.primaryDeeplinkUrl,
                secondaryButtonText = ctaModuleItem.secondaryButtonText,
                secondaryButtonDeeplink = ctaModuleItem.secondaryDeeplinkUrl,
                showDivider = true
            ) { buttonText, deeplink ->
                presenter.onButtonClicked(buttonText, deeplink)
            }

            // Gives the list the fixed bar, its divider and the index of the in-list CTA item
            // found in showProductDetails.
            viewBinding.detailRecyclerview.enableStickyCta(
                fixedCta = stickyCta,
                fixCtaDivider = viewBinding.divider,
                buildInCtaPosition = ctaPosition
            )
        }
    }

    /**
     * Change the toolbar navigation icon background when a text or image banner is turned on.
     * Keyline layer visibility is set to GONE when an image banner is turned on.
     * Change the page background when a card banner is turned on.
     */
    private fun setupPageForBanner(firstItem: ProductDetailDisplayItem?) {
        // Only the first item's type picks the page styling; any other first item leaves the page
        // unchanged.
        when (firstItem) {
            is ProductDetailTextBanner -> {
                // Change the navigation icon background when text banner is turned on.
                setNavIconBackground()
            }
            is ProductDetailImageBanner -> {
                // Set the keyline layer visibility to GONE when banner is turned on
                keylineLayer.visibility = View.GONE

                // Change the navigation icon background when image banner is turned on.
                setNavIconBackground()
            }
            is ProductDetailCardBanner -> {
                // Change the root view background when card banner is turned on.
                keylineLayer.rootView.setBackgroundColor(
                    resources.getColor(R.color.background, context?.theme)
                )
            }
            else -> Unit
        }

        // This is null when position 0 has no view holder or its view is not a BaseBanner, and
        // then no scroll listener is added.
        val bannerViewHolder =
            recyclerView.findViewHolderForAdapterPosition(0)?.itemView as? BaseBanner

        bannerViewHolder?.let { banner ->
            val bannerHeader = banner.bannerHeader

            // Get the banner header coordinates
            val headerCoordinates = bannerHeader.getViewCoordinates()
            // The fade height is header height divided by line count, which is roughly one line.
            // For example, a 120 px header over 2 lines fades over 60 px.
            val lineHeight = bannerHeader.lineCount

            setScrollListenerOnDetailsRecyclerView {
                val verticalScrollOffset = getVerticalScrollOffset(
                    verticalScrollOffset = it.computeVerticalScrollOffset(),
                    headerTopY = headerCoordinates[1]
                )

                presenter.onScrolled(
                    positionOfFirstVisibleChild = positionOfFirstVisibleChild,
                    verticalOffset = verticalScrollOffset,
                    fadeHeight = bannerHeader.height / lineHeight
                )
            }
        }
    }

    /**
     * Read from the navigation arguments on each access; the offer click listener passes it to the
     * presenter.
     */
    private val productType: ProductType
        get() = args.productType

    /**
     * Returns the spacing at the top of the recyclerview items
     * Note: Consider VerticalPaddingItemDecoration when adding new items to [ProductDetailDisplayItem]
     */
    private fun getRecyclerViewSpacingMap() = mapOf(
        listOf(ItemType.ImageBanner.ordinal) to resources.getDimensionPixelSize(R.dimen.spacing0x),
        listOf(
            ItemType.CtaModule.ordinal,
            ItemType.CopyModule.ordinal,
            ItemType.TermsAndConditionsModule.ordinal,
            ItemType.OfferModule.ordinal,
            ItemType.NumberedListModule.ordinal,
            ItemType.FeaturesAndBenefitsModule.ordinal,
            ItemType.TableModule.ordinal,
            ItemType.RichMediaModule.ordinal
        ) to resources.getDimensionPixelSize(R.dimen.spacing3x),
        listOf(
            ItemType.ContactUsModule.ordinal,
            ItemType.CarouselModule.ordinal,
            ItemType.RatesHighlightModule.ordinal
        ) to resources.getDimensionPixelSize(R.dimen.spacing4x),
        listOf(ItemType.CardBanner.ordinal, ItemType.TextBanner.ordinal) to getToolbarHeight()
    )
}
