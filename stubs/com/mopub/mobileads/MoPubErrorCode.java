// Stand-in for com.mopub.mobileads.MoPubErrorCode (MoPub SDK, not served here): the one failure
// there is here, no reachable ad network.
package com.mopub.mobileads;

public enum MoPubErrorCode {
    NO_CONNECTION
}
