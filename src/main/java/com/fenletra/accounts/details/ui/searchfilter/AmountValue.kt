/*
 * Fixed amount steps for the filter, each with a label and analytics strings.
 */
package com.fenletra.accounts.details.ui.searchfilter

internal enum class AmountValue(val value: Int?, val label: String) {
    ANY(null, "Any"),
    V_0(0, "$0"),
    V_50(50, "$50"),
    V_100(100, "$100"),
    V_200(200, "$200"),
    V_500(500, "$500"),
    V_1000(1000, "$1000"),
    V_5000(5000, "$5000");

    val omnitureValueFrom = if (value == null) "" else "fromamount-${value.toString()}"
    /**
     * ANY gives "toamount-any", while its from-string is empty.
     */
    val omnitureValueTo = "toamount-${value?.toString() ?: "any"}"
}
