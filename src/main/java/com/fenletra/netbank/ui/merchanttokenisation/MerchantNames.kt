/*
 * Defines a single merchant identifier as a compile-time string constant.
 */
package com.fenletra.netbank.ui.merchanttokenisation

const val BEEM_IT = "beemit"
