/*
 * Keeps a static list of Device entries that is shared across the process and seeded with built-in
 * models, and picks the entry for the running device to report which biometric API to use. load
 * parses a devices XML document and either appends its entries or replaces the whole list. add and
 * remove edit the list by model name. currentDevice matches by model prefix and exact SDK level,
 * then falls back to a "*" entry. getAPI returns BIOMETRIC when nothing matches, and log writes
 * only while debug is set.
 */
package com.qualevik.sdk.device.util;

import android.os.Build;
import android.util.Log;
import android.util.Xml;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class DeviceInfo 
{
	

	public static boolean debug = false;
	/**
	 * Without append, load assigns a new list object here instead of clearing this one.
	 */
	private static ArrayList devices = new ArrayList();
	
	/**
	 * Each built-in entry is tied to SDK level 28 only, since currentDevice needs the levels to be
	 * equal.
	 */
	static
	{
		devices.add(new Device("SM-G950", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G955", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G960", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G965", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G970", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G973", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G975", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-G977", 28, Device.API.FINGERPRINT));
		devices.add(new Device("SM-N97", 28, Device.API.FINGERPRINT));
	}
	
	static Device currentDevice()
	{
		Iterator i = devices.iterator();
		while (i.hasNext()) {
			Device device = (Device) i.next();
			// Entries act as prefixes of the upper-cased model: "SM-N97" matches both "SM-N970F"
			// and "SM-N975F". The first match in list order wins.
			if (Build.MODEL.toUpperCase().startsWith(device.getModel()) &&
				device.getOS() == android.os.Build.VERSION.SDK_INT) 
			{	
				return device;
			}
		}
		
		// Check for default model
		i = devices.iterator();
		// This second pass runs only when no model matched; a "*" entry with the same SDK level
		// serves as the default for that level.
		while (i.hasNext()) {
			Device device = (Device) i.next();
			if ("*".equals(device.getModel()) &&
				device.getOS() == android.os.Build.VERSION.SDK_INT) 
			{	
				return device;
			}
		}
		return null;
	}
	
	public static void load(String data) throws XmlPullParserException, IOException
	{
		InputStream in = new ByteArrayInputStream(data.getBytes("UTF-8"));
		load(in);
	}
	
	public static void load(InputStream in) throws XmlPullParserException, IOException
	{
		try 
		{
			XmlPullParser parser = Xml.newPullParser();
		    // With namespace processing off, tag names are compared exactly as written.
		    parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
		    // A null encoding lets the parser detect it from the stream.
		    parser.setInput(in, null);
		    // Skips the prolog and whitespace to reach the root start tag, which require then
		    // insists is devices.
		    parser.nextTag();
		    ArrayList readDevices = new ArrayList();
		    parser.require(XmlPullParser.START_TAG, null, "devices");
		    boolean append = false;
		    // Only an attribute named append, in any case, whose value Boolean.parseBoolean reads
		    // as true keeps the existing entries. A missing attribute or any other value leads to
		    // replacement.
		    int attrCount = parser.getAttributeCount();
		    for (int i = 0; i < attrCount; i++)
		    {
		    	if (parser.getAttributeName(i).equalsIgnoreCase("append")) 
		    	{
		    		append = Boolean.parseBoolean(parser.getAttributeValue(i));
		    	}
		    }
		    while (parser.next() != XmlPullParser.END_TAG) 
		    {
		    	if (parser.getEventType()!= XmlPullParser.START_TAG) 
		    	{
		            continue;
		        }
		        String name = parser.getName();
		        if (name.equals("device")) 
		        {
		        	// The Device constructor reads each device element up to its own end tag.
		        	readDevices.add(new Device(parser));
		        }
		    }
		    // If parsing throws, this point is never reached and the current list stays unchanged.
		    if (append) 
		    {
		    	devices.addAll(readDevices);
		    }
		    else
		    {
		    	devices = readDevices;	
		    }
		    
		} 
		finally 
		{
			// The stream is closed whether parsing succeeds or throws.
			in.close();
		}
	}
	
	/**
	 * Uses an exact, case-insensitive comparison, unlike the prefix match in currentDevice, and
	 * returns the first equal entry or null.
	 */
	static Device findDeviceByModel(String model)
	{
		for (Iterator i = devices.iterator(); i.hasNext();) 
		{
			Device device = (Device) i.next();
			if (model.equalsIgnoreCase(device.getModel())) 
			{
				return device;
			}
			
		}
		return null;
	}
	
	/**
	 * Removes at most one entry with the same model name, whatever its OS level, and then appends
	 * the new entry at the end.
	 */
	public static void add(Device device) 
	{
		remove(device.getModel());
		devices.add(device);
	}

	public static int getAPI()
	{
		Device device = DeviceInfo.currentDevice();
		if(device != null)
		{
			return device.getAPI();
		}
		// Devices with no matching entry get BIOMETRIC.
		return Device.API.BIOMETRIC;
	}
	
	public static boolean isAPIVersionL()
	{
		return true;
	}
	
	public static boolean isAPIVersionM()
	{
		return true;
	}
	
	public static boolean isAPIVersionN()
	{
		return true;
	}
	
	public static boolean isAPIVersionP() {
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P)
		{
			return true;
		}
		return false;
	}
	
	public static boolean isAPIVersionQ() {
			if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
			{
				return true;
			}
			return false;
	}
	
	public static void log(String message) 
	{
		if (debug && (message != null)) 
		{
			Log.d("DAON", message);
		}
	}
	
	public static void logDeviceInfo() 
	{
		// Because this goes through log, nothing is written unless debug is true.
		log("Device: " + android.os.Build.MANUFACTURER + "," + android.os.Build.MODEL 
			+ "," + android.os.Build.VERSION.RELEASE);
	}

	/**
	 * Removes only the first entry whose model matches ignoring case; an unknown name leaves the
	 * list unchanged.
	 */
	public static void remove(String model) 
	{
		Device d = findDeviceByModel(model);
		if (d!=null) 
		{
			devices.remove(d);
		}
	}

}
