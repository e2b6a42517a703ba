/*
 * Holds a terminal's product name, terminal id and serial number, each nullable.
 */
package com.fenletra.merchants.merchantfacility.business.model

data class Terminal(val productName: String?, val terminalId: String?,
                    val serialNumber: String?)
