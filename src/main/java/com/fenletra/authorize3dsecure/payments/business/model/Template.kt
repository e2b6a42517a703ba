/*
 * A marker type for templates; because it is sealed, its direct implementations must be in this
 * module and package.
 */
package com.fenletra.authorize3dsecure.payments.business.model

sealed interface Template
