// Stand-in for the InMobi SDK's com.inmobi.ads.AdContainer (ad service, not served by a registry): only the members this app's code calls.
package com.inmobi.ads;

public interface AdContainer {
    default Object getDataModel() {
        return null;
    }

    class RenderingProperties {
        public enum PlacementType {
            PLACEMENT_TYPE_INLINE,
            PLACEMENT_TYPE_FULLSCREEN
        }
    }

    enum EventType {
    }
}
