/*
 * Adapts the AES cipher implementation to the ImageCipher type and adds no behavior of its own.
 */
package com.fenletra.netbank.feature.documentupload.model

import com.fenletra.netbank.feature.tokenisation.encryption.AESCipherImpl
import com.fenletra.netbank.ui.documentupload.model.ImageCipher

class DocumentImageCipher : AESCipherImpl(), ImageCipher
