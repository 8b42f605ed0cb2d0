// Stand-in for the Yandex Mobile Ads SDK's com.yandex.mobile.ads.common.ImpressionData (ad service, not served by a registry): only the members this app's code calls.
package com.yandex.mobile.ads.common;

public interface ImpressionData {
    String getRawData();
}
