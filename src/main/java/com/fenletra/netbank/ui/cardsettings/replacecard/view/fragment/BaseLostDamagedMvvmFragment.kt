package com.fenletra.netbank.ui.cardsettings.replacecard.view.fragment

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.fenletra.core.viewmodel.BaseMvvmStateFragment
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.honeycomb.R
import com.fenletra.netbank.base.mvvm.delegates.CommonDialogs
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.cardsettings.R as CardSettingsResources
import kotlin.reflect.KClass

/**
 * Base abstract class for lost/damaged card fragments
 *
 * @param VS State type for viewModel
 * @param E UiEvent type for viewModel
 * @param VM Type of BaseStateViewModel
 */
abstract class BaseLostDamagedMvvmFragment<VS : ViewState, E : BaseUiEvent, VM : BaseStateViewModel<VS, E>>
    : BaseMvvmStateFragment<VS, E, VM>(), CommonDialogs {

    /**
     * Shows a generic error dialog. The positive button invokes [onClick] and then dismisses the dialog.
     *
     * @param onClick invoked when the positive button is clicked
     */
    fun showGenericErrorDialog(onClick: () -> Unit) {
        // When the fragment is detached, context is null and no dialog is shown; onClick is then
        // never invoked.
        context?.let {
            AlertDialog.Builder(it, R.style.DialogTheme)
                .setTitle(BaseResources.string.generic_error_alert_dialog_title)
                .setMessage(BaseResources.string.generic_error_alert_dialog_message)
                .setPositiveButton(BaseResources.string.btn_okay) { dialog, _ ->
                    onClick.invoke()
                    // onClick runs before dismissal, so it still sees the dialog as showing.
                    dialog.dismiss()
                }
                .create()
                .show()
        }
    }

    /**
     * Replaces the content of the replace card fragment container with the given fragment
     */
    fun changeContentFragment(fragment: Fragment) {
        // Replaces rather than adds, so the container holds only the new fragment; the transaction
        // is not put on the back stack here.
        parentFragmentManager.beginTransaction()
            .replace(CardSettingsResources.id.master_fragment_placeholder, fragment)
            .commit()
    }

    /**
     * Pops the backstack to a specified Fragment
     */
    fun popFragment(fragmentClass: KClass<out Fragment>) {
        // Flag 1 pops the named entry and everything above it; if no entry has that name, nothing
        // is popped.
        parentFragmentManager.popBackStack(fragmentClass.java.name, 1)
    }

}
