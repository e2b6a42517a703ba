/*
 * Shows a timed intercept page and then sends the user to an external browser. The view model
 * starts this screen in Loaded state with page data, and handleViewState fills in the intercept
 * view from it. When that view reports its loading is complete, the fragment passes the
 * consolidate URL back to the view model as an intention. The view model answers with a navigation
 * event, and handleEvent opens the URL and closes the host activity. The binding is set in
 * onCreateView, and it must be in place before any state is drawn.
 */
package com.fenletra.netbank.ui.essentialsuper

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.ui.essentialsuper.databinding.ConsolidateFragmentInterceptorBinding
import com.fenletra.netbank.ui.essentialsuper.model.JumpPageData
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * A placeholder fragment to navigate to external browser - Colonial first state
 */
@AndroidEntryPoint
internal class ConsolidateInterceptFragment :
    Hilt_ConsolidateInterceptFragment<ConsolidateInterceptContract.UiState,
        ConsolidateInterceptContract.ViewModelEvent, ConsolidateInterceptContract.UserIntention,
        ConsolidateInterceptViewModel>(), Deeplinking {

    override val viewModel: ConsolidateInterceptViewModel by viewModels()

    /**
     * View binding to use UI
     */
    private var viewBinding: ConsolidateFragmentInterceptorBinding by viewBinding()

    /**
     * Each event maps to one action; the only branch opens the URI carried by the event.
     */
    override fun handleEvent(event: ConsolidateInterceptContract.ViewModelEvent) = when (event) {
        /**
         * Navigate to external browser with the given uri and finish the current screen
         */
        is ConsolidateInterceptContract.ViewModelEvent.NavigationToColonialFirstState ->
            launchInExternalBrowser(event.uri)
    }

    /**
     * The link is opened through the Deeplinking delegate, and then the host activity is finished
     * so this screen does not stay behind the browser. If no app can handle the link, the error is
     * only logged and the activity is not finished, so the user stays on this screen.
     */
    private fun launchInExternalBrowser(deepLinkUri: String) {
        try {
            openLink(this, deepLinkUri)
            // This is a place holder screen - should be removed from the stack.
            getActivity()?.finish()
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Activity not found to handle the external link")
        }
    }

    /**
     * Loaded draws the page from its data; Empty is the starting state given to the view model,
     * and it draws nothing.
     */
    override fun handleViewState(viewState: ConsolidateInterceptContract.UiState) = when (viewState) {
        /**
         * Show content based on the [viewState.data]
         */
        is ConsolidateInterceptContract.UiState.Loaded -> {
            showInterceptPage(viewState.data)
        }

        ConsolidateInterceptContract.UiState.Empty -> {
            // no-op
        }
    }

    /**
     * Sets the properties of the intercept view in the binding; it reads viewBinding, so it only
     * works after onCreateView has run.
     */
    private fun showInterceptPage(data: JumpPageData) = with(viewBinding.interceptPage) {
        placeholderImageForRemoteResource = R.drawable.essential_super_ic_jump_screen
        iconUrl = data.logoUrl
        // A null jumpPageText in the arguments falls back to the default description string
        // resource.
        description = data.jumpPageText ?: getString(R.string.super_consolidate_jump_page_description)
        duration = data.interceptorDurationInMS
        // The callback captures this render's data.consolidateUrl, so that URL, not the logo URL,
        // reaches the view model and then the browser.
        onLoadingCompleteAction {
            viewModel.onIntention(
                ConsolidateInterceptContract.UserIntention.JumpPageLoadingComplete(
                    data.consolidateUrl
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is not attached to the container (false) because the fragment manager adds
        // the returned root itself.
        viewBinding = ConsolidateFragmentInterceptorBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @CallSuper
    override fun onStart() {
        super.onStart()

        (requireActivity() as AppCompatActivity).run {
            // Hides the action bar each time the fragment starts; the cast throws if the host
            // activity is not an AppCompatActivity.
            supportActionBar?.hide()
        }
    }
}
