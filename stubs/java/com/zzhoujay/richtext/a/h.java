/* Stand-in for RichText (com.zzhoujay.richtext): only the members this app calls. */
package com.zzhoujay.richtext.a;

/** A link in the text was tapped; true when handled. */
public interface h {
    boolean a(String url);
}
