/*
 * Connects the views of a TrademarkActivity layout to the activity's fields, and sends clicks on
 * its four header layouts to the activity's onClick. bind hands all the work to an InnerUnbinder,
 * whose constructor looks up each view by id and stores it on the target. The unbinder keeps the
 * four clickable views so it can detach their listeners later. unbind reverses every binding and
 * may run only once; a second call throws.
 */
package com.meldabex.hhenquiry.enquiryapp.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.meldabex.hhenquiry.enquiryapp.R;
import com.meldabex.hhenquiry.enquiryapp.views.NoScrollListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class TrademarkActivity$$ViewBinder<T extends TrademarkActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // The returned Unbinder is the only handle for releasing the bindings, so the caller must keep
    // it and call unbind when it is done with the views.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends TrademarkActivity> implements Unbinder {
    protected T target;

    /**
     * The four click views are held here as well as on the target because unbind nulls the
     * target's fields first and still needs these references to remove the listeners.
     */
    private View llBlackClickView;

    private View llSearchClickView;

    private View llFoundTradeClickView;

    private View llMineClickView;

    protected InnerUnbinder(final T target, Finder finder, Object source) {
      this.target = target;

      View view;
      // If the id is absent from the layout, a required lookup fails, and the description string
      // names the field and method in that error.
      view = finder.findRequiredView(source, R.id.ll_black, "field 'llBlack' and method 'onClick'");
      target.llBlack = finder.castView(view, R.id.ll_black, "field 'llBlack'");
      llBlackClickView = view;
      // Each listener forwards to the one shared onClick, which tells the buttons apart by view
      // id; the debouncing base drops repeat clicks that arrive in quick succession.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_search, "field 'll_search' and method 'onClick'");
      target.ll_search = finder.castView(view, R.id.ll_search, "field 'll_search'");
      llSearchClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      view = finder.findRequiredView(source, R.id.ll_found_trade, "field 'llFoundTrade' and method 'onClick'");
      target.llFoundTrade = finder.castView(view, R.id.ll_found_trade, "field 'llFoundTrade'");
      llFoundTradeClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      // The list and scroll views are bound by type only and get no click listener here; the
      // activity attaches its own item-click handlers.
      target.putListView = finder.findRequiredViewAsType(source, R.id.ptrf_listView, "field 'putListView'", NoScrollListView.class);
      view = finder.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onClick'");
      target.llMine = finder.castView(view, R.id.ll_mine, "field 'llMine'");
      llMineClickView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clicked) {
          target.onClick(clicked);
        }
      });
      target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", NoScrollListView.class);
      target.putScroolView = finder.findRequiredViewAsType(source, R.id.put_scrool_view, "field 'putScroolView'", PullToRefreshScrollView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so calling it again is rejected rather than
      // ignored.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.llBlack = null;
      target.ll_search = null;
      target.llFoundTrade = null;
      target.putListView = null;
      target.llMine = null;
      target.listview = null;
      target.putScroolView = null;

      // Each listener is cleared so the anonymous classes, which capture the target, no longer
      // keep the activity reachable through its views.
      llBlackClickView.setOnClickListener(null);
      llBlackClickView = null;
      llSearchClickView.setOnClickListener(null);
      llSearchClickView = null;
      llFoundTradeClickView.setOnClickListener(null);
      llFoundTradeClickView = null;
      llMineClickView.setOnClickListener(null);
      llMineClickView = null;

      // Nulling target is what arms the already-cleared check on any later call.
      this.target = null;
    }
  }
}
