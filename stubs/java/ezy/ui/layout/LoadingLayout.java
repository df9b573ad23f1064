/* Stand-in for LoadingLayout (ezy.ui.layout): only the members this app calls. */
package ezy.ui.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps its content children and swaps it for a loading, empty or error view. The empty and error views are built on
 * first use; a click on either runs the retry listener.
 */
public class LoadingLayout extends FrameLayout {
    private View loadingView;
    private View emptyView;
    private TextView errorView;
    private int emptyLayoutId;
    private CharSequence emptyText = "";
    private CharSequence errorText = "";
    private OnClickListener retryListener;
    private OnInflateListener emptyInflateListener;

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showContent() {
        show(null);
    }

    public void showLoading() {
        if (loadingView == null) {
            loadingView = new ProgressBar(getContext());
            addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        show(loadingView);
    }

    public void showEmpty() {
        if (emptyView == null) {
            if (emptyLayoutId != 0) {
                emptyView = LayoutInflater.from(getContext()).inflate(emptyLayoutId, this, false);
            } else {
                emptyView = newMessageView(emptyText);
            }
            emptyView.setOnClickListener(retryClick);
            addView(emptyView);
            if (emptyInflateListener != null) {
                emptyInflateListener.onInflate(emptyView);
            }
        }
        show(emptyView);
    }

    public void showError() {
        if (errorView == null) {
            errorView = newMessageView(errorText);
            errorView.setOnClickListener(retryClick);
            addView(errorView);
        }
        show(errorView);
    }

    public void setRetryListener(OnClickListener listener) {
        retryListener = listener;
    }

    public void setEmptyText(String text) {
        emptyText = text;
        if (emptyView instanceof TextView && emptyLayoutId == 0) {
            ((TextView) emptyView).setText(text);
        }
    }

    public void setErrorText(String text) {
        errorText = text;
        if (errorView != null) {
            errorView.setText(text);
        }
    }

    /** Uses this layout for the empty state (named only by its short name in the code). */
    public void a(int emptyLayoutId) {
        this.emptyLayoutId = emptyLayoutId;
        if (emptyView != null) {
            boolean shown = emptyView.getVisibility() == VISIBLE;
            removeView(emptyView);
            emptyView = null;
            if (shown) {
                showEmpty();
            }
        }
    }

    /** Called with the empty-state view once it is inflated (now, if it already is). */
    public void a(OnInflateListener listener) {
        emptyInflateListener = listener;
        if (emptyView != null && listener != null) {
            listener.onInflate(emptyView);
        }
    }

    private final OnClickListener retryClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (retryListener != null) {
                retryListener.onClick(v);
            }
        }
    };

    private TextView newMessageView(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        view.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Shows target and hides the other state views; null shows the content children instead. */
    private void show(View target) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean state = child == loadingView || child == emptyView || child == errorView;
            child.setVisibility((state ? child == target : target == null) ? VISIBLE : GONE);
        }
    }

    public interface OnInflateListener {
        void onInflate(View inflated);
    }
}
