package com.fenletra.honeycomb.extensions

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.view.WindowManager
import com.fenletra.honeycomb.R

/**
 * Root folder where drawable resources are stored.
 */
private const val DRAWABLE = "drawable"

/**
 * Verifies whether system animations for the device are enabled or disabled.
 */
@Suppress("DEPRECATION")
public fun Context.animationsEnabled(): Boolean {
    // A missing setting counts as 1, so animations are treated as enabled unless the scale is
    // explicitly 0.
    val areAnimatorsOn =
        Settings.Global.getFloat(
            contentResolver,
            Settings.Global.ANIMATOR_DURATION_SCALE,
            1f
        ) != 0f

    // Animations count as enabled if any one of the three scales is non-zero; all three must be 0
    // for false.
    return areAnimatorsOn ||
            Settings.Global.getFloat(
                contentResolver,
                Settings.Global.TRANSITION_ANIMATION_SCALE,
                1f
            ) != 0f ||
            Settings.Global.getFloat(
                contentResolver,
                Settings.Global.WINDOW_ANIMATION_SCALE,
                1f
            ) != 0f
}

/**
 * retrieves the currently defined "duration scale" of the system animations, where a value of 0 indicates that all
 * animations are disabled, or some value greater than 0 (usually 1) indicates that they are enabled.
 */
@Suppress("DEPRECATION")
public fun Context.getAnimatorDurationScale(): Float {
    // Unlike animationsEnabled, a missing setting here defaults to 0, meaning disabled.
    return Settings.Global.getFloat(
        contentResolver,
        Settings.Global.ANIMATOR_DURATION_SCALE,
        0f
    )
}

/**
 * Retrieves the identifier of the drawable used for the passed [name].
 * When the resource is not found, the default [R.drawable.pictogram_promotion40] is used.
 */
public fun Context.getDrawableIdentifierOrDefault(
    name: String,
    defaultValue: Int = R.drawable.pictogram_promotion40
): Int {
    // getIdentifier returns 0 when no drawable of that name exists in this package.
    val resourceId = resources.getIdentifier(
        name,
        DRAWABLE,
        packageName
    )

    return if (resourceId != 0) resourceId else defaultValue
}

/**
 * Retrieves the current screen width
 */
public val Context.screenWidth: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.currentWindowMetrics
            ?.bounds
            ?.width()
            ?: 0
    } else {
        // On older versions, a missing window manager leaves the point at its default, so the
        // width is 0, matching the newer branch.
        val point = Point()
        (getSystemService(Context.WINDOW_SERVICE) as? WindowManager)
            ?.defaultDisplay
            ?.getSize(point)

        point.x
    }
