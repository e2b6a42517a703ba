package com.fenletra.deeplink.data.applinkmap

import Na.c_2

data class Mappings(
    @c_2("redirectDomain")
    val redirectDomain: String? = null,
    @c_2("mappings")
    val mappings: List<Mapping>? = emptyList()
)
