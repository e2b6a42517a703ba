package com.meltatec.client.android.sdk.collection.collectors.clipboard

import android.view.MenuItem

internal enum class ClipEventType {

    /**
     * Ordinals are what get serialized, so new entries belong at the end to keep existing values
     * stable.
     */
    COPY, PASTE, CUT, UNKNOWN;

    companion object {
        /**
         * Any menu item other than cut, copy or paste yields UNKNOWN rather than failing.
         */
        fun getEventType(item: MenuItem): ClipEventType {
            return when (item.itemId) {

                android.R.id.cut -> CUT
                android.R.id.copy -> COPY
                android.R.id.paste -> PASTE

                else -> UNKNOWN
            }

        }
    }
}
