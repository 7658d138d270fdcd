/*
 * Loads the exchange list, shows it as a horizontal row of tabs, and fills the pull-to-refresh
 * list with the quotes of the selected exchange. Live quote events from the event bus then update
 * matching rows in place. onViewCreated starts the chain: loadExchanges resets the selection and
 * calls loadQuotes, as do a tab tap and a pull-down. Async callbacks check the binding, which
 * onDestroyView nulls, and a request counter, so late results are dropped. The feed subscription
 * follows the visibility passed to onFragmentVisible, so products are subscribed only while the
 * tab is shown.
 */
package com.brilaria.eight.moudle.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.base.BaseFragment;
import com.brilaria.eight.entity.Exchange;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.entity.response.CommonResponse4List;
import com.brilaria.eight.entity.response.NettyResponse;
import com.brilaria.eight.moudle.home.adapter.OptionalAdapter;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.optional.ExchangeListFetcher;
import com.brilaria.eight.moudle.product.NettyEvent;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.tools.trade.OptionalLoader;
import com.brilaria.eight.view.pulltorefresh.PullToRefreshBase;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentOptionalBinding;
import de.greenrobot.event.EventBus;

/**
 * The Market tab (fragment_optional): the exchanges (/news/api/quotation/exchange/list) in a row
 * at the top (recycleView), the quotes of the selected exchange below (pull_refresh_list) in
 * OptionalAdapter rows, kept live by the Netty quote feed. A row opens the product page.
 */
public class MarketFragment extends BaseFragment {

    private FragmentOptionalBinding binding;
    private OptionalAdapter adapter;
    private final List<Exchange> exchanges = new ArrayList<>();
    /**
     * Index into exchanges of the selected tab. It is reset to 0 on every exchange load and
     * otherwise set only from a tapped adapter position, so it stays in range whenever the list is
     * non-empty.
     */
    private int selectedExchange;
    /**
     * The last value passed to onFragmentVisible; loadQuotes subscribes its result to the feed
     * only while this is true.
     */
    private boolean visible;
    /**
     * Each loadQuotes call increments this and keeps its own number, and a callback whose number
     * is no longer current is ignored. For example, tapping two tabs quickly makes requests 1 and
     * 2; if request 1 answers last, 1 != 2 and its quotes are dropped.
     */
    private int quotesRequest;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Kept until onDestroyView nulls it; the async callbacks treat null as a destroyed view.
        binding = FragmentOptionalBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        adapter = new OptionalAdapter(getContext());
        // Items are cast to Optional; the row's type and treaty select the product page.
        adapter.setOnItemClickListener((item, v, position) -> {
            Optional optional = (Optional) item;
            ProductActivity.start(v.getContext(), optional.getType(), optional.getTreaty());
        });
        RecyclerView list = binding.pullRefreshList.getRefreshableView();
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // Only pull-down refresh is used; the pull-up callback below does nothing.
        binding.pullRefreshList.setPullLoadEnabled(false);
        binding.pullRefreshList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadQuotes();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
            }
        });

        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recycleView.setAdapter(new ExchangeTabs());
        // Registered here and unregistered in onDestroyView, so quote events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        loadExchanges();
    }

    private void loadExchanges() {
        ExchangeListFetcher.fetchExchangeListAsync(getContext(), msg -> {
            // The list may arrive after onDestroyView; the result is then discarded.
            if (binding == null) {
                return false;
            }
            @SuppressWarnings("unchecked")
            CommonResponse4List<Exchange> res = (CommonResponse4List<Exchange>) msg.obj;
            // Cleared first, so a failed or empty response leaves no tabs and loadQuotes asks with
            // an empty type.
            exchanges.clear();
            if (res != null && res.isSuccess() && res.getData() != null) {
                exchanges.addAll(res.getData());
            }
            selectedExchange = 0;
            binding.recycleView.getAdapter().notifyDataSetChanged();
            loadQuotes();
            return false;
        });
    }

    /** The quotes of the selected exchange; with no exchange list, all quotes. */
    private void loadQuotes() {
        // OptionalLoader needs a BaseActivity, so nothing loads while detached.
        if (!(getActivity() instanceof BaseActivity)) {
            return;
        }
        String type = exchanges.isEmpty() ? "" : exchanges.get(selectedExchange).getExcode();
        final int request = ++quotesRequest;
        OptionalLoader.loadOptionals((BaseActivity) getActivity(), type, msg -> {
            // A dropped stale result also skips onRefreshComplete; the newer request completes the
            // refresh when it answers.
            if (binding == null || request != quotesRequest) {
                return false;
            }
            binding.pullRefreshList.onRefreshComplete();
            @SuppressWarnings("unchecked")
            List<Optional> optionals = (List<Optional>) msg.obj;
            if (optionals != null) {
                adapter.setOptionals(optionals);
                // While hidden, the quotes are only shown; onFragmentVisible(true) subscribes the
                // adapter's list later.
                if (visible) {
                    NettyClient.getInstance().subscribeProducts(optionals);
                }
            }
            return false;
        });
    }

    /** A quote ("qp") updates the row of its product. */
    public void onEventMainThread(NettyEvent event) {
        // Events can arrive before onViewCreated has created the adapter.
        if (adapter == null || event == null || event.getResponse() == null) {
            return;
        }
        NettyResponse<Optional> cmd = event.getResponse();
        Optional data = cmd.getData();
        if (!"qp".equals(cmd.getType()) || data == null) {
            return;
        }
        // A quote for a product with no row in the current list finds no observable or row and is
        // dropped.
        OptionalObservable<Optional> observable = adapter.getObservable(data.getCodeTag());
        if (observable != null && observable.get() != null) {
            // The existing row is updated and set back on the observable rather than replaced by
            // the event data, so the row keeps every field the quote does not carry.
            Optional row = observable.get();
            row.setBuyone(data.getBuyone());
            row.setSellone(data.getSellone());
            row.setMargin(data.getMargin());
            row.setMp(data.getMp());
            row.setInitData(true);
            observable.set(row);
        }
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        // Stored before the adapter check, so a loadQuotes result that arrives later still sees
        // the current visibility.
        visible = isVisible;
        if (adapter == null) {
            return;
        }
        if (isVisible) {
            // An empty list means the quotes have not loaded yet; loadQuotes subscribes them on
            // arrival if the fragment is still visible.
            if (!adapter.getOptionals().isEmpty()) {
                NettyClient.getInstance().subscribeProducts(adapter.getOptionals());
            }
        } else {
            NettyClient.getInstance().unsubscribe();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
        // Nulled last, after unregistering, so pending loadExchanges and loadQuotes callbacks
        // return early.
        binding = null;
    }

    /** The exchange names; the selected one is bold. */
    private class ExchangeTabs extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
            // simple_list_item_1 fills the parent's width; wrap_content lets the tabs sit side by
            // side in the horizontal list.
            view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TextView text = (TextView) holder.itemView;
            text.setText(exchanges.get(position).getExchangeName());
            text.setTypeface(null, position == selectedExchange ? Typeface.BOLD : Typeface.NORMAL);
            text.setOnClickListener(v -> {
                // The position is read at tap time because the holder may have been rebound since
                // binding; NO_POSITION occurs during layout changes, and tapping the selected tab
                // does nothing.
                int pos = holder.getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION || pos == selectedExchange) {
                    return;
                }
                selectedExchange = pos;
                // Rebinds every tab to move the bold style, then drops the old exchange's
                // subscriptions before loading the new one's quotes.
                notifyDataSetChanged();
                NettyClient.getInstance().unsubscribe();
                loadQuotes();
            });
        }

        @Override
        public int getItemCount() {
            return exchanges.size();
        }
    }
}
