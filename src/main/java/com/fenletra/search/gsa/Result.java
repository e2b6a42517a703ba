package com.fenletra.search.gsa;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * This class holds information on a single result.
 */
public class Result implements Serializable {

    /**
     * The title of the result.
     */
    private String mTitle;

    /**
     * The source of the result.
     */
    private String mSource;

    /**
     * The rank of the result.
     */
    private int mRank;

    /**
     * The URL.
     */
    private String mUrl;

    /**
     * The URL encoded.
     */
    private String mUrlEncoded;

    /**
     * The language for the result.
     */
    private String mLanguage;

    /**
     * The snippet of the text.
     */
    private String mSnippet;

    /**
     * The set of meta data associated with this result.
     */
    private Map<String, String> mMetaData;

    /**
     * The special features of this result.
     */
    private SpecialFeatures mSpecialFeatures;

    /**
     * Constructor.
     * 
     * Initializes containers.
     */
    public Result() {
        // Starts empty so MT elements can be added without a null check.
        mMetaData = new HashMap<String, String>();
    }

    /**
     * Getter for the language.
     * 
     * @return the language
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Getter for the meta data.
     * 
     * @return the metaData
     */
    public Map<String, String> getMetaData() {
        // The live map is returned, and the parser adds MT name and value pairs to it directly.
        return mMetaData;
    }

    /**
     * Getter for the rank.
     * 
     * @return the mRank
     */
    public int getRank() {
        // 0 when no RK element was parsed.
        return mRank;
    }

    /**
     * Getter for the snippet.
     * 
     * @return the snippet
     */
    public String getSnippet() {
        return mSnippet;
    }

    /**
     * Getter for the source.
     * 
     * @return the source
     */
    public String getSource() {
        return mSource;
    }

    /**
     * Getter for the special features.
     * 
     * @return the specialFeatures
     */
    public SpecialFeatures getSpecialFeatures() {
        // Null unless a HAS element was seen, so callers must check before reading links or the
        // cache ID.
        return mSpecialFeatures;
    }

    /**
     * Getter for the title.
     * 
     * @return the title
     */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Getter for the URL.
     * 
     * @return the mUrl
     */
    public String getUrl() {
        return mUrl;
    }

    /**
     * Getter for the URL encoded.
     * 
     * @return the mUrlEncoded
     */
    public String getUrlEncoded() {
        return mUrlEncoded;
    }

    /**
     * Setter for the language.
     * 
     * @param language
     *            the language to set
     */
    public void setLanguage(String language) {
        mLanguage = language;
    }

    /**
     * Setter for the meta data.
     * 
     * @param metaData
     *            the metaData to set
     */
    public void setMetaData(Map<String, String> metaData) {
        // The given map replaces the old one and is not copied.
        mMetaData = metaData;
    }

    /**
     * Setter for the rank.
     * 
     * @param rank
     *            the mRank to set
     */
    public void setRank(int rank) {
        mRank = rank;
    }

    /**
     * Setter for the snippet.
     * 
     * @param snippet
     *            the snippet to set
     */
    public void setSnippet(String snippet) {
        mSnippet = snippet;
    }

    /**
     * Setter for the source.
     * 
     * @param source
     *            the source to set
     */
    public void setSource(String source) {
        mSource = source;
    }

    /**
     * Setter for the special features.
     * 
     * @param specialFeatures
     *            the specialFeatures to set
     */
    public void setSpecialFeatures(SpecialFeatures specialFeatures) {
        // The parser calls this when HAS starts, before L or C can record anything.
        mSpecialFeatures = specialFeatures;
    }

    /**
     * Setter for the title.
     * 
     * @param title
     *            the title to set
     */
    public void setTitle(String title) {
        mTitle = title;
    }

    /**
     * Setter for the URL.
     * 
     * @param url
     *            the mUrl to set
     */
    public void setUrl(String url) {
        // The URL and its encoded form come from separate elements and are not checked against
        // each other.
        mUrl = url;
    }

    /**
     * Setter for the URL encoded.
     * 
     * @param urlEncoded
     *            the mUrlEncoded to set
     */
    public void setUrlEncoded(String urlEncoded) {
        mUrlEncoded = urlEncoded;
    }

}
