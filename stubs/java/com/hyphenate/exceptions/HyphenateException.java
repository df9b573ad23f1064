/* Stand-in for the Hyphenate (Easemob) chat SDK (com.hyphenate): a failed chat call. */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {
    public HyphenateException(String message) {
        super(message);
    }
}
