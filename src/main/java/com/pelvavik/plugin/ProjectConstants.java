/*
 * Each constant is set once from the result of StringHelper.decode on its literal, and decode
 * returns its argument unchanged. None of them is a compile-time constant, so reading any one of
 * them first runs the interface's initialisation, which assigns every field top to bottom,
 * including the calls to initConstKeyW and initConstKeyX.
 */
package com.pelvavik.plugin;

/**
 * 项目常量
 */
public interface ProjectConstants {
    String constKeyA = StringHelper.decode("");
    String constKeyB = StringHelper.decode("");
    String constKeyC = StringHelper.decode("");
    String deviceIdKey = StringHelper.decode("");
    String constKeyE = StringHelper.decode("");
    String constKeyF = StringHelper.decode("");
    String constKeyG = StringHelper.decode("");
    String constKeyH = StringHelper.decode("");
    String constKeyI = StringHelper.decode("");
    String constKeyJ = StringHelper.decode("");
    String constKeyK = StringHelper.decode("");
    String constKeyL = StringHelper.decode("");
    String constKeyM = StringHelper.decode("");
    String constKeyN = StringHelper.decode("");
    String constKeyO = StringHelper.decode("");
    String constKeyP = StringHelper.decode("");
    String constKeyQ = StringHelper.decode("");
    String constKeyR = StringHelper.decode("");
    String constKeyS = StringHelper.decode("");
    String constKeyT = StringHelper.decode("");
    String constKeyU = StringHelper.decode("");
    String constKeyV = StringHelper.decode("");
    /**
     * Set through a static helper rather than a single decode call; it runs during initialisation
     * in declaration order, after constKeyV.
     */
    String constKeyW = initConstKeyW();

    static String initConstKeyW() {
        // The result of this first call is not kept; only the second decode is returned.
        StringHelper.decode("");
        return StringHelper.decode("");
    }

    /**
     * Same pattern as constKeyW, set right after initConstKeyW's field.
     */
    String constKeyX = initConstKeyX();

    static String initConstKeyX() {
        StringHelper.decode("");
        return StringHelper.decode("");
    }

    String constKeyY = StringHelper.decode("");
    String constKeyZ = StringHelper.decode("");
    String constKeyA2 = StringHelper.decode("");
    String constKeyB2 = StringHelper.decode("");
    String constKeyC2 = StringHelper.decode("");
    String constKeyD2 = StringHelper.decode("");
    String constKeyE2 = StringHelper.decode("");
    String constKeyF2 = StringHelper.decode("");
    String constKeyG2 = StringHelper.decode("");
    String constKeyH2 = StringHelper.decode("");
    String constKeyI2 = StringHelper.decode("");
    String constKeyJ2 = StringHelper.decode("");
    String constKeyK2 = StringHelper.decode("");
    String constKeyL2 = StringHelper.decode("");
    String constKeyM2 = StringHelper.decode("");
    String constKeyN2 = StringHelper.decode("");
    String constKeyO2 = StringHelper.decode("");
    String constKeyP2 = StringHelper.decode("");
    String constKeyQ2 = StringHelper.decode("");
    String constKeyR2 = StringHelper.decode("");
    String constKeyS2 = StringHelper.decode("");
    String constKeyT2 = StringHelper.decode("");
    String constKeyU2 = StringHelper.decode("");
}
