package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
* Base ViewHolder for Insurance Hub recycler view. Pass in binding root view to RecyclerView.ViewHolder
* and override bind() method to populate views
*/
open class InsuranceHubBaseItemHolder<E>(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The default does nothing, so subclasses that skip the override show an unbound row.
     */
    open fun bind(item: E) {}
}
