// Stand-in for the card-provisioning SDK's internal class PackageInfoAccessor (not served by any registry).
package com.melnerio.android.cpclient;

public final class PackageInfoAccessor extends EncryptedStringTable {
}
