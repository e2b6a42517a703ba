/*
 * Shows an interstitial page with a logo, text and a timed loader, then opens a website in an
 * external app once that loader completes. Data comes in as the view model's Loaded state, which
 * showInterceptPage binds to the page view. The page's completion listener sends
 * GoToExternalWebsite back to the view model, which replies with a NavigateToExternalWebsite
 * event. launchInExternalBrowser turns that event into an ACTION_VIEW intent. The
 * isBrowserLaunched flag links the launch to onStart, so coming back to this screen after a
 * successful launch finishes the hosting activity.
 */
package com.fenletra.offershub.rewardsandoffers.ui.intercept.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.offershub.rewardsandoffers.ui.intercept.contract.InterceptContract
import com.fenletra.offershub.rewardsandoffers.ui.intercept.viewmodel.InterceptViewModel
import com.fenletra.offershub.shoppinghub.ui.R
import com.fenletra.offershub.shoppinghub.ui.databinding.FragmentInterceptorBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * View component for rendering a deeplink interception page.
 *
 */
@AndroidEntryPoint
class InterceptFragment : Hilt_InterceptFragment<InterceptContract.UiState, InterceptContract.ViewModelEvent, InterceptContract.UserIntention, InterceptViewModel>(), Deeplinking {

    override val viewModel: InterceptViewModel by viewModels()
    private var viewBinding: FragmentInterceptorBinding by viewBinding()

    override val sessionName: String
        get() = "OfferIntercept"

    // Flag to determine whether the browser was launched or not.
    private var isBrowserLaunched = false

    override fun handleEvent(event: InterceptContract.ViewModelEvent) {
        when (event) {
            is InterceptContract.ViewModelEvent.NavigateToExternalWebsite -> {
                launchInExternalBrowser(event.uri)
            }
        }
    }

    override fun handleViewState(viewState: InterceptContract.UiState) {
        when (viewState) {
            is InterceptContract.UiState.Loaded -> showInterceptPage(viewState.data)
            // An Empty state renders nothing and leaves the layout as it was inflated.
            InterceptContract.UiState.Empty -> {}
        }
    }

    /**
     * Launch the given URL in the browser app. This might display an app selector
     * for the user depending on the configuration of their device.
     */
    private fun launchInExternalBrowser(deepLinkUri: String) {
        // Uri.parse does not validate the string, so a malformed link still builds an intent. It
        // only fails if no app resolves it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deepLinkUri))

        try {
            openExternalApp(this, intent)
            // Set only after openExternalApp returns without throwing. A failed launch therefore
            // leaves the flag false and keeps this screen open on the next onStart.
            isBrowserLaunched = true
        } catch (e: ActivityNotFoundException) {
            // Only ActivityNotFoundException is caught; the page stays visible and the launch is
            // not retried.
            Timber.e(e, "Activity not found to handle the external link")
        }
    }

    private fun navigateBack() {
        activity?.finish()
    }

    private fun showInterceptPage(data: InterceptPageData) {
        viewBinding.interceptPage.apply {
            iconUrl = data.logoUrl
            // ifEmpty catches only the empty string, so whitespace-only text is shown as is rather
            // than replaced by the fallback resource.
            description = data.interceptorText.ifEmpty { getString(R.string.intercept_page_fallback_text) }
            // Unless the caller supplied another value, this is InterceptPageData's default of
            // 2500 ms.
            duration = data.interceptorDurationInMS
            // The listener captures this data, so the URL it sends is the one from the state
            // rendered when the listener was registered.
            onLoadingCompleteAction(
                listener = {
                    viewModel.onIntention(
                        InterceptContract.UserIntention.GoToExternalWebsite(data.websiteUrl)
                    )
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentInterceptorBinding.inflate(inflater, container, false)
        // Stored before returning so that showInterceptPage, reached through handleViewState, can
        // reach the page view.
        viewBinding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // On the first start the flag is still false, so nothing happens. After a browser launch,
        // the restart that follows closes the activity rather than showing the page again.
        if (isBrowserLaunched) navigateBack()
    }
}
