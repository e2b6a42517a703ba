/*
 * Sealed marker for container detail types; implementations must live in this package and module.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ContainerDetails
