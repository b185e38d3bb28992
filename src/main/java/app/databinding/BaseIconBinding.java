/*
 * Base binding that keeps direct references to two image views and one label, filled in by a
 * subclass constructor from its mapped views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseIconBinding extends ViewDataBinding {

	public final ImageView iconView;
	public final ImageView startIcon;
	public final TextView labelText;


	public BaseIconBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView image
		, ImageView iconView
		, ImageView startIcon
		, TextView labelText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.iconView = iconView;
		this.startIcon = startIcon;
		this.labelText = labelText;
	}

}
