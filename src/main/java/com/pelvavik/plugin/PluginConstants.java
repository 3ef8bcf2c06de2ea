package com.pelvavik.plugin;

/**
 * Holds shared string constants as interface fields. Each value is produced once by
 * StringHelper.get when the interface is first initialised, and later reads return the cached
 * value. Four constants come from static builder methods instead of a single call; each builder
 * makes several StringHelper.get calls and returns the result of its last one.
 */
public interface PluginConstants {
    /**
     * Interface fields are implicitly public static final, and their initialisers run once, top to
     * bottom, so StringHelper must already be usable when any constant is first touched.
     */
    String constant1 = StringHelper.get("");
    String constant2 = StringHelper.get("");
    /**
     * Filled by a static interface method, which needs Java 8 or later; it runs at this point in
     * the field order.
     */
    String loadC = buildLoadC();
    String constant4 = StringHelper.get("");
    String constant5 = StringHelper.get("");
    String constant6 = StringHelper.get("");
    String constant7 = StringHelper.get("");
    String constant8 = StringHelper.get("");
    String constant9 = StringHelper.get("");
    String constant10 = StringHelper.get("");
    String constant11 = StringHelper.get("");
    String constant12 = StringHelper.get("");
    String constant13 = StringHelper.get("");
    String constant14 = StringHelper.get("");
    String constant15 = StringHelper.get("");
    String constant16 = StringHelper.get("");
    String constant17 = StringHelper.get("");
    String constant18 = StringHelper.get("");
    String constant19 = StringHelper.get("");
    String constant20 = StringHelper.get("");
    String constant21 = StringHelper.get("");
    String constant22 = StringHelper.get("");
    String constant23 = StringHelper.get("");
    String constant24 = StringHelper.get("");
    String constant25 = StringHelper.get("");
    String constant26 = StringHelper.get("");
    String constant27 = StringHelper.get("");
    String loadLoadMethod = StringHelper.get("");
    String constant29 = StringHelper.get("");
    String constant30 = StringHelper.get("");
    String constant31 = StringHelper.get("");
    String constant32 = StringHelper.get("");
    String constant33 = StringHelper.get("");
    String constant34 = StringHelper.get("");
    String constant35 = StringHelper.get("");
    String constant36 = StringHelper.get("");
    String constant37 = StringHelper.get("");
    String constant38 = StringHelper.get("");
    String constant39 = StringHelper.get("");
    String constant40 = StringHelper.get("");
    String constant41 = StringHelper.get("");
    String constant42 = StringHelper.get("");
    String constant43 = StringHelper.get("");
    String loadSuccess = StringHelper.get("");
    String constant45 = StringHelper.get("");
    String constant46 = StringHelper.get("");
    String constant47 = StringHelper.get("");
    String constant48 = StringHelper.get("");
    String constant49 = StringHelper.get("");
    String covart = StringHelper.get("");
    String constant51 = StringHelper.get("");
    String constant52 = StringHelper.get("");
    String constant53 = StringHelper.get("");
    String constant54 = StringHelper.get("");
    String loadProcessType = StringHelper.get("");
    /**
     * Like loadC, set by its builder during field initialisation.
     */
    String constant56 = buildConstant56();
    String constant57 = StringHelper.get("");
    String constant58 = StringHelper.get("");
    String constant59 = StringHelper.get("");
    String constant60 = StringHelper.get("");
    String constant61 = StringHelper.get("");
    String constant62 = StringHelper.get("");
    String constant63 = StringHelper.get("");
    String constant64 = StringHelper.get("");
    String constant65 = StringHelper.get("");
    String constant66 = StringHelper.get("");
    String constant67 = StringHelper.get("");
    String constant68 = StringHelper.get("");
    /**
     * Also set by a builder, which here makes three calls.
     */
    String constant69 = buildConstant69();
    String constant70 = StringHelper.get("");
    String constant71 = StringHelper.get("");
    /**
     * The last field initialised, again through a three-call builder.
     */
    String constant72 = buildConstant72();

    /**
     * Returns the value of its final StringHelper.get call.
     */
    static String buildLoadC() {
        StringHelper.get("");
        return StringHelper.get("");
    }

    static String buildConstant56() {
        StringHelper.get("");
        return StringHelper.get("");
    }

    static String buildConstant69() {
        StringHelper.get("");
        StringHelper.get("");
        return StringHelper.get("");
    }

    static String buildConstant72() {
        StringHelper.get("");
        StringHelper.get("");
        return StringHelper.get("");
    }
}
