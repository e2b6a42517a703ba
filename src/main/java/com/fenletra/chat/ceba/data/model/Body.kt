package com.fenletra.chat.ceba.data.model

import Na.c_2

/**
 * Only images has a default, an empty list; the other fields must be passed, though null is
 * allowed.
 */
class Body(
    @c_2("type")
    var type: String?,
    @c_2("size")
    var size: String?,
    @c_2("text")
    var text: String?,
    @c_2("weight")
    var weight: String?,
    @c_2("images")
    var images: List<Image> = ArrayList()
)
