/*
 * Backs a ride-cancellation screen by turning the shared PaymentStore values into a title,
 * subtitle, description and an expired flag, each published as a MediatorLiveData. Each text is
 * recomputed by a Function0 updater that bindSources attaches to four sources: payment options,
 * reasonSource, the selected reason index and the current payment method. The expired flag listens
 * only to payment options and waitingTimeSource. All time math treats PaymentStore.amount as a
 * start timestamp in milliseconds and compares it with a clock that uses the ServerClock offset
 * once one has been synced. A fee is shown only for non-cash payment or when the fee also applies
 * to cash, and it is waived while the elapsed minutes stay below the free-time minutes.
 */
package app.cancelride;

import android.os.SystemClock;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.fragment.BaseViewModel;

import app.booking.state.PaymentStore;

import time.ServerClock;
import com.dalsalin.client.App;
import com.dalsalin.client.R;

import expense.business.PaymentMethod;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import fentetix.CancelationReason;
import fentetix.Fee;

import app.fentetix.active.CallbackObserver;
import app.fentetix.active.InvokeObserver;

import app.booking3.FleetOffer;

import app.camera.AppStrings;


import app.ui.BooleanLiveData;

/**
 * Holds no time state of its own: every getter rereads PaymentStore and the clock, so two calls
 * can return different results even when no LiveData has emitted.
 */
public final class CancelOrderViewModel extends BaseViewModel {
	/**
	 * Its value is never read in this class; setting it only makes the three text mediators
	 * recompute.
	 */
	public final BooleanLiveData reasonSource = new BooleanLiveData();
	public final MediatorLiveData<Boolean> expired;
	/**
	 * Built on first access by ReasonIndexInit. bindSources reaches it while the title is wired,
	 * so all three text mediators observe this one instance.
	 */
	private final Lazy selectedReasonIndex = LazyKt.lazy(ReasonIndexInit.INSTANCE);
	public final MutableLiveData<List<CancelationReason>> reasons;
	public final MediatorLiveData<String> subtitle;
	/**
	 * A trigger for the expired flag only; its value is never read here.
	 */
	public final BooleanLiveData waitingTimeSource = new BooleanLiveData();
	public final MediatorLiveData<String> description;
	public final MediatorLiveData<String> title;

	public CancelOrderViewModel() {
		MediatorLiveData<String> titleLive = new MediatorLiveData<String>();
		// The first bindSources call forces the lazy selected-index LiveData into existence before
		// any updater can read it.
		bindSources(titleLive, new TitleUpdater(titleLive, this));
		this.title = titleLive;
		MediatorLiveData<String> descriptionLive = new MediatorLiveData<String>();
		bindSources(descriptionLive, new DescriptionUpdater(descriptionLive, this));
		this.description = descriptionLive;
		MediatorLiveData<String> subtitleLive = new MediatorLiveData<String>();
		bindSources(subtitleLive, new SubtitleUpdater(subtitleLive, this));

		this.subtitle = subtitleLive;
		MediatorLiveData<Boolean> expiredLive = new MediatorLiveData<Boolean>();
		ExpiryUpdater expiryUpdater = new ExpiryUpdater(expiredLive, this);
		// The expired flag is wired apart from bindSources, so a change of reason or payment
		// method does not recompute it.
		expiredLive.addSource(PaymentStore.paymentOptions, new InvokeObserver(expiryUpdater, 4));
		expiredLive.addSource(this.waitingTimeSource, new CallbackObserver(expiryUpdater, 3));
		this.expired = expiredLive;
		MutableLiveData reasonsLive = new MutableLiveData();
		ArrayList list = new ArrayList();
		CancelationReason.CancelReasonType type = CancelationReason.CancelReasonType.WaitingTimeTooLong;
		String string = AppStrings.getStringChecked(R.string.label_cancel_reason_wait_time, "App.instance.getString(id)");
		// Reasons are kept in this fixed order; a selected index of 0 to 3 maps to
		// WaitingTimeTooLong, IncorrectPickupAddress, DriverNoShow and Other.
		list.add(new CancelationReason(type, string, 0L));
		String string1 = App.getInstance().getString(R.string.label_cancel_reason_incorrect_pickup);
		Intrinsics.checkNotNullExpressionValue(string1, "App.instance.getString(id)");
		list.add(new CancelationReason(CancelationReason.CancelReasonType.IncorrectPickupAddress, string1, 0L));
		String string2 = App.getInstance().getString(R.string.label_cancel_reason_driver_no_show);
		Intrinsics.checkNotNullExpressionValue(string2, "App.instance.getString(id)");
		// The wait seconds for DriverNoShow are computed once from the PaymentStore values present
		// at construction, and later emissions do not update this entry.
		list.add(new CancelationReason(CancelationReason.CancelReasonType.DriverNoShow, string2, this.getWaitTimeSeconds()));
		String string3 = App.getInstance().getString(R.string.label_cancel_other_reason);
		Intrinsics.checkNotNullExpressionValue(string3, "App.instance.getString(id)");
		list.add(new CancelationReason(CancelationReason.CancelReasonType.Other, string3, 0L));
		// Stores a copy of the list, so edits to the local list after this point would not reach
		// observers.
		reasonsLive.setValue(CollectionsKt.toList(list));
		this.reasons = reasonsLive;
	}

	// Whether the cancellation fee is also charged for cash payments
	public final boolean isPrepaid() {
		FleetOffer offerOptions = PaymentStore.paymentOptions.getValue();
		Boolean isAppliesToCash = null;
		if(offerOptions != null) {
			FleetOffer.Options options = offerOptions.getOptions();
			if(options != null) {
				Fee cancellationFee = options.getCancellationFee();
				if(cancellationFee != null) {
					isAppliesToCash = cancellationFee.isAppliesToCash();
				}
			}
		}
		// A missing offer, options object or fee at any level counts as not prepaid.
		if(isAppliesToCash == null) {
			return false;
		}
		return isAppliesToCash;
	}

	public final Integer getElapsedMinutes() {
        Long amountS = PaymentStore.amount.getValue();
        if(amountS != null) {
            long amountL = amountS.longValue();
			// Before any server sync, ServerClock.syncElapsedRealtime is 0 and device wall time is
			// used. After a sync, the monotonic time elapsed since the sync is added to the synced
			// server time.
			long now = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
					: ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
			// Adding 59 before dividing by 60 rounds partial minutes up. For example, 61000 ms
			// elapsed gives 61 s and (59 + 61) / 60 = 2 minutes.
			return Integer.valueOf((int) (((59 + ((now - amountL) / 1000)) / 60) & 4294967295L));
		}
		// Null means no start time is known yet. isFeeWaived and TitleUpdater treat that as no
		// fee.
		return null;
	}

	public final long getRemainingMillis() {
		Long amountS = PaymentStore.amount.getValue();
		long endTimeL = 0;
		if (amountS != null) {
            long amountL = amountS.longValue();

			Long freeTime = null;
			FleetOffer options = PaymentStore.paymentOptions.getValue();
			if (options != null) {
				FleetOffer.Options opt = options.getOptions();
				if (opt != null) {
					Fee cancellationFee = opt.getCancellationFee();
					if (cancellationFee != null) {
						freeTime = cancellationFee.getFreeTime();
					}
				}
			}
			if(freeTime != null) {
				// The free window ends freeTime milliseconds after the start timestamp.
				endTimeL = freeTime + amountL;
			}
		}
		// The result is negative once the free window has passed. If the start or the free time is
		// missing, endTimeL stays 0 and the result is minus the current time.
		return endTimeL - (ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
				: ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime));
	}

	public final String getDriverDescription() {
		Fee fee;
		FleetOffer offerOptions = PaymentStore.paymentOptions.getValue();
		if (offerOptions != null) {
			FleetOffer.Options options = offerOptions.getOptions();
			if (options != null) {
				fee = options.getCancellationFee();
				if (fee != null) {
					String text = fee.getText();
					if (text != null) {
						// Blank fee text is treated as absent, so the method falls back to the
						// amount and currency.
						if (StringsKt.isBlank(text)) {
							text = null;
						}
						if (text != null) {
							return text;
						}
					}
				}
			}
		}
		String amount = null;
		FleetOffer offerOpt = PaymentStore.paymentOptions.getValue();
		if (offerOpt != null) {
			FleetOffer.Options opt = offerOpt.getOptions();
			if (opt != null) {
				Fee cancelFee = opt.getCancellationFee();
				if (cancelFee != null) {
					amount = cancelFee.getAmount();
				}
			}
		}

		// Null means no fee amount exists. Title and description then drop the fee wording.
		if(amount == null) {
			return null;
		}
		String str2 = "";
		FleetOffer options = PaymentStore.paymentOptions.getValue();
		if(options != null) {
			FleetOffer.Options optionsObj = options.getOptions();
			if(optionsObj != null) {
				String currency = optionsObj.getCurrencySymbol();
				if(currency != null) {
					str2 = currency;
				}
			}
		}
		// Adding a char to a String concatenates, so amount "5" with symbol "$" gives "5 $". A
		// missing symbol leaves a trailing space.
		return amount + ' ' + str2;
	}

	public final long getDeadlineMillis() {
		Long amountS = PaymentStore.amount.getValue();
		// With no start time the deadline is 0, so isExpired returns true and
		// getRemainingFreeMillis is negative.
		if (amountS == null) {
			return 0;
		}
		// For example, 301 wait seconds and a start of 1000000 give a deadline of 1301000 ms.
		return (getWaitTimeSeconds() * 1000) + amountS;

	}

	public final long getWaitTimeSeconds() {
		FleetOffer offerOptions = PaymentStore.paymentOptions.getValue();
		long driverNoShowWaitTime = 0;
        if (offerOptions != null) {
            FleetOffer.Options options = offerOptions.getOptions();
            if (options != null) {
                Fee currentOfferFee = options.getCancellationFee();
                if(currentOfferFee != null) {
                    driverNoShowWaitTime = currentOfferFee.getDriverNoShowWaitTime();
                }
            }
        }

		Long subtotalS = PaymentStore.subtotal.getValue();
		long subtotalL = subtotalS != null ? subtotalS : 0;
		// Both parts are added as milliseconds and truncated to whole seconds. For example, 300000
		// + 1500 = 301500 ms gives 301 s.
		return (driverNoShowWaitTime+subtotalL)/1000;
	}

	public final long getRemainingFreeMillis() {
		// Positive while the deadline from getDeadlineMillis is still ahead, and it counts down as
		// the clock advances.
		return getDeadlineMillis() - (ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
				: ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime));
	}

	public final Integer getWaitTimeMinutes() {
		long longValue;

        Long freeTime = null;
		FleetOffer offerOptions = PaymentStore.paymentOptions.getValue();
		if(offerOptions != null) {
            FleetOffer.Options offerOptionsOptions = offerOptions.getOptions();
            if(offerOptionsOptions != null) {
                Fee cancelFee = offerOptionsOptions.getCancellationFee();
                if(cancelFee != null) {
                    freeTime = cancelFee.getFreeTime();
                }
            }
        }
		if (freeTime == null) {
			return null;
		}
        longValue = freeTime.longValue();
		// Truncates to whole minutes. For example, a freeTime of 150000 ms gives 150 s and then 2
		// minutes.
		return (int) (longValue / 1000) / 60;
	}

	public final boolean isExpired() {
		long now = ServerClock.syncElapsedRealtime == 0L ? System.currentTimeMillis()
				: ServerClock.serverTime + (SystemClock.elapsedRealtime() - ServerClock.syncElapsedRealtime);
		// Counts as expired one second before the deadline, and at any time after it.
		return (getDeadlineMillis() - now) < 1000;
	}

	/**
	 * Any of the four sources emitting reruns the callback, which rewrites the mediator's value.
	 * The integer passed to each observer is forwarded unchanged.
	 */
	public final void bindSources(MediatorLiveData<?> subscriber, Function0<Unit> callback) {
		subscriber.addSource(PaymentStore.paymentOptions, new InvokeObserver(callback, 5));
		subscriber.addSource(this.reasonSource, new CallbackObserver(callback, 4));
		// This call can trigger the lazy creation of the shared selected-index LiveData.
		subscriber.addSource(getSelectedReasonIndex(), new InvokeObserver(callback, 6));
		subscriber.addSource(PaymentStore.currentPaymentMethod, new CallbackObserver(callback, 5));
	}

	public final MutableLiveData<Integer> getSelectedReasonIndex() {
		return (MutableLiveData) this.selectedReasonIndex.getValue();
	}

	/** getSelectedReasonIndex under the name the cancel screen's submit handler reads it by. */
	public final MutableLiveData<Integer> getSelectedIndex() {
		return getSelectedReasonIndex();
	}

	/**
	 * The fee is waived when either the elapsed time or the free time is unknown.
	 */
	public final boolean isFeeWaived() {
		Integer elapsedMinutes = getElapsedMinutes();
		if(elapsedMinutes == null) {
			return true;
		}
		int elapsed = elapsedMinutes;

        Integer waitTime = getWaitTimeMinutes();
		if (waitTime == null) {
			return true;
		}
		// For example, 2 elapsed minutes against 2 free minutes is not below the limit, so the fee
		// applies.
		return elapsed < waitTime;
	}

	/**
	 * Recomputes the subtitle as the cancel label plus a bracketed fee text when a fee applies to
	 * the current choice.
	 */
	public static final class SubtitleUpdater extends Lambda implements Function0 {
		public final MediatorLiveData<String> target;
		public final CancelOrderViewModel viewModel;

		public SubtitleUpdater(MediatorLiveData<String> target, CancelOrderViewModel viewModel) {
			super(0);
			this.target = target;
			this.viewModel = viewModel;
		}

		@Override
		public Object invoke() {
			MutableLiveData liveData = this.target;
			CancelOrderViewModel model = viewModel;
			String string2 = App.getInstance().getString(R.string.label_cancel_order);
			Intrinsics.checkNotNullExpressionValue(string2, "App.instance.getString(id)");
			String suffix;
			PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.getValue();
			// A null payment method gives a null type, which is not Cash, so it takes the same
			// path as card payment.
			if ((paymentMethod == null ? null : paymentMethod.getType()) != PaymentMethod.PaymentMethodType.Cash || model.isPrepaid()) {
				List<CancelationReason> reasonList = model.reasons.getValue();
				CancelationReason.CancelReasonType type;
				if (reasonList != null) {
					Integer index = model.getSelectedReasonIndex().getValue();
					// An index of -1, meaning nothing selected, or any index out of range yields a
					// null reason.
					CancelationReason reason = CollectionsKt.getOrNull(reasonList, (index == null ? Integer.valueOf(-1) : index).intValue());
					if (reason != null) {
						type = reason.type;
					} else {
						type = null;
					}
				} else {
					type = null;
				}
				// Choosing DriverNoShow never shows a fee suffix, whatever the timing.
				if (type != CancelationReason.CancelReasonType.DriverNoShow) {
					FleetOffer fleetOffer = PaymentStore.paymentOptions.getValue();
					String amount = null;
					if (fleetOffer != null) {
						FleetOffer.Options options = fleetOffer.getOptions();
						if (options != null) {
							Fee cancellationFee = options.getCancellationFee();
							if (cancellationFee != null) {
								amount = cancellationFee.getAmount();
							}
						}
					}
					if (amount != null && !model.isFeeWaived()) {
						StringBuilder sb = new StringBuilder();
						sb.append(" (");
						sb.append(model.getDriverDescription());
						sb.append(')');
						suffix = sb.toString();
					} else {
						suffix = "";
					}
				} else {
					suffix = "";
				}
			} else {
				suffix = "";
			}

			// With an empty suffix the subtitle is the bare cancel label.
			liveData.setValue(Intrinsics.stringPlus(string2, suffix));
			return Unit.INSTANCE;
		}
	}

	/**
	 * Recomputes the explanatory text on free waiting time and fee, or sets an empty string when
	 * no fee can apply.
	 */
	public static final class DescriptionUpdater extends Lambda implements Function0 {
		public final MediatorLiveData<String> target;
		public final CancelOrderViewModel viewModel;

		public DescriptionUpdater(MediatorLiveData<String> target, CancelOrderViewModel viewModel) {
			super(0);
			this.target = target;
			this.viewModel = viewModel;
		}

		@Override public Object invoke() {
			String string;
			MutableLiveData liveData = this.target;
			CancelOrderViewModel model = viewModel;
			PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.getValue();
			if ((paymentMethod == null ? null : paymentMethod.getType()) != PaymentMethod.PaymentMethodType.Cash || model.isPrepaid()) {
				Integer waitTime = model.getWaitTimeMinutes();
				if (waitTime != null) {
					waitTime.intValue();
					String driverDescription = model.getDriverDescription();
					if (driverDescription != null) {
						// A free time under one minute truncates to 0 and selects the message
						// without a waiting period, which takes only the fee text as its argument.
						if (waitTime == 0) {
							string = String.format(AppStrings.getStringChecked(R.string.message_cancel_description_no_free_time, "App.instance.getString(id)"), Arrays.copyOf(new Object[]{driverDescription}, 1));
						} else {
							// The plural form is chosen for the minute count, which is prefixed to
							// it. For example, 3 gives "3 " followed by the plural word the
							// resources give for 3.
							String quantityString = App.getInstance().getResources().getQuantityString(R.plurals.minutes, waitTime);
							Intrinsics.checkNotNullExpressionValue(quantityString, "App.instance.resources.g\u2026onTimeInMinutes\n        )");
							StringBuilder sb;
							sb = new StringBuilder();
							sb.append(waitTime);
							sb.append(' ');
							sb.append(quantityString);
							string = String.format(AppStrings.getStringChecked(R.string.message_cancel_description, "App.instance.getString(id)"), Arrays.copyOf(new Object[]{sb.toString(), driverDescription}, 2));
						}
						Intrinsics.checkNotNullExpressionValue(string, "format(format, *args)");
					} else {
						string = "";
					}
				} else {
					string = "";
				}
			} else {
				string = "";
			}
			liveData.setValue(string);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Writes isExpired into the expired mediator. Because isExpired reads the clock, the flag only
	 * changes when one of the two sources emits.
	 */
	public static final class ExpiryUpdater extends Lambda implements Function0 {
		public final MediatorLiveData<Boolean> target;
		public final CancelOrderViewModel viewModel;

		public ExpiryUpdater(MediatorLiveData<Boolean> target, CancelOrderViewModel viewModel) {
			super(0);
			this.target = target;
			this.viewModel = viewModel;
		}

		@Override public Object invoke() {
			this.target.setValue(this.viewModel.isExpired());
			return Unit.INSTANCE;
		}
	}

	/**
	 * Chooses between the fee title and the no-fee title. Every path sets a value, so the title is
	 * never left unset after a recompute.
	 */
	public static final class TitleUpdater extends Lambda implements Function0 {
		public final MediatorLiveData<String> target;
		public final CancelOrderViewModel viewModel;

		public TitleUpdater(MediatorLiveData<String> target, CancelOrderViewModel viewModel) {
			super(0);
			this.target = target;
			this.viewModel = viewModel;
		}

		@Override public Object invoke() {
			String string2;
			Integer elapsedMinutes;
			MutableLiveData liveData = this.target;
			CancelOrderViewModel model = viewModel;

			PaymentMethod paymentMethod = PaymentStore.currentPaymentMethod.getValue();
			if ((paymentMethod == null ? null : paymentMethod.getType()) != PaymentMethod.PaymentMethodType.Cash || model.isPrepaid()) {
				elapsedMinutes = model.getElapsedMinutes();
				if (elapsedMinutes == null) {
					string2 = AppStrings.getStringChecked(R.string.message_cancel_title_no_fee, "App.instance.getString(id)");
					liveData.setValue(string2);
					return Unit.INSTANCE;
				}
				elapsedMinutes.intValue();
				if (model.getWaitTimeMinutes() == null) {
					string2 = AppStrings.getStringChecked(R.string.message_cancel_title_no_fee, "App.instance.getString(id)");
					liveData.setValue(string2);
					return Unit.INSTANCE;
				}
				// The fee title needs both a fee text and an unwaived fee. getDriverDescription is
				// read again for the format, so it reflects the values at that moment.
				if (model.getDriverDescription() != null && !model.isFeeWaived()) {
					String format = AppStrings.getStringChecked(R.string.message_cancel_title_fee, "App.instance.getString(id)");
					// Passes the description as the single format argument.
					string2 = String.format(format, new Object[]{model.getDriverDescription()});
					liveData.setValue(string2);
					return Unit.INSTANCE;
				}
			}
			string2 = AppStrings.getStringChecked(R.string.message_cancel_title_no_fee, "App.instance.getString(id)");
			liveData.setValue(string2);
			return Unit.INSTANCE;
		}
	}

	/**
	 * Supplies the initial selected-index LiveData for the lazy field in CancelOrderViewModel.
	 */
	public static final class ReasonIndexInit extends Lambda implements Function0 {
		public static final ReasonIndexInit INSTANCE = new ReasonIndexInit();


		public ReasonIndexInit() {
			super(0);
		}

		@Override public Object invoke() {
			// -1 means no reason is selected, and the subtitle's getOrNull lookup then finds no
			// reason.
			MutableLiveData liveData = new MutableLiveData(-1);
			liveData.setValue(-1);
			return liveData;
		}
	}
}
