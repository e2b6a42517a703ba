/*
 * Pairs an activity type with its legacy detail as a Java Serializable value.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import java.io.Serializable

data class FraudActivityDisplayModelLegacy(val activityType: ActivityType,
                                           val activityDetail: ActivityDetailLegacy) : Serializable
