package com.fenletra.netbank.business.documentupload

import java.io.Serializable

/**
 * Data holder representing a document and all its' associated data,
 * images and meta-information.
 *
 * @property categoryId The category to which this document belongs.
 * @property documentTypeCode The 'key' as it exists on RESIH.
 * @property description The name of the document as presented to the user, on screen.
 * @property imageFileNames List containing file names (including path) for all the images
 * of this document.
 * @property imageThumbNails List containing 'thumbnail' images for all of the files
 * contained in this document.
 * @property documentValue The identifier used on RESIH as the 'value'.
 */
class Document(
    val categoryId: String,
    val documentTypeCode: String,
    val description: String,
    val documentValue: String
) : Serializable {
  /**
   * Kept parallel to imageThumbNails: index i in both lists describes the same file, so every add
   * or remove must touch both.
   */
  val imageFileNames = ArrayList<String>()
  /**
   * Entries may be null when a file has no thumbnail, so the lists keep equal length.
   */
  val imageThumbNails = ArrayList<ByteArray?>()


  /**
   * Associate a thumbnail with its' parent file.
   *
   * @param fileName String containing the name of the file (including path) associated with this thumbNail.
   * @param thumbNail ByteArray representing the thumbNail image.
   *
   */
  fun addFileToDocument(fileName: String, thumbNail: ByteArray?) {
    // New files go to the front, so the most recently added file is always at index 0 in both
    // lists.
    imageFileNames.add(0, fileName)
    imageThumbNails.add(0, thumbNail)
  }


  /**
   * Check if the fundamental 'meta' data of this document is the same as another document.
   *
   * @param document The document to be compared to the current document.
   *
   * @return True if all data is equal, false otherwise.
   *
   */
  fun isMetaDataEqualTo(document: Document): Boolean {
    // Category, type code and description compare case-insensitively, but documentValue must match
    // exactly.
    return categoryId.equals(document.categoryId, true) &&
        documentTypeCode.equals(document.documentTypeCode, true) &&
        description.equals(document.description, true) &&
        documentValue == document.documentValue
  }


  /**
   * Remove a file from the document.
   *
   * @param fileName String containing the name of the file (including path) that is being removed.
   *
   */
  fun removeFileFromDocument(fileName: String) {
    // Only the first matching entry is removed, so a file name added twice leaves one copy behind.
    val index = imageFileNames.indexOf(fileName)
    if (index != -1) {
      imageFileNames.removeAt(index)
      imageThumbNails.removeAt(index)
    }
  }
}
