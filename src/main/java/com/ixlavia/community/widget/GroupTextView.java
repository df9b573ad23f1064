/*
 * A form row built in code as a vertical LinearLayout. The top part is a horizontal row holding a
 * label, the content text and an optional icon button, and a divider line sits below it. The
 * constructor creates the children and then applies the styled XML attributes through the same
 * public setters that callers use later. All text and divider sizes are in pixels.
 */
package com.ixlavia.community.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.community.R;
import com.hyphenate.util.DensityUtil;

/**
 * The type Group text view.
 */
public class GroupTextView extends LinearLayout {

    private static final int DEFAULT_MARGIN = 8;
    private LinearLayout mContentLayout;
    private TextView mLabel;
    private TextView mContent;
    private ImageButton mIcon;
    private View mDivider;

    /**
     * Instantiates a new Group text view.
     *
     * @param context the context
     */
    public GroupTextView(Context context) {
        // Both shorter constructors chain into the three-argument one, so all setup happens there.
        this(context, null);
    }

    /**
     * Instantiates a new Group text view.
     *
     * @param context the context
     * @param attrs   the attrs
     */
    public GroupTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Instantiates a new Group text view.
     *
     * @param context      the context
     * @param attrs        the attrs
     * @param defStyleAttr the def style attr
     */
    public GroupTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setOrientation(LinearLayout.VERTICAL);
        // The row has to exist first, because the label, content and icon are added to it. The add
        // order puts the label on the left, the content in the middle and the icon on the right,
        // with the divider last, below the row.
        addContentLayout(context);
        addLabel(context);
        addContent(context);
        addIcon(context);
        addDivider(context);

        // The typed array is recycled at the end of this constructor, after every attribute has
        // been read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.sns_GroupTextView, defStyleAttr, 0);
        setText(typedArray.getString(R.styleable.sns_GroupTextView_sns_gtv_content));
        // If the attribute is absent, the default of 14 sp is converted by sp2px. For example, at
        // scaledDensity 3 this gives 14*3+0.5=42.5, which truncates to 42 px.
        setTextSize(typedArray.getDimensionPixelSize(R.styleable.sns_GroupTextView_sns_gtv_content_size, sp2px(14)));
        // getColorStateList returns null when the attribute is not set, and setTextColor then
        // falls back to opaque black.
        setTextColor(typedArray.getColorStateList(R.styleable.sns_GroupTextView_sns_gtv_content_color));
        setLabel(typedArray.getString(R.styleable.sns_GroupTextView_sns_gtv_label));
        setLabelSize(typedArray.getDimensionPixelSize(R.styleable.sns_GroupTextView_sns_gtv_label_size, sp2px(14)));
        setLabelColor(typedArray.getColor(R.styleable.sns_GroupTextView_sns_gtv_label_color, 0xff999999));

        // The attribute is read as an index. 0 gives left, 2 gives right and 3 gives center. The
        // default of 1, and any other value, also gives left.
        int gravityIndex = typedArray.getInt(R.styleable.sns_GroupTextView_sns_gtv_content_gravity, 1);
        int gravity;
        switch (gravityIndex) {
            case 0:
                gravity = Gravity.LEFT;
                break;
            case 2:
                gravity = Gravity.RIGHT;
                break;
            case 3:
                gravity = Gravity.CENTER;
                break;
            default:
                gravity = Gravity.LEFT;
                break;
        }
        setContentGravity(gravity);
        setDividerColor(typedArray.getColor(R.styleable.sns_GroupTextView_sns_gtv_divider_color, 0xff999999));
        // The divider is 0.5 dp thick unless the attribute sets a thickness.
        setDividerSize(typedArray.getDimensionPixelSize(R.styleable.sns_GroupTextView_sns_gtv_divider_size, DensityUtil.dip2px(context, 0.5f)));
        // A missing drawable hides the icon.
        setImageDrawable(typedArray.getDrawable(R.styleable.sns_GroupTextView_sns_gtv_right_icon));
        typedArray.recycle();
    }

    private void addContent(Context context) {
        mContent = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // The weight lets the content share the row's width with the label and icon.
        layoutParams.weight = 1;
        layoutParams.leftMargin = DensityUtil.dip2px(context, DEFAULT_MARGIN);
        layoutParams.gravity = Gravity.CENTER;
        mContent.setLayoutParams(layoutParams);

        mContentLayout.addView(mContent);
    }

    private void addContentLayout(Context context) {
        mContentLayout = new LinearLayout(context);
        mContentLayout.setOrientation(LinearLayout.HORIZONTAL);
        // A height of 0 with weight 1 makes the row fill whatever height the divider leaves.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        mContentLayout.setLayoutParams(layoutParams);

        addView(mContentLayout);
    }

    private void addDivider(Context context) {
        mDivider = new View(context);
        // The WRAP_CONTENT height here is only a placeholder, because the constructor then sets an
        // exact pixel height through setDividerSize.
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mDivider.setLayoutParams(params);
        addView(mDivider);
    }

    private void addIcon(Context context) {
        mIcon = new ImageButton(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = DensityUtil.dip2px(context, DEFAULT_MARGIN);
        params.gravity = Gravity.CENTER;
        mIcon.setLayoutParams(params);
        mIcon.setBackgroundColor(Color.TRANSPARENT);
        mContentLayout.addView(mIcon);
    }

    private void addLabel(Context context) {
        mLabel = new TextView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        mLabel.setLayoutParams(layoutParams);
        mContentLayout.addView(mLabel);
    }

    private int sp2px(float spValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating.
        return (int) (spValue * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * Sets content gravity.
     *
     * @param gravity the gravity
     */
    public void setContentGravity(int gravity) {
        mContent.setGravity(gravity);
    }

    /**
     * Sets divider color.
     *
     * @param color the color
     */
    public void setDividerColor(int color) {
        mDivider.setBackgroundColor(color);
    }

    /**
     * Sets divider size.
     *
     * @param pixel the pixel
     */
    public void setDividerSize(int pixel) {
        // This edits the params created in addDivider, so the cast relies on them having been set
        // there.
        LayoutParams layoutParams = (LayoutParams) mDivider.getLayoutParams();
        layoutParams.height = pixel;
        mDivider.setLayoutParams(layoutParams);
    }

    /**
     * Sets image drawable.
     *
     * @param drawable the drawable
     */
    public void setImageDrawable(Drawable drawable) {
        if (drawable == null) {
            // GONE rather than INVISIBLE, so the hidden icon takes no width and its margin
            // disappears too.
            mIcon.setVisibility(View.GONE);
        } else {
            mIcon.setVisibility(View.VISIBLE);
            mIcon.setImageDrawable(drawable);
        }
    }

    /**
     * Sets label.
     *
     * @param charSequence the char sequence
     */
    public void setLabel(CharSequence charSequence) {
        mLabel.setText(charSequence);
    }

    /**
     * Sets label color.
     *
     * @param color the color
     */
    public void setLabelColor(int color) {
        mLabel.setTextColor(color);
    }

    /**
     * Sets label size.
     *
     * @param sp the sp
     */
    public void setLabelSize(float sp) {
        // The value is applied as pixels, so callers must pass px, as the constructor does with
        // getDimensionPixelSize.
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(int text) {
        // The int is passed to TextView.setText, which takes it as a string resource id.
        mContent.setText(text);
    }

    /**
     * Sets text.
     *
     * @param text the text
     */
    public void setText(CharSequence text) {
        mContent.setText(text);
    }

    /**
     * Sets text color.
     *
     * @param colorStateList the color state list
     */
    public void setTextColor(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Opaque black is used when no color list is given.
            colorStateList = ColorStateList.valueOf(0xff000000);
        }
        mContent.setTextColor(colorStateList);
    }

    /**
     * Sets text size.
     *
     * @param sp the sp
     */
    public void setTextSize(float sp) {
        // Like setLabelSize, this takes pixels, not scaled units.
        mContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, sp);
    }
}
