/*
 * Holds a document's content subtype together with the okio source its bytes are read from.
 */
package com.fenletra.statements.data.api.model

import okio.BufferedSource

class DocumentData(val contentSubType: String, val source: BufferedSource)
