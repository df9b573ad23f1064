/* Stand-in for the 7moor customer-service chat SDK (com.moor.imkf): only the members this app calls; an in-memory chat on this machine. */
package com.moor.imkf.utils;

public class NullUtil {
    /** Null becomes "". */
    public static String checkNull(String s) {
        return s == null ? "" : s;
    }
}
