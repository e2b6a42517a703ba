/*
 * Sealed marker for component detail types, such as ButtonComponentDetails, implemented within
 * this package and module.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ComponentDetails
