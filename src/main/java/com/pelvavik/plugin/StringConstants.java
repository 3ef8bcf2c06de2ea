/*
 * Groups shared text constants, each computed by a StringHelper.get call when the interface is
 * first initialized.
 */
package com.pelvavik.plugin;

public interface StringConstants {

    /**
     * Interface fields are implicitly public static final. Because this value comes from a method
     * call, it is not a compile-time constant. Reading any field here therefore initializes the
     * interface, which runs every StringHelper.get call in declaration order.
     */
    String textA = StringHelper.get("");

    String textB = StringHelper.get("");

    String textC = StringHelper.get("");

    String textD = StringHelper.get("");

    String textE = StringHelper.get("");

    String textF = StringHelper.get("");

    String textG = StringHelper.get("");

    String textH = StringHelper.get("");

    String textI = StringHelper.get("");

    String textJ = StringHelper.get("");

    String textK = StringHelper.get("");

    String textL = StringHelper.get("");

    String textM = StringHelper.get("");

    String textN = StringHelper.get("");

    String textO = StringHelper.get("");

    String textP = StringHelper.get("");

    String textQ = StringHelper.get("");

    String textR = StringHelper.get("");

    String textS = StringHelper.get("");

    String textT = StringHelper.get("");

    String textU = StringHelper.get("");

    String textV = StringHelper.get("");

    String textW = StringHelper.get("");

    String textX = StringHelper.get("");

    String textY = StringHelper.get("");

    String textZ = StringHelper.get("");

    /**
     * The capital-letter series follows the same pattern, and each field added here adds one more
     * StringHelper.get call at initialization.
     */
    String textCapA = StringHelper.get("");

    String textCapB = StringHelper.get("");

    String textCapC = StringHelper.get("");

    String textCapD = StringHelper.get("");

    String textCapE = StringHelper.get("");

    String textCapF = StringHelper.get("");

    String textCapG = StringHelper.get("");

    String textCapH = StringHelper.get("");

    String textCapI = StringHelper.get("");

    String textCapJ = StringHelper.get("");

    String textCapK = StringHelper.get("");

    String textCapL = StringHelper.get("");

}
