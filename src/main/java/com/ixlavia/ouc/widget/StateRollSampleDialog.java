/*
 * Shows a paged carousel of bundled sample images chosen by the type passed to the constructor,
 * with a confirm button that closes it. onCreateView inflates the layout and binds the banner and
 * the button. setUiBeforShow then builds the image list, hands it to the banner together with a
 * holder factory and indicator settings, and wires the button.
 */
package com.ixlavia.ouc.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.model.bean.StateRollSampleBean;
import com.flyco.dialog.widget.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class StateRollSampleDialog extends BaseDialog<StateRollSampleDialog>{
    private ConvenientBanner convenientBanner;
    private Button sampleSure;
    private Context context;
    /**
     * Selects the image set: 0 gives the two examples, 1 gives the promise image, and 2 gives the
     * roster image followed by the promise image.
     */
    private int type;

    public StateRollSampleDialog(Context context, int type) {
        super(context);
        this.context = context;
        this.type = type;
    }

    @Override
    public View onCreateView() {
        widthScale(0.95f);
        View inflate = View.inflate(context, R.layout.dialog_state_sample, null);
        convenientBanner = inflate.findViewById(R.id.converientBanner);
        sampleSure = inflate.findViewById(R.id.sampleSure);
        return inflate;
    }

    @Override
    public void setUiBeforShow() {
        List<StateRollSampleBean> bannerModels = new ArrayList<>();
        // Any other type leaves bannerModels empty, so the banner gets no pages.
        if (type == 0) {
            StateRollSampleBean sampleBean1 = new StateRollSampleBean(R.mipmap.example1);
            StateRollSampleBean sampleBean2 = new StateRollSampleBean(R.mipmap.example2);
            bannerModels.add(sampleBean1);
            bannerModels.add(sampleBean2);
        } else if (type == 1) {
            StateRollSampleBean sampleBean3 = new StateRollSampleBean(R.mipmap.promise);
            bannerModels.add(sampleBean3);
        } else if (type == 2) {
            StateRollSampleBean sampleBean4 = new StateRollSampleBean(R.mipmap.roster);
            StateRollSampleBean sampleBean5 = new StateRollSampleBean(R.mipmap.promise);
            bannerModels.add(sampleBean4);
            bannerModels.add(sampleBean5);
        }

        convenientBanner.a(new com.bigkoo.convenientbanner.c.a_2() {
            @Override
            public LocalImageHolderView createHolder(View view) {
                return new LocalImageHolderView(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_state_examples;
            }
        }, bannerModels).a(true)
                .a(new int[]{R.mipmap.ic_page_indicator, R.mipmap.ic_page_indicator_focused})
                .a(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT);

        //点击
        sampleSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm button only closes the dialog; it reports nothing back to the
                // caller.
                dismiss();
            }
        });

    }
}
