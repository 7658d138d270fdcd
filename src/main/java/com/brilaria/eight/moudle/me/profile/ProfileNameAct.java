/*
 * Collects a first name, last name and country, and submits them through
 * ProfileViewModel.saveName. Callers open it with launchForResult, which passes an optional HTML
 * error message and a preselected country as extras; onCreate reads both before initView so the
 * views can be prefilled. Tapping the country row opens SelectCountryAct, and the picked
 * CountryObj comes back in onActivityResult. The name-result LiveData closes the screen with
 * RESULT_OK on success and otherwise shows the server error as a toast.
 */
package com.brilaria.eight.moudle.me.profile;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.rynat.xtrend.R;
import com.brilaria.eight.base.BaseActivity;
import com.brilaria.eight.entity.CountryObj;
import com.brilaria.eight.moudle.me.profile.vm.ProfileViewModel;
import com.brilaria.eight.net.http.HttpResponse;
import com.brilaria.eight.tools.EventTracker;
import com.brilaria.eight.tools.SpanStyleTagHandler;
import com.brilaria.eight.tools.StringUtils;

public class ProfileNameAct extends BaseActivity implements View.OnClickListener {

    /**
     * Tells the SelectCountryAct result apart from any other result delivered to onActivityResult.
     */
    private static final int REQUEST_COUNTRY_PICK = 101;

    private TextView errorView;
    private String errorInfo;
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private TextView countryView;
    private CountryObj country;
    private ProfileViewModel viewModel;

    private void initView() {
        errorView = findViewById(R.id.tv_error_info);
        firstNameEdit = findViewById(R.id.et_first_name);
        lastNameEdit = findViewById(R.id.et_last_name);
        countryView = findViewById(R.id.tv_country);
        countryView.setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        // Both extras may be absent, so the country label and error text are only set when a value
        // was passed.
        if (country != null) {
            countryView.setText(country.getcName());
        }
        if (!StringUtils.isEmpty(errorInfo)) {
            // The message is parsed as HTML, and custom tags are handed to SpanStyleTagHandler.
            errorView.setText(Html.fromHtml(errorInfo, null, new SpanStyleTagHandler()));
        }
    }

    public static void launchForResult(Fragment fragment, String errorInfo, CountryObj country, int requestCode) {
        Intent intent = new Intent(fragment.getContext(), ProfileNameAct.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("errorInfo", errorInfo);
        intent.putExtra("obj", country);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_COUNTRY_PICK && resultCode == RESULT_OK) {
            // The key object matches the extra that SelectCountryAct puts into its result intent.
            country = (CountryObj) data.getSerializableExtra("object");
            countryView.setText(country.getcName());
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_country) {
            // Opened without an isLogin extra, so SelectCountryAct falls back to its non-login
            // country list.
            Intent intent = new Intent(this, SelectCountryAct.class);
            startActivityForResult(intent, REQUEST_COUNTRY_PICK);
        } else if (id == R.id.btn_submit) {
            EventTracker.logAnalyticsEvent(view.getContext(), "deposit_name_deposit");
            // The fields are sent as typed; country can still be null here when none was
            // preselected or picked.
            viewModel.saveName(
                    firstNameEdit.getText().toString(),
                    lastNameEdit.getText().toString(),
                    country
            );
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_profile_name);
        setTitle(getString(R.string.s29_40));

        // A String extra is Serializable, so this lookup returns it; both values are null when the
        // screen is launched without them.
        errorInfo = (String) getIntent().getSerializableExtra("errorInfo");
        country = (CountryObj) getIntent().getSerializableExtra("obj");

        initView();

        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        // Registered in onCreate so the ViewModel's LiveData keeps the result across configuration
        // changes and delivers it to the new observer.
        viewModel.getNameResult().observe(this, new Observer<HttpResponse>() {
            @Override
            public void onChanged(@NonNull HttpResponse result) {
                if (result.isSuccess()) {
                    ProfileNameAct.this.setResult(RESULT_OK);
                    ProfileNameAct.this.finish();
                } else {
                    ProfileNameAct.this.showToastText(result.getErrorInfo());
                }
            }
        });

        EventTracker.logAnalyticsEvent(this, "name_deposit");
    }

}
