/*
 * Holds a prompt's text content together with a tag string.
 */
package com.fenletra.assistant.business

data class Prompt(val content: String, val tag: String)
