// Stand-in for the Splunk MINT Android SDK (com.splunk.mint), which no registry serves: its log levels.
package com.splunk.mint;

public enum MintLogLevel {
    Verbose,
    Debug,
    Info,
    Warning,
    Error
}
