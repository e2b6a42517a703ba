/*
 * Exposes a single read-only Boolean flag; implementations supply its value.
 */
package com.fenletra.netbank.customersegmentation

interface PremierOptOutSwitch {

    val isPremierOptOutEnabled: Boolean
}
