/*
 * Extension functions build the next view state for each phase of the screen by copying the
 * current one. Each copy leaves every field it does not name unchanged, so navigationState and
 * documentModel carry through loading and error. The JvmName annotation fixes the Java-facing
 * class name of these functions.
 */
@file:JvmName("ManualEntryContractKt")

package com.fenletra.netbank.idv.ui.documentscan.manualentry.model

import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryContent
import com.fenletra.netbank.idv.business.model.manualentry.ManualEntryFieldType

/**
 * allowBack is reset to true here, which undoes a false value set by initialLoad.
 */
fun ManualEntryContract.ManualEntryViewState.pageLoad(): ManualEntryContract.ManualEntryViewState =
    copy(
        isError = false,
        isLoading = true,
        allowBack = true,
    )

fun ManualEntryContract.ManualEntryViewState.error(): ManualEntryContract.ManualEntryViewState =
    copy(
        isError = true,
        isLoading = false,
        allowBack = true,
    )

fun ManualEntryContract.ManualEntryViewState.initialLoad(
    manualEntryContent: ManualEntryContent,
    fieldType: ManualEntryFieldType,
    idvDateFieldUpliftEnabled: Boolean,
): ManualEntryContract.ManualEntryViewState =
    copy(
        isError = false,
        isLoading = false,
        allowBack = when (fieldType) {
            // Back is blocked only for the driver's licence number and Medicare card number
            // fields. For example, MEDICARE_CARD_NUMBER gives allowBack false, while any other
            // field type gives true.
            ManualEntryFieldType.DRIVERS_LICENCE_NUMBER, ManualEntryFieldType.MEDICARE_CARD_NUMBER -> false
            else -> true
        },
        manualEntryContent = manualEntryContent,
        idvDateFieldUpliftEnabled = idvDateFieldUpliftEnabled,
    )

/**
 * Only the navigation target changes; the loading, error and back flags are left as they were.
 */
fun ManualEntryContract.ManualEntryViewState.updateNavigationState(
    state: ManualEntryContract.NavigationState,
): ManualEntryContract.ManualEntryViewState =
    copy(
        navigationState = state,
    )
