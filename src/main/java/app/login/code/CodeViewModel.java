/*
 * Holds the state of the code entry step of login as LiveData and starts code validation on its
 * own once the entered text contains six digits. Text edits reach codeObserver, which stores a
 * changed text in code and, when isCodeComplete holds, clears showCodeError and calls
 * validateCode. validateCode blocks reentry through isLoading and cleans the code. It then
 * launches ValidateCodeRequest on the IO dispatcher, or skips the request when a login token
 * already exists. Its callback launches ValidateCodeOuterCoroutine on success or
 * SetCodeErrorFallbackCoroutine on failure, and the result coroutines reset isLoading and isBusy.
 */
package app.login.code;

import api.response.AnalyticsTracker;

import android.os.Handler;

import androidx.compose.ui.platform.a0_2;
import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

import app.ui.BooleanLiveData;
import app.ui.TextChangeWatcher;

import i9.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.MainDispatcherLoader;

import login.LoginRepository;
import login.ValidateCodeRequest;

import fentetix.UserProfile;

import app.registration.RequestCodeResponse;

import app.booking.state.BookingUiState;
import app.booking.state.PaymentActions;
import state.PaymentChannels;
import app.booking.state.ShowMessageAction;

import store.ActionStore;

public final class CodeViewModel extends BaseViewModel {
    /**
     * The RequestCodeResponse given to the constructor; validateCode reads the phone number to
     * send from here, not from phoneNumber.
     */
    public final MutableLiveData<RequestCodeResponse> userInput;
    public final MutableLiveData<String> phoneNumber;
    public final MutableLiveData<String> code;
    public final MutableLiveData<Boolean> showCodeError;
    public final BooleanLiveData errorEvent;
    public final MutableLiveData<UserProfile> currentUser;
    public final BooleanLiveData successEvent;
    public final MutableLiveData<Boolean> isTimedOut;
    public final MutableLiveData<Boolean> isLoading;
    /**
     * Always written together with isLoading and with the same value: TRUE when validation starts
     * and FALSE in the result coroutines.
     */
    public final BooleanLiveData isBusy = new BooleanLiveData();
    public final MutableLiveData<String> resendLabel;
    /**
     * Counts down the retryIn value from the response as milliseconds; the constructor creates it
     * but does not start it.
     */
    public final ResendTimer resendTimer;
    public final TextChangeWatcher codeObserver;
    /** The same LiveData under the names the code screen's binding reads: isLoading shows the
     * progress container and disables confirm while a validation runs. */
    public final MutableLiveData<Boolean> isTimerActive;
    public final MutableLiveData<String> resendText;
    public final TextChangeWatcher textWatcher;
    public final MutableLiveData<String> phone;
    public final MutableLiveData<Boolean> codeError;
    /** BaseViewModel's PaymentActions store (cacheHelper), under the name validateCode reads. */
    public final kotlin.Lazy paymentActions = cacheHelper;

    /** currentUser, under the name the code screen's observer reads. */
    public final MutableLiveData<UserProfile> getUserStatus() {
        return currentUser;
    }

    public CodeViewModel(RequestCodeResponse requestCodeResponse) {
        this.userInput = new MutableLiveData<>(requestCodeResponse);
        // requestCodeResponse must be non-null; its phone number and retry delay are read here
        // once.
        this.phoneNumber = new MutableLiveData<>(requestCodeResponse.getPhoneNumber());
        this.code = new MutableLiveData<>();
        this.showCodeError = new MutableLiveData<>(Boolean.FALSE);
        this.errorEvent = new BooleanLiveData();
        BookingUiState bookingUiState = BookingUiState.INSTANCE;
        // currentUser starts from BookingUiState.profile, read once at construction.
        this.currentUser = new MutableLiveData<>(BookingUiState.profile.getValue());
        this.successEvent = new BooleanLiveData();
        this.isTimedOut = new MutableLiveData<>();
        this.isLoading = new MutableLiveData<>(Boolean.FALSE);
        this.resendLabel = new MutableLiveData<>("");
        this.resendTimer = new ResendTimer(this, requestCodeResponse.getRetryIn());
        new Handler();
        Function1<String, Unit> function1 = new Function1<String, Unit>(){

            @Override
            public Unit invoke(String string) {
                boolean bl;
                // Only a text that differs from the stored code is handled, so a repeated callback
                // with the same text cannot start a second validation.
                if (!Intrinsics.areEqual(string, CodeViewModel.this.code.getValue())) {
                    CodeViewModel.this.code.setValue(string);
                    bl = CodeViewModel.this.isCodeComplete();
                    // Example: typing the last digit so "123 45" becomes "123 456" makes
                    // isCodeComplete true, and validation starts straight from this callback.
                    if (bl) {
                        CodeViewModel.this.showCodeError.setValue(Boolean.FALSE);
                        CodeViewModel.this.validateCode();
                    }
                }
                return Unit.INSTANCE;
            }
        };
        this.codeObserver = new TextChangeWatcher(function1);
        // Each alias below is the same object as the field it is assigned from, so a write under
        // either name is seen under both.
        this.isTimerActive = this.isLoading;
        this.resendText = this.resendLabel;
        this.textWatcher = this.codeObserver;
        this.phone = this.phoneNumber;
        this.codeError = this.showCodeError;
    }

    public final void validateCode() {
        // While a validation is in flight isLoading is TRUE and further calls return here; the
        // result coroutines set it back to FALSE, which allows a new attempt.
        boolean bl = Intrinsics.areEqual(this.isLoading.getValue(), Boolean.TRUE);
        if (bl) {
            return;
        }
        Boolean bl2 = Boolean.TRUE;
        this.isBusy.l(bl2);
        this.isLoading.setValue(bl2);
        LoginRepository loginRepository = LoginRepository.INSTANCE;
        RequestCodeResponse requestCodeResponse = this.userInput.getValue();
        String enteredCode = "";
        String phone;
        // A missing response or phone number sends an empty phone string.
        if (requestCodeResponse == null || (phone = requestCodeResponse.getPhoneNumber()) == null) {
            phone = "";
        }
        // A null code sends an empty code.
        CharSequence charSequence = this.code.getValue();
        if (charSequence != null) {
            // spaces and dashes are dropped from the entered code
            StringBuilder stringBuilder = new StringBuilder();
            int length = charSequence.length();
            for (int index = 0; index < length; ++index) {
                char c = charSequence.charAt(index);
                // Example: "123 456" and "123-456" are sent as "123456".
                if (c == ' ' || c == '-') continue;
                stringBuilder.append(c);
            }
            enteredCode = stringBuilder.toString();
        }
        CoroutineScope coroutineScope = u_2.u(this);
        Function1<Exception, Unit> function1 = new Function1<Exception, Unit>(){

            @Override
            public Unit invoke(Exception exception) {
                CoroutineScope scope;
                CoroutineDispatcher dispatcher;
                Function2 block;
                // On success, a ShowMessageAction carries the email of
                // BookingUiState.profile when one exists, then
                // ValidateCodeOuterCoroutine continues.
                if (exception == null) {
                    BookingUiState bookingUiState = BookingUiState.INSTANCE;
                    UserProfile userProfile = BookingUiState.profile.getValue();
                    if (userProfile != null) {
                        String email = userProfile.getEmail();
                        if (email != null) {
                            ActionStore actionStore = (PaymentActions)CodeViewModel.this.paymentActions.getValue();
                            actionStore.dispatch(new ShowMessageAction(email));
                        }
                    }
                    // A successful check continues in ValidateCodeOuterCoroutine on the IO
                    // dispatcher.
                    scope = u_2.u(CodeViewModel.this);
                    dispatcher = Dispatchers.getIO();
                    block = new ValidateCodeOuterCoroutine(CodeViewModel.this, null);
                } else {
                    // On failure the fallback coroutine runs on the main dispatcher, which the
                    // LiveData.setValue calls inside it require.
                    scope = u_2.u(CodeViewModel.this);
                    CoroutineDispatcher otherDispatcher = Dispatchers.getDefault();
                    dispatcher = MainDispatcherLoader.dispatcher;
                    block = new SetCodeErrorFallbackCoroutine(CodeViewModel.this, null);
                }
                a0_2.x(scope, dispatcher, null, block, 2, null);
                return Unit.INSTANCE;
            }
        };
        PaymentChannels paymentChannels = PaymentChannels.INSTANCE;
        AnalyticsTracker tracker = PaymentChannels.tracker.getValue();
        String token;
        // a non-empty token means the user is already logged in
        boolean loggedIn = tracker != null && (token = tracker.getToken()) != null && token.length() > 0;
        // When logged in, no request is sent: the callback gets null and so takes its success
        // branch, and an exception describing the case is passed on through tc.e_2.
        if (loggedIn) {
            function1.invoke(null);
            tc.e_2.a().b(new Exception("Attempted to validate phone number while logged in"));
        } else {
            // The request gets the phone, the cleaned code, the scope and the callback, and runs
            // on the IO dispatcher.
            a0_2.x(coroutineScope, Dispatchers.getIO(), null, new ValidateCodeRequest(phone, enteredCode, coroutineScope, function1, null), 2, null);
        }
    }

    /**
     * Counts only digits, so separators don't matter: "12 34-56" gives "123456" and true, "12345a"
     * has five digits and gives false, a seven-digit text gives false, and a null code gives
     * false.
     */
    public final boolean isCodeComplete() {
        String string = this.code.getValue();
        String digits;
        if (string == null) {
            digits = "";
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            int length = string.length();
            for (int index = 0; index < length; ++index) {
                char c = string.charAt(index);
                if (!Character.isDigit(c)) continue;
                stringBuilder.append(c);
            }
            digits = stringBuilder.toString();
        }
        // a complete code holds six digits
        return digits.length() == 6;
    }
}
