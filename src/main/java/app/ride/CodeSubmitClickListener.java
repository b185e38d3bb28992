/*
 * Handles a tap on the code dialog's submit button: it checks the entered text and either hands
 * the code to the callback and closes the dialog, or shows an error and leaves the dialog open.
 */
package app.ride;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.dalsalin.client.App;
import com.dalsalin.client.R;

import app.databinding.TitleInputBaseBinding;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class CodeSubmitClickListener implements View.OnClickListener {
    public final TitleInputBaseBinding $_binding;
    public final CodeDialogContext this$0;
    public final Function1 $callback;
    public final DialogInterface $dialogInterface;

    public CodeSubmitClickListener(TitleInputBaseBinding binding, CodeDialogContext codeDialogContext, Function1 function1, DialogInterface dialogInterface) {
        this.$_binding = binding;
        this.this$0 = codeDialogContext;
        this.$callback = function1;
        this.$dialogInterface = dialogInterface;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The text is not trimmed, so spaces count toward the length: "ab12cd" passes as "AB12CD",
        // while "abc" or "ab12cd " does not.
        String input = this.$_binding.inputView.getText().toString();
        // Only six-character codes are accepted; they are passed on in upper case.
        if (input.length() == 6) {
            Locale locale = Locale.getDefault();
            String code = input.toUpperCase(locale);
            this.$callback.invoke(code);
            // Dismissal follows the callback, so the callback runs while the dialog is still open.
            this.$dialogInterface.dismiss();
        } else {
            TextView errorView = this.$_binding.errorView;
            String string = App.getInstance().getString(R.string.error_code_invalid);
            errorView.setText(string);
        }
    }
}
