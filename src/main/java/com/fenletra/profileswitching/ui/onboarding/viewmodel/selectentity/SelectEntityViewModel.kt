/*
 * Loads the business entities for profile set-up and then either skips straight to naming the
 * profile or shows a picker. Loading starts in init. A single entity fires the navigation event at
 * once; any other count shows the list as Success, and the user picks one through onIntention. The
 * loaded list is kept so that a later pick can report whether several entities existed. A thrown
 * failure or a non-success result both end in Error.
 */
package com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.profileswitching.business.api.domain.BusinessEntity
import com.fenletra.profileswitching.business.model.BusinessEntitiesResult
import com.fenletra.profileswitching.business.model.BusinessProfileSetUpModel
import com.fenletra.profileswitching.ui.analytics.BusinessSelectionAnalytics
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityEvent.NavigateToNameProfile
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityIntention.SelectBusinessEntity
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewState.Error
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewState.Loading
import com.fenletra.profileswitching.ui.onboarding.viewmodel.selectentity.SelectEntityViewState.Success
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Exactly one entity; used both for the auto-skip check and for the multiple-entities flag.
 */
private const val SINGLE_ENTITY = 1

class SelectEntityViewModel @Inject constructor(
    private val businessProfileSetupModel: BusinessProfileSetUpModel,
    private val analytics: BusinessSelectionAnalytics
) : BaseViewModel<SelectEntityViewState, SelectEntityEvent, SelectEntityIntention>(
    defaultViewState = Loading
) {

    /**
     * Catches exceptions thrown in initialise's coroutine, logs them, and shows Error, the same
     * outcome as a non-success result.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Error loading business entities during profile set up")
        showError()
    }

    /**
     * Stays empty until a load succeeds, so a pick made before then reports hasMultipleEntities as
     * false.
     */
    private var entities = emptyList<BusinessEntity>()

    init {
        initialise()
    }

    override fun onIntention(intention: SelectEntityIntention) {
        when (intention) {
            is SelectBusinessEntity -> {
                analytics.trackSelectBusinessOptionClicked()
                // For example, three loaded entities give true and one gives false.
                navigateToProfileNameScreen(
                    entity = intention.entity,
                    hasMultipleEntities = entities.size > SINGLE_ENTITY
                )
            }
        }
    }

    private fun initialise() {
        viewModelScope.launch(exceptionHandler) {
            val result = businessProfileSetupModel.getBusinessEntities()
            if (result is BusinessEntitiesResult.Success) {
                entities = result.entities
                // With exactly one entity the picker and its page-load tracking are skipped. Zero
                // entities, or two or more, show the list, so an empty list still reaches Success.
                if (entities.size == SINGLE_ENTITY) {
                    navigateToProfileNameScreen(entities.first(), false)
                } else {
                    analytics.trackSelectBusinessPageLoad()
                    showBusinessEntities(result.entities)
                }
            } else {
                showError()
            }
        }
    }

    private fun navigateToProfileNameScreen(
        entity: BusinessEntity,
        hasMultipleEntities: Boolean
    ) {
        fireEvent(NavigateToNameProfile(entity, hasMultipleEntities))
    }

    private fun showBusinessEntities(entities: List<BusinessEntity>) {
        updateViewState { Success(entities = entities) }
    }

    private fun showError() {
        updateViewState { Error }
    }
}
