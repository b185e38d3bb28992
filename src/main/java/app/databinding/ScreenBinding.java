/*
 * Base binding for a screen with four text views and an included navigation bar binding. It stores
 * the references a subclass passes in, and leaves binding of the FentetixBooking model to the
 * subclass through setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import fentetix.FentetixBooking;

public abstract class ScreenBinding extends ViewDataBinding {

	public final TextView titleText;
	/**
	 * navBar is the nested binding of an included layout, not a view.
	 */
	public final ImageTextBaseBinding navBar;
	public final TextView subtitleText;
	public final TextView captionText;
	public final TextView footerText;


	public FentetixBooking model;

	public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView titleText
		, ImageTextBaseBinding navBar
		, TextView subtitleText
		, TextView captionText
		, TextView footerText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.navBar = navBar;
		this.subtitleText = subtitleText;
		this.captionText = captionText;
		this.footerText = footerText;
	}

	public abstract void setModel(FentetixBooking model);

}
