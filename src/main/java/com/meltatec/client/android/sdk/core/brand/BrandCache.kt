/*
 * Holds one optional brand string in memory: set stores a non-empty value, and get returns it, or
 * null before any set and after reset.
 */
package com.meltatec.client.android.sdk.core.brand

import java.security.InvalidParameterException

class BrandCache {
    private var brand : String? = null

    fun get(): String? {
        return brand
    }

    fun reset() {
        brand = null
    }

    fun set(brand: String) {
        if(brand.length==0) throw InvalidParameterException("brand parameter can not be empty")
        this.brand = brand
    }


}
