// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): receives the text changes of the views
// its key collector watches.
package com.meltatec.client.android.sdk.collection.collectors.elements

import android.view.View

interface TextChangeDelegate {
    fun onTextChanged(view: View?, s: CharSequence, start: Int, before: Int, count: Int)
}
