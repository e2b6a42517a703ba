/*
 * A selectable tile that shows a payment card beside a radio button and sends every interaction to
 * that radio button. The card's name, number, funds and image are handed to the inner card view,
 * and the checked state is held only by the inner radio button, so isChecked, setChecked and
 * toggle all act on it. Listeners are installed in onAttachedToWindow: each check change goes
 * first to the group's internal listener and then to the public one, and each click runs the
 * caller's listener and then announces the new state. Touches are rescaled onto the radio button,
 * and the checked flag is kept across recreation through SavedState.
 */
package com.fenletra.honeycomb.tile

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TilePaymentCardRadioButtonBinding
import com.fenletra.honeycomb.selection.RadioGroupChild
import com.fenletra.honeycomb.view.ViewPaymentCard

/**
 * Tile style combining a Payment Card view and a Radio Button allowing users to
 * select a payment card from a group
 *
 * Customisable XML attributes:
 * - app:paymentCardName
 * - app:paymentCardNumber
 * - app:paymentCardAvailableFunds
 * - app:paymentCardImage
 */
public class TilePaymentCardRadioButton @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle), ViewPaymentCard, RadioGroupChild
{
	// Declared before init, so the inflated views already exist when init runs the property
	// setters below.
	private val viewBinding: TilePaymentCardRadioButtonBinding
		= TilePaymentCardRadioButtonBinding.inflate(
			LayoutInflater.from(context),
			this,
			true
		)
	// Set by the owning group through RadioGroupChild and always called before
	// onCheckedChangeListener.
	public override var internalOnCheckedChangeListener: Function2<RadioGroupChild,
		Boolean, Unit>? = null
	public var onCheckedChangeListener: Function2<TilePaymentCardRadioButton,
		Boolean, Unit>? = null
	// Kept here instead of on the view because setOnClickListener is overridden; it only runs once
	// onAttachedToWindow has wired the internal click listener.
	private var onClickListener: View.OnClickListener? = null

	init {
		setBackgroundColor(ResourcesCompat.getColor(resources, R.color.background,
			context.theme))
		attrs?.let {
			val attributes = context.obtainStyledAttributes(
				it,
				R.styleable.TilePaymentCardRadioButton
			)
			// indexCount covers only the attributes actually given in XML, so an absent attribute
			// leaves the card view's default untouched.
			for (i in 0 until attributes.indexCount) {
				val attr = attributes.getIndex(i)
				when (attr) {
					R.styleable.TilePaymentCardRadioButton_paymentCardImage -> 
						setPaymentCardImageResource(attributes.getResourceId(attr,
							-1))

					// A null string from the attribute becomes empty text.
					R.styleable.TilePaymentCardRadioButton_paymentCardName -> 
						paymentCardName = attributes.getString(attr) ?: ""

					R.styleable.TilePaymentCardRadioButton_paymentCardNumber -> 
						paymentCardNumber = attributes.getString(attr) ?: ""

					R.styleable.TilePaymentCardRadioButton_paymentCardAvailableFunds ->
						paymentCardAvailableFunds = attributes.getString(attr)
							?: ""
				}
			}
			// The TypedArray must be recycled after reading and must not be used afterwards.
			attributes.recycle()
		}
	}

	// These four properties hold no state of their own; each one reads and writes the inner card
	// view.
	public override var paymentCardAvailableFunds: CharSequence
		get() = viewBinding.paymentCardView.paymentCardAvailableFunds
		set(value) {
			// toString() keeps only the characters, so any styling spans in the value are dropped.
			viewBinding.paymentCardView.paymentCardAvailableFunds =
				value.toString()
		}

	public override var paymentCardImage: Drawable?
		get() = viewBinding.paymentCardView.paymentCardImage
		set(value) {
			viewBinding.paymentCardView.paymentCardImage = value
		}

	public override var paymentCardName: CharSequence
		get() = viewBinding.paymentCardView.paymentCardName
		set(value) {
			viewBinding.paymentCardView.paymentCardName = value
		}

	public override var paymentCardNumber: CharSequence
		get() = viewBinding.paymentCardView.paymentCardNumber
		set(value) {
			viewBinding.paymentCardView.paymentCardNumber = value
		}

	protected override fun onAttachedToWindow() {
		super.onAttachedToWindow()
		// Makes accessibility services see the whole tile as a checkable radio button whose text
		// is the card view's content description and whose checked flag mirrors the inner radio
		// button.
		accessibilityDelegate = object : View.AccessibilityDelegate() {
			public override fun onInitializeAccessibilityNodeInfo(
				host: View,
				info: AccessibilityNodeInfo
			) {
				super.onInitializeAccessibilityNodeInfo(host, info)
				info.text = viewBinding.paymentCardView.contentDescription
				info.className = "android.widget.RadioButton"
				info.isCheckable = true
				info.isChecked = this@TilePaymentCardRadioButton.isChecked
			}

			public override fun onPopulateAccessibilityEvent(host: View,
				event: AccessibilityEvent
			) {
				super.onPopulateAccessibilityEvent(host, event)
				event.isChecked = this@TilePaymentCardRadioButton.isChecked
			}
		}
		// The internal listener comes first, so the group hears of a change before the public
		// listener does.
		viewBinding.radioButtonView.setOnCheckedChangeListener { _, isChecked ->
			internalOnCheckedChangeListener?.invoke(this, isChecked)
			onCheckedChangeListener?.invoke(this, isChecked)
		}
		// One listener is shared by the radio button and the tile. When the radio button is
		// clicked it toggles first and then calls its listener, so the announcement reads the new
		// state.
		val internalOnClickListener: View.OnClickListener
			= View.OnClickListener {
			onClickListener?.onClick(it)
			announceRadioButtonStateChange()
		}
		viewBinding.radioButtonView.setOnClickListener(internalOnClickListener)
		// super is needed because this class's setOnClickListener only stores the listener.
		super.setOnClickListener(internalOnClickListener)
	}

	protected override fun onRestoreInstanceState(savedState: Parcelable?) {
		when (savedState) {
			is SavedState -> {
				super.onRestoreInstanceState(savedState.superState)
				// This assignment goes through setChecked. The radio button then fires its
				// check-change listener only if the value changes.
				isChecked = savedState.isChecked
			}
			
			else -> super.onRestoreInstanceState(savedState)
		}
	}

	public override fun onSaveInstanceState(): Parcelable = 
		SavedState(super.onSaveInstanceState(), isChecked)

	// Maps the touch position onto the radio button so the whole tile acts as it
	@SuppressLint("ClickableViewAccessibility")
	public override fun onTouchEvent(event: MotionEvent?): Boolean {
		// Scales the coordinates by the radio button's share of the tile. For example, on a tile
		// 400 px wide holding a 40 px button, a touch at x = 200 becomes x = 20, the button's
		// centre.
		event?.setLocation(event.x * viewBinding.radioButtonView.width / width,
			event.y * viewBinding.radioButtonView.height / height)

		return viewBinding.radioButtonView.onTouchEvent(event)
	}

	// A programmatic click on the tile becomes a click on the radio button, so it toggles the
	// button and runs the shared listener.
	@SuppressLint("ClickableViewAccessibility")
	public override fun performClick(): Boolean
		= viewBinding.radioButtonView.performClick()

	// The listener is called from the internal click listener set up on attach
	public override fun setOnClickListener(listener: View.OnClickListener?) {
		onClickListener = listener
	}

	// Set on both views, so a long press fires whichever of them receives it.
	public override fun setOnLongClickListener(listener: View.OnLongClickListener?) {
		viewBinding.radioButtonView.setOnLongClickListener(listener)
		super.setOnLongClickListener(listener)
	}

	private fun announceRadioButtonStateChange() {
		getChildAt(0).announceForAccessibility(
			if (isChecked) context.getString(R.string.checked) else context
				.getString(R.string.not_checked))
	}

	public override fun setChecked(checked: Boolean) {
		viewBinding.radioButtonView.isChecked = checked
	}

	public override fun setPaymentCardImageResource(drawableRes: Int?) {
		viewBinding.paymentCardView.setPaymentCardImageResource(drawableRes)
	}

	public override fun setPaymentCardImageResourceName(imageName: String?) {
		viewBinding.paymentCardView.setPaymentCardImageResourceName(imageName)
	}

	// A radio button ignores toggle() while it is checked, so this can select the tile but never
	// clear it.
	public override fun toggle() {
		viewBinding.radioButtonView.toggle()
	}

	public override fun isChecked(): Boolean = viewBinding.radioButtonView.isChecked

	// The checked flag is written after the base state and read back in the same order; the two
	// orders must stay matched.
	private class SavedState : BaseCustomSavedState {
		public val isChecked: Boolean

		public constructor(superState: Parcelable, isChecked: Boolean) :
			super(superState) {
				this.isChecked = isChecked
		}

		public override fun writeToParcel(destination: Parcel, flags: Int) {
			super.writeToParcel(destination, flags)
			// Stored as 1 or 0 and read back as true for any non-zero value.
			destination.writeInt(if (isChecked) 1 else 0)
		}

		private constructor(source: Parcel, classLoader: ClassLoader) :
			super(source, classLoader) {
				isChecked = source.readInt() != 0
		}

		public companion object {
			@JvmField
			public val CREATOR: Parcelable.ClassLoaderCreator<SavedState>
				= object : Parcelable.ClassLoaderCreator<SavedState> {
				public override fun createFromParcel(source: Parcel): SavedState? {
					return null
				}

				public override fun newArray(size: Int): Array<SavedState?> = 
					arrayOfNulls(size)

				// The class-loader variant is the one that rebuilds the state, passing the loader
				// on to the base state.
				public override fun createFromParcel(source: Parcel, loader: ClassLoader)
				: SavedState = SavedState(source, loader)
			}
		}
	}
}
