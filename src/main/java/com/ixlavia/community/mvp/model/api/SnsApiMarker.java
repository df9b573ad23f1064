/*
 * Empty interface that declares no methods for implementers to provide.
 */
package com.ixlavia.community.mvp.model.api;

public interface SnsApiMarker {

}
