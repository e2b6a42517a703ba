package com.fenletra.search.gsa;

import java.util.HashMap;
import java.util.Map;

/**
 * This class is a representation of the GSA XML response.
 */
public class GsaResponse {

    /**
     * The key match result for the search.
     */
    private KeyMatchResult mKeyMatchResult;

    /**
     * The parameters that were in the search query string.
     */
    private Map<String, String> mParams;

    /**
     * The query.
     */
    private String mQuery;

    /**
     * The result set for the query.
     */
    private ResultSet mResults;

    /**
     * Any suggestions for spelling.
     */
    private String mSpellingSuggestion;

    /**
     * The time for GSA to search.
     */
    private double mTimeMeasured;

    /**
     * Constructor.
     * 
     * <p>
     * Initializes all containers.
     */
    public GsaResponse() {
        // The parameter map and result set start non-null so the parser can add to them without
        // checks.
        mParams = new HashMap<String, String>();
        mResults = new ResultSet();
    }

    /**
     * Getter for the key match result.
     * 
     * @return the keyMatchResult the key match result
     */
    public KeyMatchResult getKeyMatchResult() {
        // Null when the response had no GM element, since only the parser sets it.
        return mKeyMatchResult;
    }

    /**
     * Getter for the parameters.
     * 
     * @return the parameters
     */
    public Map<String, String> getParams() {
        // The live map is returned, so changes made by the caller change this response.
        return mParams;
    }

    /**
     * Getter for the query.
     * 
     * @return the query
     */
    public String getQuery() {
        return mQuery;
    }

    /**
     * Getter for the result set.
     * 
     * @return the result set
     */
    public ResultSet getResults() {
        return mResults;
    }

    /**
     * Getter for the spelling suggestions.
     * 
     * @return the spellingSuggestion
     */
    public String getSpellingSuggestion() {
        return mSpellingSuggestion;
    }

    /**
     * Getter for the time measured.
     * 
     * @return the timeMeasured
     */
    public double getTimeMeasured() {
        // Holds 0.0 until a TM element is parsed.
        return mTimeMeasured;
    }

    /**
     * Setter for the key match result.
     * 
     * @param keyMatchResult
     *            the key match result to set
     */
    public void setKeyMatchResult(KeyMatchResult keyMatchResult) {
        mKeyMatchResult = keyMatchResult;
    }

    /**
     * Setter for the parameters.
     * 
     * @param params
     *            the params to set
     */
    public void setParams(Map<String, String> params) {
        // The new map replaces the old one and is not copied, so later put calls from the parser
        // go into the caller's map.
        mParams = params;
    }

    /**
     * Setter for the query.
     * 
     * @param query
     *            the query to set
     */
    public void setQuery(String query) {
        mQuery = query;
    }

    /**
     * Setter for the result set.
     * 
     * @param results
     *            the results to set
     */
    public void setResults(ResultSet results) {
        // A null here would make the parser fail on its next R, M, FI, NB or RES element.
        mResults = results;
    }

    /**
     * Setter for the spelling suggestion.
     * 
     * @param spellingSuggestion
     *            the spelling suggestion to set
     */
    public void setSpellingSuggestion(String spellingSuggestion) {
        mSpellingSuggestion = spellingSuggestion;
    }

    /**
     * Setter for the time measured.
     * 
     * @param timeMeasured
     *            the time measured to set
     */
    public void setTimeMeasured(double timeMeasured) {
        mTimeMeasured = timeMeasured;
    }

}
