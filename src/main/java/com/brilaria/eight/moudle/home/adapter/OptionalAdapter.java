/*
 * Backs a header/footer-capable list of quote rows, wrapping each Optional in an
 * OptionalObservable kept both in list order and in a map keyed by codeTag. getObservable lets a
 * caller reach the observable for a code, and each bound view holder is registered on it as a
 * subscriber. When a holder refreshes, it compares the new sell price with the one recorded in
 * lastPrices for that codeTag and flashes red on a rise or green on a fall. setOptionals rebuilds
 * all three collections, and on the first load, or after resetPrices, it seeds lastPrices so the
 * first bind does not flash.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.HeaderFooterAdapter;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.entity.OptionalObservable;
import com.brilaria.eight.service.DecimalMath;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.view.OptionalThumbnailView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OptionalAdapter extends HeaderFooterAdapter {

    /**
     * Kept in the same order as observables; observableMap is keyed by codeTag, so with duplicate
     * codes the later item wins in the map.
     */
    private List<Optional> optionals = new ArrayList<>();
    private List<OptionalObservable> observables = new ArrayList<>();
    /**
     * Reference sell price per codeTag for the flash direction; flashChange updates it only when
     * the price actually moves.
     */
    private HashMap<String, Double> lastPrices = new HashMap<>();
    private HashMap<String, OptionalObservable<Optional>> observableMap = new HashMap<>();
    private AnimationDrawable upFlashAnimation;
    private AnimationDrawable downFlashAnimation;
    public OnPositionListener listener;
    private Context context;

    public OptionalAdapter(Context ctx) {
        context = ctx;
    }

    /**
     * True until the first non-null setOptionals call, and set true again by resetPrices, so the
     * next load reseeds the reference prices.
     */
    private boolean initialLoad = true;

    /**
     * Leaves lastPrices and initialLoad as they are, so flash comparisons carry on across a clear.
     */
    public void clear() {
        optionals.clear();
        observables.clear();
        observableMap.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getDataCount() {
        return optionals.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new OptionalViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_optional, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows have no bound data.
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }
        OptionalViewHolder h=(OptionalViewHolder)holder;
        OptionalObservable observable = observables.get(position);
        Optional optional = (Optional) observable.get();
        // multiply is copied before refresh because refresh uses it to compute the change column.
        h.multiply = optional.multiply;
        // The holder is registered before the immediate refresh, so it renders the current value
        // now and receives later updates pushed through the observable.
        observable.register(h);
        h.refresh((Optional) observable.get());
        h.thumbnailView.setData(optional.lastPrices);
    }

    /**
     * Does nothing when the code has no recorded price, and an equal price neither flashes nor
     * updates the record. For example, with a recorded 1.2000, a price of 1.2005 flashes red and
     * stores 1.2005, and a following 1.2001 flashes green.
     */
    private void flashChange(String codeTag, Double currentPrice, View... views) {
        Double lastPrice = lastPrices.get(codeTag);
        if (lastPrice == null) {
            return;
        } else if (currentPrice > lastPrice) {
            for (View view : views) {
                view.setBackgroundResource(R.drawable.shansuo_red);
                upFlashAnimation = (AnimationDrawable) view.getBackground();
                // Stopping before starting restarts the animation from its first frame, even if a
                // previous flash is still running.
                upFlashAnimation.stop();
                upFlashAnimation.start();
            }
            lastPrices.put(codeTag, currentPrice);
        } else if (currentPrice < lastPrice) {
            for (View view : views) {
                view.setBackgroundResource(R.drawable.shansuo_green);
                downFlashAnimation = (AnimationDrawable) view.getBackground();
                downFlashAnimation.stop();
                downFlashAnimation.start();
            }
            lastPrices.put(codeTag, currentPrice);
        }
    }

    public void resetPrices() {
        lastPrices.clear();
        initialLoad = true;
    }

    @Override
    public Optional getItem(int position) {
        // Positions at or past the data count return null instead of throwing.
        if (optionals == null || position >= optionals.size()) {
            return null;
        }
        return optionals.get(position);
    }

    public OptionalObservable<Optional> getObservable(String codeTag) {
        return observableMap.get(codeTag);
    }

    public List<Optional> getOptionals() {
        return optionals;
    }

    /**
     * Before clearing, records the sell price of every initialized old item, so refreshes after
     * the reload compare against the prices shown before it. A null list empties the adapter and
     * leaves initialLoad unchanged.
     */
    public void setOptionals(List<Optional> optionals) {

        // record the last plice before clear all data
        for (Optional op : this.optionals) {
            if (op.isInitData()) {
                lastPrices.put(op.getCodeTag(), Double.parseDouble(op.getSellone()));
            }
        }

        this.optionals.clear();
        observables.clear();
        observableMap.clear();

        if (optionals != null) {

            this.optionals.addAll(optionals);

            for (Optional op : optionals) {
                OptionalObservable<Optional> observable = new OptionalObservable<>();
                observable.set(op);
                observables.add(observable);
                observableMap.put(op.getCodeTag(), observable);
                // On a first load, seeding with the current sell price means the first bind
                // compares equal and does not flash; a code whose price fails to parse has no
                // baseline, so flashChange skips it until a later reload records one.
                if (initialLoad) {  // when the optional is first loading, set the last prices record
                    try {
                        lastPrices.put(op.getCodeTag(), Double.parseDouble(op.getSellone()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Only a non-null list ends the first-load state.
            initialLoad = false;
        }
        notifyDataSetChanged();
    }

    public interface OnPositionListener {
        public void onPositionChange(int pos);
    }

    /**
     * Subscriber that redraws one row whenever its observable pushes a new Optional.
     */
    class OptionalViewHolder extends ItemViewHolder implements OptionalObservable.Subscriber<Optional> {

        TextView symbolView;
        TextView titleView;
        TextView buyingView;
        TextView sellingView;
        TextView changeView;
        OptionalThumbnailView thumbnailView;
        double multiply;
        int tag;

        public OptionalViewHolder(View item) {
            super(item);

            symbolView = (TextView) item.findViewById(R.id.symbol);
            titleView = (TextView) item.findViewById(R.id.title);
            buyingView = (TextView) item.findViewById(R.id.buying_rate);
            sellingView = (TextView) item.findViewById(R.id.selling_rate);
            changeView = (TextView) item.findViewById(R.id.change_rate);
            thumbnailView = (OptionalThumbnailView) item.findViewById(R.id.optionalThumbnailView);
        }

        @Override
        public void refresh(Optional info) {
            try {
                if (!StringUtils.isEmpty(info.getTitle())) {
                    this.titleView.setText(info.getTitle());
                    this.symbolView.setVisibility(info.getTitle().equals(info.getTreaty()) ? View.GONE : View.VISIBLE);
                }
                this.symbolView.setText(info.getTreaty());

                double rate = info.getRate();
                if (info.isInitData()) {
                    this.sellingView.setText(info.getSellone());
                    this.buyingView.setText(info.getBuyone());

                    flashChange(info.getCodeTag(), Double.parseDouble(info.getSellone()),
                            this.sellingView, this.buyingView);

                    try {
                        int color_resource;
                        // The same color is applied to both prices and depends only on the sign of
                        // the rate: positive, zero or negative.
                        if (rate > 0) {
                            color_resource = context.getResources().getColor(R.color.color_opt_gt);
                        } else if (rate == 0) {
                            color_resource = context.getResources().getColor(R.color.color_opt_eq);
                        } else {
                            color_resource = context.getResources().getColor(R.color.color_opt_lt);
                        }

                        this.sellingView.setTextColor(color_resource);
                        this.buyingView.setTextColor(color_resource);
                        // Parses the buy and sell strings, passes them to DecimalMath.subtract2 as
                        // buy then sell, scales the result by multiply with multiply2, and shows
                        // the normalized value.
                        this.changeView.setText(DecimalMath.normalizeDouble(DecimalMath.multiply2(multiply,
                                (DecimalMath.subtract2(Double.parseDouble(info.getBuyone()),
                                        Double.parseDouble(info.getSellone()))))));
                    } catch (OutOfMemoryError error) {
                        error.printStackTrace();
                    }

                } else {
                    this.sellingView.setText("--");
                    this.buyingView.setText("--");
                    this.changeView.setText("--");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getTag() {
            return tag;
        }

        @Override
        public void setTag(int tag) {
            this.tag = tag;
        }
    }
}
