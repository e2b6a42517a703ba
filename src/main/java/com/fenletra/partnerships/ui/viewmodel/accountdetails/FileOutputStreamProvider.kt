package com.fenletra.partnerships.ui.viewmodel.accountdetails

import java.io.File
import java.io.FileOutputStream

/**
 * FileOutputStream class wrapper.
 */
class FileOutputStreamProvider : OutputStreamProvider {

    /**
     * Provide the file output stream.
     *
     * @param file
     * @return output stream for file.
     */
    override fun getOutputStreamForFile(file: File): FileOutputStream {
        // Opens the file for writing, creating it or truncating existing content; it throws if the
        // file cannot be opened.
        return FileOutputStream(file)
    }

    /**
     * Verify if the file requested exists or not.
     *
     * @param file
     * @return boolean yes/no
     */
    override fun fileExists(file: File): Boolean {
        // Only reports existence at call time; the file may change before it is opened.
        return file.exists()
    }
}
