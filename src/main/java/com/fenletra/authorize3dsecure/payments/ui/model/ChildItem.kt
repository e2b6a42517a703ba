/*
 * Declares an empty marker interface with no members to implement.
 */
package com.fenletra.authorize3dsecure.payments.ui.model

interface ChildItem {
}
