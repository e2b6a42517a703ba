/*
 * contentType keys that the Gson factory maps to built-in widget message classes.
 */
@file:JvmName("AssistantRepoModuleKt")

package com.fenletra.assistant.respository.di

const val CONTENT_TYPE_UNKNOWN = "unknown"
const val CONTENT_TYPE_CASHFLOW = "cashflow_summary"
const val CONTENT_TYPE_IMAGE = "image"
