/*
 * Keeps the views a member-screen binding has mapped as public final fields: the avatar, the title
 * include, the open-member text and icon, the material list and the status text. Values are stored
 * after the ViewDataBinding constructor runs and never reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class MemberBindingBase extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final IncludeTitleBinding titleInclude;
    public final TextView openMemberText;
    public final AppCompatImageView openMemberIcon;
    public final RecyclerView materialList;
    public final TextView statusText;

    /**
     * Views arrive by position, so this order must match the casts in the subclass constructor.
     */
    public MemberBindingBase(Object bindingComponent, View root, int localFieldCount, RoundedImageView avatarImage,
                             AppCompatImageView openMemberIcon, RecyclerView materialList, IncludeTitleBinding titleInclude, View topView,
                             TextView openMemberText, TextView statusText) {
        // localFieldCount passes through to ViewDataBinding unchanged.
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.openMemberIcon = openMemberIcon;
        this.materialList = materialList;
        this.titleInclude = titleInclude;
        this.openMemberText = openMemberText;
        this.statusText = statusText;
    }
}
