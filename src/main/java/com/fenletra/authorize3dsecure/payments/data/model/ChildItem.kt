/*
 * Common sealed parent of Component and Container, so a when over ChildItem needs no else branch.
 */
package com.fenletra.authorize3dsecure.payments.data.model

sealed interface ChildItem
