/*
 * Routes text edits to one of two editors, chosen by mode. Mode 0 copies the countdown name into
 * EditCountdownActivity after each edit. Any other mode redraws a ColorDialog's preview once the
 * field holds exactly six characters. Because target is cast according to mode, mode 0 must be
 * paired with an EditCountdownActivity and every other mode with a ColorDialog, or
 * afterTextChanged throws ClassCastException.
 */
package app.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.dialog.ColorDialog;

public final class EditTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public EditTextWatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                // Takes the text from the binding's etCountdownName and passes it to setNameText on
                // each edit.
                EditCountdownActivity.setNameText((EditCountdownActivity) target, ((EditCountdownActivity) target).mDataBinding.etCountdownName.getText().toString());
                return;
            default:
                // Six hex digits entered: refresh the preview with the dialog's current RGB values
                if (editable.length() == 6) {
                    ColorDialog colorDialog = (ColorDialog) target;
                    // Each channel is padded to two lowercase hex digits, so red 255, green 8,
                    // blue 0 becomes "#ff0800". The colour comes from the dialog's channel
                    // getters, not from the typed text.
                    colorDialog.mDataBinding.colorPreview.setColor(Color.parseColor("#" + String.format("%02x%02x%02x", ColorDialog.getRed(colorDialog), ColorDialog.getGreen(colorDialog), ColorDialog.getBlue(colorDialog))));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
