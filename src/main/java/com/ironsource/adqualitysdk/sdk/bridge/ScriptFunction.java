/*
 * Hands the call context to the ChartboostAdapter given at construction, through attachAdapter,
 * and steps the shared counter and toggle on ChartboostAdapter modulo 128 before and after that
 * call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

public final class ScriptFunction implements ArgConverter {

	public final ChartboostAdapter handler;

	public ScriptFunction(ChartboostAdapter methodRegistry) {
		this.handler = methodRegistry;
	}

	@Override
	public final Object invoke2(List<Object> parameters, CallContext context) {
		int next = ChartboostAdapter.counter + 59;
		ChartboostAdapter.toggle = next % 128;
		int parity = next % 2;
		this.handler.attachAdapter(context);
		if (parity == 0) {
			throw null;
		}
		int after = ChartboostAdapter.toggle + 101;
		ChartboostAdapter.counter = after % 128;
		if (after % 2 != 0) {
			throw null;
		}
		return null;
	}
}
