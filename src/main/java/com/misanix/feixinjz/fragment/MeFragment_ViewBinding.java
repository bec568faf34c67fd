/*
 * Connects a MeFragment to its inflated view: the constructor looks up each required view by id,
 * assigns it to the fragment's field, and wires each of the seven rows to the fragment's
 * onViewClicked. unbind reverses this once, nulling the fragment's fields and removing the row
 * listeners; the target field doubles as the marker that bindings are still live. Lookups go
 * through ButterKnife's Utils, which throw when a required view is missing or of the wrong type,
 * with the quoted description naming the field.
 */
package com.misanix.feixinjz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.misanix.feixinjz.R;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MeFragment target;

  /**
   * Each row view is kept only so unbind can remove its click listener.
   */
  private View view2131231052;

  private View view2131230779;

  private View view2131230878;

  private View view2131230851;

  private View view2131231051;

  private View view2131230973;

  private View view2131230924;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    // Reused for each clickable row: it holds the found view long enough to cast it, store it for
    // unbind and attach its listener.
    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.userIv = Utils.findRequiredViewAsType(source, R.id.user_iv, "field 'userIv'", ImageView.class);
    // Finding and casting are split so the plain View can also be kept for listener removal.
    view = Utils.findRequiredView(source, R.id.yqhy_btn, "field 'yqhyBtn' and method 'onViewClicked'");
    target.yqhyBtn = Utils.castView(view, R.id.yqhy_btn, "field 'yqhyBtn'", RelativeLayout.class);
    view2131231052 = view;
    // DebouncingOnClickListener drops a further click that arrives before the main thread
    // re-enables clicks, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked row, so onViewClicked's switch can pick the action by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bzzx_btn, "field 'bzzxBtn' and method 'onViewClicked'");
    target.bzzxBtn = Utils.castView(view, R.id.bzzx_btn, "field 'bzzxBtn'", RelativeLayout.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jcgx_btn, "field 'jcgxBtn' and method 'onViewClicked'");
    target.jcgxBtn = Utils.castView(view, R.id.jcgx_btn, "field 'jcgxBtn'", RelativeLayout.class);
    view2131230878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gywm_btn, "field 'gywmBtn' and method 'onViewClicked'");
    target.gywmBtn = Utils.castView(view, R.id.gywm_btn, "field 'gywmBtn'", RelativeLayout.class);
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener, as it only shows text.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yinsi_btn, "field 'yinsiBtn' and method 'onViewClicked'");
    target.yinsiBtn = Utils.castView(view, R.id.yinsi_btn, "field 'yinsiBtn'", RelativeLayout.class);
    view2131231051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_psw_btn, "field 'setPswBtn' and method 'onViewClicked'");
    target.setPswBtn = Utils.castView(view, R.id.set_psw_btn, "field 'setPswBtn'", RelativeLayout.class);
    view2131230973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.out_btn, "field 'outBtn' and method 'onViewClicked'");
    target.outBtn = Utils.castView(view, R.id.out_btn, "field 'outBtn'", RelativeLayout.class);
    view2131230924 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Fails fast on a second call instead of reaching the already nulled row views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this object no longer references the fragment.
    this.target = null;

    // Nulling the fields lets the old views be collected while the fragment itself lives on, for
    // example on the back stack.
    target.titleBack = null;
    target.titleName = null;
    target.userIv = null;
    target.yqhyBtn = null;
    target.bzzxBtn = null;
    target.jcgxBtn = null;
    target.gywmBtn = null;
    target.appVersion = null;
    target.yinsiBtn = null;
    target.setPswBtn = null;
    target.outBtn = null;

    // Removing each listener matters because the anonymous listeners reference the fragment
    // through target.
    view2131231052.setOnClickListener(null);
    view2131231052 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230878.setOnClickListener(null);
    view2131230878 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131231051.setOnClickListener(null);
    view2131231051 = null;
    view2131230973.setOnClickListener(null);
    view2131230973 = null;
    view2131230924.setOnClickListener(null);
    view2131230924 = null;
  }
}
