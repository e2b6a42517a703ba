/*
 * Shows a check-application page whose content comes from the view model's state, and sends the
 * user's taps back to the view model as intentions. On a ContentLoaded state, bindView fills the
 * image, heading, description, bullet points and optional footer from the page content, then wires
 * the action button, close button and system back. The action button always sends the primary
 * button's intention; close and back send it only when overrideCloseAction is true, and otherwise
 * send the close intention. Replies arrive as events: GotoAssetDirectory opens the given deep link
 * and finishes the activity, and FinishOrigination only finishes it.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.viewModels

import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.isUsingNightModeResources
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.textstyle.Text14Left
import com.fenletra.netbank.business.investmenttradingorigination.model.TradingPageContent
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.FragmentCheckApplicationBinding
import com.fenletra.netbank.ui.investmenttradingorigination.databinding.ItemBulletPointsBinding
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationEvent
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationIntention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.event.CheckApplicationState
import com.fenletra.netbank.ui.investmenttradingorigination.origination.checkapplication.viewmodel.CheckApplicationViewModel
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import kotlin.Pair

@AndroidEntryPoint
internal class CheckApplicationFragment :
    Hilt_CheckApplicationFragment<
            CheckApplicationState,
            CheckApplicationEvent,
            CheckApplicationIntention,
            CheckApplicationViewModel>() {

    /**
     * The view model is scoped to this fragment, so it lasts as long as the fragment does.
     */
    override val viewModel: CheckApplicationViewModel by viewModels()
    private var viewBinding by viewBinding<FragmentCheckApplicationBinding>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentCheckApplicationBinding.inflate(
        inflater, container, false
    ).let {
        // The helper methods below read their views through viewBinding, so it has to be assigned
        // here before any state is bound.
        viewBinding = it
        it.root
    }

    override fun handleEvent(event: CheckApplicationEvent) =
        when (event) {
            is CheckApplicationEvent.GotoAssetDirectory -> {
                navigateToAssetDirectory(event.assetDirectoryDeeplink)
            }
            CheckApplicationEvent.FinishOrigination -> {
                finishActivity()
            }
        }

    override fun handleViewState(viewState: CheckApplicationState) =
        when (viewState) {
            is CheckApplicationState.ContentLoaded -> {
                with(viewState) {
                    // Destructures the loaded state so bindView gets the page content, the
                    // sub-copy and the close-override flag.
                    bindView(aemContent, subCopy, overrideCloseAction)
                }
            }

            is CheckApplicationState.Empty -> Unit

            is CheckApplicationState.ShowGenericError -> {
                showErrorState()
            }
        }

    private fun bindView(
        aemContent: TradingPageContent?,
        subCopy: CharSequence,
        overrideCloseAction: Boolean
    ): Unit? =
        with(viewBinding) {
            // With null content nothing is bound, and no click or back handlers are set up.
            aemContent?.let {
                setImageUrl(it)
                // The back dispatcher runs the most recently added enabled callback, so the
                // callback added by the latest bind handles back.
                setupBackNavigation(it, overrideCloseAction)
                header.text = it.heading
                description.text = subCopy
                // Screen readers get the sub-copy passed through
                // AccessibilityUtils.convertNumberToWords rather than the raw text that is
                // displayed.
                description.contentDescription =
                    AccessibilityUtils.convertNumberToWords(subCopy.toString())

                // Bullet rows are appended to the container without clearing it first.
                setBulletPoints(it.points)

                // The footer is made visible only when it has text, and its visibility is not
                // changed otherwise.
                if (!it.pointFooter.isNullOrEmpty()) {
                    footer.visibility = View.VISIBLE
                    footer.text = it.pointFooter
                }

                setClickListener(it, overrideCloseAction)
            }
        }

    /**
     * Sends the primary button's url, text and analytics tag to the view model
     * as an action button click, when the button has a url.
     */
    private fun getPrimaryActionButtonUrl(pageContent: TradingPageContent) {
        val primaryButtonUrl = pageContent
            .primaryButton?.url

        // When the primary button has no url, no intention is sent, so the tap has no effect.
        primaryButtonUrl?.let {
            val intention = CheckApplicationIntention.OnActionButtonClick(
                assetDirectoryDeeplink = primaryButtonUrl,
                buttonText = pageContent.primaryButton?.buttonText.orEmpty(),
                analyticsTag = pageContent.primaryButton?.analyticsTag.orEmpty()
            )
            viewModel.onIntention(intention = intention)
        }
    }

    /**
     * If the resources are null, this counts as light mode.
     */
    private fun isDarkMode() =
        this.viewBinding.root.context.resources?.isUsingNightModeResources() ?: false

    private fun navigateToAssetDirectory(assetDirectoryDeeplink: String) {
        // Surrounding whitespace is removed before the link is opened, and the hosting activity is
        // finished afterwards.
        openDeepLink(assetDirectoryDeeplink.trim())
        finishActivity()
    }

    private fun showErrorState() {
    }

    /**
     * Returns the view model's result for the close action.
     */
    private fun onCloseAction(): Pair<String?, String?> =
        viewModel.onIntention(intention = CheckApplicationIntention.OnCloseAction)

    private fun setBulletPoints(points: List<String>?) {
        points?.forEach { bulletPoint ->
            val binding = ItemBulletPointsBinding.inflate(
                LayoutInflater.from(viewBinding.root.context),
                viewBinding.bulletPointsContainer,
                false
            )
            viewBinding.root.context?.let {
                // Each bullet's text gets the Text14Left appearance, applied through its id.
                TextViewCompat.setTextAppearance(binding.pointText, Text14Left(it).id)
            }
            binding.pointText.text = bulletPoint
            // Each row was inflated with attachToRoot set to false, so it has to be added to the
            // container here.
            viewBinding.bulletPointsContainer.addView(binding.root)
        }
    }

    private fun setClickListener(
        pageContent: TradingPageContent,
        overrideCloseAction: Boolean
    ) {
        with(viewBinding) {
            actionButton.text = pageContent.primaryButton?.buttonText

            actionButton.setOnClickListener {
                getPrimaryActionButtonUrl(pageContent)
            }

            closeButton.setOnClickListener {
                // With overrideCloseAction set, close acts like the primary button and does not
                // send OnCloseAction.
                if (overrideCloseAction) {
                    getPrimaryActionButtonUrl(pageContent)
                } else {
                    onCloseAction()
                }
            }
        }
    }

    private fun setImageUrl(pageContent: TradingPageContent) {
        with(viewBinding) {
            // The dark image is used only when night resources are active and a dark url exists;
            // every other case loads the light url.
            if (isDarkMode() && pageContent.imageUrl?.dark != null) {
                Picasso.get()
                    .load(
                        pageContent.imageUrl?.dark
                    )
                    .into(imageView)
            } else {
                Picasso.get()
                    .load(
                        pageContent.imageUrl?.light
                    )
                    .into(imageView)
            }
        }
    }

    private fun setupBackNavigation(
        pageContent: TradingPageContent,
        overrideCloseAction: Boolean
    ) {
        // The callback is tied to the view lifecycle, so it is removed when the fragment's view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back uses the same branching as the close button, so both lead to the same
                    // intention.
                    if (overrideCloseAction) {
                        getPrimaryActionButtonUrl(pageContent)
                    } else {
                        onCloseAction()
                    }
                }
            }
        )
    }
}
