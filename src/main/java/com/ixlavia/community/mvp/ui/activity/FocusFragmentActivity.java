/*
 * Hosts one SnsFocusFragment in the realTabContent container of the sns_activity_test_container
 * layout. initView supplies the layout, initData adds the fragment, and no dependencies are
 * injected.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.mvp.ui.fragment.SnsFocusFragment;
import com.jess.arms.di.component.AppComponent;

public class FocusFragmentActivity extends BaseActivity {
    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On recreation the fragment manager restores the fragment it already holds, so adding it
        // again here would stack a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The fragment is added only on a fresh start, and the transaction is committed right
        // away.
        transaction.add(R.id.realTabContent, SnsFocusFragment.newInstance());
        transaction.commit();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_test_container;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }
}
