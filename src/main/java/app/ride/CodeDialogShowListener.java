/*
 * Runs once the code dialog is shown: it focuses the input field and wires the positive button to
 * a CodeSubmitClickListener that carries the binding, the callback and the dialog.
 */
package app.ride;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import app.databinding.TitleInputBaseBinding;

import kotlin.jvm.functions.Function1;

public final class CodeDialogShowListener implements DialogInterface.OnShowListener {
    /**
     * This binding goes to the submit listener; focus uses the context's binding field instead,
     * which can be a different or null object.
     */
    public final TitleInputBaseBinding $_binding;
    public final Function1 $callback;
    public final AlertDialog $dialog;
    public final CodeDialogContext this$0;

    public CodeDialogShowListener(CodeDialogContext codeDialogContext, AlertDialog alertDialog, TitleInputBaseBinding binding, Function1 function1) {
        this.this$0 = codeDialogContext;
        this.$dialog = alertDialog;
        this.$_binding = binding;
        this.$callback = function1;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.$dialog;
        TitleInputBaseBinding binding = this.$_binding;
        Function1 function1 = this.$callback;
        // Focus is requested only when the context's binding and its input view are non-null;
        // otherwise the step is skipped.
        TitleInputBaseBinding currentBinding = this.this$0.binding;
        if (currentBinding != null) {
            EditText inputView = currentBinding.inputView;
            if (inputView != null) {
                inputView.requestFocus();
            }
        }

        // The positive button validates the code itself instead of closing the dialog right away.
        alertDialog.getButton(-1).setOnClickListener(new CodeSubmitClickListener(binding, this.this$0, function1, dialogInterface));
    }
}
