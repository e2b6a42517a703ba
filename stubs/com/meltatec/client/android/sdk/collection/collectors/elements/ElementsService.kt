// Stand-in for the MeltaTec behavioural SDK (vendor code no registry serves): its element collection engine, which
// the tree doesn't have; a changed fragment is not walked and nothing is collected.
package com.meltatec.client.android.sdk.collection.collectors.elements

import androidx.fragment.app.Fragment

class ElementsService {
    fun processFragment(fragment: Fragment) {}
}
