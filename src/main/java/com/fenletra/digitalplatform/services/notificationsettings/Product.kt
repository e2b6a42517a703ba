/*
 * Serializable product identity; data class equality compares both the product code and the
 * sub-product code.
 */
package com.fenletra.digitalplatform.services.notificationsettings

import java.io.Serializable

data class Product(val productCode: String, val subProductCode: String) : Serializable
