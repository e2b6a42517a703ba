/*
 * Keeps the flow's state in plain mutable properties and fetches page content from the repository,
 * converting it with mapToModel before returning it.
 */
package com.fenletra.smartaccess.business

import com.fenletra.netbank.business.productorigination.model.CardPostalAddress
import com.fenletra.smartaccess.business.model.SmartAccessPage
import com.fenletra.smartaccess.business.model.mapToModel
import com.fenletra.smartaccess.data.repository.SmartAccessContentRepository
import javax.inject.Inject

internal class SmartAccessContentModelImpl
@Inject constructor(
    private val smartAccessContentRepository: SmartAccessContentRepository
) : SmartAccessContentModel {

    override var cardPostalAddress: CardPostalAddress? = null

    override var hasConcessionCard: Boolean = false

    override var isNewCustomer: Boolean = false

    // Starts as null rather than false, so an unset answer stays distinct from a negative one.
    override var isSelfCertified: Boolean? = null

    override var isTaxSelfCertified: Boolean = false

    override var salesProductIds: List<String> = emptyList()

    // Defaults to true, while every other Boolean flag here starts as false.
    override var isDebitMastercardRequired: Boolean = true

    // Each call goes to the repository because nothing is cached here, and any exception it throws
    // reaches the caller.
    override suspend fun getPageContent(pageKey: String): SmartAccessPage {
        return smartAccessContentRepository.getPageContent(pageKey).mapToModel()
    }
}
