/*
 * Singleton action that does nothing when invoked.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

internal object NoOpAction5 : () -> Unit {
    override fun invoke() = Unit
}
