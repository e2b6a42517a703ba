/*
 * Shared zero-argument action whose invocation has no effect at all.
 */
package com.fenletra.chat.ceba.ui.fundamentalscreen.view

val NoOpAction: () -> Unit = { }
