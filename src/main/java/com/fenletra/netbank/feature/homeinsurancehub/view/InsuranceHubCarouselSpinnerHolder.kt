/*
 * Row holder whose bind ignores the item, so the row always shows its inflated layout unchanged.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem

class InsuranceHubCarouselSpinnerHolder(val view: View) :
    InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(view) {
    override fun bind(item: InsuranceHubBaseItem) {}
}
