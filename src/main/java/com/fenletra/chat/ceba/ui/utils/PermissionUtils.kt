/*
 * Reports whether this Context currently holds the given runtime permission, by comparing
 * ContextCompat's check with PERMISSION_GRANTED.
 */
package com.fenletra.chat.ceba.ui.utils

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

@Suppress("KDocMissingDocumentation")
fun Context.hasPermission(permission: String): Boolean = ContextCompat.checkSelfPermission(
	this,
	permission
) == PackageManager.PERMISSION_GRANTED
