/*
 * Abstract data binding for a course web page screen, exposing the included title binding and the
 * web view that a concrete binding passes in after mapping the layout's views.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCourseWebBinding extends ViewDataBinding {

    public BaseCourseWebBinding(Object _bindingComponent, View _root, int _localFieldCount
		, IncludeTitleBinding titleBinding
		, View topView
		, WebView webView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleBinding = titleBinding;
		this.webView = webView;
	}
	public final IncludeTitleBinding titleBinding;
	public final WebView webView;
}
