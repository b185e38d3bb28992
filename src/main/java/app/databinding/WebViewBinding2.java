/*
 * Abstract binding for a web page screen that holds a close image, a loading ProgressBar and the
 * WebView, with a BaseSessionAction supplied through setWebModel; closeButton is stored as
 * imageView and loader as progressBar.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import webview.BaseSessionAction;

public abstract class WebViewBinding2 extends ViewDataBinding {
  public BaseSessionAction mWebModel;
  public final ImageView imageView;
  public final ProgressBar progressBar;
  public final WebView webView;

  public WebViewBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeButton, ProgressBar loader, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = closeButton;
    this.progressBar = loader;
    this.webView = webView;
  }

  public abstract void setWebModel(BaseSessionAction viewModel);
}
