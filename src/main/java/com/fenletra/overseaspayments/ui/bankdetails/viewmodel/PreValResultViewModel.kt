/*
 * Drives the text of the pre-validation result screen. A LoadContent event first publishes local
 * strings for the success or technical-error outcome. It then tries to replace them with AEM
 * content from OverseasPaymentsModel. Setting the local text first keeps the screen filled when
 * the AEM fetch returns null, lacks the matching section, or throws.
 */
package com.fenletra.overseaspayments.ui.bankdetails.viewmodel

import android.content.Context
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.FieldContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.R
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValResultViewEvent
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValResultViewState
import com.fenletra.overseaspayments.ui.bankdetails.model.PreValScreenContent
import com.fenletra.overseaspayments.ui.bankdetails.model.toPreValScreenContent
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

internal class PreValResultViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<PreValResultViewState, PreValResultViewEvent>(PreValResultViewState()) {

    /**
     * Only one event type is handled, so adding a new PreValResultViewEvent subtype needs a branch
     * here.
     */
    override fun onUiEvent(uiEvent: PreValResultViewEvent) {
        when (uiEvent) {
            is PreValResultViewEvent.LoadContent -> loadContent(uiEvent.isSuccess)
        }
    }

    // Built-in fallback texts shown until the AEM content is available
    @Suppress("DuplicatedCode")
    private fun getLocalContent(isSuccess: Boolean): PreValScreenContent {
        // These are declared without values, so Kotlin's definite-assignment check forces both
        // branches below to set all three.
        @StringRes val screenTitleRes: Int
        @StringRes val bodyTextRes: Int
        @StringRes val primaryCtaLabelRes: Int

        if (isSuccess) {
            screenTitleRes = R.string.pre_val_success_title
            bodyTextRes = R.string.pre_val_success_body
            primaryCtaLabelRes = R.string.next
        } else {
            screenTitleRes = R.string.pre_val_technical_error_title
            bodyTextRes = R.string.pre_val_technical_error_body
            primaryCtaLabelRes = R.string.back
        }

        // Only the text of each FieldContent is filled; the other two arguments are left null.
        return PreValScreenContent(
            FieldContent(context.getString(screenTitleRes), null, null),
            FieldContent(context.getString(bodyTextRes), null, null),
            FieldContent(context.getString(primaryCtaLabelRes), null, null),
        )
    }

    private fun loadContent(isSuccess: Boolean) {
        // The work runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                val localContent = getLocalContent(isSuccess)
                updateViewState { it.copy(preValScreenContent = localContent) }

                // A null result ends the coroutine early and leaves the local content on screen.
                val recipientDetailsAemContent = overseasPaymentsModel
                    .getRecipientDetailsAemContent() ?: return@launch

                // For example, isSuccess = false reads preValTechnicalErrorAemContent; if that
                // section is null, aemContent is null too.
                val aemContent = if (isSuccess) {
                    recipientDetailsAemContent.preValSuccessAemContent?.toPreValScreenContent()
                } else {
                    recipientDetailsAemContent.preValTechnicalErrorAemContent?.toPreValScreenContent()
                }

                aemContent?.let {
                    updateViewState { state -> state.copy(preValScreenContent = it) }
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
