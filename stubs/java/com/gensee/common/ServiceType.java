/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.common;

public enum ServiceType {
    TRAINING
}
