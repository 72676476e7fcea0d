/*
 * Holds two text inputs and seven text views of a form layout, plus a click listener field, so a
 * concrete binding can fill them. Subclasses pass the views in through the constructor and
 * implement setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.oxgrass.arch.utils.NoRepeatClickListener;

public abstract class FormPageBaseBinding extends ViewDataBinding {
  public final EditText firstInput;

  public final EditText secondInput;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  public final TextView seventhText;

  /**
   * This field is public and mutable, unlike the view fields, which are fixed at construction.
   */
  public NoRepeatClickListener clickListener;

  public FormPageBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout firstLayout, ConstraintLayout secondLayout, EditText firstInput,
      EditText secondInput, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText, TextView seventhText) {
    super(bindingComponent, root, localFieldCount);
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  /**
   * The method is abstract, so each concrete binding supplies how a listener is applied.
   */
  public abstract void setClickListener(NoRepeatClickListener clickListener);
}
