/*
 * Lifecycle observer that, each time its owner resumes, asks YelloModel whether the opt-out must
 * be invalidated and finishes the fragment's activity when that returns true.
 */
package com.fenletra.yello.ui.nav

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.fenletra.yello.business.YelloModel

internal class OptOutObserver(
    private val fragment: Fragment,
    private val yelloModel: YelloModel
) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (yelloModel.invalidateOptOutIfRequired()) {
            fragment.activity?.finish()
        }
    }
}
