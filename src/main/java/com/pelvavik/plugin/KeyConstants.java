/*
 * Declares string constants, each produced by passing literals through StringHelper.decode,
 * several of them as concatenations of two or three decoded parts. As interface fields they are
 * implicitly public, static and final, so each decode call runs once, when the interface is
 * initialized.
 */
package com.pelvavik.plugin;

public interface KeyConstants {
    String KEY_A = StringHelper.decode("");
    String KEY_B = StringHelper.decode("");

    String KEY_C = StringHelper.decode("");

    String KEY_D = StringHelper.decode("");
    String KEY_E = StringHelper.decode("");
    String KEY_F = StringHelper.decode("") + StringHelper.decode("");
    String KEY_G = StringHelper.decode("");
    String KEY_H = StringHelper.decode("");
    String KEY_I = StringHelper.decode("");
    String KEY_J = StringHelper.decode("");
    String KEY_K = StringHelper.decode("");
    String KEY_L = StringHelper.decode("") + StringHelper.decode("") + StringHelper.decode("");
    String KEY_M = StringHelper.decode("");
    String KEY_N = StringHelper.decode("");
    String KEY_O = StringHelper.decode("") + StringHelper.decode("") + StringHelper.decode("");

    String KEY_P = StringHelper.decode("");
    String KEY_Q = StringHelper.decode("");
    String KEY_R = StringHelper.decode("") + StringHelper.decode("");
    String KEY_S = StringHelper.decode("");

}
