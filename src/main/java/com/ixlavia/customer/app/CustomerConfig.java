/*
 * Holds the customer key, read once from a manifest placeholder when the class loads.
 */
package com.ixlavia.customer.app;

import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;

public class CustomerConfig {
    public static String customerKey = ManifestPlaceholdersUtil.getString("CUSTOMER_KEY");
}
