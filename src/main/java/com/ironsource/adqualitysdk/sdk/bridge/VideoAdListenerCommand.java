/*
 * Passes the video ad listener in slot 0 of the argument list, with the call context and the
 * handler field, to AdParamsMapper.map and returns its result.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import net.pubnative.lite.sdk.vpaid.VideoAdListener;

public final class VideoAdListenerCommand implements ArgConverter
{
    public AdParamsMapper handler;
    
    @Override
    public final Object invoke2(final List<Object> list, final CallContext callContext) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return AdParamsMapper.map(this.handler, (VideoAdListener)list.get(0), callContext);
    }
}
