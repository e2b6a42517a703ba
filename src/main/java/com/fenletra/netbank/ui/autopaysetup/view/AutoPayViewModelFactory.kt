/*
 * Lets the ViewModelProvider obtain the auto-pay view model from AutoPaySetupComponent instead of
 * constructing it.
 */
package com.fenletra.netbank.ui.autopaysetup.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenletra.netbank.ui.autopaysetup.inject.AutoPaySetupComponent

internal class AutoPayViewModelFactory(
    private val component: AutoPaySetupComponent
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches AutoPayViewModel or any supertype, such as ViewModel itself; any other class
        // throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(AutoPayViewModel::class.java)) {
            return component.autoPayViewModel as T
        } else {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
    }
}
