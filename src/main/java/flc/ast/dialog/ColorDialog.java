/*
 * Colour picker dialog whose state is the three ints red, green and blue. The hex field is the
 * single place that writes them: bar moves by the user rewrite the text, and afterTextChanged
 * parses it back into the fields and the bars. Confirm formats the fields with a leading #, so it
 * uses the last valid six-digit value.
 */
package flc.ast.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.widget.EditTextWatcher;

import flc.ast.databinding.DialogColorBinding;

import xdbz.sedw.yst.R;

/**
 * Custom text colour: three R/G/B bars and a six-digit hex field that follow each other. The
 * confirmed colour goes to the listener as "#RRGGBB".
 */
public class ColorDialog extends Dialog implements TextWatcher, SeekBar.OnSeekBarChangeListener {
    public DialogColorBinding mDataBinding;
    /**
     * All three start at 255, so the dialog opens at FFFFFF.
     */
    private int red = 255;
    private int green = 255;
    private int blue = 255;
    private IListener listener;

    public interface IListener {
        void onColor(String color);
    }

    public ColorDialog(@NonNull Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_color, null, false);
        setContentView(mDataBinding.getRoot());
        mDataBinding.sbRed.setOnSeekBarChangeListener(this);
        mDataBinding.sbGreen.setOnSeekBarChangeListener(this);
        mDataBinding.sbBlue.setOnSeekBarChangeListener(this);
        // This watcher reads the digits into red/green/blue before EditTextWatcher shows them.
        mDataBinding.etHex.addTextChangedListener(this);
        mDataBinding.etHex.addTextChangedListener(new EditTextWatcher(this, 1));
        // Set after the listeners are added, so the initial text already runs through
        // afterTextChanged and puts all bars at 255.
        mDataBinding.etHex.setText(String.format("%02X%02X%02X", red, green, blue));
        mDataBinding.tvCancel.setOnClickListener(v -> dismiss());
        mDataBinding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onColor(String.format("#%02X%02X%02X", red, green, blue));
            }
            dismiss();
        });
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Static readers of the last parsed components.
     */
    public static int getRed(ColorDialog dialog) {
        return dialog.red;
    }

    public static int getGreen(ColorDialog dialog) {
        return dialog.green;
    }

    public static int getBlue(ColorDialog dialog) {
        return dialog.blue;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Anything but exactly six hex digits, such as a half-typed 1E9, leaves the colour and the
        // bars unchanged.
        if (s.toString().matches("[0-9a-fA-F]{6}")) {
            int color = Integer.parseInt(s.toString(), 16);
            // Example: 1E90FF is 0x1E90FF, giving red 30, green 144 and blue 255.
            red = color >> 16 & 0xFF;
            green = color >> 8 & 0xFF;
            blue = color & 0xFF;
            // These programmatic setProgress calls report fromUser false, so onProgressChanged
            // does not rewrite the text and no loop starts.
            mDataBinding.sbRed.setProgress(red);
            mDataBinding.sbGreen.setProgress(green);
            mDataBinding.sbBlue.setProgress(blue);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // A user drag rewrites the hex field from all three bars, which feeds back into the fields
        // through afterTextChanged.
        if (fromUser) {
            mDataBinding.etHex.setText(String.format("%02X%02X%02X", mDataBinding.sbRed.getProgress(), mDataBinding.sbGreen.getProgress(), mDataBinding.sbBlue.getProgress()));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
