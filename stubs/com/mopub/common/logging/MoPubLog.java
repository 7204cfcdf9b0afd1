// Stand-in for com.mopub.common.logging.MoPubLog (MoPub SDK, not served here): the log levels the
// SDK is configured with.
package com.mopub.common.logging;

public class MoPubLog {
    private MoPubLog() {
    }

    public enum LogLevel {
        INFO
    }
}
