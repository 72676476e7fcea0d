package callback;

import android.view.View;

/**
 * A view click listener that hands each click, with the id of the view's callback, to the binding
 * that created it.
 */
public final class ClickCallback implements View.OnClickListener {
    /** The binding side: one method receives every callback's clicks. */
    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }

    final ClickHandler mListener;
    final int mSourceId;

    public ClickCallback(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.handleClick(mSourceId, view);
    }
}
