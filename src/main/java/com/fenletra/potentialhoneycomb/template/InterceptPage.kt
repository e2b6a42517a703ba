/*
 * Shows an icon and a description, then runs a caller's action once a fixed delay has passed. The
 * icon comes either from a drawable resource or from a URL loaded by Picasso. Values can come from
 * XML attributes in init or from the public properties, whose setters update the inflated binding
 * at once. onLoadingCompleteAction starts a CountDownTimer kept in timer, and onDetachedFromWindow
 * cancels it. The icon, URL, description and duration survive configuration changes through the
 * nested SavedState, which onSaveInstanceState writes and onRestoreInstanceState reads back.
 */
package com.fenletra.potentialhoneycomb.template

import android.content.Context
import android.os.CountDownTimer
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomSavedState
import com.fenletra.honeycomb.databinding.TemplateInterceptPageViewBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

import timber.log.Timber

class InterceptPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true places the layout's views under this ConstraintLayout, so
     * every view used below is reached through this binding.
     */
    private val viewBinding = TemplateInterceptPageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only the most recently started timer, so a new call or a detach can cancel it.
     */
    private var timer: CountDownTimer? = null

    /**
     * Setting INVALID_RES_ID stores the value but leaves the icon's image and visibility as they
     * were; any other id shows the icon with that drawable.
     */
    var iconResourceId: Int = INVALID_RES_ID
        set(value) {
            field = value
            if (value != INVALID_RES_ID) {
                viewBinding.icon.visibility = View.VISIBLE
                viewBinding.icon.setImageResource(value)
            }
        }


    /**
     * Each assignment starts a load right away, so placeholderImageForRemoteResource must be set
     * before this for the placeholder to apply to that load.
     */
    var iconUrl: String? = null
        set(value) {
            field = value
            setIconImageResourceFromURL(value)
        }

    /**
     * Read only by setIconImageResourceFromURL; while it stays INVALID_RES_ID, no placeholder is
     * shown during a load.
     */
    @DrawableRes
    var placeholderImageForRemoteResource: Int = INVALID_RES_ID

    /**
     * Delay in milliseconds, read when onLoadingCompleteAction is called; changing it later does
     * not affect a timer that is already running.
     */
    var duration: Long = DEFAULT_DURATION

    var description: CharSequence
        get() = viewBinding.description.text
        set(value) {
            viewBinding.description.text = value
        }

    init {
        // Without an AttributeSet, every property keeps its default.
        attrs?.let {
            context.obtainStyledAttributes(attrs, R.styleable.InterceptPage).let { typedArray ->
                for (i in 0 until typedArray.indexCount) {
                    val index = typedArray.getIndex(i)

                    when (index) {
                        R.styleable.InterceptPage_iconImage -> {
                            // This goes through getIconDrawable, so a missing or non-positive
                            // reference (getResourceId returns -1) shows the default alert icon
                            // instead of leaving the icon hidden.
                            setIconImageResource(typedArray.getResourceId(index, INVALID_RES_ID))
                        }

                        R.styleable.InterceptPage_iconUrl -> {
                            // orEmpty turns an absent value into an empty string, which hides the
                            // icon; placeholderImageForRemoteResource is still INVALID_RES_ID at
                            // this point, so loads started from XML show no placeholder.
                            iconUrl = typedArray.getString(index).orEmpty()
                        }

                        R.styleable.InterceptPage_description -> {
                            description = typedArray.getString(index).orEmpty()
                        }
                        R.styleable.InterceptPage_duration -> {
                            // The attribute is read as a string and parsed, so "4000" gives 4000
                            // ms.
                            duration = typedArray.getString(index)?.toLong() ?: DEFAULT_DURATION
                        }
                    }
                }
                // The TypedArray is returned to its pool after the loop and must not be read
                // afterwards.
                typedArray.recycle()
            }
        }
    }

    /**
     * Maps null, 0 and negative ids to the default alert icon, so INVALID_RES_ID (-1) becomes
     * icon_message_alert64, while a positive id passes through unchanged.
     */
    private fun getIconDrawable(@DrawableRes drawableRes: Int?): Int {
        val icon = if (drawableRes == null || drawableRes <= 0) {
            R.drawable.icon_message_alert64
        } else {
            drawableRes
        }

        return icon
    }

    private fun setIconImageResource(@DrawableRes drawableRes: Int?) {
        iconResourceId = getIconDrawable(drawableRes)
    }

    /**
     * A null or empty URL hides the icon. Otherwise the icon is shown early only when a
     * placeholder exists, and in either case it becomes visible when Picasso reports success.
     */
    private fun setIconImageResourceFromURL(imageURL: String?) {
        if (imageURL.orEmpty().isEmpty()) {
            viewBinding.icon.visibility = View.GONE
        } else {
            val builder = Picasso.get().load(imageURL)
            if (placeholderImageForRemoteResource != INVALID_RES_ID) {
                viewBinding.icon.visibility = View.VISIBLE
                builder.placeholder(placeholderImageForRemoteResource)
            }

            builder.into(viewBinding.icon, object : Callback {
                override fun onSuccess() {
                    viewBinding.icon.visibility = View.VISIBLE
                }

                override fun onError(e: Exception) {
                    // On failure the icon keeps whatever visibility it had, so without a
                    // placeholder a hidden icon stays hidden; the error is only logged.
                    Timber.d(e, "failed to load image from: $imageURL")
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here keeps the listener from running after the view has left the window.
        timer?.cancel()
    }

    /**
     * @param listener to be called when the loading is complete.
     */
    fun onLoadingCompleteAction(listener: () -> Unit) {
        // Cancelling the previous timer means only the listener from the latest call runs.
        timer?.cancel()
        // The tick interval equals the whole duration, so onTick does nothing useful and onFinish
        // fires once after duration ms, which is 2500 ms by default.
        timer = object : CountDownTimer(duration, duration) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                listener.invoke()
            }
        }.start()
    }

    /**
     * The description is held as a CharSequence, but writeToParcel stores it as a plain String, so
     * styling is lost when the state goes through a parcel.
     */
    override fun onSaveInstanceState(): Parcelable {
        return SavedState(
            superState = super.onSaveInstanceState(),
            iconResourceId = iconResourceId,
            iconURL = iconUrl,
            description = description,
            duration = duration
        )
    }

    override fun onRestoreInstanceState(savedState: Parcelable?) {
        when (savedState) {
            is SavedState -> {
                super.onRestoreInstanceState(savedState.superState)

                description = savedState.description
                duration = savedState.duration

                // An empty URL falls back to the resource id through setIconImageResource, so a
                // saved INVALID_RES_ID restores the default alert icon rather than no icon.
                if (savedState.iconURL.isNullOrEmpty()) {
                    setIconImageResource(savedState.iconResourceId)
                } else {
                    iconUrl = savedState.iconURL
                }
            }
            else -> {
                super.onRestoreInstanceState(savedState)
            }
        }
    }

    /**
     * The parcel constructor must read the fields in exactly the order writeToParcel writes them:
     * int, string, string, long.
     */
    private class SavedState : BaseCustomSavedState {
        val iconResourceId: Int
        val iconURL: String?
        val description: CharSequence
        val duration: Long

        constructor(
            superState: Parcelable?,
            iconResourceId: Int,
            iconURL: String?,
            description: CharSequence,
            duration: Long
        ) : super(superState) {
            this.iconResourceId = iconResourceId
            this.iconURL = iconURL
            this.description = description
            this.duration = duration
        }

        private constructor(parcel: Parcel, classLoader: ClassLoader) : super(parcel, classLoader) {
            iconResourceId = parcel.readInt()
            // A null URL comes back as an empty string, which onRestoreInstanceState treats the
            // same as having no URL.
            iconURL = parcel.readString() ?: ""
            description = parcel.readString() ?: ""
            duration = parcel.readLong()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(iconResourceId)
            parcel.writeString(iconURL)
            parcel.writeString(description.toString())
            parcel.writeLong(duration)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState? {
                    return null
                }

                // This overload hands the class loader on to the private parcel constructor and
                // its BaseCustomSavedState superclass.
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(parcel, loader)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        /**
         * Default delay in milliseconds; INVALID_RES_ID is the sentinel for "no resource set".
         */
        private const val DEFAULT_DURATION = 2500L
        private const val INVALID_RES_ID = -1
    }
}
