/*
 * Passes a MyTarget Reward, taken from the first argument, to MyTargetClassResolver.dispatch with
 * two fixed selector values and the current time, and returns the result cast to String.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;

import java.util.List;

/**
 * MyTarget SDK の Reward から文字列を取得する ArgConverter。
 */
public final class ClassEntry implements ArgConverter {
    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        return (String) MyTargetClassResolver.dispatch(new Object[]{(Reward) args.get(0)}, 1636783135, -1636783135,
                (int) System.currentTimeMillis());
    }
}
