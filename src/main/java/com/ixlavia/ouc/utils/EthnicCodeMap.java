/*
 * Turns a two-digit ethnic group code into its Chinese name using a static table of 57 entries:
 * codes "01" to "56" plus "99". getEthnicName fills the table on every call, then scans its keys
 * for an exact string match. It returns "" when nothing matches.
 */
package com.ixlavia.ouc.utils;

import java.util.HashMap;
import java.util.Iterator;

public class EthnicCodeMap {
    /**
     * Shared by all callers; each refill puts the same keys again, so the table stays at 57
     * entries.
     */
    private static HashMap<String, String> ethnicMap = new HashMap<>();

    public static String getEthnicName(String ethnicCode) {

        initEthnicMap();
        // The scan compares with equals on each key, so codes must be zero-padded strings: "1"
        // finds nothing while "01" finds 汉族. ethnicCode must not be null, since equals is called
        // on it.
        Iterator<String> iterator = ethnicMap.keySet().iterator();

        while (iterator.hasNext()) {
            String code = iterator.next();

            String ethnicName = ethnicMap.get(code);

            if (ethnicCode.equals(code)) {
                return ethnicName;
            }
        }

        // Reached for any code outside the table.
        return "";
    }

    /**
     * Public, so callers may fill the table ahead of time, but getEthnicName refills it anyway and
     * does not depend on that.
     */
    public static void initEthnicMap() {
        ethnicMap.put("01", "汉族");
        ethnicMap.put("02", "蒙古族");
        ethnicMap.put("03", "壮族");
        ethnicMap.put("04", "侗族");
        ethnicMap.put("05", "维吾尔族");
        ethnicMap.put("06", "苗族");
        ethnicMap.put("07", "彝族");
        ethnicMap.put("08", "回族");
        ethnicMap.put("09", "布依族");
        ethnicMap.put("10", "朝鲜族");
        ethnicMap.put("11", "满族");
        ethnicMap.put("12", "藏族");
        ethnicMap.put("13", "瑶族");
        ethnicMap.put("14", "白族");
        ethnicMap.put("15", "土家族");
        ethnicMap.put("16", "哈尼族");
        ethnicMap.put("17", "哈萨克族");
        ethnicMap.put("18", "傣族");
        ethnicMap.put("19", "黎族");
        ethnicMap.put("20", "傈僳族");
        ethnicMap.put("21", "佤族");
        ethnicMap.put("22", "畲族");
        ethnicMap.put("23", "高山族");
        ethnicMap.put("24", "拉祜族");
        ethnicMap.put("25", "水族");
        ethnicMap.put("26", "东乡族");
        ethnicMap.put("27", "纳西族");
        ethnicMap.put("28", "景颇族");
        ethnicMap.put("29", "柯尔克孜族");
        ethnicMap.put("30", "土族");
        ethnicMap.put("31", "达斡尔族");
        ethnicMap.put("32", "仫佬族");
        ethnicMap.put("33", "羌族");
        ethnicMap.put("34", "布朗族");
        ethnicMap.put("35", "撒拉族");
        ethnicMap.put("36", "毛南族");
        ethnicMap.put("37", "仡佬族");
        ethnicMap.put("38", "锡伯族");
        ethnicMap.put("39", "阿昌族");
        ethnicMap.put("40", "普米族");
        ethnicMap.put("41", "塔吉克族");
        ethnicMap.put("42", "怒族");
        ethnicMap.put("43", "乌孜别克族");
        ethnicMap.put("44", "俄罗斯族");
        ethnicMap.put("45", "鄂温克族");
        ethnicMap.put("46", "德昂族");
        ethnicMap.put("47", "保安族");
        ethnicMap.put("48", "裕固族");
        ethnicMap.put("49", "京族");
        ethnicMap.put("50", "塔塔尔族");
        ethnicMap.put("51", "独龙族");
        ethnicMap.put("52", "鄂伦春族");
        ethnicMap.put("53", "赫哲族");
        ethnicMap.put("54", "门巴族");
        ethnicMap.put("55", "珞巴族");
        ethnicMap.put("56", "基诺族");
        ethnicMap.put("99", "其他");
    }
}
