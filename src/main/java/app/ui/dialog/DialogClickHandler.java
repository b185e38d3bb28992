/*
 * Handles a dialog button click for two kinds of dialog chosen by kind, with owner and binding
 * typed by that kind. Kind 0 takes the text typed into an EditTextBindingBase and hands it to each
 * of the main activity's top, bottom and overlay fragments that implements TextTarget, then closes
 * the dialog. Any other kind closes a MessageDialog and then runs the Function0 held in binding,
 * if one was given.
 */
package app.ui.dialog;

import android.content.DialogInterface;

import com.dalsalin.client.ui.main.MainActivity;

import app.databinding.EditTextBindingBase;

import app.ui.fragment.BaseFragment;

import app.ui.navigation.TextTarget;

import dialog.MessageDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object binding;

    public DialogClickHandler(Object owner, Object binding, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.binding = binding;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                MainActivity.TextInputCallback callback = (MainActivity.TextInputCallback) this.owner;
                EditTextBindingBase editTextBindingBase = (EditTextBindingBase) this.binding;
                h1.c_2.h(callback, "this$0");
                h1.c_2.h(editTextBindingBase, "$binding");
                TextTarget textTarget = null;
                // Each of the three fragment slots is checked on its own, so the same text can
                // reach up to three fragments; fragments that are null or not TextTarget are
                // skipped.
                BaseFragment topFragment = callback.this$0.getTopFragment();
                TextTarget textTarget2 = topFragment instanceof TextTarget ? (TextTarget) topFragment : null;
                if (textTarget2 != null) {
                    textTarget2.setText(editTextBindingBase.inputField.getText().toString());
                }
                BaseFragment bottomFragment = callback.this$0.getBottomFragment();
                TextTarget textTarget3 = bottomFragment instanceof TextTarget ? (TextTarget) bottomFragment : null;
                if (textTarget3 != null) {
                    textTarget3.setText(editTextBindingBase.inputField.getText().toString());
                }
                BaseFragment overlayFragment = callback.this$0.getOverlayFragment();
                if (overlayFragment instanceof TextTarget) {
                    textTarget = (TextTarget) overlayFragment;
                }
                if (textTarget != null) {
                    textTarget.setText(editTextBindingBase.inputField.getText().toString());
                }
                // Runs whether or not any fragment accepted the text.
                dialogInterface.dismiss();
                return;
            default:
                MessageDialog messageDialog = (MessageDialog) this.owner;
                Function0<?> function0 = (Function0<?>) this.binding;
                h1.c_2.h(messageDialog, "this$0");
                // Dismisses before invoking, so the callback runs with the dialog already closed;
                // a null callback leaves just the dismissal.
                messageDialog.dismiss();
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
        }
    }
}
