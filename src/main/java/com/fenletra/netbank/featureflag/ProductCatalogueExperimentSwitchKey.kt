/*
 * Binds a feature key to ProductCatalogueExperimentSwitch with DEFAULT as the default; parsing and
 * the list of all nine arms come from the enum.
 */
package com.fenletra.netbank.featureflag

import com.fenletra.business.switchblade.dto.SwitchKey

class ProductCatalogueExperimentSwitchKey(
    featureKey: String,
) : SwitchKey<ProductCatalogueExperimentSwitch>(
    featureKey = featureKey,
    defaultValue = ProductCatalogueExperimentSwitch.DEFAULT,
) {
    override fun valueFrom(value: String?): ProductCatalogueExperimentSwitch {
        return ProductCatalogueExperimentSwitch.valueFrom(value)
    }

    override fun values(): Array<ProductCatalogueExperimentSwitch> {
        return ProductCatalogueExperimentSwitch.values()
    }
}
