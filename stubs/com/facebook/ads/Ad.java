// Stand-in for com.facebook.ads.Ad (Facebook Audience Network SDK, not served here): any ad that a
// listener reports on.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
