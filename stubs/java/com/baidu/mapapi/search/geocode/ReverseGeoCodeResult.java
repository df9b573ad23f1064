/* Stand-in for the Baidu search SDK (com.baidu.mapapi.search): type only. */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {
}
