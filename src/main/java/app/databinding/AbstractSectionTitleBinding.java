/*
 * Abstract data binding for the section-title layout; its constructor only forwards the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("java:S2160")
public abstract class AbstractSectionTitleBinding extends ViewDataBinding {

	public AbstractSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
		, RecyclerView display
		, TextView more
		, TextView subTitle
		, TextView title
	) {
		super(_bindingComponent, _root, _localFieldCount);
	}

}
