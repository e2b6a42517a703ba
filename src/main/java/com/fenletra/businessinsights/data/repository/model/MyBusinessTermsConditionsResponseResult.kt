/*
 * Holds the outcome of fetching terms and conditions: Success carries the parsed response, while
 * the Error singleton carries no failure detail.
 */
package com.fenletra.businessinsights.data.repository.model

import com.fenletra.businessinsights.data.service.model.MyBusinessTermsConditionsResponse

sealed class MyBusinessTermsConditionsResponseResult {
    class Success(val myBusinessTermsConditionsResponse: MyBusinessTermsConditionsResponse) :
        MyBusinessTermsConditionsResponseResult()

    data object Error : MyBusinessTermsConditionsResponseResult()
}
