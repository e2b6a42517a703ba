/*
 * Shows a content page whose list and title come from a view model built with a query parameter
 * taken from the hosting activity's intent URI. The view model drives the screen through view
 * states (loaded list, error, empty) and one-off events (progress dialog, link opening, offer
 * arrival), which this class maps onto the binding. Clicks inside list items are turned into
 * intentions sent back to the view model, which answers with further states or events. The state
 * and event handlers use the binding, so they rely on onCreateView having set it first. An
 * analytics session frame is started on each resume and ended on the next pause.
 */
package com.fenletra.partnerships.ui.view.cvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.helix.services.content.TargetedOffer
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapper
import com.fenletra.netbank.core.sessiontracker.AppDynamicsWrapperImpl
import com.fenletra.netbank.core.sessiontracker.SessionFrameWrapper
import com.fenletra.partnerships.ui.databinding.CvpFragmentBinding
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent.HideProgressEvent
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent.OfferReceivedEvent
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent.OpenActionEvent
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpEvent.ShowProgressEvent
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpIntention
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewModel
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewModelFactory
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewState
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewState.EmptyState
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewState.ErrorState
import com.fenletra.partnerships.ui.viewmodel.cvp.CvpViewState.LoadedState
import com.fenletra.productcatalogue.commonui.base.VerticalMarginItemDecoration
import com.fenletra.productcatalogue.commonui.productdetail.ProductDetailAdapter
import com.fenletra.productcatalogue.commonui.productdetail.ProductDetailItemsSpacing
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ItemType
import com.fenletra.productcatalogue.commonui.productdetail.viewholder.ProductDetailDisplayItem
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Name of the query parameter on the activity's intent URI whose value is passed to the view model
 * factory.
 */
private const val CONTENT_NODE_PATH = "contentnodepath"

/**
 * CVP fragment
 */
@AndroidEntryPoint
class CvpFragment : Hilt_CvpFragment(), CommonDialogs, Deeplinking {

    /**
     * Read only inside the factory producer below, which runs when viewModel is first accessed.
     */
    @Inject
    lateinit var assistedFactory: CvpViewModelFactory

    // AppDynamics session frame, active while the fragment is resumed
    private var sessionFrame: SessionFrameWrapper? = null

    /**
     * Starts a new session frame on every resume.
     */
    private val appDynamicsWrapper: AppDynamicsWrapper = AppDynamicsWrapperImpl()

    /**
     * The path is null when the fragment has no activity, the intent has no data URI, or the URI
     * lacks the parameter, and the factory is then given null.
     */
    override val viewModel: CvpViewModel by viewModels<CvpViewModel>(
        factoryProducer = {
            val data = activity?.intent?.data
            CvpViewModel.Factory(assistedFactory, data?.getQueryParameter(CONTENT_NODE_PATH))
        }
    )

    private var viewBinding: CvpFragmentBinding by viewBinding()

    /**
     * Progress and link handling come from the CommonDialogs and Deeplinking interfaces this class
     * implements.
     */
    override fun handleEvent(event: CvpEvent) {
        when (event) {
            is ShowProgressEvent -> forceShowProgressDialog(this@CvpFragment)
            is HideProgressEvent -> hideProgressDialog(this@CvpFragment)
            is OpenActionEvent -> openLink(this, event.action)
            is OfferReceivedEvent -> showOffer(event.offer)
        }
    }

    /**
     * EmptyState leaves the current views untouched.
     */
    override fun handleViewState(viewState: CvpViewState) {
        when (viewState) {
            is LoadedState -> showCvp(viewState.label, viewState.items)
            is ErrorState -> showError()
            is EmptyState -> Unit
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {

        viewBinding = CvpFragmentBinding.inflate(inflater, container, false)

        // Left, top and right are switched off, so edge-to-edge padding is applied only to the
        // remaining edge.
        viewBinding.root.applyEdgeToEdgePadding(left = false, top = false, right = false)

        viewBinding.detailList.apply {
            layoutManager = LinearLayoutManager(this@CvpFragment.context)
            // Added once here because decorations stack, so adding it on every LoadedState would
            // multiply the spacing.
            addItemDecoration(VerticalMarginItemDecoration(ProductDetailItemsSpacing.spacingMap))
        }

        return viewBinding.root
    }

    /**
     * Finds the Cta module item that has the isSticky flag set as true
     * and pins it as the fixed Cta of the detail list.
     */
    private fun prepareFixedCta(items: List<ProductDetailDisplayItem>) {
        // Only the first CtaModule item flagged sticky is taken, and the result is null when none
        // is.
        val stickyCTA = items.firstOrNull() {
            it.itemType == ItemType.CtaModule &&
                    (it as? ProductDetailDisplayItem.CtaModuleItem)?.isSticky == true
        }
        // indexOf(null) gives -1, so a list without a sticky CTA skips the pinning below; with
        // items [header, stickyCta] the index is 1.
        val index = items.indexOf(stickyCTA)
        (stickyCTA as? ProductDetailDisplayItem.CtaModuleItem)?.let { item ->
            viewBinding.fixedCtaModule.populateCTAModule(
                item.primaryButtonText,
                item.primaryDeeplinkUrl,
                item.secondaryButtonText,
                item.secondaryDeeplinkUrl,
                showDivider = true
            ) { _, deeplink ->
                viewModel.onIntention(CvpIntention.OpenActionIntention(deeplink))
            }
        }

        if (index >= 0) {
            // The fixed module and divider are tied to the sticky item's position in the list.
            viewBinding.detailList.enableStickyCta(viewBinding.fixedCtaModule, viewBinding.divider, index)
        }
    }

    private fun showCvp(title: String, items: List<ProductDetailDisplayItem>) {
        activity?.title = title
        // Each LoadedState replaces the adapter with a new one over a mutable copy of the items,
        // which lets showOffer insert offer modules later.
        viewBinding.detailList.adapter =
            ProductDetailAdapter(
                items.toMutableList(),
                cardImageUrl = null,
                offerClickListener = { offer ->
                    viewModel.onIntention(
                        CvpIntention.OpenOfferIntention(offer)
                    )
                },
                contactUsClickListener = {
                    viewModel.onIntention(
                        CvpIntention.OpenActionIntention(
                            action = it.actionUri,
                            actionName = it.description
                        )
                    )
                },
                carouselItemClickListener = { headline, deeplink ->
                    viewModel.onIntention(
                        CvpIntention.OpenActionIntention(deeplink, headline)
                    )
                },
                buttonClickListener = { _, deeplink ->
                    viewModel.onIntention(
                        CvpIntention.OpenActionIntention(deeplink)
                    )
                },
                linkClickListener = { linkLabel, linkUrl ->
                    viewModel.onIntention(
                        CvpIntention.OpenActionIntention(linkUrl, linkLabel)
                    )
                }
            )

        // Runs after the adapter is set so the pinned CTA index refers to the same items now
        // shown.
        prepareFixedCta(items)
    }

    private fun showError() {
        viewBinding.errorView.isVisible = true
        // The error button closes the whole activity, not just this fragment.
        viewBinding.errorView.setButtonClickListener {
            activity?.finish()
        }
    }

    private fun showOffer(offer: TargetedOffer) {
        (viewBinding.detailList.adapter as? ProductDetailAdapter)?.let {
            it.addOrUpdateOfferPictoModule(ProductDetailDisplayItem.OfferModuleItem(offer))
        }
    }

    override fun onPause() {
        super.onPause()
        // The frame can be null if no resume has happened yet, hence the safe call.
        sessionFrame?.end()
    }

    override fun onResume() {
        super.onResume()
        // Replaces the reference to the frame ended in the last onPause, so each resume and pause
        // pair opens and closes one frame.
        sessionFrame = appDynamicsWrapper.startSessionFrame("ExternalPartyCvp")
    }
}
