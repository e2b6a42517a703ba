/*
 * Runs a loyalty opt-out screen in two variants, business and non-business. It loads the screen's
 * content, then shows a confirmation. On confirmation it saves a true boolean customer preference
 * through the repository. State moves from LoadingState to InitialState once content loads, or to
 * AlertState if loading fails. After YesOptOut it returns to LoadingState and then to SuccessState
 * or ErrorState. loadAemContent must finish first: it fills the lateinit content that the initial
 * and success states read, and it sets isBusiness, which picks the preference to save.
 */
package com.fenletra.yello.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceDetail
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository
import com.fenletra.yello.business.YelloModel
import com.fenletra.yello.business.models.OptOutContent
import com.fenletra.yello.ui.analytics.YelloAnalytics
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutEvent
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutEvent.Cancel
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutEvent.NoKeepBenefit
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutEvent.YesOptOut
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutState
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutState.AlertState
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutState.ErrorState
import com.fenletra.yello.ui.view.contract.OptOut.LoyaltyHubOptOutState.LoadingState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Starts in LoadingState until loadAemContent moves it on.
 */
internal class OptOutViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    internal val preferenceCentreRepository: PreferenceCentreRepository,
    private val yelloModel: YelloModel,
    private val analytics: YelloAnalytics
) : BaseStateViewModel<LoyaltyHubOptOutState, BaseUiEvent>(LoadingState) {

    /**
     * Assigned only in loadAemContent; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var content: OptOutContent

    /**
     * Fields of the saved preference record; the business variant differs only in its name and
     * application name.
     */
    companion object {
        const val PREF_TYPE = "CUSTOMER"
        const val PREF_VALUE_TYPE = "bool"
        const val PREF_NAME = "ZCUS_ICPOptOut"
        const val BUSINESS_PREF_NAME = "ZCUS_BBICPOptOut"
        const val PREF_APPLICATION_NAME = "Program"
        const val BUSINESS_PREF_APPLICATION_NAME = "YelloBusiness"

        /**
         * Interaction labels sent to analytics, one for each event type.
         */
        const val INTERACTION_CANCEL = "cancel"
        const val INTERACTION_OPT_OUT = "opt-out"
        const val INTERACTION_KEEP_BENEFITS = "keep-benefits"
    }

    /**
     * Stays false until loadAemContent sets it; it selects the PreferenceDetail and is passed to
     * yelloModel.optedOut.
     */
    private var isBusiness: Boolean = false

    override fun onUiEvent(event: BaseUiEvent) {
        // Any event that is not a LoyaltyHubOptOutEvent throws ClassCastException here.
        onUiEvent(event as LoyaltyHubOptOutEvent)
    }

    fun onUiEvent(uiEvent: LoyaltyHubOptOutEvent) {
        when (uiEvent) {
            is YesOptOut -> {
                // The save runs in a launched coroutine, so the opt-out is tracked at once, before
                // the save result is known.
                setOptOutPreferenceValue()
                analytics.trackLoyaltyHubOptOutPreferenceInteraction(INTERACTION_OPT_OUT)
            }

            is NoKeepBenefit -> {
                // This event and Cancel only record analytics and leave the view state unchanged.
                analytics.trackLoyaltyHubOptOutPreferenceInteraction(INTERACTION_KEEP_BENEFITS)
            }

            is Cancel -> {
                analytics.trackLoyaltyHubOptOutPreferenceInteraction(INTERACTION_CANCEL)
            }
        }
    }

    private fun setOptOutPreferenceValue() {
        showLoading()
        // A thrown exception is logged and moves to ErrorState, as a non-successful result does.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                showError()
                Timber.e(exception)
            }
        ) {
            // The repository call runs on the io dispatcher; the result is handled after returning
            // to the viewModelScope context.
            val result = withContext(dispatcherProvider.io) {
                preferenceCentreRepository.setCustomerPreferenceValue(
                    preferenceDetail = getPreferenceDetail()
                )
            }

            if (result.isSuccessful) {
                // The model is told of the opt-out only after a successful save, so a failed save
                // leaves it unchanged.
                yelloModel.optedOut(isBusiness)
                showSuccess()
            } else {
                showError()
            }
        }
    }

    internal fun showAlert() {
        updateViewState { AlertState }
    }

    private fun showError() {
        updateViewState { ErrorState }
        // The error screen is tracked every time this runs, whether the cause is a bad result or
        // an exception.
        analytics.trackLoyaltyHubOptOutErrorScreen()
    }

    private fun showInitial() {
        updateViewState {
            LoyaltyHubOptOutState.InitialState(
                header = content.actionSheet.header,
                negativeAction = content.actionSheet.negativeAction,
                positiveAction = content.actionSheet.positiveAction
            )
        }
        analytics.trackLoyaltyHubOptOutDialog()
    }

    private fun showLoading() {
        updateViewState { LoadingState }
    }

    private fun showSuccess() {
        updateViewState {
            LoyaltyHubOptOutState.SuccessState(
                header = content.successScreen.header,
                body = content.successScreen.body,
                actionButton = content.successScreen.actionButton
            )
        }
        analytics.trackLoyaltyHubOptOutSuccessScreen()
    }

    /**
     * isBusiness is set before the launch, so a later save uses the right variant even if this
     * load fails.
     */
    fun loadAemContent(isBusiness: Boolean) {
        this.isBusiness = isBusiness
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                showAlert()
                Timber.e(exception)
            }
        ) {
            content = yelloModel.getOptOutContent(isBusiness)
            showInitial()
        }
    }

    /**
     * Both branches differ only in applicationName and name; boolValue true records the opt-out,
     * and the final positional argument is null.
     */
    internal fun getPreferenceDetail(): PreferenceDetail {
        return if (isBusiness) {
            PreferenceDetail(
                type = PREF_TYPE,
                applicationName = BUSINESS_PREF_APPLICATION_NAME,
                name = BUSINESS_PREF_NAME,
                valueType = PREF_VALUE_TYPE,
                boolValue = true,
                null
            )
        } else {
            PreferenceDetail(
                type = PREF_TYPE,
                applicationName = PREF_APPLICATION_NAME,
                name = PREF_NAME,
                valueType = PREF_VALUE_TYPE,
                boolValue = true,
                null
            )
        }
    }
}
