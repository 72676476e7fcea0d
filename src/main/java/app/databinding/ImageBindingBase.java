/*
 * Keeps four of the views a subclass binding passes in as public final fields, set once after the
 * ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for an image screen: QR-code image, open-service and save-QR-code texts, and an
 * included title binding.
 */
public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView qrcodeImage;
    public final IncludeTitleBinding titleInclude;
    public final AppCompatTextView openServiceText;
    public final AppCompatTextView saveQrcodeText;

    /**
     * Subclasses pass their mapped views in this parameter order, so the casts in their
     * constructors must match it.
     */
    public ImageBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView asset1Poster,
                            AppCompatTextView asset1Title, AppCompatImageView asset2Poster, AppCompatTextView asset2Title,
                            ConstraintLayout assetGroup1, ConstraintLayout assetGroup2, ImageView qrcodeImage, IncludeTitleBinding titleInclude,
                            View topView, AppCompatTextView openServiceText, AppCompatTextView saveQrcodeText) {
        // localFieldCount is handed on unchanged and sets how many observed fields ViewDataBinding
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.qrcodeImage = qrcodeImage;
        this.titleInclude = titleInclude;
        this.openServiceText = openServiceText;
        this.saveQrcodeText = saveQrcodeText;
    }
}
