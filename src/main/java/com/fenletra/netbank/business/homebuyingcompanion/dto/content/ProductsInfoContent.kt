/*
 * Plain holder of a product's title, description, url and interaction key.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.content

data class ProductsInfoContent(

    val title: String,

    val description: String,

    val url: String,

    val interactionKey: String

)
