/*
 * Subclasses the support FileProvider unchanged, so it can be registered as its own provider
 * entry.
 */
package com.ixlavia.ouc.widget;

import android.support.v4.content.FileProvider;

public class AppFileProvider extends FileProvider {
}
