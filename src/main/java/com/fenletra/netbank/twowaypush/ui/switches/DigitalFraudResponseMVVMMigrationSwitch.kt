/*
 * Declares one read-only flag, isDigitalFraudResponseMVVMMigration, for implementers to supply.
 */
package com.fenletra.netbank.twowaypush.ui.switches

interface DigitalFraudResponseMVVMMigrationSwitch {
    val isDigitalFraudResponseMVVMMigration: Boolean
}
