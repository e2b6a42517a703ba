/*
 * Closed set of three address kinds; adding one affects every exhaustive when over it.
 */
package com.fenletra.netbank.business.productorigination.model

enum class AddressType {
    Home,
    Postal,
    Other,
}
