/*
 * Builds the chat input bar for a live view: a text editor, a face button, a send button and a
 * function panel (mLyKvml) that hosts views keyed by an integer. Only the two-argument constructor
 * inflates the layout, finds the child views and wires their listeners. Soft keyboard pop and
 * close callbacks and the BACK key decide whether the panel, the keyboard or neither is shown. The
 * face button icon follows the panel's current key through onFuncChange. A send tap hands the
 * trimmed editor text to OnKeyboardEventListener.
 */
package com.ixlavia.live.widget;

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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixlavia.live.R;
import com.ixlavia.live.player.KeyboardUtils;

/**
 * 表情键盘
 */

public class LiveEmoticonsKeyboard extends LiveAutoHeightLayout implements View.OnClickListener, LiveFuncLayout.OnFuncChangeListener {
    /**
     * Panel key of the emoji view: addFuncView registers views under it, and onFuncChange shows
     * the keyboard icon while it is the current key.
     */
    public static final int FUNC_TYPE_EMOTION = -1;
    public static final int FUNC_TYPE_APPPS = -2;
    private OnKeyboardEventListener mOnKeyboardEventListener;
    /**
     * When true, the next BACK key event is swallowed and the flag is cleared, so it blocks
     * exactly one event.
     */
    protected boolean mDispatchKeyEventPreImeLock = false;

    protected LayoutInflater mInflater;
    protected EditText mEditor;
    private View mEditorLayout;
    protected ImageView mBtnFace;
    protected Button mBtnSend;
    protected LiveFuncLayout mLyKvml;

    public LiveEmoticonsKeyboard(Context context) {
        super(context);
    }

    public LiveEmoticonsKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Order matters: the layout must be inflated before initView can find its children, and
        // initFuncView uses the editor and panel that initView looks up.
        inflateKeyboardBar();
        initView();
        initFuncView();
    }


    @Override
    public void OnSoftClose() {
        super.OnSoftClose();
        // If the panel only shows the soft keyboard, closing the keyboard collapses the whole
        // input, so the bar resets; otherwise the panel stays open and the icon is refreshed for
        // its current key.
        if (mLyKvml.isOnlyShowSoftKeyboard()) {
            reset();
        } else {
            onFuncChange(mLyKvml.getCurrentFuncKey());
        }
    }

    @Override
    public void OnSoftPop(int height) {
        super.OnSoftPop(height);
        mLyKvml.setVisibility(true);
        // Integer.MIN_VALUE never equals FUNC_TYPE_EMOTION, so the icon reverts to the emoji image
        // while the keyboard is up.
        onFuncChange(Integer.MIN_VALUE);
    }

    public void addFuncView(View view) {
        mLyKvml.addFuncView(FUNC_TYPE_EMOTION, view);
    }

    public void addOnFuncKeyBoardListener(LiveFuncLayout.OnFuncKeyBoardListener listener) {
        mLyKvml.addOnKeyBoardListener(listener);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // BACK is handled in order: the one-shot lock first, then, if the panel is visible, reset
        // hides the keyboard and panel and consumes the event; otherwise normal dispatch runs.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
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

    public ImageView getBtnEmoji() {
        return mBtnFace;
    }

    public Button getBtnSend() {
        return mBtnSend;
    }

    public EditText getEditor() {
        return mEditor;
    }

    public View getEditorLayout() {
        return mEditorLayout;
    }

    protected void inflateKeyboardBar() {
        mInflater.inflate(R.layout.live_emoticons_keyboard, this);
    }

    protected void initEditView() {
        // Returns false so the EditText still handles the touch itself; the listener only restores
        // focusability when the editor isn't already focused.
        mEditor.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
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
            public void afterTextChanged(Editable editable) {
                // Any non-empty text enables Send, whitespace included: "  " enables it, and
                // onClick then trims it to an empty message.
                if (!TextUtils.isEmpty(editable)) {
                    mBtnSend.setEnabled(true);
                } else {
                    mBtnSend.setEnabled(false);
                }
            }
        });
    }

    protected void initEmoticonFuncView() {
        mLyKvml.setOnFuncChangeListener(this);
    }

    protected void initFuncView() {
        initEmoticonFuncView();
        initEditView();
    }

    protected void initView() {
        mEditorLayout = findViewById(R.id.editor_layout);
        mEditor = (EditText) findViewById(R.id.editor);
        mBtnFace = (ImageView) findViewById(R.id.shift);
        mBtnSend = (Button) findViewById(R.id.send);
        mLyKvml = (LiveFuncLayout) findViewById(R.id.emoji_container);
        mBtnFace.setOnClickListener(this);
        mBtnSend.setOnClickListener(this);
    }

    public boolean isKeyboardShow() {
        return mIsSoftKeyboardPop || mLyKvml.isShown();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Toggles the emoji panel, and the panel receives the keyboard state and the editor.
        if (id == R.id.shift) {
            toggleFuncView(FUNC_TYPE_EMOTION);
        } else if (id == R.id.send) {
            if (mOnKeyboardEventListener != null) {
                // The text is trimmed, so " hi " arrives as "hi"; the editor is not cleared here.
                mOnKeyboardEventListener.onSend(mEditor.getText().toString().trim());
            }
        }
    }

    @Override
    public void onFuncChange(int key) {
        if (FUNC_TYPE_EMOTION == key) {
            mBtnFace.setImageResource(R.mipmap.live_keyboard);
        } else {
            mBtnFace.setImageResource(R.mipmap.live_emoji);
        }
    }

    @Override
    public void onSoftKeyboardHeightChanged(int height) {
        // Keeps the panel as tall as the soft keyboard, so switching between them doesn't shift
        // the layout.
        mLyKvml.updateHeight(height);
    }

    public void popSoftKeyBoard() {
        mEditor.setFocusable(true);
        mEditor.setFocusableInTouchMode(true);
        mEditor.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles rather than forces, so calling this while the keyboard is
        // already shown can hide it.
        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public void reset() {
        KeyboardUtils.hideSoftInput(LiveEmoticonsKeyboard.this);
        mLyKvml.hideAllFuncView();
        mBtnFace.setImageResource(R.mipmap.live_emoji);
    }

    protected void setFuncViewHeight(int height) {
        // The cast requires mLyKvml to sit directly inside a LinearLayout; any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mLyKvml.getLayoutParams();
        params.height = height;
        mLyKvml.setLayoutParams(params);
    }

    public void setOnKeyboardEventListener(OnKeyboardEventListener onKeyboardEventListener) {
        mOnKeyboardEventListener = onKeyboardEventListener;
    }

    protected void toggleFuncView(int key) {
        mLyKvml.toggleFuncView(key, isSoftKeyboardPop(), mEditor);
    }


    public interface OnKeyboardEventListener {
        void onSend(String message);
    }
}
