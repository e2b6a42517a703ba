/*
 * Base for account-details row holders; AccountDetailsAdapter calls bind with each row's model
 * from onBindViewHolder.
 */
package com.fenletra.buynowpaylater.ui.accountdetails.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.buynowpaylater.business.accountdetails.model.BaseAccountDetailsModel

abstract class BaseAccountDetailsViewHolder<in T : BaseAccountDetailsModel>(
    view: View
) : RecyclerView.ViewHolder(view) {

    abstract fun bind(model: T)
}
