/*
 * Provides a bottom menu bar with image, emoji and topic buttons, a length label and an emoji
 * panel, driving the panel against the soft keyboard much like the input bar, but for an EditText
 * that lives outside this view. The constructor inflates the bar, finds its views and registers
 * itself as the panel's listener. Callers must pass the editor through attachEditor before the
 * emoji button or popSoftKeyBoard is used, since nothing else sets mEditor. Only the emoji button
 * is wired here; the other buttons and the label are exposed through getters for the caller to
 * handle.
 */
package com.ixlavia.community.widget.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.community.R;

/**
 * 菜单键盘
 */
public class MenuKeyboard extends AutoHeightLayout implements View.OnClickListener, FuncLayout.OnFuncChangeListener {

    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    protected boolean mDispatchKeyEventPreImeLock = false;
    protected LayoutInflater mInflater;
    protected ImageButton mBtnFace;
    protected ImageButton mBtnTopic;
    protected ImageButton mBtnImage;
    /**
     * Set only by attachEditor, not looked up in this view's own layout.
     */
    protected EditText mEditor;
    protected FuncLayout mLyKvml;
    protected TextView mContentLength;


    public MenuKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    protected void inflateKeyboardBar() {
        mInflater.inflate(R.layout.sns_include_menu_keyboard, this);
    }

    protected void initView() {
        mBtnImage = (ImageButton) findViewById(R.id.attach_image);
        mBtnFace = (ImageButton) findViewById(R.id.attach_emoji);
        mBtnTopic = (ImageButton) findViewById(R.id.attach_topic);
        mContentLength = (TextView) findViewById(R.id.content_length);
        mLyKvml = (FuncLayout) findViewById(R.id.emoji_container);
        // Only the emoji button gets this listener, matching onClick, which handles no other id.
        mBtnFace.setOnClickListener(this);


    }

    public void addFuncView(View funcKey) {
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, funcKey);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // The one-shot lock is checked first, then an open panel is closed through reset();
            // any other case goes to the superclass.
            if (mDispatchKeyEventPreImeLock) {
                mDispatchKeyEventPreImeLock = false;
                return true;
            }
            if (mLyKvml.isShown()) {
                reset();
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * set FuncView Height For Keyboard
     */
    protected void setFuncViewHeight(int height) {
        // Requires the panel's parent to be a LinearLayout, or the cast throws ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyKvml.getLayoutParams();
        params.height = height;
        mLyKvml.setLayoutParams(params);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();

        // A panel shown only in the keyboard's place collapses through reset(); otherwise the face
        // icon follows the current function key.
        if (mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(mLyKvml.getCurrentFuncKey());
        }

    }

    /**
     * 更新高度
     */
    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        mLyKvml.updateHeight(height);
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        mLyKvml.setVisibility(true);
        // Integer.MIN_VALUE matches no function key, so the face icon is shown; there is no hint
        // row to hide here.
        onFuncChange(Integer.MIN_VALUE);

    }

    /**
     * 底部功能布局切换监听
     */
    @Override
    public void onFuncChange(int key) {


        // sns_key_bar is used only for FUNC_TYPE_EMOTION (-1); every other key gets sns_face_bar.
        if (FUNC_TYPE_EMOTION == key) {
            mBtnFace.setImageResource(R.mipmap.sns_key_bar);

        } else {
            mBtnFace.setImageResource(R.mipmap.sns_face_bar);
        }
    }

    /**
     * 表情按钮，表情选择布局切换
     */
    protected void toggleFuncView(int key) {
        // Passes the attached editor, so it is null until attachEditor has been called.
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEditor);
    }

    /**
     * 隐藏键盘
     */
    public void reset() {
        // Closes the keyboard, then hides the panel and restores the face icon; unlike the input
        // bar, there is no hint row to restore.
        KeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.mipmap.sns_face_bar);
    }

    public boolean isKeyboardShow() {
        return mIsSoftKeyboardPop || mLyKvml.isShown();
    }

    protected void initEmoticonFuncView() {
        mLyKvml.setOnFuncChangeListener(this);
    }

    /**
     * init func view
     */
    protected void initFuncView() {
        initEmoticonFuncView();
    }

    /**
     * 弹出输入法
     */
    public void popSoftKeyBoard() {
        // Throws NullPointerException if attachEditor has not been called yet.
        mEditor.setFocusable(true);
        mEditor.setFocusableInTouchMode(true);
        mEditor.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.attach_emoji) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        }
    }

    public void attachEditor(EditText editText) {
        this.mEditor = editText;
    }


    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        mLyKvml.addOnKeyBoardListener(l);
    }


    public ImageButton getBtnImage() {
        return mBtnImage;
    }

    public ImageButton getBtnEmoji() {
        return mBtnFace;
    }

    public ImageButton getBtnTopic() {
        return mBtnTopic;
    }

    public TextView getContentLength() {
        return mContentLength;
    }
}
