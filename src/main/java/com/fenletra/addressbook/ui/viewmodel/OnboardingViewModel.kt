/*
 * Holds the onboarding screen's state, starting from backup content and replacing it once, at
 * creation, with content loaded from AddressBookModel. onUiEvent ignores every intention, so no UI
 * event changes state. A failed load is only logged, which leaves the backup content in place.
 */
package com.fenletra.addressbook.ui.viewmodel

import androidx.lifecycle.viewModelScope

import com.fenletra.addressbook.business.model.AddressBookModel
import com.fenletra.addressbook.ui.contract.OnboardingIntention
import com.fenletra.addressbook.ui.contract.OnboardingState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

import timber.log.Timber

internal class OnboardingViewModel @Inject constructor(
    private val addressBookModel: AddressBookModel
) : BaseStateViewModel<OnboardingState, OnboardingIntention>(
    OnboardingState(addressBookModel.getBackupContent())
) {

    private val onboardingExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    override fun onUiEvent(uiEvent: OnboardingIntention) {
    }

    init {
        loadOnboardingContent()
    }

    private fun loadOnboardingContent() {
        viewModelScope.launch(onboardingExceptionHandler) {
            // Awaited straight away, so the load runs sequentially, and a failure ends this
            // coroutine in the logging handler before the state update.
            val contentDeferred = async {
                addressBookModel.getAddressBookContent()
            }
            val content = contentDeferred.await()

            updateViewState {
                it.copy(addressBookContent = content)
            }
        }
    }
}
