/*
 * Declares the screen operations that the code driving limit start date selection can call:
 * showing the frequency, toggling the save button, moving on to category selection or account
 * preferences, and closing.
 */
package com.fenletra.categorybudget.ui.screens.settings.view

import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.netbank.base.BaseMvpView
import java.util.Date

interface SetLimitStartDateView : BaseMvpView {
    fun setViewFrequencyState(frequency: Frequency)

    fun disableSaveButton()

    fun enableSaveButton()

    fun showSelectCategoryView(frequency: Frequency)

    fun showAccountPreferencesView(frequency: Frequency, startDate: Date)

    fun close(isComposeMigrationEnabled: Boolean)

    fun getBannerSource(): String?

    fun fromOnBoardNavPath(): Boolean
}
