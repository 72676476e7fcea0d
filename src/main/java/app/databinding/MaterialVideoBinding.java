/*
 * Declares typed references to the views of a video material screen, including a link input, a web
 * view, a custom video player and several texts, plus one click-listener variable that
 * MaterialVideoBindingImpl binds. The constructor stores the located views in final fields and
 * renames two of them: etMaterialLink becomes linkInput and wvVideo becomes webView. The listener
 * changes only through the abstract setter, so the concrete class can flag the change and rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MaterialVideoBinding extends ViewDataBinding {

    /**
     * The concrete binding reads this field on each click, so while it is null those clicks do
     * nothing.
     */
    public com.oxgrass.arch.utils.NoRepeatClickListener listener;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout clVideo;
    public final androidx.appcompat.widget.AppCompatEditText linkInput;
    public final IncludeTitleBinding includeTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvHint;
    public final androidx.appcompat.widget.AppCompatTextView tvMaterialAnalyse;
    public final android.widget.TextView tvMaterialPaste;
    public final androidx.appcompat.widget.AppCompatTextView tvMaterialTitle;
    public final androidx.appcompat.widget.AppCompatTextView tvVideoTitle;
    public final com.braratra.hot.CustomGSYVideoPlayer videoPlayer;
    public final android.webkit.WebView webView;

    public MaterialVideoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clVideo
        , androidx.appcompat.widget.AppCompatEditText etMaterialLink
        , IncludeTitleBinding includeTitle
        , android.view.View topView
        , androidx.appcompat.widget.AppCompatTextView tvHint
        , androidx.appcompat.widget.AppCompatTextView tvMaterialAnalyse
        , android.widget.TextView tvMaterialPaste
        , androidx.appcompat.widget.AppCompatTextView tvMaterialTips
        , androidx.appcompat.widget.AppCompatTextView tvMaterialTitle
        , androidx.appcompat.widget.AppCompatTextView tvVideoTitle
        , com.braratra.hot.CustomGSYVideoPlayer videoPlayer
        , android.webkit.WebView wvVideo
    ) {
        // MaterialVideoBindingImpl passes 1 as the local field count, which covers the included
        // title it observes.
        super(_bindingComponent, _root, _localFieldCount);
        this.clVideo = clVideo;
        this.linkInput = etMaterialLink;
        this.includeTitle = includeTitle;
        this.tvHint = tvHint;
        this.tvMaterialAnalyse = tvMaterialAnalyse;
        this.tvMaterialPaste = tvMaterialPaste;
        this.tvMaterialTitle = tvMaterialTitle;
        this.tvVideoTitle = tvVideoTitle;
        this.videoPlayer = videoPlayer;
        this.webView = wvVideo;
    }

    /**
     * Implemented by MaterialVideoBindingImpl, which flags bit 0x2 and notifies property id 1.
     */
    public abstract void setListener(com.oxgrass.arch.utils.NoRepeatClickListener Listener);
}
