/*
 * Holds a parameter key string, nested under the ParamKey object.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.constants

class Constants {
    object ParamKey {
        const val START_DATE = "ParamKey.START_DATE"
    }
}
