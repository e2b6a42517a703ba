/*
 * Lets the user pick between an automatic and a manual saving style and save the choice. Content
 * arrives as UiState.Success from EditSavingStyleViewModel, which fills both options and wires
 * their check listeners to send intentions back. The view model answers with events that toggle
 * the save button, report a failure, or deliver the saved setting. On success the setting is
 * handed to the previous screen as a fragment result and this screen is popped.
 */
package com.fenletra.savings.smartsavings.ui.view.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenletra.honeycomb.extensions.viewBinding
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.navigation.AuthenticationEnforcer
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.EditSavingOptionContent
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.ui.databinding.FragmentSavingSettingsEditOptionBinding
import com.fenletra.savings.smartsavings.ui.nav.SmartSavingInternalNav
import com.fenletra.savings.smartsavings.ui.view.common.CommonToolBar
import com.fenletra.savings.smartsavings.ui.view.contract.EditSavingStyle
import com.fenletra.savings.smartsavings.ui.view.contract.InfoView
import com.fenletra.savings.smartsavings.ui.viewmodel.EditSavingStyleViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EditSavingStyleFragment : Hilt_EditSavingStyleFragment<
        EditSavingStyle.UiState,
        EditSavingStyle.ViewModelEvent,
        EditSavingStyle.UserIntention, EditSavingStyleViewModel>(),
    CommonDialogs,
    CommonToolBar {
    @Inject
    lateinit var internalNav: SmartSavingInternalNav

    @Inject lateinit var authenticationEnforcer: AuthenticationEnforcer

    private var viewBinding by viewBinding<FragmentSavingSettingsEditOptionBinding>()
    override val viewModel: EditSavingStyleViewModel by viewModels()

    override val navHostActivity: BaseMvpActivity<*, *>?
        get() = activity as? BaseMvpActivity<*, *>

    override fun handleEvent(event: EditSavingStyle.ViewModelEvent) = when (event) {
        is EditSavingStyle.ViewModelEvent.SetSaveButtonStatus -> {
            // The view model decides when saving is allowed, and the fragment only mirrors that
            // flag.
            viewBinding.saveBtn.isEnabled = event.isEnable
        }
        EditSavingStyle.ViewModelEvent.UpdateError -> {
            // Closes the progress dialog opened by the save click before the generic error alert
            // appears.
            hideProgressDialog(this)
            showGenericErrorAlertDialog(this)
        }
        is EditSavingStyle.ViewModelEvent.UpdateSuccess -> {
            // The previous screen receives the updated setting under "SETTING_DATA" with request
            // key "SUBSETTING_REQUEST_KEY", and both strings must match what the receiver listens
            // for. The result is set before navigateUp so it is already pending when that screen
            // becomes active again.
            setFragmentResult(
                "SUBSETTING_REQUEST_KEY",
                bundleOf("SETTING_DATA" to event.settingData)
            )
            findNavController().navigateUp()
        }
        EditSavingStyle.ViewModelEvent.NavigateToMoreInfo -> {
            startActivity(internalNav.createIntelligentSavingInfoIntent(InfoView.PageType.SAVING_STYLE_INFO))
        }
    }

    override fun handleViewState(viewState: EditSavingStyle.UiState) = when (viewState) {
        // While loading nothing is drawn, and fields keep whatever they last showed.
        EditSavingStyle.UiState.Loading -> Unit
        is EditSavingStyle.UiState.Success -> {
            updatePageData(viewState.settingItem)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = FragmentSavingSettingsEditOptionBinding.inflate(inflater, container, false)
        // Authentication is enforced on every view creation, before the binding root is handed
        // back.
        authenticationEnforcer.enforceAuthentication(this)
        setNavigateUpContentDescription()
        return viewBinding.root
    }

    /**
     * If the first sub-setting content is missing or is not EditSavingOptionContent, the title,
     * options and texts stay unchanged. The save button listener is still attached in that case.
     */
    private fun updatePageData(settingItem: SettingItem.General) {
        (settingItem.subSettingContent.firstOrNull() as? EditSavingOptionContent)?.also { content ->
            setTitle(content.title)
            viewBinding.optionAuto.also {
                it.label = content.automaticTitle
                it.description = content.automaticDescription
                // Only a rawValue equal to AUTOMATIC or MANUAL checks one of the two options; any
                // other value leaves both unchecked.
                it.isChecked = settingItem.rawValue == SavingStyle.AUTOMATIC
            }

            viewBinding.optionManual.also {
                it.label = content.approveTitle
                it.description = content.approveDescription
                it.isChecked = settingItem.rawValue == SavingStyle.MANUAL
            }

            viewBinding.disclaimer.text = content.disclaimer
            viewBinding.description.text = content.description

            // This listener is attached after the check states are assigned, so those assignments
            // cannot reach it on the first render.
            viewBinding.optionAuto.onCheckedChangeListener = { _, isChecked ->
                viewModel.onIntention(
                    EditSavingStyle.UserIntention.ChangeAutomaticOption(
                        isChecked
                    )
                )
            }

            viewBinding.optionManual.onCheckedChangeListener = { _, isChecked ->
                viewModel.onIntention(EditSavingStyle.UserIntention.ChangeManualOption(isChecked))
            }

        }
        // The dialog is forced up before the Save intention is sent, and the UpdateError branch of
        // handleEvent hides it again.
        viewBinding.saveBtn.setOnClickListener {
            forceShowProgressDialog(this)
            viewModel.onIntention(EditSavingStyle.UserIntention.Save)
        }
    }
}
