/*
 * Lets the user pick a whole-number rating on an IndicatorSeekBar, with number and label views at
 * each end and a maximum that defaults to 10. currentRating starts at -1, meaning nothing has been
 * chosen yet. The rating setter, user touches and setSeekbarInfo all pass through updateSeekBar.
 * That method either restyles the bar or announces the value to accessibility services, then
 * reports currentRating to onRatingChangeListener. All three constructors repeat the same inflate,
 * bind and touch-handler setup, so a change to one must be copied to the others.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R as DesignR
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.ui.inappfeedback.R
import com.warkiz.widget.IndicatorSeekBar
import kotlin.math.ceil
import timber.log.Timber

class RatingPanel : FrameLayout, IndicatorSeekBar.OnSeekBarChangeListener {
  var onRatingChangeListener: OnRatingChangeListener? = null

  private var indicatorSeekBar: IndicatorSeekBar
  private var minRatingTextView: TextView
  private var maxRatingTextView: TextView
  private var minRatingLabelTextView: TextView
  private var maxRatingLabelTextView: TextView
  private var maxRating = RATING_TEN
  /**
   * -1 means no choice yet. Styling and the accessibility text both test for a value above 0, so a
   * rating of 0 looks and is read exactly like no rating.
   */
  private var currentRating = -1
  /**
   * Only read when updateSeekBar rebuilds the bar, so changing it has no effect until the next
   * restyle.
   */
  var showIndicator = true

  var rating: Int
    get() = currentRating
    set(rating) {
      currentRating = rating
      // Without a rating the thumb rests in the middle of the scale
      if(rating < 0) {
        // With the default maximum of 10 the thumb sits at ceil(10 / 2) = 5, and with 7 at
        // ceil(3.5) = 4. currentRating stays negative, so the track keeps the secondary colour.
        indicatorSeekBar.setProgress(ceil(maxRating.toDouble() / 2).toFloat())
      }
      else {
        indicatorSeekBar.setProgress(rating.toFloat())
      }
      // Passing true restyles the bar and notifies the listener but announces nothing.
      updateSeekBar(true)
    }

  constructor(context: Context): super(context) {
    View.inflate(context, R.layout.rating_panel, this)

    indicatorSeekBar = findViewById(R.id.feedback_seek_bar)
    minRatingTextView = findViewById(R.id.feedback_min_rating)
    maxRatingTextView = findViewById(R.id.feedback_max_rating)
    minRatingLabelTextView = findViewById(R.id.feedback_min_text)
    maxRatingLabelTextView = findViewById(R.id.feedback_max_text)

    indicatorSeekBar.setOnSeekChangeListener(this)

    // When accessibility is on, each touch is replayed to the seek bar as a new event at the same
    // x with y pinned to the view's pivotY, and the original event is consumed. Otherwise,
    // returning false lets the seek bar handle the touch itself.
    indicatorSeekBar.setOnTouchListener { view, motionEvent ->
      if(AccessibilityUtils.isAccessibilityEnabled(context)) {
        Timber.tag(TAG)
            .d("${motionEvent.x}, ${motionEvent.y}, ${motionEvent.action}")

        view.onTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                motionEvent.action,
                motionEvent.x,
                view.pivotY,
                motionEvent.metaState
            )
        )
        return@setOnTouchListener true
      }
      else {
        return@setOnTouchListener false
      }
    }

    // isInEditMode is true in the layout editor preview, where restyling and announcing are
    // skipped.
    if(!isInEditMode) {
      updateSeekBar(true)
      announceAccessibility()
    }
  }

  /**
   * Used when the panel is inflated from XML; the setup matches the single-argument constructor.
   */
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    View.inflate(context, R.layout.rating_panel, this)

    indicatorSeekBar = findViewById(R.id.feedback_seek_bar)
    minRatingTextView = findViewById(R.id.feedback_min_rating)
    maxRatingTextView = findViewById(R.id.feedback_max_rating)
    minRatingLabelTextView = findViewById(R.id.feedback_min_text)
    maxRatingLabelTextView = findViewById(R.id.feedback_max_text)

    indicatorSeekBar.setOnSeekChangeListener(this)

    indicatorSeekBar.setOnTouchListener { view, motionEvent ->
      if(AccessibilityUtils.isAccessibilityEnabled(context))
      {
        Timber.tag(TAG)
            .d("${motionEvent.x}, ${motionEvent.y}, ${motionEvent.action}")

        view.onTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                motionEvent.action,
                motionEvent.x,
                view.pivotY,
                motionEvent.metaState
            )
        )
        return@setOnTouchListener true
      }
      else {
        return@setOnTouchListener false
      }
    }

    if(!isInEditMode) {
      updateSeekBar(true)
      announceAccessibility()
    }
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
    View.inflate(context, R.layout.rating_panel, this)

    indicatorSeekBar = findViewById(R.id.feedback_seek_bar)
    minRatingTextView = findViewById(R.id.feedback_min_rating)
    maxRatingTextView = findViewById(R.id.feedback_max_rating)
    minRatingLabelTextView = findViewById(R.id.feedback_min_text)
    maxRatingLabelTextView = findViewById(R.id.feedback_max_text)

    indicatorSeekBar.setOnSeekChangeListener(this)

    indicatorSeekBar.setOnTouchListener { view, motionEvent ->
      if(AccessibilityUtils.isAccessibilityEnabled(context))
      {
        Timber.tag(TAG)
            .d("${motionEvent.x}, ${motionEvent.y}, ${motionEvent.action}")

        view.onTouchEvent(
            MotionEvent.obtain(
                SystemClock.uptimeMillis(),
                SystemClock.uptimeMillis(),
                motionEvent.action,
                motionEvent.x,
                view.pivotY,
                motionEvent.metaState
            )
        )
        return@setOnTouchListener true
      }
      else {
        return@setOnTouchListener false
      }
    }

    if(!isInEditMode) {
      updateSeekBar(true)
      announceAccessibility()
    }
  }

  /**
   * The chosen-rating string is used only for values above 0. Both strings receive currentRating
   * as their format argument.
   */
  val accessibility: String
    get() = context.resources.getString(
        if(currentRating > 0) R.string.feedback_accessibility_rating_selected
        else R.string.feedback_accessibility_rating_no_selection,
        currentRating)

  /**
   * Also stores the message as the seek bar's content description, so a screen reader that focuses
   * the bar later reads the same text.
   */
  fun announceAccessibility() {
    val accessibilityMessage = accessibility
    indicatorSeekBar.contentDescription = accessibilityMessage
    indicatorSeekBar.announceForAccessibility(accessibilityMessage)
  }

  override fun onProgressChanged(seekBar: IndicatorSeekBar,
                                 progress: Int,
                                 progressFloat: Float,
                                 fromUserTouch: Boolean) {
    // Programmatic setProgress calls from the rating setter are ignored here. Only the first
    // touch-driven change, from -1, restyles the bar; later ones announce instead. For example, a
    // drag from -1 to 6 restyles, and a move from 6 to 7 announces 7.
    if(fromUserTouch) {
      val updateIndicator = currentRating == -1
      currentRating = progress
      updateSeekBar(updateIndicator)
    }
  }

  override fun onSectionChanged(seekBar: IndicatorSeekBar?,
                                thumbPosOnTick: Int,
                                textBelowTick: String?,
                                fromUserTouch: Boolean) {
  }

  override fun onStartTrackingTouch(seekBar: IndicatorSeekBar, thumbPosOnTick: Int) {
    // Takes whatever progress the bar has when the touch starts as the rating, before any
    // movement, and restyles.
    currentRating = seekBar.progress
    updateSeekBar(true)
  }

  override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
  }

  fun setSeekbarInfo(maxRating: Int, minRatingLabel: String?, maxRatingLabel: String?) {
    // A negative maximum leaves the scale as it is. A null label keeps the text already in the
    // layout.
    if(maxRating > -1) {
      this.maxRating = maxRating
      updateSeekBar(true)

      maxRatingTextView.setText(maxRating.toString())
    }

    minRatingLabel?.let {
      minRatingLabelTextView.text = minRatingLabel
    }

    maxRatingLabel?.let {
      maxRatingLabelTextView.text = maxRatingLabel
    }
  }

  /**
   * Only an explicit true restyles; false or null announce instead. In both cases the listener
   * receives currentRating flagged as from the user. The rebuilt bar uses maxRating for both its
   * max and its tick count.
   */
  fun updateSeekBar(updateIndicator: Boolean? = false) {
    if(updateIndicator == true) {
      indicatorSeekBar.builder
          .setProgressTrackColor(ResourcesCompat.getColor(resources,
              if(currentRating > 0) DesignR.color.brand else DesignR.color.strokeSecondary, context.theme))
          .showIndicator(currentRating > 0 && showIndicator)
          .setMax(maxRating)
          .setTickNum(maxRating).apply()
    }
    else {
      announceAccessibility()
    }
    onRatingChangeListener?.onRatingChanged(currentRating, true)

    Timber.tag(TAG)
        .d("SeekBar: ${indicatorSeekBar.progress}, $currentRating")
  }

  companion object {
    const val RATING_TEN = 10
    const val TAG = "RatingPanel"
  }

  interface OnRatingChangeListener {
    fun onRatingChanged(rating: Int, fromUser: Boolean)
  }
}
