/*
 * Shows the cashback support FAQ screen and renders the view model's state: Loading shows a
 * progress dialog, Success renders the HTML FAQ text, and Error navigates to an error destination.
 * Success and Error both hide the progress dialog first, so it is dismissed whichever way loading
 * ends. Back presses are not handled here directly. They go to the view model as a GoBack
 * intention, and the screen only leaves when a NavigateToCashBack event reaches handleEvent. That
 * event either closes the whole activity or steps back in the navigation graph, depending on the
 * isFromSettings navigation argument.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BulletSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.navigation.NavigationHostActivity
import com.fenletra.offershub.shoppinghub.business.models.CashbackSupportContent
import com.fenletra.offershub.shoppinghub.ui.R as ShoppingHubResources
import com.fenletra.offershub.shoppinghub.ui.base.view.common.CommonToolBar
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentCashbackSupportBinding
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.contract.CashbackSupportContract
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel.CashbackSupportViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashbackSupportFragment :
    Hilt_CashbackSupportFragment<CashbackSupportContract.UiState,
            CashbackSupportContract.ViewModelEvent, CashbackSupportContract.UserIntention, CashbackSupportViewModel>(),
    CommonToolBar {

    private var viewBinding by viewBinding<FragmentCashbackSupportBinding>()
    override val viewModel: CashbackSupportViewModel by viewModels()

    private val args by navArgs<CashbackSupportFragmentArgs>()

    override val sessionName: String
        get() = "CashbackSupport"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout {
        // The binding is stored before the root is returned, so the toolbar and text view can be
        // reached in onViewCreated and the state handlers.
        return FragmentCashbackSupportBinding.inflate(inflater, container, false)
            .also {
                viewBinding = it
            }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The explicit super qualifier calls the base fragment's implementation, picked out of the
        // class's several supertypes.
        super<Hilt_CashbackSupportFragment>.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setTitle(getString(ShoppingHubResources.string.cashback_support))
        setOnBackPressListener {
            // The view model decides what happens on back; the actual navigation only runs when it
            // answers with NavigateToCashBack.
            viewModel.onIntention(CashbackSupportContract.UserIntention.GoBack)
        }
    }

    override fun handleEvent(event: CashbackSupportContract.ViewModelEvent) {
        when (event) {
            CashbackSupportContract.ViewModelEvent.NavigateToCashBack -> navigateToCashBackSettings()
        }
    }

    override fun handleViewState(viewState: CashbackSupportContract.UiState) {
        when (viewState) {
            CashbackSupportContract.UiState.Loading -> forceShowProgressDialog(this)

            is CashbackSupportContract.UiState.Success -> {
                showFaqContent(viewState.content)
            }

            CashbackSupportContract.UiState.Error -> showError()
        }
    }

    // Re-creates the HTML bullet spans with the design system's indentation
    private fun getContent(content: String): SpannableString {
        val htmlTextSpanned = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val stringBuilder: SpannableString = SpannableString(htmlTextSpanned)
        // getDimension returns pixels as a float; toInt truncates it, and the value becomes the
        // gap width of each replacement bullet.
        val indent = resources.getDimension(R.dimen.spacing1x).toInt()

        // getSpans returns an array of spans, so adding and removing spans inside the loop does
        // not change what is being iterated.
        stringBuilder.getSpans(
            0,
            stringBuilder.length,
            BulletSpan::class.java
        )?.forEach { span ->
            stringBuilder.setSpan(
                BulletSpan(indent),
                stringBuilder.getSpanStart(span),
                stringBuilder.getSpanEnd(span),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The old span is removed only after its start and end have been read for the new
            // span; removing it first would lose its range.
            stringBuilder.removeSpan(span)
        }

        return stringBuilder
    }

    private fun navigateToCashBackSettings() {
        // The argument defaults to false, so a screen opened without it finishes the hosting
        // activity; only a launch from settings pops back to the previous destination.
        if (!args.isFromSettings)
            activity?.finish()
        else {
            findNavController().navigateUp()
        }
    }

    private fun showError() {
        hideProgressDialog(this)
        // The progress dialog is hidden before leaving, so it does not stay over the error
        // destination.
        findNavController().navigate(
            CashbackSupportFragmentDirections.actionCashBackSupportToError(
                null, ShoppingHubResources.id.cashBackSettings
            )
        )
    }

    private fun showFaqContent(cashbackSupportContent: CashbackSupportContent) {
        hideProgressDialog(this)
        viewBinding.faqContentTextView.text = getContent(cashbackSupportContent.faqSectionContent)
    }

    override fun getToolbar(): Toolbar = viewBinding.toolbar
    override val navHostActivity: NavigationHostActivity?
        get() = activity as? NavigationHostActivity
}
