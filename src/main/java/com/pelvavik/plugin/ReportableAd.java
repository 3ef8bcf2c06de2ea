/*
 * Lets reporting code fetch an ad's own map of extra report fields.
 */
package com.pelvavik.plugin;

import java.util.Map;

/** An ad whose reports carry its own data. */
public interface ReportableAd {
    Map<String, Object> getReportInfo();
}
