/*
 * Runs load on the shared AdapterBase with a string argument and returns the string the adapter
 * holds in its result field afterwards, updating the static AdapterBase counters on the way.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * アダプタ文字列変換。
 * AdapterBase の load メソッドを呼び出し、その結果の String を返す ArgConverter。
 */
public final class AdapterStringFunction implements ArgConverter {
    /**
     * Must be assigned before invoke2 runs, because it is dereferenced there without a null check.
     */
    public AdapterBase adapter;

    @Override
    public final Object invoke2(List<Object> args, CallContext ctx) {
        // 制御フロー用の状態を更新する
        int state = AdapterBase.flowIndex + 83;
        AdapterBase.flowCounter = state % 128;
        int parity = state % 2;
        String screenName = ArgumentReader.getTypedArg(args, 0, String.class);
        AdapterBase adapter = this.adapter;
        // result is read only after load(screenName) returns, so these two steps must stay in this
        // order.
        adapter.load(screenName);
        int next = AdapterBase.flowIndex + 25;
        int counter = next % 128;
        AdapterBase.flowCounter = counter;
        String result;
        if (next % 2 != 0) {
            result = adapter.result;
            int trap = 0 / 0;
        } else {
            result = adapter.result;
        }
        counter += 3;
        AdapterBase.flowIndex = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return result;
    }
}
