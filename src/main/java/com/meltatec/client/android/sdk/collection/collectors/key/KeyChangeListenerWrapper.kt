/*
 * Adapts Android TextWatcher callbacks to a TextChangeDelegate, forwarding only onTextChanged
 * together with the watched view.
 */
package com.meltatec.client.android.sdk.collection.collectors.key

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.meltatec.client.android.sdk.collection.collectors.elements.TextChangeDelegate
import java.lang.ref.WeakReference

internal class KeyChangeListenerWrapper(textView: View, private val delegate: TextChangeDelegate) : TextWatcher {
    /**
     * Held weakly so this watcher does not keep the view reachable.
     */
    private val textView: WeakReference<View> = WeakReference(textView)

    override fun afterTextChanged(s: Editable) {}

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Passes null to the delegate once the view has been garbage-collected.
        delegate.onTextChanged(textView.get(), s, start, before, count)
    }
}
