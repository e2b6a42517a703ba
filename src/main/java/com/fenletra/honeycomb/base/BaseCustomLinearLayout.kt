package com.fenletra.honeycomb.base

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.util.SparseArray
import android.widget.LinearLayout

/**
 * See [LinearLayout].
 *
 * This class provides restoration for custom views extending [LinearLayout].
 *
 * To use this class effectively, create a "Saved State" class extending
 * [AbsSavedState], e.g. [BaseCustomSavedState]. Then override [onSaveInstanceState]
 * and [onRestoreInstanceState] within the view implementation of this class.
 */
abstract class BaseCustomLinearLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Restore the state of all the children views.
     *
     * @param ss state to restore.
     */
    private fun onRestoreChildInstanceState(ss: BaseCustomSavedState) {
        for (childIndex in 0 until childCount) {
            // Every child reads from the same array, keyed by its own id.
            getChildAt(childIndex).restoreHierarchyState(ss.childrenStates)
        }
    }

    /**
     * Restore the instance state on the first node of this view.
     *
     * @param container array to read data.
     */
    override fun dispatchRestoreInstanceState(container: SparseArray<Parcelable>) {
        // Children are not thawed from the shared container. They are restored from the saved
        // state's own array, so equal child ids in several instances of this view do not collide.
        dispatchThawSelfOnly(container)
    }

    /**
     * Save the instance state on the first node of this view.
     *
     * @param container array to write data.
     */
    override fun dispatchSaveInstanceState(container: SparseArray<Parcelable>) {
        // Children are kept out of the shared container. Their state is written into this view's
        // saved state instead.
        dispatchFreezeSelfOnly(container)
    }

    /**
     * Restore this view hierarchy state.
     *
     * @param state state to restore.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        // State of another type goes straight to the superclass, and the children are left
        // untouched.
        if (state !is BaseCustomSavedState) {
            super.onRestoreInstanceState(state)
            return
        }

        // Restore this view first, then the children, in the reverse order of saving.
        super.onRestoreInstanceState(state.superState)
        onRestoreChildInstanceState(state)
    }

    /**
     * Save this view hierarchy state.
     *
     * @return the saved state to be persisted.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val ss = BaseCustomSavedState(superState)
        // Each save starts a new array, so state from an earlier save never leaks into this one.
        ss.childrenStates = SparseArray<Parcelable>()

        for (childIndex in 0 until childCount) {
            getChildAt(childIndex).saveHierarchyState(ss.childrenStates)
        }
        return ss
    }
}
