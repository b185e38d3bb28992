package app.ui.fragment;

import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import app.booking.state.BookingActions;
import app.booking.state.PaymentMethodsUpdater;
import app.booking.state.PlacesActions;
import app.booking.state.SelectionActions;

import app.ui.CircleTransformation;
import app.ui.TextChangeWatcher;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import kotlin.Lazy;
import kotlin.LazyKt;

import h1.Intrinsics;

import vl.CardOutline;

import lm.DriverListViewModel;

import actions.ActionDispatcher;

import androidx.lifecycle.MutableLiveData;

public abstract class BaseViewModel extends DriverListViewModel {

    /** Whether the screen waits for a request; screens block input and show progress meanwhile. */
    public final androidx.lifecycle.y_2<Boolean> loading = new androidx.lifecycle.y_2<>(Boolean.FALSE);

    /** loading under the other names screens use for it. */
    public final androidx.lifecycle.y_2<Boolean> isLoading = loading, isBusy = loading,
            reserveLoading = loading;

    /** Runs the actions this view model sends to the shared stores, on the main thread. */
    private final ActionDispatcher dispatcher = new ActionDispatcher();

    public final ActionDispatcher getDispatcher() {
        return dispatcher;
    }

    /** The dispatcher under the name the rental screens use. */
    public final ActionDispatcher getActionDispatcher() {
        return dispatcher;
    }

    /** The booking store (getAccountStore) under the name the rental finish uses. */
    public final BookingActions events() {
        return getAccountStore();
    }

    public BaseViewModel() {


        new CardOutline(null, 1.0F, -0.95F, 6, 1);
    }

    /**
     * Each store is created on its first access and then kept for the life of this view model.
     */
    private final Lazy accountStore = LazyKt.lazy(BookingActionsFactory.INSTANCE);

    public final SelectionActions getSettings() {
        return (SelectionActions) settings.getValue();
    }

    public final BookingActions getAccountStore() {
        return (BookingActions) accountStore.getValue();
    }

    private final Lazy settings = LazyKt.lazy(
            SelectionActionsFactory.INSTANCE);
    public final Lazy cacheHelper = LazyKt.lazy(PaymentActionsFactory.INSTANCE);

    public final Lazy workerFactory = LazyKt.lazy(
            ChatStorageFactory.INSTANCE);
    public final Lazy trackerLazy = LazyKt.lazy(PaymentEventsFactory.INSTANCE);

    public final PaymentMethodsUpdater getNavigator() {
        return (PaymentMethodsUpdater) navigator.getValue();
    }

    private final Lazy navigator = LazyKt.lazy(
            PaymentMethodsUpdaterFactory.INSTANCE);
    public final Lazy connectionLazy = LazyKt.lazy(PlacesActionsFactory.INSTANCE);

    public final PlacesActions getConnection() {
        return (PlacesActions) connectionLazy.getValue();
    }

    /** The booking store (getAccountStore) under the name the place screens and the main setup use. */
    public final BookingActions getBookingActions() {
        return getAccountStore();
    }

    /**
     * The area selections (getSettings) under the names the choose-on-map screens, the where-to
     * actions, the main setup and the post-login step use.
     */
    public final SelectionActions getPlaceSelection() {
        return getSettings();
    }

    public final SelectionActions getPlacesActions() {
        return getSettings();
    }

    public final SelectionActions getRequestQueue() {
        return getSettings();
    }

    /** The places store (getConnection) under the name the where-to map pick uses. */
    public final PlacesActions getPlaceSearch() {
        return getConnection();
    }


    public final CardOutline scaleTouchListener = new CardOutline(null, 1.0F, 0.95F, 6, 1);

    /**
     * The cards' outline provider, shaped as scaleTouchListener, under the names and types the
     * bindings read it by.
     */
    public final views.CardOutline outline = new views.CardOutline(null, 1.0F, 0.95F, 6, 1);

    public final views.CardOutline cardOutline = outline, outlineProvider = outline;



    /**
     * A null or empty URL hides the view and starts no request. Otherwise visibility is left to
     * ImageLoadCallback once loading finishes.
     */
    public static final void loadImage(ImageView imageView, String url) {

        Intrinsics.h(imageView, "<this>");
        if (!(url == null || url.length() == 0)) {
            ImageLoadCallback listener = new ImageLoadCallback(imageView);

            RequestCreator request = Picasso.get().load(Uri.parse(url));

            CircleTransformation transformation = new CircleTransformation();
            // Every loaded image is cropped to a circle before display.
            request.transform(transformation);
            request.into(imageView, listener);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static final void addWatcher(EditText editText, TextChangeWatcher watcher) {

        Intrinsics.h(editText, "<this>");
        Intrinsics.checkNotNullParameter(watcher, "watcher");

        editText.addTextChangedListener(watcher);
    }

    /** addWatcher under the name the name screen's binding calls. */
    public static final void setTextWatcher(EditText editText, TextChangeWatcher watcher) {
        addWatcher(editText, watcher);
    }

    public static final void setInputError(TextInputLayout layout, boolean hasError,
                                           String errorMessage) {
        Intrinsics.h(layout, "<this>");

        // TextInputLayout clears its error for empty text, so a single space keeps the error state
        // on when no message is given.
        if (hasError) {

            layout.setErrorEnabled(true);

            String finalMessage = " ";
            // Null, or text X counts as blank, leaves the single-space placeholder. Any other text
            // is shown as it is.
            if (errorMessage != null) {
                boolean notBlank = !kotlin.text.StringsKt.isBlank(errorMessage);
                if (notBlank) {
                    finalMessage = errorMessage;
                } else {
                    finalMessage = " ";
                }
            }

            layout.setError(finalMessage);
        } else {
            // Turning the error off also clears its text, so a later re-enable starts empty.
            layout.setErrorEnabled(false);
            layout.setError(null);
        }
    }

    public static final void setUnderlinedText(TextView view, String builder) {

        Intrinsics.h(view, "<this>");

        Intrinsics.h(builder, "span");

        SpannableString spannableString = SpannableString.valueOf(builder);
        // The underline covers the whole string. An empty string gets a zero-length span.
        spannableString.setSpan(new UnderlineSpan(), 0, builder.length(), 0);

        view.setText(spannableString);
    }

}
