/*
 * Installs a click listener that runs the action only if at least cooldownTime milliseconds of
 * elapsedRealtime have passed since the last accepted click.
 */
package com.fenletra.netbank.ui.payments.extension

import android.os.SystemClock
import android.view.View
import com.google.android.material.button.MaterialButton

fun MaterialButton.setOnClickListenerWithCooldown(
    cooldownTime: Long = 1000L,
    action: () -> Unit
) {
    setOnClickListener(object : View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            // Dropped clicks do not restart the cooldown.
            if (SystemClock.elapsedRealtime() - lastClickTime < cooldownTime) {
                return
            }
            lastClickTime = SystemClock.elapsedRealtime()
            action.invoke()
        }
    })
}
