/*
 * Sets activity-to-activity transitions: one pair puts Material shared-axis Z transitions on both
 * activities' windows, the other overrides window animations with app anim resources, picking the
 * call by SDK level.
 */
package com.fenletra.lumen.transitions

import android.app.Activity
import android.os.Build
import com.fenletra.lumen.R
import com.google.android.material.transition.platform.MaterialSharedAxis

object Transitions {

  enum class Type {
    OnTop
    ;

    companion object {
      /**
       * Maps a stored ordinal back to a Type; 0 gives OnTop, any other value null.
       */
      fun findByOrdinal(value: Int): Type? = entries.find { value == it.ordinal }
    }
  }

  /**
   * Applies a Z-axis shared axis transition to the launching activity's exit and reenter
   */
  @JvmStatic
  fun applyActivityToActivityOnTop(launchingActivity: Activity) {
    with(launchingActivity.window) {
      exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
      reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }
  }

  /**
   * Counterpart of applyActivityToActivityOnTop, so both windows move on the same axis and
   * direction.
   */
  @JvmStatic
  fun applyActivityToActivityOnTopToLaunchedActivity(launchedActivity: Activity) {
    with(launchedActivity.window) {
      enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
      returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }
  }

  @JvmStatic
  fun applyDefaultForwardBackTransitionFromLaunchedActivity(launchedActivity: Activity) {
    // On API 34+ both overrides stay on the activity and also cover its later finish; below that
    // only the pending open is overridden.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      @Suppress("DEPRECATION")
      launchedActivity.overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_CLOSE,
        R.anim.activity_close_enter,
        R.anim.activity_close_exit
      )
      @Suppress("DEPRECATION")
      launchedActivity.overrideActivityTransition(
        Activity.OVERRIDE_TRANSITION_OPEN,
        R.anim.activity_open_enter,
        R.anim.activity_open_exit
      )
    } else {
      @Suppress("DEPRECATION")
      launchedActivity.overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
    }
  }

  @JvmStatic
  fun applyDefaultForwardBackTransitionOnFinish(activity: Activity) {
    // Empty on API 34+, where the stored close override already applies.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
      // Close transition is set through overrideActivityTransition on API 34+
    } else {
      @Suppress("DEPRECATION")
      activity.overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }
  }
}
