/*
 * Wraps file output and existence checks so bill downloads can use a substitute implementation.
 */
package com.fenletra.partnerships.ui.viewmodel.accountdetails

import java.io.File
import java.io.OutputStream

/**
 * Interface for OutputStreamProvider mockable.
 */
interface OutputStreamProvider {
    fun getOutputStreamForFile(file: File): OutputStream

    fun fileExists(file: File): Boolean
}
