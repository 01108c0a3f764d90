/*
 * Shows a date picker in a title-less dialog and, on confirm, reports the picked year, month and
 * day to a TimeSelectListener, then closes. The listener may be set at any time before confirm is
 * pressed.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import flc.ast.databinding.DialogSelTimeStyleBinding;

import listener.TimeSelectListener;

import xdbz.sedw.yst.R;

/**
 * Date picker for a countdown. Confirm hands the picked day to the listener and closes.
 */
public class SelTimeDialog extends Dialog {
    public DialogSelTimeStyleBinding mDataBinding;
    private TimeSelectListener listener;

    public SelTimeDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent, so the dialog's content view becomes the root of this layout.
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_sel_time_style, null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            // With no listener set, confirm only closes the dialog and the picked day is dropped.
            if (listener != null) {
                // DatePicker months run from 0.
                listener.onTimeSelected(mDataBinding.datePicker.getYear(), mDataBinding.datePicker.getMonth() + 1, mDataBinding.datePicker.getDayOfMonth());
            }
            dismiss();
        });
    }

    public void setListener(TimeSelectListener listener) {
        this.listener = listener;
    }
}
