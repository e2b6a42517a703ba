package com.fenletra.search.gsa;

import java.io.Serializable;

/**
 * This class holds the cache id information of a search result from the GSA.
 */
public class CacheId implements Serializable {

    /**
     * Holds the actual ID to be passed to the cache search.
     */
    private String mId;

    /**
     * Holds the encoding of the search result.
     */
    private String mEncoding;

    /**
     * The size of the search result.
     */
    private int mSize;

    /**
     * Getter for the ID.
     * 
     * @return the id
     */
    public String getId() {
        // Null until the parser sets it from the CID attribute of a C element; that attribute may
        // be absent.
        return mId;
    }

    /**
     * Setter for the ID.
     * 
     * @param id
     *            the id to set
     */
    public void setId(String id) {
        mId = id;
    }

    /**
     * Getter for the encoding.
     * 
     * @return the encoding
     */
    public String getEncoding() {
        return mEncoding;
    }

    /**
     * Setter for the encoding.
     * 
     * @param encoding
     *            the encoding to set
     */
    public void setEncoding(String encoding) {
        mEncoding = encoding;
    }

    /**
     * Getter for the size.
     * 
     * @return the size
     */
    public int getSize() {
        return mSize;
    }

    /**
     * Setter for the size.
     * 
     * @param size
     *            the size to set
     */
    public void setSize(int size) {
        // The size is held as a bare number, with the unit character the parser strips off already
        // gone.
        mSize = size;
    }

}
