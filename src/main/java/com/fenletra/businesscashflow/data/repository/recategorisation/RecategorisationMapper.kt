/*
 * Turns a categories response into a list of BusinessCategory values, throwing rather than
 * returning partial or empty data.
 */
package com.fenletra.businesscashflow.data.repository.recategorisation

import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import com.fenletra.businesscashflow.data.service.model.BusinessCategoriesResponse
import javax.inject.Inject

class RecategorisationMapper @Inject constructor() {
    fun mapToBusinessCategoryList(response: BusinessCategoriesResponse): List<BusinessCategory> {
        val categories = response.categories
        // Null and empty lists both throw IllegalStateException.
        check(!categories.isNullOrEmpty()) {
            "Business categories response cannot null or empty"
        }

        // Each entry must carry both an id and a name, and requireNotNull throws
        // IllegalArgumentException on the first null.
        return categories.map {
            BusinessCategory(
                id = requireNotNull(it.id),
                name = requireNotNull(it.name)
            )
        }
    }
}
