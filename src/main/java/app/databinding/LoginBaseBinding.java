package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.oxgrass.arch.utils.NoRepeatClickListener;
import com.braratra.hot.ui.login.LoginViewModel;

/**
 * 登录类
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

    /**
     * Set through setViewModel. The subclass is expected to mark the binding dirty and rebind
     * after setting it.
     */
    public LoginViewModel viewModel;
    public NoRepeatClickListener clickListener;

    public final CheckBox checkBox;

    public final Group lGroup;

    public final ImageView lIvQq;
    public final LinearLayoutCompat loginLayout;

    public final AppCompatTextView textView;

    public final View lLineLayout;

    /**
     * Setters are implemented by the subclass, which stores the value and schedules a rebind.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
    public abstract void setClickListener(NoRepeatClickListener clickListener);

    /**
     * Only the checkbox, group, QQ icon, login layout, user name and line views are stored.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, Group group, ImageView imageView, LinearLayoutCompat loginLayout, RoundedImageView roundImageView, View headerLayout, AppCompatTextView textView, View lineLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkbox;
        this.lGroup = group;
        this.lIvQq = imageView;
        this.loginLayout = loginLayout;
        this.textView = textView;
        this.lLineLayout = lineLayout;
    }
}
