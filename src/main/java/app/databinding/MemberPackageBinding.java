/*
 * Base binding for a member package row. It keeps three text views passed positionally and a
 * MemberPackageBean in mMemberPackage, which getMemberPackage reads. setMemberPackage is abstract,
 * so the subclass decides how the bean reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.model.bean.MemberPackageBean;

public abstract class MemberPackageBinding extends ViewDataBinding {
    @NonNull
    public final TextView perDayText;

    @NonNull
    public final TextView payPercentText;

    @NonNull
    public final TextView priceText;

    public MemberPackageBean mMemberPackage;

    /**
     * Order is perDayText, payPercentText, priceText. The subclass passes slots 2, 5 and 3 in that
     * order.
     */
    public MemberPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView perDayText, TextView payPercentText, TextView priceText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.perDayText = perDayText;
        this.payPercentText = payPercentText;
        this.priceText = priceText;
    }

    public MemberPackageBean getMemberPackage() {
        return mMemberPackage;
    }

    public abstract void setMemberPackage(@Nullable MemberPackageBean memberPackage);
}
