/*
 * Base binding for a login screen that exposes the agreement checkbox with its separate touch area
 * and group, the back button, the login layout and the agreement text view. It also keeps a
 * LoginViewModel and a click listener in public, non-final fields that the abstract setters are
 * declared to fill.
 */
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
     * Null until a subclass setter stores a value.
     */
    public LoginViewModel viewModel;
    public NoRepeatClickListener clickListener;

    public final CheckBox checkBox;

    public final Group agreementGroup;

    public final ImageView backButton;
    public final LinearLayoutCompat loginLayout;

    public final AppCompatTextView textView;

    public final View checkBoxTouchArea;

    /**
     * Declared without bodies; this class itself never writes viewModel or clickListener, so
     * reading them before a subclass setter runs gives null.
     */
    public abstract void setViewModel(LoginViewModel viewModel);
    public abstract void setClickListener(NoRepeatClickListener clickListener);

    /**
     * Only the checkbox, agreement group, back button, login layout, agreement text and checkbox
     * touch area are stored.
     */
    public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkbox, Group agreementGroup, ImageView backButton, LinearLayoutCompat loginLayout, RoundedImageView loginIcon, View topView, AppCompatTextView textView, View checkBoxTouchArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkbox;
        this.agreementGroup = agreementGroup;
        this.backButton = backButton;
        this.loginLayout = loginLayout;
        this.textView = textView;
        this.checkBoxTouchArea = checkBoxTouchArea;
    }
}
