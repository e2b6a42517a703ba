package com.fenletra.search.gsa;

/**
 * This class stores the navigation information for the GSA search results. It can be used to get the next and previous
 * result URLs.
 */
public class NavigationInformation {

    /**
     * Stores the next URL.
     */
    private String mNextUrl;

    /**
     * Stores the previous URL.
     */
    private String mPreviousUrl;

    /**
     * Getter for the next URL.
     * 
     * @return the nextUrl
     */
    public String getNextUrl() {
        // Null when the response had no NU element.
        return mNextUrl;
    }

    /**
     * Getter for the previous URL.
     * 
     * @return the previousUrl
     */
    public String getPreviousUrl() {
        // Null when there is no PU element, so callers must check before use.
        return mPreviousUrl;
    }

    /**
     * Setter for the next url.
     * 
     * @param nextUrl
     *            the nextUrl to set
     */
    public void setNextUrl(String nextUrl) {
        // The parser sets this from the NU element text.
        mNextUrl = nextUrl;
    }

    /**
     * Setter for the previous url.
     * 
     * @param previousUrl
     *            the previousUrl to set
     */
    public void setPreviousUrl(String previousUrl) {
        mPreviousUrl = previousUrl;
    }

}
