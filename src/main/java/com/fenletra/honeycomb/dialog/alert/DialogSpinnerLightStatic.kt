package com.fenletra.honeycomb.dialog.alert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.databinding.DialogSpinnerBinding
import com.fenletra.honeycomb.dialog.DialogHandler
import com.fenletra.honeycomb.extensions.showIfNotAlreadyExists
import com.fenletra.honeycomb.extensions.viewBinding

/**
 * A static dialog fragment that shows a spinner and cannot be cancelled by the user.
 */
class DialogSpinnerLightStatic : DialogFragment() {

    private var viewBinding: DialogSpinnerBinding by viewBinding()

    /**
     * Show the dialog on an activity that implements [DialogHandler], unless it is already shown.
     */
    fun <T> show(fragmentActivity: T) where T : FragmentActivity, T : DialogHandler {
        // The tag is the same for every instance, so at most one spinner is added per fragment
        // manager, and a second call while one exists adds nothing.
        showIfNotAlreadyExists(fragmentActivity.supportFragmentManager, DIALOG_TAG)
    }

    /**
     * Show the dialog on a fragment that implements [DialogHandler], unless it is already shown.
     */
    fun <T> show(fragment: T) where T : Fragment, T : DialogHandler {
        // This applies the same single-spinner rule, scoped to the fragment's child manager rather
        // than the activity's.
        showIfNotAlreadyExists(fragment.childFragmentManager, DIALOG_TAG)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = DialogSpinnerBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner dialog cannot be cancelled by the user.
        isCancelable = false
    }

    companion object {

        const val DIALOG_TAG = "spinner-dialog"

        /**
         * Returns a new instance of this dialog fragment to be shown.
         */
        @JvmStatic
        fun newInstance() = DialogSpinnerLightStatic().apply {
            // The style is set here, before the fragment is shown, because it only takes effect
            // when the dialog is created.
            setStyle(STYLE_NO_FRAME, R.style.DialogSpinnerTheme)
        }
    }
}
