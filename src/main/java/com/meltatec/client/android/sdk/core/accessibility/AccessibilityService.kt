/*
 * Wraps the platform AccessibilityManager, fetched once from the context returned by
 * applicationCache.get(), so callers can check whether accessibility and touch exploration are on
 * and add or remove listeners for changes to either. Both properties query the manager on every
 * read instead of storing a value, so they always reflect the current system state.
 */
package com.meltatec.client.android.sdk.core.accessibility

import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.meltatec.client.android.sdk.core.ApplicationCache

class AccessibilityService(applicationCache: ApplicationCache) {
    private val accessibilityManager: AccessibilityManager

    val isAccessibilityEnabled: Boolean
        get() {
            return accessibilityManager.isEnabled
        }

    val isTouchExplorationEnabled: Boolean
        get() {
            return accessibilityManager.isTouchExplorationEnabled
        }

    init {
        // The service is looked up only here, at construction; if the lookup returns null, this
        // cast throws.
        this.accessibilityManager = applicationCache.get().getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    fun addAccessibilityStateChangeListener(listener: AccessibilityManager.AccessibilityStateChangeListener): Unit {
        accessibilityManager.addAccessibilityStateChangeListener(listener)
    }

    fun addTouchExplorationStateChangeListener(listener: AccessibilityManager.TouchExplorationStateChangeListener): Unit {
        accessibilityManager.addTouchExplorationStateChangeListener(listener)
    }

    /**
     * Removal only works when given the same listener instance that was added earlier.
     */
    fun removeAccessibilityStateChangeListener(listener: AccessibilityManager.AccessibilityStateChangeListener): Unit {
        accessibilityManager.removeAccessibilityStateChangeListener(listener)
    }

    fun removeTouchExplorationStateChangeListener(listener: AccessibilityManager.TouchExplorationStateChangeListener): Unit {
        accessibilityManager.removeTouchExplorationStateChangeListener(listener)
    }
}
