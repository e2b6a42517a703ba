/*
 * Vertical-by-default layout that checks only the children whose id equals checkedId. Each
 * RadioGroupChild gets an internal callback in addView, and a child that becomes checked writes
 * its id into checkedId. The setter notifies the user listener on real changes and then re-syncs
 * every child. The id is read from XML, applied after inflation and kept across saved state.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenletra.honeycomb.R

class RadioGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var onCheckedChangeListener: ((RadioGroup, Int) -> Unit)? = null

    /**
     * The sync runs even when the value is unchanged, so assigning the current id still re-applies
     * checked state to every child.
     */
    var checkedId: Int = -1
        set(value) {
            if (field != value) {
                field = value
                onCheckedChangeListener?.invoke(this, value)
            }
            updateViewState()
        }

    private val childOnCheckedChangeListener = fun (radioGroupChild: RadioGroupChild, isChecked: Boolean) {
        if (isChecked) {
            // Unchecks are ignored. When updateViewState checks an attached child, this re-enters
            // the setter with the same id, which skips notification and finds every child already
            // in place.
            checkedId = radioGroupChild.getId()
        }
    }

    init {
        orientation = VERTICAL
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.RadioGroup
            )

            for (i in 0 until typedArray.indexCount) {
                when (val attr = typedArray.getIndex(i)) {
                    R.styleable.RadioGroup_android_checkedButton -> {
                        // No child exists yet and no listener can be set, so this only records the
                        // id; onFinishInflate applies it.
                        val checkedId = typedArray.getResourceId(attr, View.NO_ID)
                        if (checkedId != View.NO_ID) {
                            this.checkedId = checkedId
                        }
                    }
                    R.styleable.RadioGroup_android_orientation -> {
                        orientation = typedArray.getInt(attr, VERTICAL)
                    }
                }
            }
            typedArray.recycle()
        }
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        // findViewById searches the whole subtree, so a nested view with this id can match, not
        // only a direct child.
        val checkedView = findViewById<View?>(viewId)
        if (checkedView is RadioGroupChild) {
            checkedView.isChecked = checked
        }
    }

    private fun updateViewState() {
        for (i in 0 until childCount) {
            val radioGroupChild = getChildAt(i)
            if (radioGroupChild is RadioGroupChild) {
                radioGroupChild.isChecked = (radioGroupChild.id == checkedId)
            }
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioGroupChild) {
            // super.addView runs afterwards, so the setter's sync skips this child; if several
            // arrive checked, the last one wins.
            if (child.isChecked) {
                checkedId = child.id
            }
            child.internalOnCheckedChangeListener = childOnCheckedChangeListener
        }
        super.addView(child, index, params)
    }

    fun clearCheck() {
        checkedId = View.NO_ID
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Re-syncs once every XML child exists, applying an id stored during init.
        updateViewState()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        checkedId = state.checkedId
        setCheckedStateForView(checkedId, true)
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState(), checkedId)
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Accessibility services then treat this layout as a standard radio group.
        return android.widget.RadioGroup::class.java.name
    }

    private class SavedState : BaseSavedState {

        val checkedId: Int

        constructor(superState: Parcelable?, checkedId: Int) : super(superState) {
            this.checkedId = checkedId
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)
            dest.writeInt(checkedId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState = SavedState(parcel)

                override fun createFromParcel(parcel: Parcel, loader: ClassLoader?): SavedState = SavedState(parcel)

                override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)
            }
        }

        /**
         * Reads in writeToParcel's order: parent state first, then the int.
         */
        private constructor(parcel: Parcel) : super(parcel) {
            parcel.run {
                checkedId = readInt()
            }
        }
    }
}
