/*
 * Wraps the ThreadPoolExecutor passed as the first argument in a ReflectiveThreadPoolExecutor
 * built from the stored mapper and the call context, and returns that wrapper. Each call also
 * advances the two static counters held on AmazonBidMapper.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

public final class ExecutorTaskFunction implements ArgConverter {
    public final AmazonBidMapper mapper;

    public ExecutorTaskFunction(AmazonBidMapper mapper) {
        this.mapper = mapper;
    }

    @Override // ArgConverter
    public final Object invoke2(List<Object> args, CallContext ctx) {
        ThreadPoolExecutor getter = (ThreadPoolExecutor) args.get(0);
        // cursor becomes sequence plus one, kept within 0 to 127, so a sequence of 10 gives i = 11
        // and cursor = 11.
        int i = AmazonBidMapper.sequence + 1;
        AmazonBidMapper.cursor = i % 128;
        AmazonBidMapper mapper = this.mapper;
        // getClass is called only so that a null mapper fails with NullPointerException here,
        // before any task is built.
        mapper.getClass();
        // On even counts the task is built but the call ends with a NullPointerException
        if ((i % 2 == 0 ? 'c' : (char) 11) != 11) {
            new ReflectiveThreadPoolExecutor(mapper, getter, ctx);
            AmazonBidMapper.sequence = (AmazonBidMapper.cursor + 45) % 128;
            throw null;
        }
        Object task = new ReflectiveThreadPoolExecutor(mapper, getter, ctx);
        // sequence is then set to cursor plus 45, modulo 128, so a cursor of 11 leaves sequence at
        // 56 for the next call.
        AmazonBidMapper.sequence = (AmazonBidMapper.cursor + 45) % 128;
        return task;
    }
}
