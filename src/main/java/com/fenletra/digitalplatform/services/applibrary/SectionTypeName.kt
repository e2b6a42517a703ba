package com.fenletra.digitalplatform.services.applibrary

import Na.c_2

/**
 * Each constant is tagged with a lowercase string; renaming a constant does not change its tag.
 */
enum class SectionTypeName {
    @c_2("features")
    FEATURES,

    @c_2("products")
    PRODUCTS,
}
