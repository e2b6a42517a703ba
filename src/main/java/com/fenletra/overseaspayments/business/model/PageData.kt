package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.business.util.Component

/**
 * Component order in the list is kept as given.
 */
data class PageData (

        val components: List<Component>
)
