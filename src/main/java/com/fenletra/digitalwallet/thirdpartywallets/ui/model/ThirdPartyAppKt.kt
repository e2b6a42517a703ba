/*
 * Maps a calling package name to a known ThirdPartyApp. For example, "com.samsung.android.spay"
 * gives SamsungPay, and any name that matches nothing gives Other.
 */
@file:JvmName("ThirdPartyAppKt")

package com.fenletra.digitalwallet.thirdpartywallets.ui.model

fun thirdPartyAppOf(packageName: String): ThirdPartyApp {
    return when (packageName) {
        ThirdPartyApp.GooglePay.packageName -> {
            ThirdPartyApp.GooglePay
        }
        ThirdPartyApp.SamsungPay.packageName -> {
            ThirdPartyApp.SamsungPay
        }
        else -> ThirdPartyApp.Other
    }
}
