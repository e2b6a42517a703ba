/*
 * A selectable tile made of a text label and a radio button, with every interaction sent to the
 * radio button. The checked state lives only in the inner radio button. The label is stored in the
 * label view and saved in the parcel together with the checked flag. Listeners are installed in
 * onAttachedToWindow and removed in onDetachedFromWindow: check changes go to the group's internal
 * listener and then to the public one, and clicks run the caller's listener and then announce
 * "selected" or "not selected". Accessibility services see the tile as a radio button whose text
 * is the label's description.
 */
package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TileRadioButtonBinding
import com.fenletra.honeycomb.selection.RadioGroupChild

/**
 * Tile style combining a label and Radio Button. Useful when providing selection
 * choices to users
 *
 * Customisable XML attributes:
 * - app:label
 * - android:checked
 */
public class TileRadioButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), RadioGroupChild {
	private val viewBinding: TileRadioButtonBinding
		= TileRadioButtonBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)
	/**
	 * Set by the owning group through RadioGroupChild and called before onCheckedChangeListener.
	 */
	public override var internalOnCheckedChangeListener: Function2<RadioGroupChild, Boolean, Unit>? = null
	public var onCheckedChangeListener: Function2<TileRadioButton, Boolean, Unit>? = null
	/**
	 * Stored here and called from the internal click listener, because setOnClickListener is
	 * overridden.
	 */
	private var onClickListener: View.OnClickListener? = null

	/**
	 * Holds no state of its own; it reads and writes the label view's text.
	 */
	public var label: CharSequence
		get() = viewBinding.labelView.text
		set(value) {
			viewBinding.labelView.text = value
		}
	public var labelContentDescription: CharSequence?
		get() = viewBinding.labelView.contentDescription
		set(value: CharSequence?) {
			viewBinding.labelView.contentDescription = value
		}

	/**
	 * Runs after viewBinding is inflated, so the label and radio button setters below already have
	 * views to act on.
	 */
	init {
		setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background,
			context.theme))
		attrs?.let {
			val sharedPreference = context.obtainStyledAttributes(it,
				R.styleable.TileRadioButton)
			for (i in 0 until sharedPreference.indexCount) {
				when (val attr = sharedPreference.getIndex(i)) {
					R.styleable.TileRadioButton_label -> label =
						sharedPreference.getString(attr) ?: ""

					// This runs before attach, when the radio button's check-change listener is
					// not yet installed, so the XML checked value notifies no one.
					R.styleable.TileRadioButton_android_checked -> isChecked =
						sharedPreference.getBoolean(attr, false)
				}
			}
			sharedPreference.recycle()
		}
	}

	/**
	 * isChecked is read after the radio button has toggled, so a newly chosen tile announces
	 * "selected".
	 */
	private fun announceCheckboxStateChange() {
		getChildAt(0).announceForAccessibility(
			if (isChecked) context.getString(R.string.selected) else context
				.getString(R.string.not_selected))
	}

	public fun setLabel(@StringRes labelRes: Int) {
		label = resources.getString(labelRes)
	}

	/**
	 * Falls back to the visible label when no description is set. For example, a label "Cash" with
	 * no description gives "Cash".
	 */
	private fun labelContentDescription(): CharSequence
		= labelContentDescription ?: label

	public override fun isChecked(): Boolean = viewBinding.radioButtonView.isChecked

	protected override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		accessibilityDelegate = object : View.AccessibilityDelegate() {
			public override fun onInitializeAccessibilityNodeInfo(
				host: View,
				info: AccessibilityNodeInfo
			) {
				super.onInitializeAccessibilityNodeInfo(host, info)
				// A full stop is added, so the label "Cash" is exposed as "Cash.".
				info.text = "${labelContentDescription()}."
				info.className = "android.widget.RadioButton"
				info.isCheckable = true
				info.isChecked = isChecked
			}

			public override fun onPopulateAccessibilityEvent(host: View,
				event: AccessibilityEvent
			) {
				super.onPopulateAccessibilityEvent(host, event)
				event.isChecked = isChecked
			}
		}
		// The internal listener runs first, so the group hears of the change before the public
		// listener does.
		viewBinding.radioButtonView.setOnCheckedChangeListener { _, isChecked ->
			internalOnCheckedChangeListener?.invoke(this, isChecked)
			onCheckedChangeListener?.invoke(this, isChecked)
		}
		val internalOnClickListener: View.OnClickListener
			= View.OnClickListener {
			onClickListener?.onClick(it)
			announceCheckboxStateChange()
		}
		// One listener serves both the radio button and the tile; super is used because this
		// class's override only stores the listener.
		viewBinding.radioButtonView.setOnClickListener(internalOnClickListener)
		super.setOnClickListener(internalOnClickListener)
	}

	/**
	 * Clears only the view-level listeners, and onAttachedToWindow installs them again. The
	 * listener fields keep their values, so callers need not set them again.
	 */
	protected override fun onDetachedFromWindow() {
		super.onDetachedFromWindow()
		viewBinding.radioButtonView.setOnCheckedChangeListener(null)
		viewBinding.radioButtonView.setOnClickListener(null)
		super.setOnClickListener(null)
	}

	protected override fun onRestoreInstanceState(savedState: Parcelable?) {
		when (savedState) {
			is SavedState -> {
				super.onRestoreInstanceState(savedState.superState)
				// The label is restored as plain text because it was saved with toString().
				label = savedState.label
				// This goes through setChecked, so it can fire the check-change listeners if the
				// view is attached.
				isChecked = savedState.isChecked
			}
			
			else -> super.onRestoreInstanceState(savedState)
		}
	}

	public override fun onSaveInstanceState(): Parcelable = SavedState(
		super.onSaveInstanceState(),
		label,
		isChecked
	)

	// Maps the touch position onto the radio button so the whole tile acts as it
	@SuppressLint("ClickableViewAccessibility")
	public override fun onTouchEvent(event: MotionEvent?): Boolean {
		// Scales the touch by the ratio of the radio button's size to the tile's size. For
		// example, a touch at x = 200 on a 400 px tile with a 40 px button becomes x = 20.
		event?.setLocation(event.x * viewBinding.radioButtonView.width / width,
			event.y * viewBinding.radioButtonView.height / height)

		return viewBinding.radioButtonView.onTouchEvent(event)
	}

	@SuppressLint("ClickableViewAccessibility")
	public override fun performClick(): Boolean = viewBinding
		.radioButtonView.performClick()

	/**
	 * An unchanged value returns early, so repeated calls never reach the radio button.
	 */
	public override fun setChecked(checked: Boolean) {
		when (checked) {
			isChecked -> return
			else -> viewBinding.radioButtonView.isChecked = checked
		}
	}

	// The listener is called from the internal click listener set up on attach
	public override fun setOnClickListener(listener: View.OnClickListener?) {
		onClickListener = listener
	}

	public override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
		viewBinding.radioButtonView.setOnLongClickListener(listener)
		super.setOnLongClickListener(listener)
	}

	/**
	 * A radio button ignores toggle() while it is checked, so this can only select the tile.
	 */
	public override fun toggle() {
		viewBinding.radioButtonView.toggle()
	}

	/**
	 * The label is written before the checked flag, and both constructors must keep that order.
	 */
	private class SavedState : BaseCustomSavedState {
		public val label: CharSequence
		public val isChecked: Boolean

		public constructor(superState: Parcelable, label: CharSequence, isChecked: Boolean) : super(superState) {
			this.label = label
			this.isChecked = isChecked
		}

		public override fun writeToParcel(destination: Parcel, flags: Int) {
			super.writeToParcel(destination, flags)
			// toString() drops any styling spans from the label.
			destination.writeString(label.toString())
			destination.writeInt(if (isChecked) 1 else 0)
		}

		private constructor(source: Parcel, classLoader: ClassLoader) : super(source, classLoader) {
			// A null string read from the parcel becomes an empty label.
			label = source.readString() ?: ""
			isChecked = source.readInt() != 0
		}

		public companion object {
			@JvmField
			public val CREATOR: Parcelable.ClassLoaderCreator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
				public override fun createFromParcel(source: Parcel): SavedState? {
					return null
				}

				public override fun newArray(size: Int): Array<SavedState?> = arrayOfNulls(size)

				// Only this class-loader variant rebuilds the state from the parcel.
				public override fun createFromParcel(source: Parcel, loader: ClassLoader)
				: SavedState = SavedState(source, loader)
			}
		}
	}
}
