/*
 * Starts as an empty mutable list; the field is public and can be replaced.
 */
package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;

/** The ad server's answer: the ads it holds. */
public class AdResponseData {
    public List<RewardAdData> ads = new ArrayList<>();
}
