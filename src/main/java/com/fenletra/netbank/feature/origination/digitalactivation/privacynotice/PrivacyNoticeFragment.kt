/*
 * Shows a privacy notice whose HTML body and primary button label come from
 * PrivacyNoticeViewModel, and sends each user action back to that view model as an intention. The
 * view model answers with UiStates, rendered in handleViewState, and UserEvents, which handleEvent
 * routes to back navigation, logoff, link opening or acceptance. Acceptance is reported to the
 * host through InteractionListener, so the host must have been captured in onAttach before the
 * accept event arrives. Content is requested in onViewCreated, and the UserFlow given to
 * newInstance decides whether a logoff menu item appears.
 */
package com.fenletra.netbank.feature.origination.digitalactivation.privacynotice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.core.viewmodel.BaseMvvmFragment
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.databinding.FragmentPrivacyNoticeBinding
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.contract.PrivacyNotice
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.PrivacyNoticeContentModel
import com.fenletra.netbank.feature.origination.digitalactivation.privacynotice.model.UserFlow
import com.fenletra.netbank.navigation.LoginNav
import com.fenletra.netbank.ui.base.R
import com.fenletra.netbank.utils.UiAuthTools
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 *  Privacy notice page
 *
 *  A common page containing privacy notice. This view is a generic one to display the content
 *  received.
 *
 */
@AndroidEntryPoint
class PrivacyNoticeFragment :
    Hilt_PrivacyNoticeFragment<PrivacyNotice.UiStates, PrivacyNotice.UserEvents, PrivacyNotice.UserIntentions, PrivacyNoticeViewModel>(),
    Deeplinking, CommonDialogs {

    /**
     * Set only when the attaching context implements InteractionListener; if it does not,
     * acceptPrivacyNotice reads an unset lateinit and throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: InteractionListener

    @Inject
    lateinit var loginNav: LoginNav
    @Inject
    lateinit var authTools: UiAuthTools
    private var viewBinding: FragmentPrivacyNoticeBinding by viewBinding()

    override val viewModel: PrivacyNoticeViewModel by viewModels()

    interface InteractionListener {
        fun onPrivacyNoticeAccepted()
    }

    companion object {

        @JvmStatic
        fun newInstance(
            userFlow: UserFlow
        ): PrivacyNoticeFragment {
            val fragment = PrivacyNoticeFragment()
            val args = Bundle().apply {
                // The flow is stored as its enum ordinal and turned back into a constant with
                // UserFlow.values() in onCreateOptionsMenu, so reordering UserFlow constants
                // changes how existing arguments are read.
                putInt("userFlow", userFlow.ordinal)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * handle UI events triggered by user
     */
    override fun handleEvent(event: PrivacyNotice.UserEvents) {
        when (event) {
            is PrivacyNotice.UserEvents.Back -> navigateBack()
            is PrivacyNotice.UserEvents.Logoff -> logoff()
            is PrivacyNotice.UserEvents.OpenPrivacyNoticeLink -> openPrivacyNoticeLink(event.url)
            is PrivacyNotice.UserEvents.AcceptPrivacyNotice -> acceptPrivacyNotice()
        }
    }

    /**
     * handle ViewState, which controls UI component visibility
     * prior to the state being rendered to UI.
     */
    override fun handleViewState(viewState: PrivacyNotice.UiStates) {
        when (viewState) {
            is PrivacyNotice.UiStates.Loading -> {
                // Content is hidden while the spinner shows; showContent reverses both
                // visibilities.
                viewBinding.pageContent.visibility = View.GONE
                showLoading(true)
            }

            is PrivacyNotice.UiStates.ShowContent -> {
                showContent(viewState.content)
            }

            is PrivacyNotice.UiStates.Error -> {
                handleError()
            }
        }
    }

    private fun acceptPrivacyNotice() {
        listener.onPrivacyNoticeAccepted()
    }

    private fun handleError() {
        showLoading(false)
        val errorTitle = getString(R.string.generic_error_alert_dialog_title)
        val errorMsg = getString(R.string.generic_error_message)
        // Dismissing the error dialog pops the back stack, so a failed load always leaves this
        // page.
        showErrorDialog(this, errorTitle, errorMsg) {
            navigateBack()
        }
    }

    private fun launchLoginActivity() {
        startActivity(loginNav.createLoginIntent())
    }

    private fun logoff() {
        // clear the authentication state
        authTools.logoff()
        // Authentication state is cleared before the login screen starts, so the new login screen
        // never sees the old session.
        launchLoginActivity()
    }

    private fun navigateBack() {
        // Pops the activity's fragment back stack; when the fragment is detached, activity is null
        // and nothing happens.
        activity?.supportFragmentManager?.popBackStack()
    }

    private fun openPrivacyNoticeLink(privacyNoticeURL: String) = openLink(this, privacyNoticeURL)

    private fun showContent(content: PrivacyNoticeContentModel) {
        showLoading(false)
        viewBinding.pageContent.visibility = View.VISIBLE
        viewBinding.htmlContentView.htmlString = content.htmlContent
        // HTML links are not opened here; each URL goes to the view model as SecondaryCtaClicked,
        // which decides what follows. The second handler argument is ignored.
        viewBinding.htmlContentView.hyperlinkHandler = { url, _ ->
            viewModel.onIntention(PrivacyNotice.UserIntentions.SecondaryCtaClicked(url))
        }
        viewBinding.primaryCta.text = content.primaryCtaLabel
        viewBinding.primaryCta.setOnClickListener {
            viewModel.onIntention(PrivacyNotice.UserIntentions.PrimaryCtaClicked)
        }
    }

    private fun showLoading(show: Boolean) {
        // Affects only the spinner; page content visibility is handled by the callers.
        viewBinding.loadingSpinner.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onAttach(context: Context) {
        if (context is InteractionListener) {
            this.listener = context
        }
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is registered with enabled set to false and tied to this fragment's
        // lifecycle, so while it stays disabled, system back presses use default handling.
        requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            viewModel.onIntention(PrivacyNotice.UserIntentions.BackClicked)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // When arguments exist but lack the key, getInt returns 0, so the first UserFlow constant
        // is used; the result is null only when arguments is null.
        val userFlowOrdinal = arguments?.getInt("userFlow")
        // Only the registration journey shows the logoff option in the toolbar.
        if (userFlowOrdinal != null && UserFlow.values()[userFlowOrdinal] == UserFlow.REGISTRATION) {
            inflater.inflate(com.fenletra.netbank.R.menu.logoff_menu, menu)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // enable options menu
        setHasOptionsMenu(true)

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        viewBinding = FragmentPrivacyNoticeBinding.inflate(
            inflater,
            container,
            false
        )
        return viewBinding.root
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == com.fenletra.netbank.R.id.logOff) {
            viewModel.onIntention(PrivacyNotice.UserIntentions.LogoffClicked)
        }
        // Returns true for every item, so no selection is passed on to the activity or other
        // handlers.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, including a return from the back stack, so content is
        // fetched again each time the view is rebuilt.
        viewModel.onIntention(PrivacyNotice.UserIntentions.FetchContent)
    }
}
