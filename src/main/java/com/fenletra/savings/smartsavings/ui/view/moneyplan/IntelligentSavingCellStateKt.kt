/*
 * Gives boolean checks on a cell state: loading and error compare with the singleton objects,
 * while each saving-status check holds only for Success and defers to the same-named SavingInfo
 * check.
 */
@file:JvmName("IntelligentSavingCellStateKt")

package com.fenletra.savings.smartsavings.ui.view.moneyplan

import com.fenletra.savings.smartsavings.business.models.isActive
import com.fenletra.savings.smartsavings.business.models.isInActive
import com.fenletra.savings.smartsavings.business.models.isOnHold
import com.fenletra.savings.smartsavings.business.models.isPaused

/**
 * Equality is enough here because Loading is an object with a single instance.
 */
internal val IntelligentSavingCellState.isLoading get() = this == IntelligentSavingCellState.Loading

internal val IntelligentSavingCellState.isError get() = this == IntelligentSavingCellState.Error

/**
 * Loading and Error give false for every status check below.
 */
internal val IntelligentSavingCellState.isActive
    get() = this is IntelligentSavingCellState.Success && savingInfo.isActive

internal val IntelligentSavingCellState.isPaused
    get() = this is IntelligentSavingCellState.Success && savingInfo.isPaused

internal val IntelligentSavingCellState.isInActive
    get() = this is IntelligentSavingCellState.Success && savingInfo.isInActive

internal val IntelligentSavingCellState.isOnHold
    get() = this is IntelligentSavingCellState.Success && savingInfo.isOnHold
