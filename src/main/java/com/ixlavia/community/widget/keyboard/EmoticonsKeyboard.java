/*
 * Builds an input bar that ties an EditText and a send button to an emoji panel (a FuncLayout) and
 * keeps both in step with the soft keyboard. The constructor inflates the bar, finds its views,
 * then registers itself as the panel's change listener and wires the editor, in that order,
 * because each step uses views found by the one before. The AutoHeightLayout callbacks for the
 * keyboard opening, closing or resizing are passed on to the panel and swap the face button icon.
 * The back key and reset() close both keyboard and panel and bring back the hint row, and Send
 * hands the trimmed text to an OnKeyboardEventListener.
 */
package com.ixlavia.community.widget.keyboard;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixlavia.community.R;
import com.ixlavia.community.utils.AccessUtils;
import com.jess.arms.utils.ArmsUtils;

public class EmoticonsKeyboard extends AutoHeightLayout implements View.OnClickListener, FuncLayout.OnFuncChangeListener {

    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;

    /**
     * When true, the next back key is consumed once and the flag goes back to false, before the
     * open-panel check runs.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;
    protected LayoutInflater mInflater;
    protected ImageView mBtnFace;
    protected EditText mEditor;
    protected Button mBtnSend;
    /**
     * Panel below the bar that holds the emoji view, registered under FUNC_TYPE_EMOTION, and is
     * shown or hidden in place of the soft keyboard.
     */
    protected FuncLayout mLyKvml;
    private LinearLayout mEditorMenuLayout;
    private View mEditorLayout;
    private TextView mEditorHint;
    /**
     * Row with the tappable hint; OnSoftPop and a hint tap hide it, and reset() shows it again.
     */
    private View mEditorHintLayout;


    /**
     * initFuncView uses mLyKvml, mEditor and mBtnSend, which initView finds in the layout that
     * inflateKeyboardBar has just attached, so the three calls must keep this order.
     */
    public EmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflateKeyboardBar();
        initView();
        initFuncView();
    }

    protected void inflateKeyboardBar() {
        mInflater.inflate(R.layout.sns_include_keyboard, this);
    }

    protected void initView() {
        mEditorHintLayout = findViewById(R.id.editor_action_layout);
        mEditorMenuLayout = (LinearLayout) findViewById(R.id.editor_extend_menu);
        mEditorLayout = findViewById(R.id.editor_layout);
        mEditor = (EditText) findViewById(R.id.editor);
        mBtnFace = (ImageView) findViewById(R.id.keyboard_shift);
        mBtnSend = (Button) findViewById(R.id.send);

        mLyKvml = (FuncLayout) findViewById(R.id.emoji_container);
        mBtnFace.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
        mEditorHint = (TextView) findViewById(R.id.editor_hint);
        mEditorHint.setOnClickListener(this);

    }

    /**
     * Registers the view as panel content under FUNC_TYPE_EMOTION, the same key the face button
     * toggles in onClick.
     */
    public void addFuncView(View funcKey) {
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, funcKey);
    }

    /**
     * Appends a button to the extended menu row with fixed layout params and no background, so
     * callers only supply the icon and the click handler.
     */
    public void addExtendMenu(ImageButton imageButton) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ArmsUtils.a(mContext, 48.0F), ArmsUtils.a(mContext, 30.0F));
        imageButton.setLayoutParams(layoutParams);
        imageButton.setBackground(null);
        mEditorMenuLayout.addView(imageButton);
    }

    public EditText getEditor() {
        return mEditor;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public ImageView getBtnEmoji() {
        return mBtnFace;
    }


    protected void initEditView() {
        // Makes the editor focusable again when it is not focused, and returns false so the
        // EditText still receives the touch and handles cursor and focus itself.
        mEditor.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View arg0, MotionEvent arg1) {
                if (!mEditor.isFocused()) {
                    mEditor.setFocusable(true);
                    mEditor.setFocusableInTouchMode(true);
                }
                return false;
            }
        });
        mEditor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabled only for non-empty text; whitespace-only text still enables it, and
                // onClick then passes an empty string after trim().
                mBtnSend.setEnabled(!TextUtils.isEmpty(s) ? true : false);
            }
        });
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Back is consumed in two cases, checked in order: the one-shot lock, then an open panel,
        // which reset() closes; any other key or case goes to the superclass.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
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
        // The cast means the panel's parent in the inflated layout must be a LinearLayout, or a
        // ClassCastException is thrown.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyKvml.getLayoutParams();
        params.height = height;
        mLyKvml.setLayoutParams(params);
    }

    @Override
    public void OnSoftClose() {
        super.OnSoftClose();

        // When the panel is there only to stand in for the keyboard, closing the keyboard
        // collapses everything through reset(); when a function view such as emoji is showing, the
        // icon is set from its key instead.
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
        // Integer.MIN_VALUE matches neither function key, so onFuncChange falls through to the
        // face icon.
        onFuncChange(Integer.MIN_VALUE);
        if (mEditorHintLayout.getVisibility() == VISIBLE) {
            mEditorHintLayout.setVisibility(GONE);
        }
    }

    /**
     * 底部功能布局切换监听
     */
    @Override
    public void onFuncChange(int key) {


        // sns_key_bar is used only when key equals FUNC_TYPE_EMOTION (-1); every other key, such
        // as Integer.MIN_VALUE from OnSoftPop, gets sns_face_bar.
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
        // The panel receives whether the soft keyboard is up and the editor, so the toggle can
        // take the keyboard state into account.
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEditor);
    }

    /**
     * 隐藏键盘
     */
    public void reset() {
        // Closes the keyboard before hiding the panel, then restores the face icon and the hint
        // row, leaving the bar collapsed; back and OnSoftClose both end here.
        KeyboardUtils.closeSoftKeyboard(this);
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.mipmap.sns_face_bar);
        mEditorHintLayout.setVisibility(VISIBLE);
    }

    public boolean isKeyboardShow() {
        // True while either the soft keyboard, tracked by the inherited flag, or the panel is
        // showing.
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
        initEditView();
    }

    /**
     * 弹出输入法
     */
    public void popSoftKeyBoard() {
        // Focus is restored before the input method call so the keyboard targets this editor;
        // toggleSoftInput flips the current state, so calling this while the keyboard is already
        // open hides it.
        mEditor.setFocusable(true);
        mEditor.setFocusableInTouchMode(true);
        mEditor.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.keyboard_shift) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (i == R.id.send) {
            if (mOnKeyboardEventListener != null) {
                // The listener receives the trimmed text; with no listener set, the tap does
                // nothing.
                mOnKeyboardEventListener.onSend(mEditor.getText().toString().trim());
            }
        } else if (i == R.id.editor_hint) {
            // A tap on the hint does nothing unless requireLogin returns true; only then is the
            // hint hidden and the keyboard raised.
            if (!AccessUtils.requireLogin(getContext())) {
                return;
            }
            mEditorHintLayout.setVisibility(GONE);
            popSoftKeyBoard();
        }
    }

    public View getEditorLayout() {
        return mEditorLayout;
    }

    public LinearLayout getExtendMenu() {
        return mEditorMenuLayout;
    }

    private OnKeyboardEventListener mOnKeyboardEventListener;

    public void setOnKeyboardEventListener(OnKeyboardEventListener onKeyboardEventListener) {
        this.mOnKeyboardEventListener = onKeyboardEventListener;
    }

    public interface OnKeyboardEventListener {
        void onSend(String content);
    }

    public TextView getEditorHint() {
        return mEditorHint;
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener l) {
        mLyKvml.addOnKeyBoardListener(l);
    }
}
