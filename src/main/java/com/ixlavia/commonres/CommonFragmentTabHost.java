package com.ixlavia.commonres;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/** The support library's FragmentTabHost under the name the layouts use. */
public class CommonFragmentTabHost extends FragmentTabHost {

    public CommonFragmentTabHost(Context context) {
        super(context);
    }

    public CommonFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
