/*
 * Maps every item, null included, to null without reading it.
 */
package com.fenletra.netbank.ui.insurance.view.composable

object NullItemKey : (Any?) -> Any? {

    override fun invoke(item: Any?) = null
}
