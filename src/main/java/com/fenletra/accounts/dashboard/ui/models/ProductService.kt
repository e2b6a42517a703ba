package com.fenletra.accounts.dashboard.ui.models

import com.fenletra.accounts.dashboard.ui.ResourceIds

/**
 * The "Products and services" entry point below the accounts list.
 */
data object ProductService : EntryPointItem(label = ResourceIds.string.products_services) {
    override val key: String = "productServiceEntry"
}
