/*
 * Holds a plain divider view between list sections, so bind has nothing to fill in.
 */
package com.fenletra.netbank.feature.homeinsurancehub.view

import android.view.View
import com.fenletra.netbank.feature.homeinsurancehub.model.InsuranceHubBaseItem

class InsuranceHubSectionDivider(val view: View) : InsuranceHubBaseItemHolder<InsuranceHubBaseItem>(view) {
    override fun bind(item: InsuranceHubBaseItem) {}
}
