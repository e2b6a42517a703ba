/*
 * Manages a screen for choosing between the automatic and manual saving styles. The current
 * setting is read from saved state and kept as a fixed baseline next to a mutable selection.
 * Checkbox intentions update that selection, and each change fires an event telling the screen
 * whether Save is enabled. Saving sends the selection to the model and reports success or failure
 * through one-shot events.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.SavingStyle
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.EditSavingStyle
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Key for a SettingItem.General whose rawValue must be a SavingStyle.
 */
private const val KEY_SETTING_ITEM = "settingItem"

/**
 * View model to handle Editing Saving Style for IS
 *
 * @param savedStateHandle The current SavedStateHandle to store info across process death.
 * @param intelligentSavingsModel The business model that handles all intelligent savings specific requests
 */
@SuppressWarnings("TooGenericExceptionCaught")
class EditSavingStyleViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseViewModel<EditSavingStyle.UiState, EditSavingStyle.ViewModelEvent, EditSavingStyle.UserIntention>(
    defaultViewState = EditSavingStyle.UiState.Loading
) {
    /**
     * Baseline fixed at construction and not updated after a successful save.
     */
    private val originalOption: SavingStyle
    /**
     * Null means no option is checked.
     */
    private var currentOption: SavingStyle?

    init {
        // Runs synchronously with no handler, so a missing item, or a rawValue that is not a
        // SavingStyle, throws from construction.
        val settingItem: SettingItem.General =
            savedStateHandle.get<SettingItem.General>(KEY_SETTING_ITEM) as SettingItem.General
        originalOption = settingItem.rawValue as SavingStyle
        currentOption = originalOption
        analytics.tagEditStyle()
        updateViewState { EditSavingStyle.UiState.Success(settingItem = settingItem) }
    }

    /**
     * Expression body: every branch yields Unit.
     */
    override fun onIntention(intention: EditSavingStyle.UserIntention) =
        when (intention) {
            is EditSavingStyle.UserIntention.ChangeAutomaticOption ->
                onOptionChanged(SavingStyle.AUTOMATIC, intention.isChecked)
            is EditSavingStyle.UserIntention.ChangeManualOption ->
                onOptionChanged(SavingStyle.MANUAL, intention.isChecked)
            EditSavingStyle.UserIntention.ShowSavingStyleInfo -> {
                analytics.tagLearnMore()
                fireEvent(EditSavingStyle.ViewModelEvent.NavigateToMoreInfo)
            }
            EditSavingStyle.UserIntention.Save -> updateSetting()
        }

    /**
     * Only records an analytics tag for the option being saved. It returns nothing.
     */
    private fun getInteractionTag(savingStyle: SavingStyle) {
        when (savingStyle) {
            // tag action depending on settings selected
            SavingStyle.AUTOMATIC -> analytics.tagAutomaticTransfer()
            SavingStyle.MANUAL -> analytics.tagApproveTransfer()
        }
    }

    private fun onOptionChanged(optionChanged: SavingStyle, isChecked: Boolean) {
        // Unchecking either box clears the selection, even if the other option is the current one:
        // with AUTOMATIC current, ChangeManualOption(false) leaves null.
        val option = if (isChecked) optionChanged else null
        currentOption = option
        setSaveButtonStatus()
    }

    private fun setSaveButtonStatus() {
        // With MANUAL as the original, AUTOMATIC enables Save, while MANUAL or null disables it.
        val isEnabled = currentOption != null && currentOption != originalOption
        fireEvent(EditSavingStyle.ViewModelEvent.SetSaveButtonStatus(isEnabled))
    }

    private fun updateSetting() {
        viewModelScope.launch {
            try {
                // With a null selection nothing is sent and no event fires.
                currentOption?.let {
                    getInteractionTag(it)
                    // Sends the option's value property rather than the enum itself.
                    val accounts = intelligentSavingsModel.updateSettings(SettingKey.SAVING_STYLE to it.value)
                    fireEvent(EditSavingStyle.ViewModelEvent.UpdateSuccess(accounts))
                }
            } catch (e: Exception) {
                // Failures leave the view state unchanged and are reported only through the
                // UpdateError event.
                analytics.tagTransferOptionError()
                fireEvent(EditSavingStyle.ViewModelEvent.UpdateError)
                Timber.e(e)
            }
        }
    }
}
