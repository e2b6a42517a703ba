/*
 * Context extensions for vibrating, finding the hosting Activity, reading the action bar height
 * and fetching system services. The JvmName gives Java callers a ContextUtil class. Most helpers
 * return null or 0, or do nothing, when a permission, attribute or service is unavailable.
 */
@file:JvmName("ContextUtil")

package com.fenletra.netbank.extensions

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.hardware.display.DisplayManager
import android.os.PowerManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Vibrate the device for a given period of time and amplitude.
 *
 * @param vibrationDuration The period of time the device should vibrate for in milliseconds.
 * @param amplitude The amplitude of the vibration, or null to use the default amplitude.
 */
@SuppressLint("MissingPermission")
@JvmOverloads
fun Context.vibrate(vibrationDuration: Long, amplitude: Int? = null) {
    // Without the VIBRATE permission the call is skipped, which is what the MissingPermission
    // suppression relies on.
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED) {
        (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.apply {
            // A null amplitude means DEFAULT_AMPLITUDE. createOneShot rejects a non-positive
            // duration and any amplitude outside 1 to 255 other than the default.
            val effect = VibrationEffect.createOneShot(vibrationDuration, amplitude ?: VibrationEffect.DEFAULT_AMPLITUDE)
            vibrate(effect)
        }
    }
}

fun Context.findActivity(): Activity? {
    var context = this
    // Walks the baseContext chain of wrappers; for example, a ContextThemeWrapper around an
    // Activity returns that Activity. The walk ends with null at the first context that is not a
    // wrapper.
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

val Context.actionBarHeight: Int
    get() = TypedValue().run {
        // Resolves references in the theme attribute and converts the complex dimension to pixels
        // with the current display metrics; a theme without the attribute yields 0.
        if (theme.resolveAttribute(android.R.attr.actionBarSize, this, true)) {
            TypedValue.complexToDimensionPixelSize(data, resources.displayMetrics)
        } else 0
    }

/**
 * The nullable casts let these getters return null when the service is absent.
 */
val Context.activityManager: ActivityManager? get() = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?

fun Context.getDisplayManager(): DisplayManager? = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager?

fun Context.getKeyguardManager(): KeyguardManager? = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?

fun Context.getPowerManager(): PowerManager? = getSystemService(Context.POWER_SERVICE) as PowerManager?

val Context.topActivity: ComponentName?
    get() = activityManager
        ?.appTasks
        ?.firstOrNull()
        ?.taskInfo
        ?.origActivity
