/*
 * Screen for editing the maximum amount per transfer, driven by a view model that sends it UiState
 * values and one-off ViewModelEvent values and receives UserIntention values. Success states
 * render the page; Error shows an error view and Loading shows a progress dialog. A preset chip
 * and the custom amount field exclude each other, and each change is reported to the view model
 * before the save button is re-evaluated. Save and limit-off requests show a progress dialog. The
 * events that answer them hide it, pass the new SettingData back under a fragment-result key, and
 * on a successful update leave the screen.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.extensions.applyEdgeToEdgePadding
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.honeycomb.selection.Chip
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.netbank.utils.KeyboardUtils
import com.fenletra.savings.smartsavings.business.models.SettingData
import com.fenletra.savings.smartsavings.data.services.EditMaxPerTransferContent
import com.fenletra.savings.smartsavings.ui.databinding.FragmentEditMaxTransferBinding
import com.fenletra.savings.smartsavings.ui.view.common.CommonError
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UiState.Error
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UiState.Loading
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UiState.Success
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention.ChoosePresetAmount
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention.EnterCustomAmount
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention.SaveMaxTransferSetting
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention.TurnOffMaxLimit
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.UserIntention.TurnOnMaxLimit
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.ViewModelEvent.LimitOff
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.ViewModelEvent.UpdateError
import com.fenletra.savings.smartsavings.ui.view.contract.EditMaxTransfer.ViewModelEvent.UpdateSuccess
import com.fenletra.savings.smartsavings.ui.viewmodel.EditMaxTransferViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that lets the user turn the maximum amount per transfer on or off and choose
 * either a preset amount or a custom amount for it.
 */
@AndroidEntryPoint
class EditMaxTransferFragment :
    Hilt_EditMaxTransferFragment<
        UiState,
        ViewModelEvent,
        UserIntention,
        EditMaxTransferViewModel,
    >(),
    CommonToolBar,
    CommonDialogs,
    CommonError {
    /**
     * Asked in onCreateView to enforce authentication for this fragment before its view is
     * returned.
     */
    @Inject
    lateinit var authenticationEnforcer: AuthenticationEnforcer

    /**
     * Supplies both the input filter and the input helper of the custom amount field.
     */
    @Inject
    lateinit var editTextInputHelper: MaxTransferAmountInputHelper

    override val viewModel: EditMaxTransferViewModel by viewModels()

    /**
     * Assigned in onCreateView, so any binding access must happen after the view has been
     * inflated.
     */
    private var binding: FragmentEditMaxTransferBinding by viewBinding()

    /**
     * Null when the hosting activity is not a BaseMvpActivity.
     */
    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    override fun handleViewState(viewState: UiState) = when (viewState) {
        is Success -> renderPage(viewState)
        Error -> renderError()
        Loading -> forceShowProgressDialog(this)
    }

    /**
     * Enabled when a preset chip is checked or the amount field has no validation error; either
     * condition alone is enough.
     */
    private fun checkSaveButtonState() {
        binding.saveBtn.isEnabled =
            binding.optionGroup.checkedChipId != View.NO_ID || binding.amountEditText.error == null
    }

    private fun handleWindowInsets(view: View) {
        // Only the bottom padding follows the system bars. The insets are returned unconsumed so
        // child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.updatePadding(bottom = systemBarInsets.bottom)
            insets
        }
    }

    /**
     * The key and bundle name must match what the previous screen listens for, or the updated
     * setting is silently dropped.
     */
    private fun refreshSettingData(setting: SettingData) {
        hideProgressDialog(this)
        // Pass the updated setting data back to the previous fragment
        setFragmentResult("SUBSETTING_REQUEST_KEY", bundleOf("SETTING_DATA" to setting))
    }

    private fun renderError() {
        setMaxTransferViewGroupVisibility(false)
        // The error view's action leaves this screen instead of retrying.
        showErrorView(binding.errorView, this) {
            findNavController().navigateUp()
        }
    }

    private fun renderPage(viewState: Success) {
        setMaxTransferViewGroupVisibility(true)
        // The current limit is applied before the chip and field listeners are attached, so on the
        // first render restoring the saved choice sends no intentions to the view model.
        setCurrentLimitState(viewState)
        setContent(viewState.content)
        setChipGroup()
        setEditText()
        setViewAction()
    }

    private fun setChipGroup() {
        // The listener runs with NO_ID when the checked chip is cleared, for example by the amount
        // field. In that case only the save button state is refreshed.
        binding.optionGroup.setOnCheckedStateChangeListener { group, _ ->
            val checkedId = group.checkedChipId
            if (checkedId != View.NO_ID) {
                // The chip's tag carries the preset amount as text, the same form
                // setCurrentLimitState searches for.
                viewModel.onIntention(
                    ChoosePresetAmount(binding.optionGroup.findViewById<Chip>(checkedId).tag.toString()),
                )
                binding.optionAlert.isInvisible = true
                // Picking a preset empties the custom field and clears its error, so only one
                // source of amount is active.
                binding.amountEditText.clear()
                binding.amountEditText.clearFocus()
                binding.amountEditText.error = null
                context?.let { it1 -> KeyboardUtils.hideKeyboard(it1, binding.root) }
            }
            checkSaveButtonState()
        }
    }

    private fun setContent(settingContent: EditMaxPerTransferContent) {
        setTitle(settingContent.title)
        binding.limitSwitch.label = settingContent.setLimitTitle
        binding.description.setText(settingContent.setLimitDescription)
        binding.chooseTitle.setText(settingContent.chooseAmountText)
        binding.enterTitle.setText(settingContent.enterAmountText)
        binding.amountEditText.helpText = settingContent.enterAmountPlaceholderText
    }

    private fun setCurrentLimitState(settingData: Success) {
        // A limit of zero or less means no limit: the switch is off and the edit group hidden.
        binding.editGroup.isVisible = settingData.limit > 0
        binding.limitSwitch.isChecked = settingData.limit > 0
        if (settingData.limit > 0) {
            // Matches the limit against chip tags. For example, a limit of 500 checks the chip
            // tagged "500" if one exists; otherwise 500 goes into the custom field.
            val chipToCheck = binding.optionGroup.findViewWithTag<Chip>(settingData.limit.toString())
            if (chipToCheck != null) {
                binding.optionGroup.check(chipToCheck.id)
            } else {
                binding.amountEditText.value = settingData.limit.toString()
            }
        }
    }

    private fun setEditText() {
        binding.amountEditText.apply {
            filters = arrayOf(editTextInputHelper.inputFilter)
            inputHelper = editTextInputHelper
            // Validation runs first so that checkSaveButtonState at the end sees the field's
            // current error.
            onValueChangeListener = { _, newValue ->
                binding.amountEditText.validate()
                if (newValue.isNotBlank()) {
                    viewModel.onIntention(EnterCustomAmount(newValue))
                    // A non-blank custom amount unchecks any preset chip, which fires the chip
                    // listener with NO_ID.
                    binding.optionGroup.apply { clearCheck() }
                    binding.optionAlert.isInvisible = true
                } else {
                    // With the field emptied, the alert becomes visible only when no chip is
                    // checked either.
                    binding.optionAlert.isInvisible =
                        binding.optionGroup.checkedChipId != View.NO_ID
                }
                checkSaveButtonState()
            }
        }
    }

    private fun setMaxTransferViewGroupVisibility(isSuccess: Boolean) {
        hideProgressDialog(this)
        binding.successViewGroup.isVisible = isSuccess
        binding.errorView.isVisible = !isSuccess
    }

    private fun setViewAction() {
        binding.saveBtn.setOnClickListener {
            forceShowProgressDialog(this)
            // Passes true when the custom field holds text, so the view model can tell a custom
            // amount from a preset one.
            viewModel.onIntention(SaveMaxTransferSetting(binding.amountEditText.value.isNotBlank()))
        }
        binding.limitSwitch.onCheckedChangeListener = { _, isChecked ->
            if (!isChecked) {
                forceShowProgressDialog(this)
                viewModel.onIntention(TurnOffMaxLimit)
            } else {
                viewModel.onIntention(TurnOnMaxLimit)
            }
            binding.editGroup.isVisible = isChecked
        }
    }

    override fun handleEvent(event: ViewModelEvent) = when (event) {
        is UpdateSuccess -> {
            refreshSettingData(event.setting)
            // The result is set before navigating up, so the previous screen can read it when it
            // resumes.
            findNavController().navigateUp()
        }

        UpdateError -> {
            hideProgressDialog(this)
            showGenericErrorAlertDialog(this)
        }

        is LimitOff -> {
            // Unlike UpdateSuccess, the screen stays open after the limit is switched off.
            refreshSettingData(event.setting)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditMaxTransferBinding.inflate(inflater, container, false)
        // Runs on every view creation, before the view is returned.
        authenticationEnforcer.enforceAuthentication(this)
        setNavigateUpContentDescription()
        handleWindowInsets(binding.root)
        binding.errorView.applyEdgeToEdgePadding()
        return binding.root
    }
}
