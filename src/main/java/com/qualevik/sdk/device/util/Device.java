/*
 * Holds one entry that ties a model string and an OS level to an API constant. An entry is built
 * either from plain values or by reading a device element from an XML pull parser. The parser
 * constructor walks the element's children: model, os and api text is read through readText, api
 * text goes on to parseApi, and any other child is skipped along with its subtree.
 */
package com.qualevik.sdk.device.util;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/*
Entry that provides Biometric API support to a 
device model
*/
public class Device 
{
	private String model;
	/**
	 * DeviceInfo compares this for equality with the running SDK level, so it names one exact
	 * level, not a minimum.
	 */
	private int os;
	private int api;
	
	public static class API 
	{
		public static final int NONE = 0;
		public static final int FINGERPRINT = 1;
		public static final int BIOMETRIC = 2;
	}
	
	public Device(String model, int os, int api) 
	{
		super();
		this.model = model;
		this.os = os;
		this.api = api;
	}
	
	public Device(XmlPullParser parser) throws XmlPullParserException, IOException
	{
		// The parser must sit on a device start tag; the loop then stops at the next end tag,
		// which is the device's own because each child's end tag is consumed before it.
		parser.require(XmlPullParser.START_TAG, null, "device");
	    while (parser.next() != XmlPullParser.END_TAG) 
	    {
	    	// Text and whitespace between children are passed over, so only start tags set a
	    	// field.
	    	if (parser.getEventType()!= XmlPullParser.START_TAG) 
	    	{
	            continue;
	        }
	    	String name = parser.getName();
	        if (name.equals("model")) 
	        {
	        	model = readText(parser);
	        	
	        }
	        else if (name.equals("os")) 
	        {
	            // Non-numeric or empty text makes Integer.parseInt throw NumberFormatException,
	            // which ends the whole parse.
	            os = Integer.parseInt(readText(parser));
	        }
	        else if (name.equals("api")) 
	        {
	            api = parseApi(parser);
	        } 
	        else
	        {
	            // For an unknown child, depth counts from its start tag (1) until its matching end
	            // tag brings it to 0, e.g. <x><y/></x> goes 1, 2, 1, 0.
	            int depth = 1;
	            while (depth != 0)
	            {
	                int event = parser.next();
	                if (event == XmlPullParser.START_TAG) depth++;
	                else if (event == XmlPullParser.END_TAG) depth--;
	            }
	        }
	        
	    }
	}

	/**
	 * Names match ignoring case, so "Fingerprint" gives 1. Any other text, such as "2", is parsed
	 * as a plain number.
	 */
	int parseApi(XmlPullParser parser) throws XmlPullParserException, IOException
	{
		String value = readText(parser);
		if (value.equalsIgnoreCase("none")) 
		{
			return API.NONE;
		}
		else if (value.equalsIgnoreCase("fingerprint")) 
		{
			return API.FINGERPRINT;
		}
		else if (value.equalsIgnoreCase("biometric")) 
		{
			return API.BIOMETRIC;
		}
		else 
		{
			return Integer.parseInt(value);
		}
	}
	
	/**
	 * If text follows the start tag, nextTag leaves the parser on the end tag, so the caller's
	 * loop sees the element as consumed. An empty element returns "" with the parser already on
	 * its end tag.
	 */
	String readText(XmlPullParser parser) throws XmlPullParserException, IOException
	{
	    String result = "";
		if (parser.next() == XmlPullParser.TEXT) 
		{
		    result = parser.getText();
		    parser.nextTag();
		}
	    return result;
	}

	public int getAPI() 
	{
		return api;
	}
	
	public String getModel() 
	{
		return model;
	}
	
	public int getOS() 
	{
		return os;
	}
	
	
	
}
