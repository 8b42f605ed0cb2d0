/*
 * Converts the ImpressionData in args[0] to a JSONObject with ImpressionDataUtils.toJson and
 * returns that object; ctx is unused. Before the conversion, the step updates the shared
 * ImpressionDataUtils.flowState counter modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.mediationsdk.impressionData.ImpressionData;

import java.util.List;

import org.json.JSONObject;

public final class ImpressionDataHandler implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        ImpressionData impressionData = (ImpressionData) args.get(0);
        int step = ImpressionDataUtils.flowIndex + 49;
        ImpressionDataUtils.flowState = step % 128;
        int parity = step % 2;

        JSONObject json = ImpressionDataUtils.toJson(impressionData);
        if (parity != 0) {
            int trap = 6 / 0;
        }
        return json;
    }
}
