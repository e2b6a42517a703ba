/*
 * Maps extension strings to document file types.
 */
package com.fenletra.dto.investmentstatements

enum class DocumentFileType(val value: String) {
    PDF("pdf"), DOC("doc"), TXT("txt");

    companion object {
        /**
         * Matches case-insensitively and throws NoSuchElementException when nothing matches.
         */
        fun from(value: String): DocumentFileType = entries.first { value.equals(it.value, true) }
    }
}
