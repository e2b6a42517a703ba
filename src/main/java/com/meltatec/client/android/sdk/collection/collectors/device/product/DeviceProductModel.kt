/*
 * Holds the product string and serializes it through buildStatic as a static item keyed by the
 * DEVICE_PRODUCT collector ID.
 */
package com.meltatec.client.android.sdk.collection.collectors.device.product

import com.meltatec.android.commonsdk.collection.CollectorID
import com.meltatec.client.android.sdk.collection.StaticCollectionItem

internal class DeviceProductModel(val product: String) : StaticCollectionItem() {

    override fun toJSONArray() = buildStatic(
        CollectorID.DEVICE_PRODUCT.id,
        product
    )
}
