/*
 * Feeds a RecyclerView with a news timeline built from the HomeLastNewsObj items in dataList. When
 * depositFlag equals DEPOSITFLAG_0 and the list is not empty, it also adds one deposit banner row
 * after the last item. Callers load data through setDataList, addDataList or the two prepend
 * methods; each one stores the deposit flag, changes dataList, recomputes every item's markType
 * with timerShaftJudgment and then calls notifyDataSetChanged. getItemViewType maps each item's
 * type to one of five row kinds, onCreateHolder inflates the matching view binding, and
 * onBindViewHolder fills it in. markType controls how the timeline is drawn: 1 starts a day and
 * shows its date, 2 sits inside a day, and 3 closes a day.
 */
package com.brilaria.eight.moudle.home.adapter

import android.graphics.drawable.Drawable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.rynat.xtrend.R
import app.binding.ItemLastestnewsAdvertisementBinding
import app.binding.LastestNewsDepositBinding
import app.binding.ItemLastestnewsTcV1Binding
import app.binding.LatestNewsTdjbBinding
import app.binding.LatestNewsItemBinding
import com.brilaria.eight.base.RecyclerAdapter
import com.brilaria.eight.moudle.home.entity.HomeLastNewsObj
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity
import com.brilaria.eight.moudle.outterapp.VideoDisplayActivity
import com.brilaria.eight.moudle.outterapp.WebActivity
import com.brilaria.eight.moudle.trade.activity.CashInAct
import com.brilaria.eight.tools.DateUtils
import com.brilaria.eight.tools.DeepLinkRouter
import com.brilaria.eight.tools.EventTracker
import com.brilaria.eight.tools.ScreenUtils
import com.brilaria.eight.tools.SpanStyleTagHandler
import com.brilaria.eight.tools.SpannableUtils
import com.brilaria.eight.tools.StringUtils
import com.brilaria.eight.tools.rvhold.MBindingViewHolder

class LastestNewsAdapter : RecyclerAdapter() {

    val TAG = LastestNewsAdapter::class.java.simpleName
    /**
     * Holds the news items in display order. Every bind reads it by adapter position, and
     * timerShaftJudgment writes markType into its elements in place.
     */
    val dataList = ArrayList<HomeLastNewsObj>()
    /**
     * DEPOSITFLAG_0 adds the deposit banner row after the items and turns a closing markType 3 on
     * the last item into 2. Any other value, including null, leaves out both the banner and that
     * change.
     */
    var depositFlag:Int? = 0

    companion object {
        /**
         * View types count up from 16: TC is 16, TDJP 17, TPQZB 18, deposit 19 and advertisement
         * 20. onCreateHolder and onBindViewHolder both switch on these values.
         */
        const val CONTENTTYPE_TC = 16
        const val contentType_TDJP = CONTENTTYPE_TC + 1
        const val contentType_TPQZB = CONTENTTYPE_TC + 2
        const val CONTENTTYPE_DEPOSIT = CONTENTTYPE_TC + 3
        const val CONTENTTYPE_ADVERTISEMENT = CONTENTTYPE_TC + 4
        const val DEPOSITFLAG_1 = 1
        const val DEPOSITFLAG_0 = 0
    }

    /**
     * Returns the raw item at the position. Only positions below dataList.size have an item, so
     * the deposit banner position has none.
     */
    override fun getItem(position: Int): Any {
        return dataList[position]
    }

    override fun getContentItemCount(): Int {
        // Counts the extra banner row. With three items it returns 4 when depositFlag is 0 and 3
        // when it is 1; with no items it returns 0 whatever the flag, so the banner never shows on
        // its own.
        return if (dataList.size > 0 && depositFlag == DEPOSITFLAG_0) dataList.size + 1
        else dataList.size
    }

    /**
     * Assigns markType to every element by walking from the last index down to 0 and comparing
     * each item's creation day (yyyyMMdd) with its neighbours. A step may also set the earlier
     * neighbour, but that value is provisional: the walk reaches that neighbour next and
     * overwrites it, unless it matches only its later neighbour, in which case it keeps the 1 set
     * one step before. Trace for days A, A, B: index 2 gets 1, index 1 gets 3, and index 0 gets 1,
     * giving 1, 3, 1.
     */
    private fun timerShaftJudgment(list: List<HomeLastNewsObj>) {

        var timeStr1: String?
        var timeStr2: String?
        var timeStr3: String?

        var position = list.size - 1
        while (position >= 0) {

            // Index 0 always starts a day, so the top of the list always shows a date.
            if (position == 0) {
                // 第一条
                list[position].markType = 1
            } else if (position > 0) {

                timeStr1 = DateUtils.formatTime(list.get(position).createTime,
                    "yyyyMMdd")
                timeStr2 = DateUtils.formatTime(list.get(position - 1).createTime,
                    "yyyyMMdd")

                // The last item has no later neighbour, so only the earlier one is compared. The
                // same day makes it close that day (3); a new day makes it start one (1).
                if (position == list.size - 1) { // 最后一条
                    if (timeStr1 == timeStr2) {
                        list.get(position)!!.markType = 3
                        list.get(position - 1)!!.markType = 1
                    } else {
                        list.get(position)!!.markType = 1
                        list.get(position - 1)!!.markType = 3
                    }
                    // When the banner row follows, a closing last item becomes a middle item, so
                    // its bottom line stays visible above the banner.
                    if (depositFlag == DEPOSITFLAG_0 && list.get(position)!!.markType == 3) {
                        list.get(position)!!.markType = 2
                    }
                } else {
                    timeStr3 = DateUtils.formatTime(list.get(position + 1).createTime,
                        "yyyyMMdd")

                    // The same day as the earlier item but not the later one closes the day (3).
                    // The same day as both keeps the item in the middle (2). The same day as only
                    // the later one sets nothing here and keeps the 1 written when the later item
                    // was handled. The same day as neither starts a new day (1).
                    if (timeStr1 == timeStr2 || timeStr1 == timeStr3) {
                        if (timeStr1 == timeStr2 && timeStr1 != timeStr3) {

                            list.get(position)!!.markType = 3
                            list.get(position - 1)!!.markType = 1
                        } else if (timeStr1 == timeStr2 && timeStr1 == timeStr3) {

                            list.get(position)!!.markType = 2
                            list.get(position - 1)!!.markType = 1
                        }
                    } else {
                        list.get(position)!!.markType = 1
                        list.get(position - 1)!!.markType = 3
                    }
                }
            }
            position--
        }
    }

    /**
     * Counts items only; the deposit banner row is not included.
     */
    public fun isEmpty(): Boolean {
        return dataList.size == 0
    }

    /**
     * The position is only resolved here when the base class reports type 1. Positions at or past
     * the end of dataList are the deposit banner. Item type 1 to 4 gives TC, 5 gives TDJP, 6 gives
     * TPQZB and 99 gives the advertisement row. Any other item type, and any other base type,
     * returns the base class value unchanged.
     */
    override fun getItemViewType(position: Int): Int {
        var types = super.getItemViewType(position)
        if (types == 1) {
            if (position >= dataList.size) {
                return CONTENTTYPE_DEPOSIT
            }
        dataList[position].let {
            when (it?.type) {
                1,2,3,4 -> {
                    return CONTENTTYPE_TC
                }
                //业务类型99 home页显示广告类型
                99 -> {
                    return CONTENTTYPE_ADVERTISEMENT
                }
                5 -> {
                    return contentType_TDJP
                }
                6 -> {
                    return contentType_TPQZB
                }
            }
        }}
        return types
    }

    /**
     * Inflates the binding that matches each view type from the companion object and wraps it in
     * its holder. parent must be non-null because every branch applies !! to it, and unknown types
     * are passed on to the base class.
     */
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {

        when (viewType) {
            CONTENTTYPE_TC -> {
                val binding = ItemLastestnewsTcV1Binding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return ViewHolderTC(binding)
            }
            contentType_TDJP -> {
                val binding = LatestNewsTdjbBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return ViewHolderTDJP(binding)
            }
            contentType_TPQZB -> {
                val binding = LatestNewsItemBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return ViewHolderTPQZB(binding)
            }
            CONTENTTYPE_DEPOSIT -> {
                val binding = LastestNewsDepositBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return ViewHolderDEPOSIT(binding)
            }
            CONTENTTYPE_ADVERTISEMENT -> {
                val binding = ItemLastestnewsAdvertisementBinding.inflate(LayoutInflater.from(parent!!.context), parent, false)
                return ViewHolderADVERTISEMENT(binding)
            }
            else -> {
                return super.onCreateViewHolder(parent!!, viewType)
            }
        }
    }

    /**
     * Works out the view type again instead of reading it from the holder, and casts the holder
     * with as?, so a holder of another kind is left untouched. Every branch sets listeners and
     * visibilities afresh because recycled holders keep whatever an earlier item set.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var timeStr:String?

        when (getItemViewType(position)) {
            CONTENTTYPE_TC -> (holder as? ViewHolderTC)?.apply {
                val newsObj = dataList[position]
                // markType 1 hides the line above and shows the date, 2 shows both lines without a
                // date, and 3 shows only the line above. Any other value leaves the visibilities
                // from the view's previous use.
                when(newsObj.markType) {
                    1 -> {
                        view.timeLineTop.visibility = View.INVISIBLE
                        view.timeLineBottom.visibility = View.VISIBLE
                        view.dateContainer.visibility = View.VISIBLE
                    }
                    2 -> {
                        view.timeLineTop.visibility = View.VISIBLE
                        view.timeLineBottom.visibility = View.VISIBLE
                        view.dateContainer.visibility = View.INVISIBLE
                    }
                    3 -> {
                        view.timeLineTop.visibility = View.VISIBLE
                        view.timeLineBottom.visibility = View.INVISIBLE
                        view.dateContainer.visibility = View.INVISIBLE
                    }
                }

                // importantLevel 1 picks a red label, time background and text, and 2 picks amber
                // ones. Any other value clears the label and text and uses the neutral time
                // background.
                when (newsObj.importantLevel) {
                    1 -> {
                        view.labelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff345e)
                        view.newsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff3b61_radius8)
                        view.importantLevel.setText(holder.itemView.resources.getString(R.string.s22_90))
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_FF345E))
                    }
                    2 -> {
                        view.labelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400)
                        view.newsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400_radius8)
                        view.importantLevel.setText(holder.itemView.resources.getString(R.string.s22_91))
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_E7A300))
                    }
                    else -> {
                        view.labelModule.background = null
                        view.newsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_coloraeb9db_radius8)
                        view.importantLevel.setText("")
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.white))
                    }
                }


                // The pattern packs date and time without separators: characters 0-3 are the year,
                // 4-5 the month, 6-7 the day, and from 8 onward HH:mm. The three substrings below
                // pick these parts out.
                timeStr = DateUtils.formatTime(newsObj.createTime,"yyyyMMddHH:mm")
                view.newsTime.text = timeStr?.substring(8)
                view.currentMonth.text = timeStr?.substring(4, 6)
                view.currentDay.text = timeStr?.substring(6, 8)

                if (!StringUtils.isNullOrEmpty(newsObj.content)) {
                    view.newsContent.visibility = View.VISIBLE
                    // Every occurrence of span is renamed to myspan, so Html.fromHtml does not
                    // handle those tags itself and passes them to SpanStyleTagHandler instead.
                    view.newsContent.text = Html.fromHtml(newsObj.content?.replace("span", "myspan"), null, SpanStyleTagHandler())
                } else {
                    view.newsContent.visibility = View.GONE
                }
                view.newsTime.visibility = View.VISIBLE
                // type picks the attachment: 1 is text only, 2 a link, 3 an image and 4 a video.
                // An empty url hides the image or video container again.
                when (newsObj.type) {
                    1 -> {
                        view.linkContainer.visibility = View.GONE
                        view.imageContainer.visibility = View.GONE
                        view.videoContainer.visibility = View.GONE
                    }
                    2 -> {
                        view.linkContainer.visibility = View.VISIBLE
                        view.imageContainer.visibility = View.GONE
                        view.videoContainer.visibility = View.GONE
                    }
                    3 -> {
                        view.linkContainer.visibility = View.GONE
                        view.imageContainer.visibility = View.VISIBLE
                        view.videoContainer.visibility = View.GONE
                        if (StringUtils.isNullOrEmpty(newsObj.url)) {
                            view.imageContainer.visibility = View.GONE
                        } else {
                            Glide.with(view.newsImage.getContext()).load(newsObj.url).into(view.newsImage)
                        }
                    }
                    4 -> {
                        view.linkContainer.visibility = View.GONE
                        view.imageContainer.visibility = View.GONE
                        view.videoContainer.visibility = View.VISIBLE
                        if (StringUtils.isNullOrEmpty(newsObj.url)) {
                            view.videoContainer.visibility = View.GONE
                        } else {
                            // The preview shows coverImage, while a tap on the container plays
                            // url.
                            Glide.with(view.newsVideoImage.getContext()).load(newsObj.coverImage).into(view.newsVideoImage)
                        }
                    }
                }
                // Listeners are set on all three containers for every item. A container left GONE
                // receives no taps, so only the one matching the type can fire.
                view.linkContainer.setOnClickListener {
                    EventTracker.logAnalyticsEvent(view.linkContainer.context,"link_news")
                    WebActivity.open(view.linkContainer.getContext(), "", newsObj.url)
                }
                view.imageContainer.setOnClickListener {
                    EventTracker.logAnalyticsEvent(view.imageContainer.context,"image_news")
                    ImageViewAttachActivity.start(
                        view.imageContainer.getContext(),
                        newsObj.url,
                        false
                    )
                }
                view.videoContainer.setOnClickListener {
                    EventTracker.logAnalyticsEvent(view.videoContainer.context,"video_news")
                    VideoDisplayActivity.startAct(view.videoContainer.getContext(), newsObj.url)
                }
            }
            contentType_TDJP -> (holder as? ViewHolderTDJP)?.apply {
                val newsObj = dataList[position]
                when(newsObj.markType) {
                    1 -> {
                        view.timeLineTop.visibility = View.INVISIBLE
                        view.timeLineBottom.visibility = View.VISIBLE
                        view.dateLayout.visibility = View.VISIBLE
                    }
                    2 -> {
                        view.timeLineTop.visibility = View.VISIBLE
                        view.timeLineBottom.visibility = View.VISIBLE
                        view.dateLayout.visibility = View.INVISIBLE
                    }
                    3 -> {
                        view.timeLineTop.visibility = View.VISIBLE
                        view.timeLineBottom.visibility = View.INVISIBLE
                        view.dateLayout.visibility = View.INVISIBLE
                    }
                }

                when (newsObj.importantLevel) {
                    1 -> {
                        view.labelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff345e)
                        view.latestNewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff3b61_radius8)
                        view.importantLevel.setText(holder.itemView.resources.getString(R.string.s22_90))
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_FF345E))
                    }
                    2 -> {
                        view.labelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400)
                        view.latestNewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400_radius8)
                        view.importantLevel.setText(holder.itemView.resources.getString(R.string.s22_91))
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_E7A300))
                    }
                    else -> {
                        view.labelModule.background = null
                        view.latestNewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_coloraeb9db_radius8)
                        view.importantLevel.setText("")
                        view.importantLevel.setTextColor(holder.itemView.resources.getColor(R.color.white))
                    }
                }

                timeStr = DateUtils.formatTime(newsObj.createTime,"yyyyMMddHH:mm")
                // A null from formatTime throws here, because the result is asserted non-null
                // before the substrings are taken.
                view.latestNewsTime.text = timeStr!!.substring(8)
                view.currentMonth.text = timeStr!!.substring(4, 6)
                view.currentDay.text = timeStr!!.substring(6, 8)

                // Without an icon the title is set directly. With one, the plain title is shown
                // until Glide delivers the drawable, and the icon is then placed in front of the
                // HTML title with a 2 dp margin.
                view.latestNewsTitle.tag = newsObj
                if (StringUtils.isNullOrEmpty(newsObj.imageUrl)) {
                    view.latestNewsTitle.text = Html.fromHtml(newsObj.title?.replace("span", "myspan"), null, SpanStyleTagHandler())
                } else {
                    view.latestNewsTitle.text = Html.fromHtml(newsObj.title?.replace("span", "myspan"), null, SpanStyleTagHandler())
                    Glide.with(view.countryIcon.getContext()).load(newsObj.imageUrl).into(object : SimpleTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            // Rebinding the holder to another item replaces the tag with the new
                            // newsObj, so this check drops an icon that arrives too late for its
                            // item.
                            if (view.latestNewsTitle.tag !== newsObj) return
                            SpannableUtils.of(view.latestNewsTitle)
                                .appendImage(resource, 2)
                                .setImageMargin(ScreenUtils.dpToPx(view.countryIcon.context, 2f))
                                .append(Html.fromHtml(newsObj.title?.replace("span", "myspan"), null, SpanStyleTagHandler()))
                                .build()
                        }
                    })
                }

                // Each value line is a grey label followed by the raw value; a null value is
                // concatenated as the text null.
                view.previousValue.text = Html.fromHtml("<font color='#A7ACBA'>" + view.previousValue.getContext().getString(R.string.s22_76) + "</font> " + " " + newsObj.previousValue)
                view.forecastValue.text = Html.fromHtml("<font color='#A7ACBA'>" + view.forecastValue.getContext().getString(R.string.s22_77) + "</font> " + " " + newsObj.forecastValue)
                view.realValue.text = Html.fromHtml("<font color='#A7ACBA'>" + view.realValue.getContext().getString(R.string.s22_78) + "</font> " + " " + newsObj.realValue)
                view.typename.text = newsObj.typename
                // Commas in the product code list become tabs so the codes are spaced apart.
                view.typenameProductCode.text = newsObj.productCode?.replace(",", "\t")
            }
            // Uses the same timeline and importance rules as the other row kinds, applied to this
            // layout's view names. Product, trend, price limit and pips values are shown without
            // further formatting.
            contentType_TPQZB -> (holder as? ViewHolderTPQZB)?.apply {
                val newsObj = dataList[position]
                when(newsObj.markType) {
                    1 -> {
                        view.viewTimeLineTop.visibility = View.INVISIBLE
                        view.viewTimeLineBottom.visibility = View.VISIBLE
                        view.rlDate.visibility = View.VISIBLE
                    }
                    2 -> {
                        view.viewTimeLineTop.visibility = View.VISIBLE
                        view.viewTimeLineBottom.visibility = View.VISIBLE
                        view.rlDate.visibility = View.INVISIBLE
                    }
                    3 -> {
                        view.viewTimeLineTop.visibility = View.VISIBLE
                        view.viewTimeLineBottom.visibility = View.INVISIBLE
                        view.rlDate.visibility = View.INVISIBLE
                    }
                }

                when (newsObj.importantLevel) {
                    1 -> {
                        view.llLabelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff345e)
                        view.textLastestnewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorff3b61_radius8)
                        view.tvImportantLevel.setText(holder.itemView.resources.getString(R.string.s22_90))
                        view.tvImportantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_FF345E))
                    }
                    2 -> {
                        view.llLabelModule.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400)
                        view.textLastestnewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_colorffb400_radius8)
                        view.tvImportantLevel.setText(holder.itemView.resources.getString(R.string.s22_91))
                        view.tvImportantLevel.setTextColor(holder.itemView.resources.getColor(R.color.color_E7A300))
                    }
                    else -> {
                        view.llLabelModule.background = null
                        view.textLastestnewsTime.background = holder.itemView.resources.getDrawable(R.drawable.bg_label_coloraeb9db_radius8)
                        view.tvImportantLevel.setText("")
                        view.tvImportantLevel.setTextColor(holder.itemView.resources.getColor(R.color.white))
                    }
                }

                timeStr = DateUtils.formatTime(newsObj.createTime,"yyyyMMddHH:mm")
                view.textLastestnewsTime.text = timeStr?.substring(8)
                view.tvCurrentMonth.text = timeStr?.substring(4, 6)
                view.tvCurrentDay.text = timeStr?.substring(6, 8)



                view.textLastestnewsTitle.text = Html.fromHtml(newsObj.title?.replace("span", "myspan"), null, SpanStyleTagHandler())
                view.textProductname.text = newsObj.productCode
                view.textMarkettrend.text = newsObj.typename
                view.textPricelimit.text = newsObj.priceLimit
                view.textMpips.text = newsObj.mpips
            }
            // The banner has no item behind it. Both the whole container and its text open
            // CashInAct with SOURCE_NEWS and log the same event.
            CONTENTTYPE_DEPOSIT -> (holder as? ViewHolderDEPOSIT)?.apply {
                view.containerView.setOnClickListener {
                    EventTracker.logAnalyticsEvent(holder.itemView.context,"deposit_banner_news")
                    CashInAct.start(view.containerView.context, CashInAct.SOURCE_NEWS)
                }
                view.tvLastNewsDeposit.setOnClickListener{
                    EventTracker.logAnalyticsEvent(holder.itemView.context,"deposit_banner_news")
                    CashInAct.start(view.containerView.context, CashInAct.SOURCE_NEWS)
                }
            }
            // Advertisement rows join the timeline through markType but have no importance label.
            // The image comes from coverImage, and a tap passes jumpUrl to DeepLinkRouter.
            CONTENTTYPE_ADVERTISEMENT -> (holder as? ViewHolderADVERTISEMENT)?.apply{
                val newsObj = dataList[position]
                when(newsObj.markType) {
                    1 -> {
                        view.viewTimeLineTopAdv.visibility = View.INVISIBLE
                        view.viewTimeLineBottomAdv.visibility = View.VISIBLE
                        view.rlDateAdv.visibility = View.VISIBLE
                    }
                    2 -> {
                        view.viewTimeLineTopAdv.visibility = View.VISIBLE
                        view.viewTimeLineBottomAdv.visibility = View.VISIBLE
                        view.rlDateAdv.visibility = View.INVISIBLE
                    }
                    3 -> {
                        view.viewTimeLineTopAdv.visibility = View.VISIBLE
                        view.viewTimeLineBottomAdv.visibility = View.INVISIBLE
                        view.rlDateAdv.visibility = View.INVISIBLE
                    }
                }
                // Glide ties the request to the image view, so a load started for an earlier item
                // on this recycled view is replaced by this one.
                val requestBuilder =
                    Glide.with(holder.itemView.context).load(newsObj.coverImage)
                requestBuilder.into(view.imgLastNewsAdvertisement)
                view.rlRoot.setOnClickListener{
                    EventTracker.logAnalyticsEvent(holder.itemView.context,"ad_banner_news")
                    DeepLinkRouter.openUrlOrScheme(holder.itemView.context, newsObj.jumpUrl,null)
                }

            }

            else -> {

            }
        }
    }

    /**
     * A null list is ignored and leaves depositFlag unchanged. With deposit 0 the list is
     * replaced; otherwise the items are appended. depositFlag is stored before timerShaftJudgment
     * because that pass reads it for the last item.
     */
    fun addDataList(dataListFromNet: List<HomeLastNewsObj>?, deposit: Int?) {
        if (dataListFromNet == null) {
            return
        }
        depositFlag = deposit
        if (deposit == DEPOSITFLAG_0){
            dataList.clear()
        }
        dataList.addAll(dataListFromNet)
        timerShaftJudgment(dataList)

        // Every row is refreshed because markType may change on old items too, not just on the
        // added ones.
        notifyDataSetChanged()
    }

    /**
     * Puts the new items before the existing ones, then recomputes markType for the whole list,
     * because the old first item may now continue a day instead of starting it.
     */
    fun addDataListAhead(dataListFromNet: List<HomeLastNewsObj>?, deposit: Int?) {
        if (dataListFromNet == null) {
            return
        }
        depositFlag = deposit
        dataList.addAll(0, dataListFromNet)
        timerShaftJudgment(dataList)
        notifyDataSetChanged()
    }

    /**
     * Does the same as addDataListAhead: prepends, recomputes markType and refreshes every row.
     */
    fun addDataListAheadAndRefesh(dataListFromNet: List<HomeLastNewsObj>?, deposit: Int?) {
        if (dataListFromNet == null) {
            return
        }
        depositFlag = deposit
        dataList.addAll(0, dataListFromNet)
        timerShaftJudgment(dataList)
        notifyDataSetChanged()
    }

    /**
     * Always replaces the whole list, whatever the deposit flag. A null list keeps the current
     * data and flag.
     */
    fun setDataList(dataListFromNet: List<HomeLastNewsObj>?, deposit: Int?) {
        if (dataListFromNet == null) {
            return
        }
        depositFlag = deposit
        dataList.clear()
        dataList.addAll(dataListFromNet)
        timerShaftJudgment(dataList)
        notifyDataSetChanged()
    }

    /**
     * Each holder exposes its binding as view, which onBindViewHolder reaches after its as? cast.
     */
    inner class ViewHolderTC(val view: ItemLastestnewsTcV1Binding) : MBindingViewHolder<ItemLastestnewsTcV1Binding>(view)
    inner class ViewHolderTDJP(val view: LatestNewsTdjbBinding) : MBindingViewHolder<LatestNewsTdjbBinding>(view)
    inner class ViewHolderTPQZB(val view: LatestNewsItemBinding) : MBindingViewHolder<LatestNewsItemBinding>(view)
    inner class ViewHolderDEPOSIT(val view: LastestNewsDepositBinding) : MBindingViewHolder<LastestNewsDepositBinding>(view)
    inner class ViewHolderADVERTISEMENT(val view: ItemLastestnewsAdvertisementBinding) : MBindingViewHolder<ItemLastestnewsAdvertisementBinding>(view)
}
