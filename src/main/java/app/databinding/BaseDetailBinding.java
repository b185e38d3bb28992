/*
 * Base for detail-screen bindings. It keeps final references to the text views, image view,
 * frames, divider and two nested bindings that a subclass constructor supplies. It also holds
 * three view model variables, which subclasses set through the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.renritor.FentetixDetailsViewModel;
import imagebinding.VehicleViewModel;
import app.payment.methods.RideViewModel;

public abstract class BaseDetailBinding extends ViewDataBinding {

	public final TextView titleText;
	public final ImageView iconView;
	public final TextView subtitleText;
	/**
	 * headerBinding and footerBinding are nested bindings of included layouts, not plain views.
	 */
	public final ImageListBinding headerBinding;
	public final FrameLayout contentFrame;
	public final LinearLayout contentLayout;
	public final FrameLayout footerFrame;
	public final TextView captionText;
	public final View divider;
	public final IconTextBinding2 footerBinding;


	/**
	 * Variables for a subclass's bindings to read, each written through its matching abstract
	 * setter.
	 */
	public VehicleViewModel textModel;
	public RideViewModel sectionModel;
	public FentetixDetailsViewModel cardModel;

	public BaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView titleText
		, ImageView iconView
		, TextView subtitleText
		, ImageListBinding headerBinding
		, FrameLayout contentFrame
		, LinearLayout contentLayout
		, FrameLayout footerFrame
		, TextView captionText
		, View spacer
		, View divider
		, IconTextBinding2 footerBinding
		) {
		// _localFieldCount sizes the observer slots a subclass can use with
		// updateLiveDataRegistration.
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = titleText;
		this.iconView = iconView;
		this.subtitleText = subtitleText;
		this.headerBinding = headerBinding;
		this.contentFrame = contentFrame;
		this.contentLayout = contentLayout;
		this.footerFrame = footerFrame;
		this.captionText = captionText;
		this.divider = divider;
		this.footerBinding = footerBinding;
	}

	public abstract void setTextModel(VehicleViewModel textModel);

	public abstract void setSectionModel(RideViewModel sectionModel);

	public abstract void setCardModel(FentetixDetailsViewModel cardModel);

}
