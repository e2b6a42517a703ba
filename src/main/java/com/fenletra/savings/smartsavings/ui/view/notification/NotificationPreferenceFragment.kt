/*
 * Shows a notification-preference screen driven by NotificationPreferenceViewModel: view states
 * fill in, hide or fail the page content, and one-off events open a progress dialog, navigate to
 * offboarding with the user's selection, or show a retryable error. The confirm button sends the
 * current checkbox value to the view model as an intention, which leads to those events. Content
 * and error view take turns being visible: whenever the error view is shown, the scroll view is
 * hidden, and the retry action reverses that.
 */
package com.fenletra.savings.smartsavings.ui.view.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.ui.databinding.FragmentNotificationPreferenceBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPage
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.NotificationPreference.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.viewmodel.NotificationPreferenceViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationPreferenceFragment : Hilt_NotificationPreferenceFragment<
    NotificationPreference.UiState,
    ViewModelEvent,
    NotificationPreference.UserIntention,
    NotificationPreferenceViewModel,
>(), CommonToolBar, CommonDialogs, CommonError {

    /**
     * Injected by Hilt and used in onCreateView, where authentication is enforced before the
     * toolbar and listeners are set up.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    override val viewModel: NotificationPreferenceViewModel by viewModels()
    private var viewBinding: FragmentNotificationPreferenceBinding by viewBinding()

    /**
     * Only ConfirmingUserPreferences opens the progress dialog; the other two events hide it
     * first, so the dialog opened on confirm does not stay up over navigation or the error view.
     */
    override fun handleEvent(event: ViewModelEvent) {
        when (event) {
            ViewModelEvent.ConfirmingUserPreferences -> {
                showProgressDialog(this)
            }

            is ViewModelEvent.ShowNext -> {
                hideProgressDialog(this)
                // The generated directions pass event.userSelection on as the offboarding
                // fragment's required argument.
                NotificationPreferenceFragmentDirections
                    .actionToOffboardingFragment(
                        event.userSelection,
                    ).also(findNavController()::navigate)
            }

            ViewModelEvent.TryAgain -> {
                hideProgressDialog(this)
                // On a retryable failure, the error action brings the content back and hides the
                // error view, so the user can press confirm again without reloading.
                showErrorView {
                    showSuccessViewGroup()
                }
            }
        }
    }

    override fun handleViewState(viewState: UiState) {
        when (viewState) {
            is UiState.Success -> {
                updatePageContent(viewState.content)
            }

            UiState.Loading -> {
                // Content stays hidden while loading; updatePageContent makes it visible again
                // once Success arrives.
                viewBinding.scrollView.isVisible = false
            }

            UiState.Error -> {
                handleErrorState()
            }
        }
    }

    /**
     * Unlike TryAgain, an error state offers no way back into the page: the error action finishes
     * the whole hosting activity.
     */
    private fun handleErrorState() {
        hideProgressDialog(this)
        showErrorView {
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be assigned here, before any of the setup below reads its views.
        viewBinding = FragmentNotificationPreferenceBinding.inflate(inflater, container, false)
        authenticationEnforcer.enforceAuthentication(this)
        with(viewBinding) {
            toolbar.applyEdgeToEdgePadding()
            scrollView.applyEdgeToEdgePadding()
            // Unlike the toolbar and scroll view, which use the defaults, the error view passes
            // false for top and bottom.
            errorView.applyEdgeToEdgePadding(
                top = false,
                bottom = false,
            )
        }
        setupToolbar()
        setupListeners()
        return viewBinding.root
    }

    private fun setupListeners() {
        with(viewBinding) {
            // The intention carries whatever the checkbox holds at the moment of the tap.
            confirmButton.setOnClickListener {
                viewModel.onIntention(
                    NotificationPreference.UserIntention.SetNotificationPreference(
                        notificationDetails.isChecked,
                    ),
                )
            }
        }
    }

    private fun showSuccessViewGroup() {
        with(viewBinding) {
            scrollView.isVisible = true
            errorView.isVisible = false
        }
    }

    private fun updatePageContent(content: NotificationPage) {
        with(viewBinding) {
            notificationTitle.text = content.title
            disclaimer.text = content.disclaimer
            notificationDetails.apply {
                label = content.description
                // The checkbox is reset to checked each time Success content is applied, so a
                // repeated Success state overrides an earlier choice by the user.
                isChecked = true
            }
            scrollView.isVisible = true
        }
    }

    private fun showErrorView(action: () -> Unit) {
        with(viewBinding) {
            showErrorView(
                errorView = errorView,
                fragment = this@NotificationPreferenceFragment,
                action = action,
            )
            // Hiding the content here keeps the scroll view and the error view from showing at the
            // same time.
            scrollView.isVisible = false
        }
    }

    /**
     * Null when the hosting activity is not a BaseMvpActivity.
     */
    override val navHostActivity: BaseMvpActivity<*, *>? get() = activity as? BaseMvpActivity<*, *>

    override val toolbar: Toolbar get() = viewBinding.toolbar
}
