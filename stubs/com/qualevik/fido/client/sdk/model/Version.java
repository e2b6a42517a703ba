// Stand-in for the FIDO UAF client SDK (vendor code no registry serves): a UAF protocol message class, fields as the callers use them.
package com.qualevik.fido.client.sdk.model;

public class Version implements Comparable<Version> {
	public int major;
	public int minor;

	public Version() {
	}

	public Version(int major, int minor) {
		this.major = major;
		this.minor = minor;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof Version && ((Version) o).major == major && ((Version) o).minor == minor;
	}

	@Override
	public int hashCode() {
		return major * 31 + minor;
	}

	@Override
	public int compareTo(Version other) {
		return major != other.major ? Integer.compare(major, other.major) : Integer.compare(minor, other.minor);
	}
}
