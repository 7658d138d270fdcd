/*
 * Horizontal ticker of product quotes for a chat room that scrolls its content endlessly when the
 * content is wider than the view. setCodes loads the product list in the background, builds a
 * ProductPriceBinder for it and rebuilds a single LinearLayout child that holds one price cell per
 * product. onMeasure records that child's natural width. dispatchDraw advances a time-based offset
 * and draws the child twice near the wrap point. The touch-down position plus the offset lets
 * onClick work out which product was tapped and open its product screen.
 */
package com.brilaria.eight.moudle.chatroom.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.app.CoreDispatcher;
import com.brilaria.eight.app.MyApplication;
import com.brilaria.eight.entity.Optional;
import com.brilaria.eight.moudle.netty.NettyClient;
import com.brilaria.eight.moudle.product.activity.ProductActivity;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.InputFieldHelper;
import com.brilaria.eight.tools.StringUtils;
import com.brilaria.eight.tools.product.ProductPriceBinder;
import helper.OptionalListHelper;

import java.util.List;

public class ChatRoomProductView extends FrameLayout implements View.OnClickListener {

	public ProductPriceBinder adapter ;  // 聊天室 product item 基本行 bing view 主要逻辑

	List<Optional> optionals;
	/**
	 * Pixels the content has moved left; it is wrapped back by contentWidth once it passes it, and
	 * it is shared by drawing and tap hit-testing.
	 */
	private float scrollOffset;
	private float contentWidth;
	/**
	 * Touch-down x in content coordinates, recorded before the click is delivered.
	 */
	private float touchX;
	private long lastDrawTime;

	private final float scrollSpeed;
	private static final int SCROLL_SPEED_DP = 30;

	private String chatRoomId;

	private String chatRoomName;

	public ChatRoomProductView(Context context) {
		this(context,null);
	}

	public ChatRoomProductView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ChatRoomProductView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// Speed in pixels per second is 30 dp scaled by density, for example 90 px/s at density 3.
		scrollSpeed = context.getResources().getDisplayMetrics().density * SCROLL_SPEED_DP;
	}

	private boolean canScroll(){
         // Scrolling applies only when the strip measured wider than this view.
         return getChildCount() > 0 && getChildAt(0).getMeasuredWidth() > getMeasuredWidth();
	}

	private void rebuildViews(){
		removeAllViews();
		adapter.setOptionals(optionals);
		LinearLayout container = new LinearLayout(getContext());
		for (Optional info : optionals) {
			View view = LayoutInflater.from(getContext()).inflate(R.layout.item_liveproduct_v2, container, false);
			// Cells are looked up by type|treaty, so setOptionals must have created a cell for
			// every product before this loop runs.
			String key = info.getType() + "|" + info.getTreaty();
			ProductPriceBinder.ProductPriceCell itemCell = adapter.cells.get(key);
			itemCell.nameView = (TextView) view.findViewById(R.id.text_liveproduct_name);
			itemCell.sellView = (TextView) view.findViewById(R.id.tv_value_sell);
			itemCell.buyView = (TextView) view.findViewById(R.id.tv_value_buy);
			itemCell.data= info;
			itemCell.nameView.setText(info.getTitle());
			adapter.updateCell(info);
			container.addView(view);
		}
		// Wrap-content width lets onMeasure give the strip its full natural width instead of
		// clipping it to the view.
		LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		addView(container, layoutParams);
		setOnClickListener(this);
	}

	public String getChatRoomId() {
		return StringUtils.isEmpty(chatRoomId) ? "" : chatRoomId;
	}

	public void setChatRoomId(String chatRoomId) {
		this.chatRoomId = chatRoomId;
	}

	public String getChatRoomName() {
		return StringUtils.isEmpty(chatRoomName) ? "" : chatRoomName;
	}

	public void setChatRoomName(String chatRoomName) {
		this.chatRoomName = chatRoomName;
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		if(canScroll() && getChildCount()>0){
			View child = getChildAt(0);
			long now = System.currentTimeMillis();
			// The first frame gets a gap of zero, so the content does not jump on start.
			if (lastDrawTime == 0) {
				lastDrawTime = now;
			}
			long gap = now - lastDrawTime;
			lastDrawTime = now;

			// Example: a 16 ms gap at 90 px/s moves the content 1.44 px.
			float diff = gap / 1000f * scrollSpeed;
			scrollOffset += diff;
			if (scrollOffset > contentWidth) {
				scrollOffset -= contentWidth;
			}
			int reset = canvas.save();
			long dTime = getDrawingTime();
			canvas.translate(-scrollOffset, 0);
			drawChild(canvas, child, dTime);
			// Near the end, the strip's right edge is inside the view, so a second copy is drawn
			// one content width further right to fill the rest. For example, with content 1000,
			// view 400 and offset 700, the first copy fills the left 300 px and the second starts
			// at 300.
			if (scrollOffset > contentWidth - getMeasuredWidth()) {
				canvas.translate(contentWidth, 0);
				drawChild(canvas, child, dTime);
			}
			canvas.restoreToCount(reset);
			// Requesting another frame on every draw keeps the animation running for as long as
			// scrolling applies.
			invalidate();
		}else{
			super.dispatchDraw(canvas);
		}
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_DOWN) {
			float x = ev.getX();
			touchX = x + scrollOffset;
		}
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (getChildCount()>0) {
			View child = getChildAt(0);
			LayoutParams lp = (LayoutParams) child.getLayoutParams();
			if (lp.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
				// A very large AT_MOST bound lets the child be as wide as its content needs, while
				// its height stays the one super measured.
				int w = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
				int h = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(), MeasureSpec.EXACTLY);
				child.measure(w, h);
				contentWidth = child.getMeasuredWidth();
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (getChildCount() > 0) {
			ViewGroup container = (ViewGroup) getChildAt(0);
			// A recorded touch can exceed the strip width when the tap lands on the second copy;
			// subtracting one width maps it back onto the first.
			if (touchX > container.getMeasuredWidth()) {
				touchX -= container.getMeasuredWidth();
			}
			float x = touchX;

			int left = 0;
			int selectedIndex = -1;
			// Each child covers the range (left, left + width]. For example, with three 200 px
			// cells and x of 450, index 2 is selected.
			for (int i = 0; i < container.getChildCount(); i++) {
				View child = container.getChildAt(i);
				int width = child.getMeasuredWidth();
				if (x > left && x <= left + width) {
					selectedIndex = i;
					break;
				} else {
					left += width;
				}
			}
			// Nothing happens when no cell contains x.
			if (selectedIndex != -1 && selectedIndex < optionals.size()) {
				EventTracker.logAnalyticsEvent(v.getContext(), "symbol_video_live") ;

				Optional optional = optionals.get(selectedIndex);
				ProductActivity.launch(getContext(), optional.getType(), optional.getTreaty(),getChatRoomId(),getChatRoomName());
			}
		}
	}


	@SuppressLint("StaticFieldLeak")
	public void setCodes(final String codes) {
		new AsyncTask<Void,Void,List<Optional>>(){
			@Override
			protected void onPreExecute() {
				super.onPreExecute();
			}

			@Override
			protected List<Optional> doInBackground(Void... voids) {
				try {
					return OptionalListHelper.loadOptionals(getContext(),codes);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return null;
			}

			@Override
			protected void onPostExecute(List<Optional> results) {
				super.onPostExecute(results);
				if(results!=null){
					optionals = results;
					adapter = new ProductPriceBinder(InputFieldHelper.getBaseActivityFromContext(getContext()), codes);
					rebuildViews();
				}
				// The quote subscription is sent whenever the socket is connected, even when the
				// load failed.
				if (NettyClient.getInstance(MyApplication.getInstance()).isConnected()) {
					//发送请求
					NettyClient.getInstance(MyApplication.getInstance()).subscribe(codes);
				}
			}
		}.executeOnExecutor(CoreDispatcher.getInstance().getExecutor());
	}
}
