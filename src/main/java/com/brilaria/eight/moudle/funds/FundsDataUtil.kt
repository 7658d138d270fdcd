/*
 * Converts, compares and assembles funds-source selections against saved FundsSourceInfo data.
 * getListDataSelect builds selectable entries from infoList, and getSelectDataEmpty clears their
 * flags. getCompareRequestSelect, helped by getComparePic, tells whether the current selection
 * still equals the saved items. getDeleteFundsList finds saved items that are no longer selected.
 * getSelectListForRequest and getSubmitFundsList turn the selection into sorted submission
 * objects. Saved and selected entries are paired by sourceId, and pictures by id.
 */
package com.brilaria.eight.moudle.funds

import com.brilaria.eight.moudle.funds.entity.FundsData

/**
 * Returns true when both lists hold the same ids with equal paths, in any order: [{1,a},{2,b}]
 * against [{2,b},{1,a}] gives true, and changing either path gives false.
 */
fun getComparePic(
    picList: MutableList<FundsData.PicList>,
    picListData: MutableList<FundsData.PicList>
): Boolean {
    // Equal sizes plus every id in picList finding a match means no extra pictures on either side,
    // unless ids repeat.
    if(picList.size != picListData.size){
        return false
    }

    for(pic in picList){
        var match = false
        for(pic2 in picListData){
            if(pic.id == pic2.id){
                if(pic.path != pic2.path){
                    return false
                }

                match = true;
            }
        }

        if(!match){
            return false
        }
    }

    return true
}

/**
 * Returns true when the selection is unchanged from the saved items. A null info means nothing was
 * saved, so it counts as unchanged.
 */
fun getCompareRequestSelect(
    selectList: MutableList<FundsData.FundsSouceObj>,
    info: FundsData.FundsSourceInfo?
): Boolean{

    val result = mutableListOf<FundsData.FundsSouceObj>()
    if(info == null){
        return true
    }

    // Any exception while reading the sizes counts as a change.
    try {
        if(info.items.size != selectList.size){
            return false
        }
    } catch (e: Exception) {
        return false
    }


    // 同一 sourceId 的图片不一致时视为有改动
    for(f in info.items){
        var match = false
        for(c in selectList){
            // A saved sourceId with no selected counterpart counts as changed.
            if(f.sourceId == c.sourceId){
                // A picture difference under the same sourceId ends the check at once.
                if(!getComparePic(f.picList, c.picList)){
                    return false
                }
                match = true
            }
        }

        if(!match){
            return false
        }
    }

    return true
}

/**
 * 获取删除的内容
 */
fun getDeleteFundsList(
    selectList: MutableList<FundsData.FundsSouceObj>,
    info: FundsData.FundsSourceInfo?
): MutableList<FundsData.SubmitFundsSourceFileDelete>? {

    val deleteList = mutableListOf<FundsData.SubmitFundsSourceFileDelete>()

    if(info != null){
        for (f in info.items) {
            var deleted = true
            for (c in selectList) {
                if (f.sourceId == c.sourceId) {
                    deleted = false
                    break
                }
            }

            if(deleted){
               val delete = FundsData.SubmitFundsSourceFileDelete()
                // The saved id is narrowed to Int for the delete request.
                delete.id = f.id.toInt()
                delete.sourceId = f.sourceId
                deleteList.add(delete)
            }
        }
    }

    return deleteList
}

/**
 * Builds one entry per infoList record, copying sourceId, content, sort and name. Returns an empty
 * list for null.
 */
fun getListDataSelect(source: FundsData.FundsSourceInfo?): MutableList<FundsData.FundsSouceObj>{

    val result = mutableListOf<FundsData.FundsSouceObj>()
    if(source != null){
        for(f in source.infoList){
            val obj = FundsData.FundsSouceObj(f.sourceId, f.content)
            obj.sort = f.sort
            obj.name = f.name
            result.add(obj)
        }
    }

    return result
}

/**
 * Clears the flags on the caller's own objects, so the input elements change too.
 */
fun getSelectDataEmpty(source: MutableList<FundsData.FundsSouceObj>): MutableList<FundsData.FundsSouceObj> {

    val result = mutableListOf<FundsData.FundsSouceObj>()
    for(data in source){
        data.selected =  false
        data.checked =  false
        result.add(data)
    }

    return result
}

fun getSelectListForDetail(selectData: FundsData.FundsSouceObj?): FundsData.FundsSourceDetail? {
    return if (selectData != null) {
        // Widens id to Long for the detail object; picList is passed by reference.
        FundsData.FundsSourceDetail(selectData.id.toLong(), selectData.sourceId, selectData.status, selectData.name, selectData.picList)
    } else null
}

/**
 * 获取提交的数据
 */
fun getSelectListForRequest(
    selectList: MutableList<FundsData.FundsSouceObj>,
    info: FundsData.FundsSourceInfo?
):MutableList<FundsData.FundsSouceObj>{

    val result = mutableListOf<FundsData.FundsSouceObj>()
    // Fills the caller's selectList only when it is empty and saved data exists.
    if(info != null && selectList.size <= 0){
        // 没有选中数据时，使用详情中的数据
        for (c in info.items) {
            if (c != null) {
                // An item joins only its first infoList record with the same sourceId. Items with
                // no such record are left out.
                for(f in info.infoList){
                    if(c.sourceId == f.sourceId){
                        val b = FundsData.FundsSouceObj(c.sourceId, f.content)
                        b.status = c.status
                        b.name = c.name
                        b.id = c.id.toInt()
                        b.sort = f.sort
                        b.picList = c.picList
                        selectList.add(b)
                        break
                    }
                }
            }
        }
    }

    // 按照sourceId 进行排序
    result.addAll(selectList.sortedBy { it.sourceId })

    return result
}

/**
 * Copies id, sourceId and picList into one submission object per selection, keeping selectList
 * order.
 */
fun getSubmitFundsList(selectList: MutableList<FundsData.FundsSouceObj>):MutableList<FundsData.SubmitFundsSourceFile>{

    // 提交的数据
    val result: MutableList<FundsData.SubmitFundsSourceFile> = mutableListOf()
    for (select in selectList) {
        val b = FundsData.SubmitFundsSourceFile()
        b.id = select.id
        b.sourceId = select.sourceId
        b.picList = select.picList

        result.add(b)
    }

    return result
}
