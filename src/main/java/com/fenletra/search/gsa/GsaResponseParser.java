package com.fenletra.search.gsa;

import com.fenletra.search.GsaException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.sax2.Driver;

/**
 * This is an XML parser that converts the XML stream of a GSA response to a {@link GsaResponse} object. It uses
 * a SAX based parser.
 */
public class GsaResponseParser {

    /**
     * The actual SAX based content handler.
     */
    public static class GsaContentHandler extends DefaultHandler {

        private static final String ATTR_CID = "CID";

        private static final String ATTR_DN = "DN";

        private static final String ATTR_EN = "EN";

        private static final String ATTR_ENC = "ENC";

        private static final String ATTR_IR = "IR";

        private static final String ATTR_L = "L";

        private static final String ATTR_MIME = "MIME";

        private static final String ATTR_N = "N";

        private static final String ATTR_NAME = "NAME";

        private static final String ATTR_NM = "NM";

        private static final String ATTR_ORIGINAL_VALUE = "ORIGINAL_VALUE";

        private static final String ATTR_SN = "SN";

        private static final String ATTR_SZ = "SZ";

        private static final String ATTR_T = "T";

        private static final String ATTR_U = "U";

        private static final String ATTR_V = "V";

        private static final String ATTR_VALUE = "VALUE";

        private static final String C = "C";

        private static final String CRAWLDATE = "CRAWLDATE";

        private static final String ENT_SOURCE = "ENT_SOURCE";

        private static final String FI = "FI";

        private static final String FS = "FS";

        private static final String GD = "GD";

        private static final String GL = "GL";

        private static final String GM = "GM";

        private static final String HAS = "HAS";

        private static final String L = "L";

        private static final String LANG = "LANG";

        private static final String M = "M";

        private static final String MT = "MT";

        private static final String NB = "NB";

        private static final String NU = "NU";

        private static final String PARAM = "PARAM";

        private static final String PARM = "PARM";

        private static final String PC = "PC";

        private static final String PMT = "PMT";

        private static final String PU = "PU";

        private static final String PV = "PV";

        private static final String Q = "Q";

        private static final String R = "R";

        private static final String RES = "RES";

        private static final String RK = "RK";

        private static final String S = "S";

        private static final String SUGGESTION = "Suggestion";

        private static final String T = "T";

        private static final String TM = "TM";

        private static final String U = "U";

        private static final String UE = "UE";

        private static final String WXT = "WXT";

        /**
         * Any collected character data stored here. Note this is reused at each tag to prevent re-instantiating a new
         * string builder for each tag.
         */
        private StringBuilder mBuffer = new StringBuilder();

        /**
         * The current result we are working on.
         */
        private Result mCurrentResult;

        /**
         * The key match result we are working on.
         */
        private KeyMatchResult mKeyMatchResult;

        /**
         * The GSA object that will be filled out by this handler. Can be retrieved after parsing has been complete.
         */
        private GsaResponse mResponse;

        /**
         * Constructor that takes an empty GSA response object to fill out with parsed data.
         * 
         * @param response
         *            the GSA response object to fill out
         */
        public GsaContentHandler(GsaResponse response) {
            mResponse = response;
        }

        @Override
        public void characters(char[] ch, int start, int length) throws SAXException {
            // SAX may deliver one text node in several chunks, so each chunk is appended; for
            // start 4 and length 3 the copy covers indices 4 to 6.
            mBuffer.append(Arrays.copyOfRange(ch, start, length + start));
        }

        @Override
        public void endElement(String uri, String localName, String qName) throws SAXException {
            // Elements are matched on local name only, so the same tag name nested elsewhere is
            // handled the same way.
            if (localName.equals(Q)) {
                // GSA level, query
                mResponse.setQuery(mBuffer.toString());
            } else if (localName.equals(R)) {
                // GSA level, result; store it
                mResponse.getResults().add(mCurrentResult);
                // Clearing the current result means any R-level tag that comes after the result
                // has closed throws a NullPointerException and does not change a stored result.
                mCurrentResult = null;
            } else if (localName.equals(GL)) {
                // GSA->GM level, link
                mKeyMatchResult.setLink(mBuffer.toString());
            } else if (localName.equals(GD)) {
                // GSA->GM, description
                mKeyMatchResult.setDescription(mBuffer.toString());
            } else if (localName.equals(GM)) {
                // GSA level, key match result
                mResponse.setKeyMatchResult(mKeyMatchResult);
                // GL and GD are handled only inside GM, while the key match result is non-null.
                mKeyMatchResult = null;
            } else if (localName.equals(TM)) {
                // GSA level, time measured
                mResponse.setTimeMeasured(Double.parseDouble(mBuffer.toString()));
            } else if (localName.equals(U)) {
                // GSA->R level, url
                mCurrentResult.setUrl(mBuffer.toString());
            } else if (localName.equals(UE)) {
                // GSA->R level, url encoded
                mCurrentResult.setUrlEncoded(mBuffer.toString());
            } else if (localName.equals(LANG)) {
                // GSA->R level, language
                mCurrentResult.setLanguage(mBuffer.toString());
            } else if (localName.equals(T)) {
                // GSA->R level, title
                mCurrentResult.setTitle(mBuffer.toString());
            } else if (localName.equals(RK)) {
                // GSA->R level, rank
                mCurrentResult.setRank(Integer.parseInt(mBuffer.toString()));
            } else if (localName.equals(ENT_SOURCE)) {
                // GSA->R level, source
                mCurrentResult.setSource(mBuffer.toString());
            } else if (localName.equals(S)) {
                // GSA->R level, snippet
                mCurrentResult.setSnippet(mBuffer.toString());
            } else if (localName.equals(M)) {
                // GSA->RES level, estimated total results
                mResponse.getResults().setEstimatedTotalResults(Integer.parseInt(mBuffer.toString()));
            } else if (localName.equals(NU)) {
                // GSA->RES->NB level, next url
                mResponse.getResults().getNavigationInformation().setNextUrl(mBuffer.toString());
            } else if (localName.equals(PU)) {
                // GSA->RES->NB level, previous url
                mResponse.getResults().getNavigationInformation().setPreviousUrl(mBuffer.toString());
            } else if (localName.equals(SUGGESTION)) {
                // GSA level, spelling suggestions
                mResponse.setSpellingSuggestion(mBuffer.toString());
            }
        }

        /**
         * Whitespace reported as ignorable is dropped, so it never reaches the buffer.
         */
        @Override
        public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
            // no op
        }

        @Override
        public void startElement(String uri, String localName, String qName, Attributes attributes)
                throws SAXException {
            // The buffer is cleared on each start tag, so at an end tag it holds only the text
            // after the last start tag.
            mBuffer.setLength(0);

            if (localName.equals(R)) {
                // GSA level; new result
                mCurrentResult = new Result();
            } else if (localName.equals(PARAM)) {
                // GSA level, parameter
                mResponse.getParams().put(attributes.getValue("name"), attributes.getValue("value"));
            } else if (localName.equals(GM)) {
                // GSA level; key match result
                mKeyMatchResult = new KeyMatchResult();
            } else if (localName.equals(HAS)) {
                // GSA->R level, special features
                mCurrentResult.setSpecialFeatures(new SpecialFeatures());
            } else if (localName.equals(L)) {
                // GSA->R->HAS level
                mCurrentResult.getSpecialFeatures().setLinkSupported(true);
            } else if (localName.equals(C)) {
                // GSA->R->HAS level
                CacheId cacheId = new CacheId();
                cacheId.setId(attributes.getValue(ATTR_CID));
                cacheId.setEncoding(attributes.getValue(ATTR_ENC));

                // get the size by removing the trailing unit character
                String size = attributes.getValue(ATTR_SZ);
                // The SZ attribute carries one trailing unit character, so a value like "12k" is
                // stored as 12; a missing attribute or an empty or non-numeric prefix throws while
                // parsing.
                cacheId.setSize(Integer.parseInt(size.substring(0, size.length() - 1)));

                mCurrentResult.getSpecialFeatures().setCacheId(cacheId);
            } else if (localName.equals(FI)) {
                // GSA->RES level
                mResponse.getResults().setFiltered(true);
            } else if (localName.equals(NB)) {
                // GSA->RES level, navigation information
                mResponse.getResults().setNavigationInformation(new NavigationInformation());
            } else if (localName.equals(RES)) {
                // GSA level, result's begin and end
                mResponse.getResults().setStart(Integer.parseInt(attributes.getValue(ATTR_SN)));
                // A missing SN or EN attribute makes parseInt throw NumberFormatException.
                mResponse.getResults().setEnd(Integer.parseInt(attributes.getValue(ATTR_EN)));
            } else if (localName.equals(MT)) {
                // GSA->R level
                String name = attributes.getValue(ATTR_N);
                String value = attributes.getValue(ATTR_V);

                // A metadata name seen twice keeps only its last value.
                mCurrentResult.getMetaData().put(name, value);
            }
        }

    }

    /**
     * This performs the parsing operation of a GSA response XML, returning the parsed GSA response.
     * 
     * @param is
     *            the input stream to read from
     * @return the parsed GSA response
     * @throws GsaException
     *             if any parsing problems
     */
    public GsaResponse parse(InputStream is) throws GsaException {
        // Only the pull-parser, IO and SAX exceptions are wrapped; runtime exceptions from the
        // handler escape unwrapped.
        try {
            GsaResponse response = new GsaResponse();

            // setup with an appropriate SAX2 compliant provider
            XMLReader reader = new Driver();
            
            // The handler fills the response in place, so the object returned below is the one it
            // was given.
            reader.setContentHandler(new GsaContentHandler(response));

            // read
            reader.parse(new InputSource(is));

            return response;
        } catch (XmlPullParserException xppe) {
            throw new GsaException(xppe);
        } catch (IOException ioe) {
            throw new GsaException(ioe);
        } catch (SAXException se) {
            throw new GsaException(se);
        }
    }
}
