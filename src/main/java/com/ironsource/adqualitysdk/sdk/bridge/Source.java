package com.ironsource.adqualitysdk.sdk.bridge;

/** The place in a rule script that a node was read from: the index of its first character. */
public final class Source {
    public final int index;

    public Source(int index) {
        this.index = index;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.index);
    }
}
