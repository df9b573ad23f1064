/*
 * Builds one big-expression emoji group once, when the class loads, and hands the same instance to
 * every getData caller. With both icon arrays empty the group holds an empty list but still gets
 * its tab icon and type.
 */
package com.ixlavia.im.mvp.model.bean;

import com.ixlavia.im.R;

import java.util.Arrays;

public class EmojiconExampleGroupData {

    private static int[] icons = {
    };

    private static int[] bigIcons = {
    };

    private final static EmojiconGroupEntityBean DATA = createData();

    /**
     * Pairs icons[i] with bigIcons[i], so bigIcons must be at least as long as icons; entry i=0
     * gets the name "示例1" and the code "em1001".
     */
    private static EmojiconGroupEntityBean createData(){
        EmojiconGroupEntityBean emojiconGroupEntityBean = new EmojiconGroupEntityBean();
        EmojiconBean[] datas = new EmojiconBean[icons.length];
        for(int i = 0; i < icons.length; i++){
            datas[i] = new EmojiconBean(icons[i], null, EmojiconBean.Type.BIG_EXPRESSION);
            datas[i].setBigIcon(bigIcons[i]);
            datas[i].setName("示例" + (i+1));
            datas[i].setIdentityCode("em" + (1000 + i + 1));
        }
        emojiconGroupEntityBean.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntityBean.setIcon(R.drawable.weixiao);
        emojiconGroupEntityBean.setType(EmojiconBean.Type.BIG_EXPRESSION);
        return emojiconGroupEntityBean;
    }

    public static EmojiconGroupEntityBean getData(){
        return DATA;
    }
}
