/*
 * Shows the onboarding terms text from the view model's state and only enables accepting once the
 * text has been seen. Loading, Success and Error states come from TermsAndConditionsViewModel, and
 * Success renders the HTML and wires up the listeners. Pressing accept sends NextPage, and the
 * ShowNext event that comes back navigates onward. A one-shot layout check and a scroll listener
 * decide when accept is enabled. The scroll listener and its observer are kept in fields so that
 * re-renders and view destruction can detach it.
 */
package com.fenletra.savings.smartsavings.ui.view.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.core.viewmodel.Intention
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.OnboardingContent
import com.fenletra.savings.smartsavings.ui.R
import com.fenletra.savings.smartsavings.ui.databinding.FragmentTermsAndConditionsBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.TermsAndConditions.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.viewmodel.TermsAndConditionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TermsAndConditionsFragment : Hilt_TermsAndConditionsFragment<UiState, ViewModelEvent, Intention, TermsAndConditionsViewModel>(), CommonToolBar, CommonDialogs, CommonError {


    /**
     * Assigned in onCreateView, so toolbar and updatePageData only work after the view has been
     * inflated.
     */
    private var viewBinding: FragmentTermsAndConditionsBinding by viewBinding()

    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel by viewModels<TermsAndConditionsViewModel>()

    /**
     * Kept together with scrollObserver because the listener must be removed from the same
     * ViewTreeObserver instance it was added to.
     */
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    private var scrollObserver: ViewTreeObserver? = null

    override val toolbar get() = viewBinding.toolbar

    override val navHostActivity: BaseMvpActivity<*, *>? get() = activity as? BaseMvpActivity<*, *>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        viewBinding = FragmentTermsAndConditionsBinding.inflate(inflater, container, false)

        viewBinding.toolbar.applyEdgeToEdgePadding()
        viewBinding.root.applyEdgeToEdgePadding(bottom = true)

        setupToolbar()

        setTitle(getString(R.string.intelligent_saving_onboarding_disclosure))

        authenticationEnforcer.enforceAuthentication(fragment = this)

        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle. It sends GoBack to the view model
        // before popping, so the view model sees the intention while the fragment is still on the
        // back stack.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onIntention(UserIntention.GoBack)
            findNavController().popBackStack()
        }
    }

    override fun handleEvent(event: ViewModelEvent) =
        when (event) {
            ViewModelEvent.ShowNext -> onNext()
        }

    /**
     * Loading forces the progress dialog. Success hides it and renders. Error only hides it.
     */
    override fun handleViewState(viewState: UiState) =
        when (viewState) {
            is UiState.Loading -> forceShowProgressDialog(fragment = this)
            is UiState.Success -> {
                hideProgressDialog(fragment = this)
                updatePageData(viewState.pageData)
            }

            UiState.Error -> handleError()
        }

    private fun handleError() {
        hideProgressDialog(fragment = this)
    }

    override fun onDestroyView() {
        // The scroll listener captures the binding's views, so it is detached before the view goes
        // away to stop callbacks against a destroyed layout.
        removeScrollChangedListener()
        super.onDestroyView()
    }

    private fun removeScrollChangedListener() {
        val observer = scrollObserver
        val listener = scrollChangedListener
        // Calling remove on an observer that is no longer alive throws, so a dead observer is
        // skipped.
        if (observer != null && listener != null && observer.isAlive) {
            observer.removeOnScrollChangedListener(listener)
        }
        // Cleared in every case, so a second call does nothing.
        scrollObserver = null
        scrollChangedListener = null
    }

    private fun onNext() {
        findNavController().navigate(R.id.action_to_savingStyleSelectionFragment)
    }

    @Suppress("MagicNumber")
    private fun updatePageData(content: OnboardingContent) {
        with(viewBinding) {
            termsConditionDetails.htmlString = content.termsAndCondition.content

            // The click does not navigate itself; navigation waits for the view model's ShowNext
            // event.
            acceptBtn.setOnClickListener { viewModel.onIntention(UserIntention.NextPage) }
            // Removes itself after the first layout, so the fit check runs once, after the HTML
            // has been measured.
            contentScrollView.addOnLayoutChangeListener(object : OnLayoutChangeListener {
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
                    // With TalkBack off, content 1200px tall in an 800px scroll view disables
                    // accept, while 600px of content enables it immediately.
                    acceptBtn.isEnabled = AccessibilityUtils.isTalkBackEnabled(requireContext())
                            || termsConditionDetails.height <= contentScrollView.height
                }
            })
            // Each Success state runs this again, so the previous listener is detached first to
            // keep only one attached.
            removeScrollChangedListener()
            val listener = ViewTreeObserver.OnScrollChangedListener {
                // Enable the accept button once the content has been scrolled to the bottom.
                if (!contentScrollView.canScrollVertically(SCROLL_DOWN)) {
                    acceptBtn.isEnabled = true
                }
            }
            scrollChangedListener = listener
            scrollObserver = contentScrollView.viewTreeObserver.also { it.addOnScrollChangedListener(listener) }
        }
    }
    companion object {
        /**
         * A positive direction for canScrollVertically means downward.
         */
        private const val SCROLL_DOWN = 1
    }
}
