/*
 * Adds a helper that joins each partner's product id into one string.
 */
@file:JvmName("LinkNewServiceCopyKt")

package com.fenletra.partnerships.business

/**
 * No separator is added, so ids "a1" and "b2" yield "a1b2".
 */
fun LinkNewServiceCopy.productIds(): String = services.joinToString("") { it.productId }
