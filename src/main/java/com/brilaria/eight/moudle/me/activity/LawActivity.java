/*
 * Shows the law_activity layout and lets its back view close the screen; init runs after
 * setContentView because it looks up views in that layout.
 */
package com.brilaria.eight.moudle.me.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;

public class LawActivity extends BaseActivity {
	
	TextView contentText = null;
	
	void init() {
		View view = findViewById(R.id.gobackView);
		// The back view is optional in the layout, so it is wired only when it is present.
		if (view != null) {
			view.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					finish();
				}
				
			});
		}
		
		contentText = (TextView) findViewById(R.id.contentText);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.law_activity);
		init();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
	}
}
