/*
 * Shows HomeCalendar entries in list rows and reuses row views through a holder stored in each
 * view's tag. getView inflates a row or takes the holder back from a reused row. bindRow then
 * copies the time, country, title and three values into the row, hiding the value area when the
 * content and all three values are blank.
 */
package com.brilaria.eight.moudle.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.rynat.xtrend.R;
import com.brilaria.eight.entity.home.HomeCalendar;
import com.brilaria.eight.tools.DateUtils;
import com.brilaria.eight.tools.StringUtils;

import java.util.List;

public class HomeCalendarAdapter extends ArrayAdapter<HomeCalendar> {


    Context context;
    List<HomeCalendar> calendars;

    public HomeCalendarAdapter(Context context, int resource,
                               List<HomeCalendar> objects) {
        super(context, resource, objects);

        this.context = context;
        this.calendars = objects;
    }



    /**
     * Returns true only when the content and all three values are empty or "--"; bindRow hides the
     * value area in that case.
     */
    public boolean hasAllValues(HomeCalendar info){
        return isEmptyValue(info.getContent()) &&  isEmptyValue(info.getOldvalue()) && isEmptyValue(info.getPredict()) && isEmptyValue(info.getPublished());
    }
    /**
     * Treats "--" the same as an empty string.
     */
    public boolean isEmptyValue(String str){
        if(StringUtils.isEmpty(str))
            return true;
        if("--".equals(str))
            return true;

        return false;
    }

    /**
     * Visibility is set to VISIBLE before the checks because rows are reused and may have been
     * hidden for a previous entry. Every holder field is null-checked except valueView, which the
     * layout must provide.
     */
    void bindRow(CalendarViewHolder holder, HomeCalendar info, int position) {
        if (holder.time != null) {
            holder.time.setText(DateUtils.formatDate(holder.time.getContext(),info.getZtTime()));
        }
        if (holder.country != null) {
            holder.country.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(info.getCountry())) {
                holder.country.setVisibility(View.GONE);
            }
            holder.country.setText(info.getCountry());
        }
        if (holder.title != null) {
            holder.title.setText(info.getContent());
        }
        if (holder.valueFor != null) {
            holder.valueFor.setText(info.getOldvalue());
        }
        if (holder.valueExpected != null) {
            holder.valueExpected.setText(info.getPredict());
        }
        if (holder.valueNow != null) {
            holder.valueNow.setText(info.getPublished());
        }

        holder.valueView.setVisibility(View.VISIBLE);
        if(hasAllValues(info)){
            holder.valueView.setVisibility(View.GONE);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CalendarViewHolder holder = null;
        // The holder is built only when a new row is inflated and is saved in the row's tag;
        // reused rows take it back from there.
        if (convertView == null) {
            convertView = View.inflate(context,
                    R.layout.home_calendar_list_item, null);
            holder = new CalendarViewHolder();
            // 绑定UI元素到ViewHolder对象
            holder.time = (TextView) convertView.findViewById(R.id.news_time);
            holder.country = (TextView) convertView.findViewById(R.id.news_country);
            holder.title = (TextView) convertView.findViewById(R.id.news_title);
            holder.valueFor = (TextView) convertView.findViewById(R.id.news_value_for);
            holder.valueExpected = (TextView) convertView.findViewById(R.id.news_value_expected);
            holder.valueNow = (TextView) convertView.findViewById(R.id.news_value_now);
            holder.valueView =  convertView.findViewById(R.id.valueView);

            convertView.setTag(holder);
        } else {
            holder = (CalendarViewHolder) convertView.getTag();
        }

        bindRow(holder, calendars.get(position), position);

        return convertView;
    }

    class CalendarViewHolder{
        TextView time, country, title;
        TextView valueFor, valueExpected, valueNow;
        View valueView;
    }
}
