@file:JvmName("DeviceSecurityFragmentKt")

package com.fenletra.netbank.feature.registration.view

/** Action id of the OK button on the phone permission reason dialog. */
internal const val DIALOG_OK_BUTTON = 1001
