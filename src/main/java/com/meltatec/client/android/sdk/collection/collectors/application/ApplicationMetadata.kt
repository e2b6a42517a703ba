/*
 * Holds descriptive data for one installed application, including its permission names.
 */
package com.meltatec.client.android.sdk.collection.collectors.application

class ApplicationMetadata(val name: String, val packageName: String, val permissions: List<String>, val firstInstallTime: Long)
