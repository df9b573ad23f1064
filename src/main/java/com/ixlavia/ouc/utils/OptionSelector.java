/*
 * Fills a selection picker with one fixed list of text options, chosen by an integer type code, or
 * with names taken from a bean list, and writes the chosen entry into a GroupTextView. Each
 * constructor stores the context, view and type, then builds the picker, so options load once
 * during construction. The callback looks the chosen index up in items and sets the view's
 * content. Only for type 8 does it notify the listener, and only when the choice differs from the
 * view's content at build time.
 */
package com.ixlavia.ouc.utils;

import android.content.Context;
import android.view.View;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.mvp.model.bean.StateSubjectTypeSonBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OptionSelector {

    private Context context;
    private GroupTextView targetView;

    private final String[] ethnicities = {"汉族", "蒙古族", "满族", "朝鲜族", "赫哲族", "达斡尔族", "鄂温克族", "鄂伦春族",
            "回族", "东乡族", "土族", "撒拉族", "保安族", "裕固族", "维吾尔族", "哈萨克族", "柯尔克孜族", "锡伯族", "塔吉克族", "乌孜别克族",
            "俄罗斯族", "塔塔尔族", "藏族", "门巴族", "珞巴族", "羌族", "彝族", "白族", "哈尼族", "傣族", "傈僳族", "佤族",
            "拉祜族", "纳西族", "景颇族", "布朗族", "阿昌族", "普米族", "怒族", "德昂族", "独龙族", "基诺族", "苗族",
            "布依族", "侗族", "水族", "仡佬族", "壮族", "瑶族", "仫佬族", "毛南族", "京族", "土家族", "黎族",
            "畲族", "高山族", "其他"};
    private final String[] politicalStatuses = {"群众", "共青团员", "中共党员", "民主党派"};
    private final String[] maritalStatuses = {"未婚", "已婚", "离异", "丧偶"};
    private final String[] householdTypes = {"农村户口", "城镇户口"};
    private final String[] employmentStatuses = {"在职", "离职", "停职", "退休", "待岗", "无业"};
    private final String[] yesNoOptions = {"是", "否"};
    private final String[] idTypes = {"身份证"};
    private final String[] educationLevels = {"高中", "职高中专技校等同等学历", "专科", "本科", "硕士", "博士"};
    private final String[] disciplines = {"哲学", "医学", "管理学", "农林牧渔类", "交通运输大类", "生化与药品大类",
            "制造大类", "轻纺食品大类", "旅游大类", "公共事业大类", "经济学", "文化教育大类", "艺术设计传媒大类",
            "法学", "教育学", "文学", "历史学", "理学", "工学", "农学", "其它"};
    private final String[] examTypes = {"自考", "非自考"};
    private final String[] certificateTypes = {"学历网查", "学历认证报告", "留学认证报告"};
    private String[] customOptions;

    /**
     * Holds the loaded options in array order, so the first index the callback receives maps
     * straight to its text.
     */
    private List<String> items = new ArrayList<>();
    private ChangeListener listener;
    private com.bigkoo.pickerview.f.b_2 pickerView;
    /**
     * Only the type 8 branch sets this to 8, and it gates listener notification.
     */
    private int mode = 0;
    private String selectedText;
    /**
     * Empty by default. For type 8 it captures the view's content before any pick and is never
     * updated afterwards, so every later pick is compared against that build-time text.
     */
    private String originalContent = "";

    private final int optionType;

    public OptionSelector(Context ctx, GroupTextView view, final int type) {
        this.context = ctx;
        this.targetView = view;
        this.optionType = type;
        buildPicker();
    }

    /**
     * Copies each bean's name, in list order, into customOptions for type 12; an empty list gives
     * an empty array.
     */
    public OptionSelector(Context ctx, GroupTextView view, int type, List<StateSubjectTypeSonBean> data) {
        this.context = ctx;
        this.targetView = view;
        this.optionType = type;
        int count = data.size();
        customOptions = new String[count];
        for (int i = 0; i < count; i++) {
            customOptions[i] = data.get(i).getName();
        }
        buildPicker();
    }

    /**
     * Appends to items rather than replacing them, so items lines up with the picker's list only
     * while each build loads a single array.
     */
    private void loadOptions(String[] data) {
        items.addAll(Arrays.asList(data));
        pickerView.a(Arrays.asList(data));
        pickerView.b(1);
    }

    public void buildPicker() {

        pickerView = new com.bigkoo.pickerview.b.a_2(context,
                new com.bigkoo.pickerview.d.e() {
                    @Override
                    public void a(int op1, int op2, int op3, View v) {
                        // op1 is used as a position in items; op2 and op3 are ignored.
                        selectedText = items.get(op1);
                        targetView.setContent(selectedText);
                        if (listener != null) {
                            // 专业类别：原来修改专业再改回来，应该认为没有修改
                            if (mode == 8 && !originalContent.equals(selectedText))
                                listener.onChanged();
                        }
                    }
                })
                .a("请选择")
                .a();
        // Codes outside 1 to 12 load no options and leave items empty.
        switch (optionType) {
            case 1:
                loadOptions(ethnicities);
                break;
            case 2:
                loadOptions(politicalStatuses);
                break;
            case 3:
                loadOptions(maritalStatuses);
                break;
            case 4:
                loadOptions(householdTypes);
                break;
            case 5:
                loadOptions(employmentStatuses);
                break;
            case 6:
                loadOptions(yesNoOptions);
                break;
            case 7:
                loadOptions(educationLevels);
                break;
            case 8:
                mode = 8;
                // Read here, while the view still holds its existing value, so picks compare
                // against the text as it was before editing.
                originalContent = targetView.getContent();
                loadOptions(disciplines);
                break;
            case 9:
                loadOptions(idTypes);
                break;
            case 10:
                loadOptions(examTypes);
                break;
            case 11:
                loadOptions(certificateTypes);
                break;
            case 12:
                loadOptions(customOptions);
                break;
        }
    }

    /**
     * Without a listener, picks still update the view; only the notification is skipped.
     */
    public void setListener(ChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing when pickerView is null, though both constructors assign it before returning.
     */
    public void show() {
        if (pickerView != null) {
            pickerView.d();
        }
    }

    public interface ChangeListener {
        void onChanged();
    }
}
