/*
 * Exception that takes a nullable message and no cause.
 */
package com.meltatec.android.commonsdk.exceptions

class ConfigurationException(message: String?) : Exception(message)
