// Stand-in for the Vungle SDK's com.vungle.ads.internal.model.AdPayload (ad service, not served by a registry): only the members this app's code calls.
package com.vungle.ads.internal.model;

public class AdPayload {
    private AdUnit adUnit;

    public AdUnit adUnit() {
        return adUnit;
    }

    public static class AdUnit {
        private String campaign;
        private TemplateSettings templateSettings;

        public String getCampaign() {
            return campaign;
        }

        public TemplateSettings getTemplateSettings() {
            return templateSettings;
        }
    }

    public static class TemplateSettings {
    }

    public static class CacheableReplacement {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
