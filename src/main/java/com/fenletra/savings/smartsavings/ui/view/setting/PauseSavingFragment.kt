/*
 * Shows an edit screen for a pause date, starting from the setting value passed in the navigation
 * arguments, and sends the chosen date to the view model when the user taps save. The save button
 * is enabled only while the date picker reports valid input. Tapping save shows a progress dialog,
 * which stays up until the view model sends an event: either navigation to the confirm screen with
 * a subtitle and date, or a generic error alert. Successful view states set the toolbar title and
 * the subtitle text.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.pickerfield.PickerField
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.ui.databinding.FragmentPauseSavingBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.viewmodel.PauseSavingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Typed by the contract's state, event and intention types; the datePicker and navHostActivity
 * overrides give the toolbar, date picker and dialog helpers the views they work on.
 */
@AndroidEntryPoint
class PauseSavingFragment :
    Hilt_PauseSavingFragment<
            PauseSaving.UiState,
            PauseSaving.ViewModelEvent,
            PauseSaving.UserIntention,
            PauseSavingViewModel>(),
    CommonToolBar,
    PauseSavingDatePickerCoordinator,
    CommonDialogs {

    /**
     * Hilt fills this before onCreateView runs, where it is first used; as lateinit, reading it
     * earlier throws.
     */
    @Inject
    @VisibleForTesting
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    @VisibleForTesting
    override val viewModel: PauseSavingViewModel by viewModels()

    /**
     * Assigned in onCreateView, so datePicker and every handler that reads the binding assume the
     * view has already been inflated.
     */
    private var viewBinding: FragmentPauseSavingBinding by viewBinding()
    private val args: PauseSavingFragmentArgs by navArgs()

    override val datePicker: PickerField
        get() = viewBinding.datePicker

    /**
     * The safe cast yields null when the host activity is not a BaseMvpActivity.
     */
    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root view.
        viewBinding = FragmentPauseSavingBinding.inflate(
            inflater,
            container,
            false
        )

        authenticationEnforcer.enforceAuthentication(this)
        setNavigateUpContentDescription()

        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the argument is not a SettingItem.General, so this
        // screen only accepts that variant; onValidate mirrors the picker's validity onto the save
        // button.
        initDatePicker(fragment = this,
            presetValue = (args.settingItem as SettingItem.General).value,
            onValidate = { viewBinding.saveBtn.isEnabled = it }
        )
        viewBinding.saveBtn.setOnClickListener {
            // Shown before the intention is sent; only the two branches of handleEvent hide it
            // again.
            this.forceShowProgressDialog(this)

            viewModel.onIntention(
                UserIntention.ConfirmDate(
                    date = viewBinding.datePicker.text
                )
            )
        }
    }

    /**
     * States other than Success are ignored and leave the current title and subtitle unchanged.
     */
    override fun handleViewState(viewState: UiState) {
        if (viewState is UiState.Success) {
            setTitle(title = viewState.content.title)

            viewBinding.pauseTitle.text = viewState.content.subtitle
        }
    }

    /**
     * Written as an expression, so the when must cover every event type.
     */
    override fun handleEvent(event: ViewModelEvent) =
        when (event) {
            is ViewModelEvent.NavigateToConfirm -> {
                hideProgressDialog(this)

                val direction = PauseSavingFragmentDirections
                    .actionPauseSavingToConfirm(
                        subtitle = event.confirmSubtitle,
                        pauseDate = event.pauseDate
                    )

                // Passes the subtitle and date from the event on to the confirm screen.
                findNavController().navigate(
                    directions = direction
                )
            }

            // UpdateError replaces navigation with an alert, so the user stays on this screen and
            // can tap save again.
            ViewModelEvent.UpdateError -> {
                hideProgressDialog(this)

                showGenericErrorAlertDialog(this)
            }
        }
}
