/*
 * Success wraps the ineligibility content; the data object Error marks failure without any cause
 * attached.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.MyBusinessIneligibleResponse

sealed class MyBusinessIneligibleResponseResult {

    class Success(
        val response: MyBusinessIneligibleResponse
    ) : MyBusinessIneligibleResponseResult()

    data object Error : MyBusinessIneligibleResponseResult()
}
