package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The same network description as {@link KeySource}, under the name some of its implementations
 * use.
 */
public interface StringSource extends KeySource {
}
