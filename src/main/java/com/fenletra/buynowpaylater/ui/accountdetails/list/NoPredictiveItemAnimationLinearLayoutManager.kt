package com.fenletra.buynowpaylater.ui.accountdetails.list

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Linear layout manager with predictive item animations turned off.
 */
class NoPredictiveItemAnimationLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    /**
     * Disabling predictive animations turns off RecyclerView's pre-layout pass for item changes.
     */
    override fun supportsPredictiveItemAnimations(): Boolean = false
}
