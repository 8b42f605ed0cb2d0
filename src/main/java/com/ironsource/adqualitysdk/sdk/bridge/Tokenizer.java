package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the text of a rule into the tokens that {@link Bridge#execute} reads. No rule text is
 * run in this app, so no tokens are made.
 */
public final class Tokenizer {
    private Tokenizer() {
    }

    public static List<Token> tokenize(String source, String tag, String text) {
        return new ArrayList<>();
    }
}
