/*
 * Runs the bank messages inbox list. Messages fetched through BankMessagesUseCase are kept in a
 * private StateFlow, and combine merges it with the selected filter and the onboarding banner flag
 * to build the view state. Changes to the list, the filter and the banner flag are made by
 * emitting into these three flows. Dialogs, navigation, the unread count and the error flags are
 * set directly on the view state. Every coroutine is launched with a shared handler that turns an
 * uncaught exception into the error state.
 */
package com.fenletra.notificationfeed.ui.bankmessages.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.fcm.notificationadapter.UIOnboardingManager
import com.fenletra.netbank.mynotifications.domain.BankMessagesUseCase
import com.fenletra.netbank.mynotifications.model.BankMessageTemplate
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesState
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesUiEvent
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.BankMessagesViewState
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.Filter
import com.fenletra.notificationfeed.ui.bankmessages.model.BankMessagesListContract.NavigationState
import com.fenletra.notificationfeed.ui.bankmessages.model.pageLoad
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import timber.log.Timber

private const val INBOX_ONBOARDING_BANNER_FEATURE_KEY = "InboxOnboardingBannerFeatureKey"

class BankMessagesListViewModel @Inject constructor(
    private val onboardingManagerContract: UIOnboardingManager,
    private val bankMessagesUseCase: BankMessagesUseCase,
) : BaseStateViewModel<BankMessagesViewState, BankMessagesUiEvent>(
    initialState = BankMessagesViewState().pageLoad()
) {

    /**
     * Becomes true the first time a non-empty list arrives and is never reset; it separates an
     * inbox that never had messages (isEmpty) from one whose messages were shown but none now
     * match (isUpToDate).
     */
    private var hasLoadedBankMessages: Boolean = false

    /**
     * Catches exceptions that escape a launched coroutine, clears the cached list and switches the
     * view state to the error state with both the loading and pull-to-refresh indicators off.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { context, throwable ->
        Timber.e(throwable)
        bankMessagesFlow.value = null
        updateViewState {
            it.copy(
                screenState = null,
                isError = true,
                isLoading = false,
                isRefreshingBankMessages = false
            )
        }
    }

    private val bankMessagesFlow = MutableStateFlow<List<BankMessageTemplate>?>(null)
    private val filterFlow = MutableStateFlow<Filter>(Filter.All)
    /**
     * Read once at construction; after that it changes only when the banner is dismissed.
     */
    private val showOnboardingBannerFlow =
        MutableStateFlow(onboardingManagerContract.shouldShowFeatureOnboarding("InboxOnboardingBannerFeatureKey"))

    init {
        // First fetch; on failure the list flow stays null while the view state is switched to the
        // error state.
        viewModelScope.launch(genericExceptionHandler) {
            bankMessagesUseCase.getNotificationBankMessages()
                .onSuccess { bankMessagesFlow.emit(it) }
                .onFailure {
                    Timber.e("Server error while retrieving bank messages")
                    updateViewState {
                        it.copy(
                            screenState = null,
                            isError = true,
                            isLoading = false
                        )
                    }
                }
        }

        viewModelScope.launch(genericExceptionHandler) {
            // Each StateFlow has a value from the start, so combine runs at once with a null list
            // and again whenever any of the three flows emits. The lambda writes the view state
            // itself, and collect() with no argument only keeps it running.
            combine(
                bankMessagesFlow,
                filterFlow,
                showOnboardingBannerFlow
            ) { bankMessages, filter, showOnboardingBanner ->
                if (!hasLoadedBankMessages && bankMessages != null && bankMessages.isNotEmpty()) {
                    hasLoadedBankMessages = true
                }

                // Example: a first fetch that returns an empty list gives isEmpty true and
                // isUpToDate false. After a list of two unread messages has arrived, reading both
                // under Filter.Unread gives isEmpty false and isUpToDate true; deleting every
                // message gives the same result.
                val isEmpty =
                    !hasLoadedBankMessages && bankMessages != null && bankMessages.isEmpty()
                val isUnreadEmpty = hasLoadedBankMessages && bankMessages?.let {
                    filter(bankMessages, filter).isEmpty()
                } == true
                // Mark-all-as-read is offered whenever the unfiltered list is non-empty, even if
                // every message is already read.
                val hasBankMessages = bankMessages != null && bankMessages.isNotEmpty()

                updateViewState {
                    it.copy(
                        screenState = bankMessages?.let {
                            // A null list gives a null screenState; otherwise the state holds only
                            // the messages that pass the current filter.
                            BankMessagesState(filter(bankMessages, filter))
                        },
                        isLoading = false,
                        isEmpty = isEmpty,
                        isUpToDate = isUnreadEmpty,
                        showMarkAllAsRead = hasBankMessages,
                        filter = filter,
                        showOnboardingBanner = showOnboardingBanner
                    )
                }
            }.collect()
        }
    }

    override fun onUiEvent(uiEvent: BankMessagesUiEvent) {
        when (uiEvent) {
            is BankMessagesUiEvent.RefreshBankMessages -> {
                viewModelScope.launch(genericExceptionHandler) {
                    bankMessagesUseCase.getNotificationBankMessages()
                        .onSuccess { bankMessagesFlow.emit(it) }
                        .onFailure {
                            // Clearing the list means the next combine pass also publishes a null
                            // screenState, so stale messages do not reappear beside the error.
                            bankMessagesFlow.emit(null)
                            Timber.e("Server Error while retrieving bank messages")
                            updateViewState {
                                it.copy(
                                    screenState = null,
                                    isError = true,
                                    isLoading = false
                                )
                            }
                        }
                }
            }

            is BankMessagesUiEvent.PullToRefresh -> {
                viewModelScope.launch(genericExceptionHandler) {
                    // The refresh indicator is raised before the request and lowered on both
                    // outcomes; a successful refresh also clears an earlier error.
                    updateViewState { it.copy(isRefreshingBankMessages = true) }
                    bankMessagesUseCase.getNotificationBankMessages()
                        .onSuccess {
                            bankMessagesFlow.emit(it)
                            updateViewState { it.copy(isError = false, isRefreshingBankMessages = false) }
                        }
                        .onFailure {
                            bankMessagesFlow.emit(null)
                            Timber.e("Server Error while retrieving bank messages")
                            updateViewState {
                                it.copy(
                                    screenState = null,
                                    isError = true,
                                    isLoading = false,
                                    isRefreshingBankMessages = false
                                )
                            }
                        }
                }
            }

            is BankMessagesUiEvent.ChangeFilter -> {
                viewModelScope.launch(genericExceptionHandler) {
                    // StateFlow drops a value equal to the current one, so selecting the filter
                    // that is already active starts no new combine pass.
                    filterFlow.emit(uiEvent.filter)
                }
            }

            is BankMessagesUiEvent.MarkAllAsRead -> {
                markAllAsRead()
            }

            is BankMessagesUiEvent.ResetToIdle -> {
                updateViewState { it.copy(navigationState = NavigationState.Idle) }
            }

            BankMessagesUiEvent.dismissOnboardingBanner -> {
                viewModelScope.launch(genericExceptionHandler) {
                    // The shown flag is stored before the banner is hidden, so the banner
                    // disappears only if setFeatureOnboardingShown returns without throwing.
                    onboardingManagerContract.setFeatureOnboardingShown(
                        "InboxOnboardingBannerFeatureKey",
                        true
                    )
                    showOnboardingBannerFlow.emit(false)
                }
            }

            is BankMessagesUiEvent.OnBankMessageClicked -> {
                viewModelScope.launch(genericExceptionHandler) {
                    // Marks the clicked message read only in the local list; this handler makes no
                    // use-case call. With no list loaded, the map gives null and nothing changes.
                    bankMessagesFlow.emit(
                        bankMessagesFlow.value?.map { bankMessage ->
                            if (bankMessage.bankMessageId == uiEvent.bankMessageId) {
                                bankMessage.copy(isRead = true)
                            } else {
                                bankMessage
                            }
                        }
                    )
                    // The message id and priority flag travel with the navigation state, which
                    // stays set until ResetToIdle returns it to Idle.
                    updateViewState {
                        it.copy(
                            navigationState = NavigationState.NavigateToBankMessageDetails(
                                bankMessageId = uiEvent.bankMessageId,
                                isHighPriority = uiEvent.isHighPriority
                            )
                        )
                    }
                }
            }

            is BankMessagesUiEvent.DeleteBankMessage -> {
                viewModelScope.launch(genericExceptionHandler) {
                    bankMessagesUseCase.deleteBankMessage(bankMessageId = uiEvent.bankMessageId)
                        .onSuccess {
                            // Messages with that id are removed locally only after the server
                            // deletion succeeds.
                            bankMessagesFlow.emit(bankMessagesFlow.value?.filterNot { it.bankMessageId == uiEvent.bankMessageId })
                        }
                        .onFailure {
                            bankMessagesFlow.emit(bankMessagesFlow.value)
                        }
                }
            }

            is BankMessagesUiEvent.ShowAlertDialog -> {
                // bankMessageToDelete records which message the confirmation dialog is about;
                // dismissing the dialog clears it.
                updateViewState {
                    it.copy(
                        showAlertDialog = true,
                        bankMessageToDelete = uiEvent.bankMessageId
                    )
                }
            }

            is BankMessagesUiEvent.DismissAlertDialog -> {
                updateViewState {
                    it.copy(
                        showAlertDialog = false,
                        bankMessageToDelete = null
                    )
                }
            }

            is BankMessagesUiEvent.GetUnreadCount -> {
                // Counted from the unfiltered list at the moment of the event. For example, five
                // messages of which two are read give 3; with no list loaded the count is 0.
                val unreadCount = bankMessagesFlow.value?.filter { !it.isRead }?.size ?: 0
                updateViewState {
                    it.copy(
                        unreadCount = unreadCount
                    )
                }
            }
        }
    }

    /**
     * Filter.All returns the same list; Filter.Unread keeps the unread messages in their original
     * order.
     */
    private fun filter(bankMessages: List<BankMessageTemplate>, filter: Filter): List<BankMessageTemplate> = when (filter) {
        is Filter.All -> bankMessages
        is Filter.Unread -> bankMessages.filter { !it.isRead }
    }

    private fun markAllAsRead() {
        // Ids come from the unfiltered list. For example, a (unread), b (read) and c (unread) send
        // [a, c]; when no message is unread, or no list is loaded, no request is sent.
        val unreadMessageIds = bankMessagesFlow.value?.filter { !it.isRead }?.map {
            it.bankMessageId
        } ?: emptyList()

        if (unreadMessageIds.isNotEmpty()) {
            viewModelScope.launch(genericExceptionHandler) {
                bankMessagesUseCase.markBankMessageAsRead(unreadMessageIds)
                    .onSuccess {
                        // Marks as read only the messages whose ids were sent to the server.
                        bankMessagesFlow.emit(
                            bankMessagesFlow.value?.map {
                                // Matches by id against the current list rather than the one the
                                // ids were taken from, so a message deleted in the meantime is
                                // simply absent.
                                if (it.bankMessageId in unreadMessageIds) it.copy(isRead = true) else it
                            }
                        )
                    }
                    .onFailure {
                        bankMessagesFlow.emit(bankMessagesFlow.value)
                    }
            }
        }
    }
}
