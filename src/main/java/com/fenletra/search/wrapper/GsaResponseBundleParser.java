/*
 * Turns a SAX event stream of grouped search results into a GsaResponseBundle. parse installs a
 * ResponseBundleHandler on the supplied XMLReader. The handler adds a ResultGroup, tagged with its
 * collection attribute, for each RESULTGROUP start tag. It then forwards later events to a
 * GsaResponseParser.GsaContentHandler bound to that group's new GsaResponse. Each group's body is
 * thus filled by the single-response handler, and groups stay in document order.
 */
package com.fenletra.search.wrapper;

import com.fenletra.search.GsaException;
import com.fenletra.search.gsa.GsaResponse;
import com.fenletra.search.gsa.GsaResponseParser;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;

public class GsaResponseBundleParser {

	private XMLReader mParser;

	public GsaResponseBundleParser(XMLReader parser) {
		this.mParser = parser;
	}

	/**
	 * A new bundle and handler on each call keep earlier parses from leaking in; SAX and I/O
	 * failures become GsaException and the partly filled bundle is dropped.
	 */
	public GsaResponseBundle parse(InputStream inputStream) throws GsaException {
		GsaResponseBundle bundle = new GsaResponseBundle();
		try {
			mParser.setContentHandler(new ResponseBundleHandler(bundle));
			mParser.parse(new InputSource(inputStream));
			return bundle;
		} catch (SAXException e) {
			throw new GsaException(e);
		} catch (IOException e) {
			throw new GsaException(e);
		}
	}
	
	public static class ResponseBundleHandler extends DefaultHandler {
		
		private static final String RESULTGROUP = "RESULTGROUP";
		private static final String ATTR_COLLECTION = "collection";
		private GsaResponseBundle mBundle;
		private GsaResponse mResponse;
		
		/**
		 * Null before the first RESULTGROUP, so earlier events are ignored; afterwards it stays on
		 * the latest group, including for content after that group closes.
		 */
		private GsaResponseParser.GsaContentHandler mGsaResponseHandler;
		

		
		public ResponseBundleHandler(GsaResponseBundle bundle) {
			this.mBundle = bundle;
		}
		
		/*
		 * (non-Javadoc)
		 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
		 */
		@Override
		public void characters(char[] ch, int start, int length) throws SAXException {
			if (mGsaResponseHandler != null) {
				mGsaResponseHandler.characters(ch, start, length);	
			}
		}
		
		/*
		 * (non-Javadoc)
		 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, 
		 * java.lang.String, java.lang.String)
		 */
		@Override
		public void endElement(String uri, String localName, String name) throws SAXException {
			// End tags go through with no name check, so the closing RESULTGROUP reaches the inner
			// handler even though the opening one does not.
			if (mGsaResponseHandler != null) {
				mGsaResponseHandler.endElement(uri, localName, name);	
			}
		}
		
		/*
		 * (non-Javadoc)
		 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String,
		 * java.lang.String, java.lang.String, org.xml.sax.Attributes)
		 */
		@Override
		public void startElement(String uri, String localName, String name, Attributes attributes) throws SAXException {
			if (localName.equals(RESULTGROUP)) {
				/**
				 * Start of a ResultGroup, create response and result group.
				 */
				mResponse = new GsaResponse();
				ResultGroup resultGroup = new ResultGroup();
				resultGroup.setCollection(attributes.getValue(ATTR_COLLECTION));
				resultGroup.setResponse(mResponse);
				mBundle.getResults().add(resultGroup);
				mGsaResponseHandler = new GsaResponseParser.GsaContentHandler(mResponse);
			} else {
				/**
				 * If these is an active response handler, send this on.
				 */
				if (mGsaResponseHandler != null) {
					mGsaResponseHandler.startElement(uri, localName, name, attributes);
				}
			}
		}
		
		
	}

}
