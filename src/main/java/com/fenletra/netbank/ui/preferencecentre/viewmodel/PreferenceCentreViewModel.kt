/*
 * Loads the "Marketing" preference application detail when created, turns it into a flat adapter
 * list of group headers, boolean preference rows, single rows and a footer, and publishes that
 * list as view state. The state starts as LoadingState and becomes ErrorState when the fetch
 * fails, throws, or returns disclaimer text that is blank. A toggle intention first shows the new
 * value with a loading flag, then sends it to the repository on the IO dispatcher, then clears the
 * flag and keeps or reverts the value depending on the result. Every change goes through
 * updateViewState, and row updates read the current list back from the state, so they only apply
 * while the loaded state is current.
 */
package com.fenletra.netbank.ui.preferencecentre.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceApplicationDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceGroupDetail
import com.fenletra.digitalplatform.services.preferencecentre.model.PreferenceItem
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.ui.preferencecentre.analytics.PreferenceCentreAnalyticsImpl
import com.fenletra.netbank.ui.preferencecentre.extensions.getUpdatedDisclaimerContent
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel.FooterItemView
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel.PreferenceGroupDetailHeaderViewItem
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel.PreferenceGroupPreferenceViewItem
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel.PreferenceSingleItemViewItem
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceCentreAdapterModel.PreferenceViewItem
import com.fenletra.netbank.ui.preferencecentre.viewitem.PreferenceViewItemModel
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreIntention.TogglePreferenceValue
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewState.ErrorState
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewState.LoadingState
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceCentreViewState.PreferenceCentreLoadedState
import com.fenletra.netbank.ui.preferencecentre.viewmodel.PreferenceType.BOOLEAN
import com.fenletra.repository.preferencecentre.PreferenceCentreRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val MARKETING_HEADER = "Marketing"

/**
 * Holds only injected dependencies and two exception handlers; the current adapter list is never
 * cached here and is always read back from the view state.
 */
class PreferenceCentreViewModel @Inject constructor(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val preferenceCentreRepository: PreferenceCentreRepository,
    private val analytics: PreferenceCentreAnalyticsImpl
) : BaseViewModel<PreferenceCentreViewState, PreferenceCentreEvent, PreferenceCentreIntention>(
    defaultViewState = LoadingState
) {
    /**
     * Catches an exception thrown inside the initial fetch coroutine, including from the
     * repository call, logs it and switches to ErrorState.
     */
    private val preferenceFetchHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        showError()
    }

    /**
     * The fetch only launches a coroutine, so page tracking and clearToggleList run straight after
     * it, without waiting for the result.
     */
    init {
        setPreferenceList()
        analytics.trackPage()
        analytics.clearToggleList()
    }

    /**
     * The when is exhaustive over the sealed intention type, so adding an intention subclass
     * requires a new branch here.
     */
    override fun onIntention(intention: PreferenceCentreIntention) = when (intention) {
        is TogglePreferenceValue -> setPreferenceValue(
            intention.preferenceViewItem,
            intention.enabled
        )
    }

    /**
     * Converts the group models to adapter view item models.
     *
     * Groups flagged as a single preference item are added as single item views.
     * Other groups are added as a header item followed by their sub items, but only
     * when at least one sub item could be shown.
     */
    private fun convertGroupListToItemViewList(
        groupList: List<PreferenceGroupDetail>?
    ): MutableList<PreferenceCentreAdapterModel> {
        val itemViewList = mutableListOf<PreferenceCentreAdapterModel>()

        // A null group list adds nothing, so the screen then shows only the footer.
        groupList?.forEach { currentGroup ->
            if (currentGroup.isPrefItem) {
                // validate single item preference
                currentGroup.preference?.let { preference ->
                    getSingleItemView(preference)?.let { singlePrefViewItem ->
                        itemViewList.add(singlePrefViewItem)
                    }
                }
            } else {
                // item with sub items grouped together
                val groupItemViewList = mutableListOf<PreferenceCentreAdapterModel>()
                // The header goes in first, so a size above one means at least one row was added
                // after it.
                groupItemViewList.add(getGroupHeaderItemView(currentGroup))

                currentGroup.preferences?.forEach { preferenceItem ->
                    val isLastChild = currentGroup.preferences?.let {
                        // Compared with equals against the last entry of the full list, before
                        // non-boolean entries are dropped: with entries [A bool, B text], B is
                        // last, so A's row is not marked last.
                        preferenceItem == it.last()
                    } ?: false

                    getGroupSubItemView(
                        currentGroup,
                        preferenceItem,
                        isLastChild
                    )?.let {
                        groupItemViewList.add(it)
                    }
                }

                // only adding if there is a subList in the group
                if (groupItemViewList.size > 1) {
                    // Example: a group with one "bool" entry and two others gives header plus one
                    // row, size 2, so both are added; with no boolean entries only the header
                    // remains and the whole group is skipped.
                    itemViewList.addAll(groupItemViewList)
                }
            }
        }
        return itemViewList
    }

    /**
     * The application name sent is fixed to the same value used for the fetch, not the item's own
     * prefGroupName; a null prefName is sent as an empty string.
     */
    private fun getBoolPreferenceDetail(
        preferenceItem: PreferenceViewItemModel,
        value: Boolean
    ) = PreferenceDetail(
        type = preferenceItem.prefType,
        applicationName = "Marketing",
        name = preferenceItem.prefName ?: "",
        valueType = BOOLEAN.prefType,
        boolValue = value,
        accountNumber = null
    )

    // FOOTER ITEM VIEW
    private fun getFooter(
        disclaimerTitle: String?,
        disclaimerContent: String?
    ) = FooterItemView(
        title = getUpdatedDisclaimerContent(disclaimerTitle),
        disclaimer = getUpdatedDisclaimerContent(disclaimerContent)
    )

    // GROUP TITLE MODEL
    private fun getGroupHeaderItemView(item: PreferenceGroupDetail) =
        PreferenceGroupDetailHeaderViewItem(item)

    // GROUP SUB ITEM VIEW MODEL, only boolean preferences are shown
    private fun getGroupSubItemView(
        parent: PreferenceGroupDetail,
        childItem: PreferenceItem,
        isLastItem: Boolean
    ): PreferenceGroupPreferenceViewItem? {
        // Only entries whose valueType equals "bool" become rows; prefGroupName is copied from the
        // parent, which later keeps the row a grouped row when a toggle rebuilds it.
        if (childItem.valueType == BOOLEAN.prefType) {
            return PreferenceGroupPreferenceViewItem(
                preferenceDetail = PreferenceViewItemModel(
                    prefGroupName = parent.groupName,
                    prefType = childItem.type,
                    prefName = childItem.name,
                    prefTitle = childItem.title,
                    prefValue = childItem.boolValue,
                    prefDesc = childItem.description,
                    modifiedDate = childItem.modifiedDate,
                    lastItem = isLastItem
                )
            )
        }
        return null
    }

    // whole adapter list, ending with the footer
    private fun getPreferenceItemList(
        preferenceDetail: PreferenceApplicationDetail
    ): MutableList<PreferenceCentreAdapterModel> {
        // Group rows come first and the footer is always appended last, even when no group
        // produced any rows.
        val list = convertGroupListToItemViewList(preferenceDetail.groups)
        list.add(
            getFooter(
                disclaimerTitle = preferenceDetail.disclaimerTitle,
                disclaimerContent = preferenceDetail.disclaimerDescription
            )
        )

        return list
    }

    private fun getSingleItemView(item: PreferenceItem): PreferenceSingleItemViewItem? {
        // Uses the same "bool" filter as grouped rows, but prefGroupName stays null, and
        // updatePreferenceInState relies on that null to rebuild this row as a single item.
        if (item.valueType == BOOLEAN.prefType) {
            return PreferenceSingleItemViewItem(
                preferenceDetail = PreferenceViewItemModel(
                    prefGroupName = null,
                    prefType = item.type,
                    prefName = item.name,
                    prefTitle = item.title,
                    prefValue = item.boolValue,
                    prefDesc = item.description,
                    modifiedDate = item.modifiedDate,
                    lastItem = false
                )
            )
        }
        // A non-boolean single preference is dropped, with no row of any kind added in its place.
        return null
    }

    /**
     * Both disclaimer texts must be non-null and non-blank; a successful fetch whose description
     * is blank still ends in ErrorState.
     */
    private fun isDisclaimerValid(data: PreferenceApplicationDetail): Boolean =
        data.disclaimerTitle.isNullOrBlank().not() &&
            data.disclaimerDescription.isNullOrBlank().not()

    private fun showError() {
        updateViewState {
            ErrorState
        }
    }

    private fun showPreferenceDetails(data: PreferenceApplicationDetail) {
        updateViewState {
            // isUpdate is false for a list built from freshly fetched data and true for a list
            // changed by a toggle.
            PreferenceCentreLoadedState(
                title = data.title,
                preferenceCentreAdapterModels = getPreferenceItemList(data),
                isUpdate = false
            )
        }
    }

    private fun updatePreferenceInState(
        preferenceViewItem: PreferenceViewItem,
        enabled: Boolean,
        loading: Boolean,
        preferenceList: List<PreferenceCentreAdapterModel>
    ): MutableList<PreferenceCentreAdapterModel> {
        // Works on a copy, so the list held by the current view state is not changed in place.
        val updatedList = ArrayList(preferenceList)
        // Rows are matched by prefName alone, and only the first match is replaced; headers and
        // the footer give null here, so they cannot match a non-null name.
        val index = updatedList
            .indexOfFirst {
                preferenceViewItem.preferenceDetails.prefName ==
                    (it as? PreferenceViewItem)?.preferenceDetails?.prefName
            }
        // When no row matches, the unchanged copy is returned.
        if (index != -1) {
            // The new details are copied from the item the intention carried, not from the row
            // found in the list, so every field other than value and loading comes from that item.
            val updatedPreferenceDetails = preferenceViewItem.preferenceDetails.copy(
                prefValue = enabled,
                showLoading = loading
            )
            // prefGroupName is set only by getGroupSubItemView, so a non-null value keeps the row
            // a grouped row; otherwise it is rebuilt as a single row.
            if (preferenceViewItem.preferenceDetails.prefGroupName != null) {
                // it has a group parent, overwriting the existing item view with
                // updated values
                updatedList[index] = PreferenceGroupPreferenceViewItem(
                    preferenceDetail = updatedPreferenceDetails
                )
            } else {
                // it has no group parent, overwriting the existing item view
                // with updated values
                updatedList[index] = PreferenceSingleItemViewItem(
                    preferenceDetail = updatedPreferenceDetails
                )
            }
        }

        return updatedList
    }

    // updating a single preference item
    private fun updatePreferenceState(
        preferenceViewItem: PreferenceViewItem,
        enabled: Boolean,
        loading: Boolean
    ) {
        // Row updates apply only in the loaded state; in LoadingState or ErrorState the state is
        // returned unchanged and the update is dropped.
        updateViewState { viewState ->
            if (viewState is PreferenceCentreLoadedState) {
                PreferenceCentreLoadedState(
                    title = viewState.title,
                    preferenceCentreAdapterModels =
                    updatePreferenceInState(
                        preferenceViewItem,
                        enabled,
                        loading,
                        viewState.preferenceCentreAdapterModels
                    ),
                    isUpdate = true
                )
            } else {
                viewState
            }
        }
    }

    fun setPreferenceList() {
        // Runs in viewModelScope, so the fetch is cancelled along with the view model; only the
        // repository call moves to the IO dispatcher, and the result is handled back in the
        // launching context.
        viewModelScope.launch(preferenceFetchHandler) {
            val result: Result<PreferenceApplicationDetail, ReasonStatus> =
                withContext(dispatcherProvider.io) {
                    preferenceCentreRepository.getPreferenceApplicationDetails("Marketing")
                }

            // ensure data and disclaimer is valid
            val data = result.data
            // data is held in a local val so the null check smart-casts it for isDisclaimerValid
            // and showPreferenceDetails.
            if (result.isSuccessful && data != null && isDisclaimerValid(data)) {
                showPreferenceDetails(data)
            } else {
                showError()
            }
        }
    }

    // making api call setting value
    fun setPreferenceValue(
        preferenceViewItem: PreferenceViewItem,
        enabled: Boolean
    ) {
        // A new handler is built for each call so that it captures this row and requested value;
        // on an exception the row is set to the opposite of enabled, with loading cleared.
        val preferenceUploadHandler = CoroutineExceptionHandler { _, throwable ->
            Timber.e(throwable)
            // removing loader, resetting old value
            updatePreferenceState(preferenceViewItem, !enabled, false)
        }

        // setting updated state with loading enabled
        updatePreferenceState(preferenceViewItem, enabled, true)
        // making requested value update
        viewModelScope.launch(preferenceUploadHandler) {
            // Example: switching a row on sends boolValue true; if result.isSuccessful is false,
            // the row is then set back to off with loading cleared.
            val result: Result<Void, ReasonStatus> = withContext(dispatcherProvider.io) {
                preferenceCentreRepository.setCustomerPreferenceValue(
                    getBoolPreferenceDetail(
                        preferenceViewItem.preferenceDetails,
                        enabled
                    )
                )
            }

            // on failure the toggle goes back to its old value
            updatePreferenceState(preferenceViewItem, if (result.isSuccessful) enabled else !enabled, false)
        }

        // tracking the state of the toggle
        preferenceViewItem.preferenceDetails.prefTitle?.let {
            // Tracked right after the request is launched, so every toggle attempt with a non-null
            // title is recorded, whether or not the update later succeeds.
            analytics.trackToggleInteraction(it)
        }
    }
}
