/*
 * Turns post and comment text into styled Android text. It strips HTML tags, finds URLs, #topic#
 * tags and [name] emoji codes with one regex, swaps each URL for a fixed placeholder, then places
 * link or colour spans on topics and placeholders and image spans on emoji that have a drawable
 * named sns_ plus the name. displayLinkedText writes the result into a TextView with working
 * links, while buildLinkedText returns a builder with look-only spans, which appendFormattedText
 * edits further for reply and delete prefixes and text size. Emoji bitmaps are scaled down and
 * have pure white and black pixels made transparent before use.
 */
package com.ixlavia.community.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.ixlavia.community.mvp.ui.activity.SnsWeiboTopicActivity;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.utils.ArmsUtils;

public class TextSpanUtils {
    /**
     * Returns 0 without a lookup when the name is made only of digits; otherwise returns the id
     * from getIdentifier, which is 0 when no resource has that name. Callers treat any id above 0
     * as found.
     */
    public static int getResourceId(Context context, String str, String type) {
        int sourceId = 0;
        String pkgName = context.getApplicationInfo().packageName;
        Pattern p = Pattern.compile("[0-9]*");
        Matcher m = p.matcher(str);
        if (m.matches()) {
            return sourceId;
        }
        sourceId = context.getResources().getIdentifier(str, type, pkgName);
        return sourceId;
    }

    /**
     * Returns null for a null bitmap; otherwise returns a filtered copy scaled on both axes, e.g.
     * a 100x80 bitmap at 0.6 becomes 60x48.
     */
    private static Bitmap scaleBitmap(float scale, Bitmap origin) {
        Bitmap bm = null;
        if (origin != null) {
            int width = origin.getWidth();
            int height = origin.getHeight();

            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);

            bm = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, true);
        }
        return bm;
    }

    /**
     * Runs two passes, so every pixel exactly equal to opaque white or opaque black becomes
     * transparent, including such pixels inside the image itself.
     */
    public static Bitmap stripBackground(Bitmap src) {
        Bitmap backgroundRemoved = makeColorTransparent(src, Color.WHITE);
        backgroundRemoved = makeColorTransparent(backgroundRemoved, Color.BLACK);
        return backgroundRemoved;
    }

    /**
     * Works on a mutable ARGB_8888 copy, so the source bitmap is left as it is; only exact ARGB
     * matches change, so near-white or near-black edge pixels stay.
     */
    private static Bitmap makeColorTransparent(Bitmap src, int color) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap result = src.copy(Bitmap.Config.ARGB_8888, true);
        result.setHasAlpha(true);
        int pixelsCount = width * height;
        int newBgColor = Color.TRANSPARENT;
        int[] pixels = new int[pixelsCount];
        // Pixels are read with a row stride equal to width, so index i maps to row i / width and
        // column i % width.
        src.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixelsCount; i++) {
            if (pixels[i] == color) {
                pixels[i] = newBgColor;
            }
        }
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Clears the view, builds look-only spans through buildLinkedText, rewrites a reply or delete
     * prefix, then appends a copy carrying an AbsoluteSizeSpan. Returns null for null text,
     * leaving the view empty. The returned builder lacks the size span, which lives only on the
     * appended copy.
     */
    public static SpannableStringBuilder appendFormattedText(Context context, String text, TextView textView, int textSize) {
        textView.setText("");
        float mTextSize = ArmsUtils.a(context, textSize);
        if (text != null) {
            SpannableStringBuilder spannable = TextSpanUtils.buildLinkedText(context, text, textView);
            // Matches 回复@name： where the name is made of Chinese characters, ASCII letters or
            // digits and ends at the full-width colon.
            Pattern replyPat = Pattern.compile("回复@[\u4E00-\u9FA5A-Za-z0-9]{0,}：");
            Matcher replyMat = replyPat.matcher(spannable);
            boolean isHasReply = replyMat.find();
            if (isHasReply) {
                String replyCon = replyMat.group();
                SpannableString replySpan = new SpannableString("回复 ");
                // Offsets count from the start of the text, so they line up only with a reply
                // prefix at position 0. Example: for 回复@Tom：hi the match has length 7, so black
                // covers 3 to 6, which is the name Tom.
                spannable.setSpan(new ForegroundColorSpan(Color.BLACK), 3, replyCon.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Replacing the three characters 回复@ with the three characters 回复 and a space
                // keeps the black span offsets valid.
                spannable.replace(0, 3, replySpan);
            } else {
                if (spannable.toString().contains("delete@")) {
                    String del = "delete@";
                    int webIndex = spannable.toString().indexOf(del);
                    SpannableString delSpan = new SpannableString("");
                    delSpan.setSpan(new ForegroundColorSpan(Color.BLACK), 0, delSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Only the first delete@ is removed; the empty replacement shifts later text
                    // left by seven characters.
                    spannable.replace(webIndex, webIndex + del.length(), delSpan);
                }
            }
            AbsoluteSizeSpan TitleSpan = new AbsoluteSizeSpan((int) mTextSize);
            SpannableString emotionSpanStr = new SpannableString(spannable);
            // INCLUSIVE_INCLUSIVE lets the size span also cover text inserted at either end.
            emotionSpanStr.setSpan(TitleSpan, 0, emotionSpanStr.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textView.append(emotionSpanStr);
            return spannable;
        }
        return null;
    }

    /**
     * Picks the span from the tag's first character: # for a topic, h for a URL, and anything else
     * gives null. An empty tag makes charAt throw.
     */
    public static ClickableSpan createClickableSpan(Context context, final String tag) {
        char flag = tag.charAt(0);
        switch (flag) {
            case '#':
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Drops the first and last characters, so #travel# opens the topic page
                        // for travel.
                        String keyWord = tag.substring(1, tag.length() - 1);
                        SnsWeiboTopicActivity.start(context, keyWord);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.parseColor("#ff9933"));
                        ds.setUnderlineText(false);
                    }
                };
            case 'h':
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", tag);
                        // The URL reaches the web screen under the key url in a Bundle; navigation
                        // is called without a context.
                        ARouter.getInstance().build("/app/CustomWebActivity").with(bundle).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.argb(255, 15, 129, 217));
                        ds.setUnderlineText(false);
                    }
                };

            default:
                final String title = tag.substring(1, tag.length());
                return null;

        }
    }

    /**
     * Removes every run from a < to the next >, keeping the text between tags; null gives an empty
     * string. Example: <b>hi</b> there becomes hi there.
     */
    public static String stripHtmlTags(String htmlText) {
        if (htmlText == null) return "";

        // 正则表达式匹配所有 HTML 标签，包括自定义显示标签
        Pattern htmlPattern = Pattern.compile("<([^>]*)>");
        Matcher matcher = htmlPattern.matcher(htmlText);

        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            // 移除 HTML 标签
            matcher.appendReplacement(result, "");
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * Puts an image span over each [name] code whose drawable sns_ plus name exists, leaving codes
     * without a drawable as plain text. The first exception, such as a drawable that is not a
     * BitmapDrawable, is printed and ends the scan.
     */
    public static void replaceEmojiWithImages(Context context, Spannable spannable) {
        try {
            // The match is non-greedy and allows no spaces, so [a] [b] gives two matches rather
            // than one spanning both.
            Pattern emojiPattern = Pattern.compile("\\[(\\S+?)\\]");
            Matcher matcher = emojiPattern.matcher(spannable);

            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();

                String emojiName = matcher.group(1); // 获取表情名
                int imageResource = TextSpanUtils.getResourceId(context, toSnsResourceName(emojiName), "drawable");

                if (imageResource > 0) {
                    BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(imageResource);
                    // Scaled to 60 percent, then white and black pixels are cleared before the
                    // span is built.
                    Bitmap bitmap = scaleBitmap(0.6f, drawable.getBitmap());
                    ImageSpan imageSpan = new ImageSpan(context, stripBackground(bitmap));

                    spannable.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Parses the text and writes it to the view with working links, in this order: strip tags,
     * collect matches, replace URLs, install the touch handler, then place spans in match order.
     */
    public static void displayLinkedText(Context context, String context1, TextView textView) {
        // Three alternatives: an http or https URL, a #topic# run, and a [name] code; at each
        // position the first one that matches wins.
        String atExpr = "((https?)://([a-zA-Z0-9\\-.]+)((?:/[a-zA-Z0-9\\-._?,;'+\\&%$=~*!():@\\\\]*)+)?)|(#(.+?)#)|(\\[(.+?)\\])";
        Pattern atPattern = Pattern.compile(atExpr);
        String content = stripHtmlTags(context1);
        Matcher m = atPattern.matcher(content);

        context1 = content;
        List<String> tags = new LinkedList<String>();
        while (m.find()) {
            if (m.group().contains("http")) {
                // String.replace swaps every copy of this URL text at once, so a repeat match of
                // the same URL finds nothing left to replace.
                context1 = context1.replace(m.group(), "访问网络+");
            }
            // Tags keep the original match text in the order found, even for URLs whose text no
            // longer appears in context1.
            tags.add(m.group());
        }
        // Links still get their click, but an ACTION_UP that no span handles is passed to the
        // parent ViewGroup as a click, so taps on plain text reach the containing item.
        textView.setMovementMethod(new LinkMovementMethod() {
            @Override
            public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
                boolean result = super.onTouchEvent(widget, buffer, event);

                if (!result && event.getAction() == MotionEvent.ACTION_UP) {
                    ViewParent parent = widget.getParent();

                    if (parent instanceof ViewGroup) {
                        return ((ViewGroup) parent).performClick();
                    }
                }

                return result;
            }
        });
        Spannable spannable = new SpannableString(context1);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);

        if (tags.size() > 0) {
            boolean emotion = false;
            try {
                int searchFrom = 0;
                for (int i = 0; i < tags.size(); i++) {
                    String weiboParam = tags.get(i);
                    // indexOf searches from the end of the previous tag, so each tag is placed at
                    // its own occurrence, or at its own placeholder for URLs.
                    String placeholder = weiboParam.contains("http") ? "访问网络+" : weiboParam;
                    // Example: for #a# and #a#, the first tag is found at 0 so searchFrom becomes
                    // 3, and the second is found at 8.
                    int index = context1.indexOf(placeholder, searchFrom);
                    if (index >= 0) {
                        searchFrom = index + placeholder.length();
                    }

                    // Emoji codes do not use index: the first one seen triggers a single scan of
                    // the whole builder, and the emotion flag skips the scan for later codes.
                    if (weiboParam.contains("[") && !weiboParam.equals("访问网络+")) {
                        if (emotion == false) {
                            Pattern emojiPattern = Pattern.compile("\\[(\\S+?)\\]");
                            Matcher matcher = emojiPattern.matcher(spannableStringBuilder);

                            while (matcher.find()) {
                                if (matcher.group().equals("访问网络+")) {
                                    continue;
                                }

                                int start = matcher.start();
                                int end = matcher.end();

                                String emojiName = matcher.group(1); // 获取表情名
                                Integer imageResource = TextSpanUtils.getResourceId(context, toSnsResourceName(emojiName), "drawable");

                                if (imageResource > 0) {
                                    BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(imageResource);
                                    Bitmap bitmap = scaleBitmap(0.6f, drawable.getBitmap());
                                    ImageSpan imageSpan = new ImageSpan(context, stripBackground(bitmap));

                                    spannableStringBuilder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            emotion = true;
                        }
                    } else {
                        ClickableSpan clickableSpan = createClickableSpan(context, weiboParam);
                        // The span covers the five-character placeholder for URLs, or the full
                        // #topic# text. If the placeholder was not found, index is -1, setSpan
                        // throws, and the catch drops all remaining tags.
                        spannableStringBuilder.setSpan(clickableSpan, index, index + placeholder.length(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The SPANNABLE buffer type lets LinkMovementMethod read and track the spans.
        textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Runs the same parse as displayLinkedText but takes its styles from createSpanStyle. The view
     * only receives a movement method; the caller gets the builder.
     */
    public static SpannableStringBuilder buildLinkedText(Context context, String context1, TextView textView) {
        String atExpr = "((https?)://([a-zA-Z0-9\\-.]+)((?:/[a-zA-Z0-9\\-._?,;'+\\&%$=~*!():@\\\\]*)+)?)|(#(.+?)#)|(\\[(.+?)\\])";
        Pattern atPattern = Pattern.compile(atExpr);
        String content = stripHtmlTags(context1);
        Matcher m = atPattern.matcher(content);

        context1 = content;
        List<String> tags = new LinkedList<String>();
        while (m.find()) {
            if (m.group().contains("http")) {
                context1 = context1.replace(m.group(), "访问网络+");
            }
            tags.add(m.group());
        }
        // The stock movement method is used here, so taps that no span handles are not passed on
        // to the parent.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spannable = new SpannableString(context1);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannable);

        if (tags.size() > 0) {
            boolean emotion = false;
            try {
                int searchFrom = 0;
                for (int i = 0; i < tags.size(); i++) {
                    String weiboParam = tags.get(i);
                    String placeholder = weiboParam.contains("http") ? "访问网络+" : weiboParam;
                    int index = context1.indexOf(placeholder, searchFrom);
                    if (index >= 0) {
                        searchFrom = index + placeholder.length();
                    }

                    if (weiboParam.contains("[") && !weiboParam.equals("访问网络+")) {
                        if (emotion == false) {
                            Pattern emojiPattern = Pattern.compile("\\[(\\S+?)\\]");
                            Matcher matcher = emojiPattern.matcher(spannableStringBuilder);

                            while (matcher.find()) {
                                if (matcher.group().equals("访问网络+")) {
                                    continue;
                                }

                                int start = matcher.start();
                                int end = matcher.end();

                                String emojiName = matcher.group(1); // 获取表情名
                                int imageResource = TextSpanUtils.getResourceId(context, toSnsResourceName(emojiName), "drawable");

                                if (imageResource > 0) {
                                    BitmapDrawable drawable = (BitmapDrawable) context.getResources().getDrawable(imageResource);
                                    Bitmap bitmap = scaleBitmap(0.6f, drawable.getBitmap());
                                    ImageSpan imageSpan = new ImageSpan(context, stripBackground(bitmap));

                                    spannableStringBuilder.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                            emotion = true;
                        }
                    } else {
                        // Topics get a recoloured and resized span, and URL placeholders get a
                        // ClickableSpan whose click does nothing.
                        CharacterStyle characterStyle = createSpanStyle(context, weiboParam);
                        spannableStringBuilder.setSpan(characterStyle, index, index + placeholder.length(), 0);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Look-only counterpart of createClickableSpan. # tags get the blue link colour and a text
     * size from ArmsUtils.a(context, 16). h tags get a ClickableSpan with the same colour and no
     * click action. All other tags give null.
     */
    public static CharacterStyle createSpanStyle(Context context, final String tag) {
        char flag = tag.charAt(0);
        switch (flag) {
            case '#':
                // The BLACK passed to the constructor is replaced in updateDrawState, which sets
                // the colour actually drawn.
                return new ForegroundColorSpan(Color.BLACK) {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setTextSize(ArmsUtils.a(context, 16.0F));
                        ds.setColor(Color.argb(255, 15, 129, 217));
                        ds.setUnderlineText(false);
                    }
                };
            case 'h':
                return new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {

                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setColor(Color.argb(255, 15, 129, 217));
                        ds.setUnderlineText(false);
                    }
                };

            default:
                return null;

        }
    }

    /**
     * 将表情名转换为SNS资源文件名格式
     * @param emojiName 原始表情名
     * @return SNS表情资源文件名格式
     */
    private static String toSnsResourceName(String emojiName) {
        // For example, smile becomes sns_smile, the drawable name that getResourceId looks up.
        return "sns_" + emojiName;
    }

}
