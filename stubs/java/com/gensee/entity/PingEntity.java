/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.entity;

/** One server node offered for a class; this machine offers none. */
public class PingEntity {
}
