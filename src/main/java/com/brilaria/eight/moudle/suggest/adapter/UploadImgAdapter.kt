/*
 * Supplies grid cells for picked image paths plus one add cell. getCount adds one cell beyond the
 * list and caps the total at three, so the add cell disappears once three images are present. Each
 * cell gets a listener that carries its list index, or -1 for the add cell. Tapping the add cell
 * clicks btn_pick_img, and tapping an image opens a viewer. Delete removes the image from the
 * list, refreshes the adapter and notifies delCallback.
 */
package com.brilaria.eight.moudle.suggest.adapter

import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.rynat.xtrend.R
import com.brilaria.eight.moudle.outterapp.ImageViewAttachActivity
import com.brilaria.eight.tools.ViewUtils

class UploadImgAdapter(val list: ArrayList<String>, val btn_pick_img: View) : BaseAdapter(){

    private final val MAX_NUM = 3
    var delCallback: Handler.Callback ?= null
    override fun getCount(): Int {
        val num = list.size+1
        // For example, one image gives 2 cells, an image and the add cell, while three images give
        // 3 cells and no add cell.
        return if (num > MAX_NUM) MAX_NUM else num
    }

    override fun getItem(position: Int): Any {
        return list.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val context = parent!!.context
        var view: View? = null
        if(convertView == null){
            view = LayoutInflater.from(context).inflate(R.layout.suggest_item_upload_img,parent,false)
        }else{
            view = convertView
        }

        val iv : ImageView = ViewUtils.findCachedView(view, R.id.iv) as ImageView
        val iv_camera : ImageView = ViewUtils.findCachedView(view, R.id.iv_camera)as ImageView
        val iv_del_img : ImageView = ViewUtils.findCachedView(view, R.id.iv_del_img) as ImageView

        var realPosition = position

        if(position < list.size){
            Glide.with(context).load(list[position]).centerCrop().into(iv)
            iv_camera.visibility = View.GONE
            iv_del_img.visibility = View.VISIBLE
        }else{
            // -1 tells ItemClickListener that this cell is the add slot rather than an entry in
            // the list.
            realPosition = -1
            Glide.with(context).load(R.color.transparent).into(iv)
            iv_camera.visibility = View.VISIBLE
            iv_del_img.visibility = View.GONE
        }
        // A new listener is created on every bind, so a recycled view never keeps a stale index
        // from its previous position.
        val onClickListener = ItemClickListener(realPosition)
        iv.setOnClickListener(onClickListener)

        iv_del_img.setOnClickListener(onClickListener)

        return view!!
    }

    private inner class ItemClickListener(internal var position: Int) : View.OnClickListener{
        override fun onClick(v: View) {
            when(v.id){
                R.id.iv -> {
                    if(position < 0){//选择图片
                        btn_pick_img.performClick()
                    }else{//查看图片
                        ImageViewAttachActivity.start(v.context, "file://"+list[position], false)
                    }
                }
                R.id.iv_del_img -> {
                    list.removeAt(position)
                    notifyDataSetChanged()
                    // delCallback receives an empty Message after the list has already shrunk.
                    delCallback?.handleMessage(Message())
                }
            }
        }

    }
}
