/*
 * Shows the cardless card offer as Compose content inside a fragment. It turns the view model's
 * current state into a success screen or an error screen, and sends each user action back to the
 * view model as an intention. One-off events from the view model are collected in a launched
 * effect and handled by the fragment. These events close the activity, show the ACH tooltip bottom
 * sheet, open PDF documents in an external viewer, toggle progress or navigate to the result
 * screen.
 */
package com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.content.AchModalContent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferEvent
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferIntention
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.event.CardlessOfferViewState
import com.fenletra.netbank.ui.cards.activatecard.cardlessofferscreen.viewmodel.CardlessOfferScreenViewModel
import com.fenletra.potentialhoneycomb.bottomsheet.BottomSheetBuilder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class CardlessOfferScreenFragment : Hilt_CardlessOfferScreenFragment() {

    override val sessionName: String = "CardlessOffer"

    /**
     * Renders the Composable content
     */
    @Composable
    override fun ComposableContent() {
        // Compose's viewModel() returns the same instance across recompositions for the current
        // store owner, so state and events come from one view model.
        val viewModel: CardlessOfferScreenViewModel = viewModel()

        OfferScreenContainer(viewModel = viewModel)
    }

    /**
     * Renders the offer screen for the current view state
     *
     * @param viewModel
     * [CardlessOfferScreenViewModel] operations and state
     */
    @Composable
    fun OfferScreenContainer(viewModel: CardlessOfferScreenViewModel) {
        // Reading the collected state here makes each new view state recompose this function and
        // choose the matching branch below.
        val viewState = viewModel.viewState.collectAsState().value
        when (viewState) {
            is CardlessOfferViewState.LoadSuccessContent -> {
                val content by remember { derivedStateOf { viewState.content } }
                val productName by remember { derivedStateOf { viewState.productName } }
                val hasAdditionalCard by remember { derivedStateOf { viewState.hasAdditionalCard } }
                val links by remember { derivedStateOf { viewState.links } }
                val lifecycle by remember { derivedStateOf { viewState.lifecycle } }
                // Built from a format resource and the app's package name, then handed to the view
                // model with every DisplayLink intention.
                val documentAuthority = getString(
                    BaseResources.string.document_authority_postfix,
                    requireContext().packageName
                )
                // showDialog and isProductSwitch are read straight from the current state on each
                // recomposition rather than through a remembered derived value.
                CardlessOfferSuccessScreen(
                    content = content,
                    productName = productName,
                    isShowAchHelper = hasAdditionalCard,
                    documentLinks = links,
                    lifecycle = lifecycle,
                    showDialog = viewState.showDialog,
                    isProductSwitch = viewState.isProductSwitch,
                    onBack = { viewModel.onIntention(CardlessOfferIntention.GoBack) },
                    onClickAchTooltip = { viewModel.onIntention(CardlessOfferIntention.TooltipClicked) },
                    onClickLink = { name, url, type, key ->
                        {
                            // onClickLink does not send anything itself. It returns a click
                            // handler, and the intention is sent only when the screen invokes that
                            // returned lambda.
                            viewModel.onIntention(
                                CardlessOfferIntention.DisplayLink(
                                    name,
                                    url,
                                    type,
                                    documentAuthority,
                                    key,
                                )
                            )
                        }
                    },
                    onActivate = { viewModel.onIntention(CardlessOfferIntention.ActivateCard) },
                    onActivateLater = { viewModel.onIntention(CardlessOfferIntention.GoToCards) },
                    onDialogOkClickedAction = { viewModel.onIntention(CardlessOfferIntention.DialogOkClicked) }
                )
            }
            is CardlessOfferViewState.LoadErrorContent -> {
                val content by remember { derivedStateOf { viewState.content } }
                val isInformation by remember { derivedStateOf { viewState.isInformation } }
                CardlessOfferErrorScreen(
                    content = content,
                    isInfo = isInformation,
                    onBack = { viewModel.onIntention(CardlessOfferIntention.GoBack) },
                    onGoToCards = { viewModel.onIntention(CardlessOfferIntention.GoToCards) }
                )
            }
            // Initial state
            CardlessOfferViewState.Empty -> Unit
        }

        // Keyed on Unit, so collection starts once when this content enters composition and is not
        // restarted by state changes. It is cancelled when the content leaves composition.
        LaunchedEffect(key1 = Unit) {
            viewModel.events.collect { event ->
                handleEvent(event)
            }
        }
    }

    /**
     * Joins the three body paragraphs with a blank line between each, so bodies "A", "B" and "C"
     * become "A\n\nB\n\nC".
     */
    private fun configureModalBodyText(content: AchModalContent) =
        "${content.achModalBody1}\n\n${content.achModalBody2}\n\n${content.achModalBody3}"

    private fun displayAchTooltipInfo(content: AchModalContent) =
        // ACH: Show the Modal Tooltip on top of the Fragment.
        BottomSheetBuilder
            .newInstance(content.achModalTitle, configureModalBodyText(content))
            .show(this)

    /**
     * Used as an expression, this when must cover every event type, so each event maps to exactly
     * one fragment action.
     */
    private fun handleEvent(event: CardlessOfferEvent) = when (event) {
        is CardlessOfferEvent.ClosePage -> finishActivity()
        is CardlessOfferEvent.TooltipClicked -> displayAchTooltipInfo(event.content)
        is CardlessOfferEvent.OpenLink -> openLinkAsPdf(event.url)
        is CardlessOfferEvent.OpenPdf -> openDocument(event.uri)
        is CardlessOfferEvent.ShowSpinner -> showProgress(event.isShow)
        is CardlessOfferEvent.NavigateToResult -> showResult(event)
    }

    /**
     * Opens the document as a PDF if a uri was given
     *
     * @param uri
     * The uri string of the document that is being opened
     */
    private fun openDocument(uri: String?) = uri?.let { openPdf(Uri.parse(uri)) } ?: Unit

    /**
     * The URL is always handed to the viewer as a PDF, whatever the link actually points to.
     */
    private fun openLinkAsPdf(url: String) = openPdf(Uri.parse(url))

    private fun openPdf(uri: Uri) {
        Intent(Intent.ACTION_VIEW)
            .apply {
                // The PDF MIME type narrows the chooser to apps that declare they can view PDFs.
                setDataAndType(uri, "application/pdf")
                // Lets the receiving viewer read content URIs that this app exposes, such as
                // documents built with the package-based authority.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            .run {
                // If no installed app can handle the intent, the failure is only logged and the
                // user sees nothing.
                try {
                    startActivity(this)
                } catch (e: ActivityNotFoundException) {
                    // Device doesn't support PDF.
                    Timber.w(e)
                }
            }
    }

    /**
     * Navigates the screen to the result screen
     */
    private fun showResult(event: CardlessOfferEvent.NavigateToResult) {
        // Each field of the event becomes a navigation argument of the same meaning for the result
        // screen.
        navigate(
            CardlessOfferScreenFragmentDirections.actionOfferScreenToCardlessResultScreen(
                cardNumberHash = event.numberHash,
                hasAdditionalHolder = event.hasAdditionalHolder,
                acceptContractResult = event.acceptContractResult,
                lifecycle = event.lifecycle,
                productId = event.productId
            )
        )
    }
}
