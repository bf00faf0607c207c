/*
 * Binds the web_view layout: a ConstraintLayout root with a LinearLayout header, an included
 * layout and a WebView. bind resolves these in order and turns the included view into its own
 * binding partway through. It throws a NullPointerException naming the first id it cannot find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import brivetia.lockscreens.screenlockandroid.zipperscreendoor.R;
/**
 * Binds the web_view layout. The included layout is exposed as a nested RelativeTwoImageBinding and not
 * as a plain view.
 */
public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout headerContainer;

  /**
   * Built from the view found under R.id.contentLayout in this layout; that view's children are
   * reached through this binding's fields.
   */
  @NonNull
  public final RelativeTwoImageBinding includedPad;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout headerContainer, @NonNull RelativeTwoImageBinding includedPad,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.includedPad = includedPad;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, so the inflater returns the web_view root itself, which
    // bind needs. addView then attaches the root if asked.
    View root = inflater.inflate(R.layout.web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      // Fetched as a plain View and handed whole to RelativeTwoImageBinding.bind.
      View includedPad = ViewBindings.findChildViewById(rootView, id);
      if (includedPad == null) {
        break missingId;
      }
      // Any exception from RelativeTwoImageBinding.bind propagates as it is, before webView is looked
      // up.
      RelativeTwoImageBinding binding_includedPad = RelativeTwoImageBinding.bind(includedPad);

      // If the WebView is missing after the included layout bound successfully, id is R.id.webView
      // and the message names it.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The root cast runs last, so a root of another type fails with ClassCastException only
      // after all lookups succeed.
      return new WebViewBinding((ConstraintLayout) rootView, headerContainer, binding_includedPad,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
