/*
 * Lets the user pause savings until a chosen date. Creation reads a general setting item from
 * saved state and shows its general content as Success, leaving the screen in Loading if there is
 * none. Confirming a date reformats it, saves it as the paused-till setting through the savings
 * model, and fires either a navigation event with confirmation text or an error event.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.honeycomb.common.format.toDateString
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.SettingItem
import com.fenletra.savings.smartsavings.data.services.GeneralSettingContent
import com.fenletra.savings.smartsavings.data.services.PauseSavingConfirmContent
import com.fenletra.savings.smartsavings.data.services.SettingKey
import com.fenletra.savings.smartsavings.ui.analytics.SettingsAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.PauseSaving
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

private const val KEY_SETTING_ITEM = "settingItem"

/**
 * Escaped so it holds the literal token ${date}, which is replaced by the picked date in the
 * confirm subtitle.
 */
private const val DATE_PLACEHOLDER = "\${date}"

class PauseSavingViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val analytics: SettingsAnalytics
) : BaseViewModel<PauseSaving.UiState, PauseSaving.ViewModelEvent, PauseSaving.UserIntention>(PauseSaving.UiState.Loading) {

    /**
     * Runs before the init block, since initialisers and init blocks execute in declaration order;
     * a missing saved-state entry throws NullPointerException at construction.
     */
    private val settingItem =
        savedStateHandle.get<SettingItem.General>(KEY_SETTING_ITEM)!!

    override fun onIntention(intention: PauseSaving.UserIntention) {
        when (intention) {
            is PauseSaving.UserIntention.ConfirmDate -> {
                confirmDate(intention)
            }
            else -> Unit
        }
    }

    init {
        settingItem.subSettingContent
            .firstOrNull { it is GeneralSettingContent }
            ?.let { content ->
                analytics.tagPauseScreen()
                updateViewState {
                    PauseSaving.UiState.Success(
                        content = content as GeneralSettingContent
                    )
                }
            }
    }

    private fun confirmDate(intention: PauseSaving.UserIntention.ConfirmDate) {
        // Without a PauseSavingConfirmContent entry a confirmation does nothing and no setting is
        // saved.
        val content = settingItem
            .subSettingContent
            .firstOrNull { it is PauseSavingConfirmContent } as? PauseSavingConfirmContent
        content?.let {
            updatePauseDate(
                date = formatDate(intention),
                dateDisplay = intention.date.toString(),
                content = it
            )
        }
    }

    private fun formatDate(intention: PauseSaving.UserIntention.ConfirmDate): String {
        // Locale.US keeps month names in English whatever the device locale; input that does not
        // match the pattern throws DateTimeParseException.
        val date = LocalDate.parse(
            intention.date,
            DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern, Locale.US)
        )
        return date.toDateString(DateFormat.yyyy_MM_dd)
    }

    private fun updatePauseDate(date: String, dateDisplay: String, content: PauseSavingConfirmContent) {
        viewModelScope.launch {
            try {
                // Tagged before the update, so it is recorded even when saving fails.
                analytics.tagConfirm()
                intelligentSavingsModel.updateSettings(
                    SettingKey.PAUSED_TILL to date
                )
                // The stored value uses yyyy-MM-dd, while the subtitle shows the date string as
                // the intention supplied it.
                fireEvent(
                    PauseSaving.ViewModelEvent.NavigateToConfirm(
                        confirmTitle = content.confirmTitle,
                        confirmSubtitle = content.confirmSubtitle.replace(DATE_PLACEHOLDER, dateDisplay),
                        pauseDate = date
                    )
                )
            } catch (e: Exception) {
                // Any failure in the update is logged, tagged and reported as an error event.
                Timber.e(e)
                analytics.tagPauseError()
                fireEvent(
                    PauseSaving.ViewModelEvent.UpdateError
                )
            }
        }
    }
}
