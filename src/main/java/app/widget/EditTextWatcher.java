package app.widget;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.databinding.DialogColorBinding;
import flc.ast.dialog.ColorDialog;

/**
 * Serves two editors picked by mode: mode 0 expects an EditCountdownActivity as target and every
 * other mode a ColorDialog, so a mismatched pair fails at the cast.
 */
public final class EditTextWatcher implements TextWatcher {
    public final int mode;
    public final Object target;

    public EditTextWatcher(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    private final void skipAfterText(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void skipBeforeText(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void skipCountChange(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void skipOnText(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Takes the text from the binding's etCountdownName and passes it to setNameText on
                // each edit.
                EditCountdownActivity.setNameText((EditCountdownActivity) obj, ((ActivityEditCountdownBinding) ((EditCountdownActivity) obj).mDataBinding).etCountdownName.getText().toString());
                return;
            default:
                // Six hex digits entered: refresh the preview with the dialog's current RGB values
                if (editable.length() == 6) {
                    // Each "%02x" needs a component in 0..255; a larger value prints three digits,
                    // and parseColor then rejects the string.
                    ColorDialog colorDialog = (ColorDialog) obj;
                    ((DialogColorBinding) colorDialog.mDataBinding).colorPreview.setColor(Color.parseColor("#" + String.format("%02x%02x%02x", ColorDialog.getRed(colorDialog), ColorDialog.getGreen(colorDialog), ColorDialog.getBlue(colorDialog))));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Neither this nor onTextChanged does anything in any mode; all work happens in
        // afterTextChanged.
        switch (this.mode) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
        }
    }
}
