/*
 * Takes the first argument as an AppLovinCommunicatorMessage and passes it to
 * AppLovinHelper.dispatch with a fixed selector pair and the current time truncated to int,
 * returning a Bundle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Bundle;

import com.applovin.communicator.AppLovinCommunicatorMessage;

import java.util.List;

public final class MessageBundleAdapter implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> list, CallContext callContext) {
        return (Bundle) AppLovinHelper.dispatch(new Object[]{(AppLovinCommunicatorMessage) list.get(0)}, -886947320, 886947324,
                (int) System.currentTimeMillis());
    }
}
