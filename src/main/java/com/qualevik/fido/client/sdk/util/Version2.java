/*
 * Parses dotted version strings into exactly four integer components plus an optional text suffix,
 * and compares versions component by component.
 */
package com.qualevik.fido.client.sdk.util;

import java.util.ArrayList;
import java.util.List;

public class Version2 {

	private List<Integer> components;
	private char separator = '.';
	private String suffix = "";

	public int compareTo2(Version2 version) {
		if(version.getComponents().size() != 4) {
			throw new IllegalArgumentException("Invalid version parameter" );
		}
		for (int i = 0; i < components.size(); i++) {
			if (components.get(i).intValue() != version.getComponents().get(i).intValue()) {
				return components.get(i).compareTo(version.getComponents().get(i));
			}
		}
		return 0;
	}

	public List<Integer> getComponents() {
		return components;
	}
	
	private List<Integer> parseComponents(String version) {
		List<Integer> components = new ArrayList<Integer>();
		StringBuilder builder = new StringBuilder();
        int i = 0;
		for(char c : version.toCharArray()) {
			if(Character.isDigit(c)) {
				builder.append(c);
			} else if(c == separator) {
				if(builder.length() > 0) {
					components.add(Integer.parseInt(builder.toString()));
					builder = new StringBuilder();
				}
			} else {
				//Assume the remainder of the version string is a suffix
				suffix = version.substring(i);
				break;
			}
			i++;
		}

		if(builder.length() > 0) {
			components.add(Integer.parseInt(builder.toString()));
		}

		//This class cares only about 4 component versions
		if(components.size() != 4) {
			throw new IllegalArgumentException("Invalid version string: " + version);
		}
		return components;
	}

	public Version2(String version) {
		this.components = parseComponents(version);
	}
	
	public String toString()
	{
		if(components == null) {
			return "null";
		}
		StringBuilder builder = new StringBuilder();
		for (int index = 0; index < 4; index++) {
			builder.append(components.get(index));
			if(index < 3) {
				builder.append(separator);
			}
		}
		builder.append(suffix);
		return builder.toString();		
	}
}
