package com.pelvavik.plugin;

import java.util.ArrayList;
import java.util.List;

/** The ad server's answer: its code and the ads it holds. */
public class AdResponseData {
    public String url;
    public int code;
    public String msg;
    public List<RewardAdData> ads = new ArrayList<>();
}
