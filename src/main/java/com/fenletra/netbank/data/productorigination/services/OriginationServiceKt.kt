/*
 * Defines the relative base path shared by every OriginationService endpoint.
 */
@file:JvmName("OriginationServiceKt")

package com.fenletra.netbank.data.productorigination.services

const val BASE_ORIGINATION_API = "xapi/product-origination/v1"
