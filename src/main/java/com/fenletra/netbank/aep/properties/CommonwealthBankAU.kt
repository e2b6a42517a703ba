package com.fenletra.netbank.aep.properties

/**
 * Root object grouping all property sections; every section is optional.
 */
data class CommonwealthBankAU(
    val appContextData: AppContextData? = null,
    val additionalPageInfo: AdditionalPageInfo? = null,
    val customer: Customer? = null,
    val error: Error? = null,
    val form: Form? = null,
    val identities: Identities? = null,
    val interaction: Interaction? = null,
    val investment: Investment? = null,
    val merchant: Merchant? = null,
    val mileStone: MileStone? = null,
    val onlineApplication: OnlineApplication? = null,
    val personalisation: Personalisation? = null,
    val promotions: Promotions? = null,
    val product: Product? = null,
    val page: Page? = null,
    val trackingDetails: TrackingDetails? = null,
    val tools: Tools? = null,
    val tileApp: TileApp? = null,
    val search: Search? = null
)
