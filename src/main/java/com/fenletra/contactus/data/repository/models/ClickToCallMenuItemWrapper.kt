/*
 * Declares an empty sealed base type with no members of its own.
 */
package com.fenletra.contactus.data.repository.models

sealed class ClickToCallMenuItemWrapper
